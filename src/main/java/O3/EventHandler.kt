package O3

/** The app's event handler: the event-bus listener calls it with the navigator and each matching event. */
fun interface EventHandler {
    /**
     * event is untyped; each handler decides what it matches.
     */
    fun onEvent(navigator: X1.c_2, event: Any?)
}
