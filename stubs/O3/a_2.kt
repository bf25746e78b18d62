// Stand-in for the app's event handler that the event-bus listener calls with the navigator and each matching event.
package O3

fun interface a_2 {
    fun a(navigator: X1.c_2, event: Any?)
}
