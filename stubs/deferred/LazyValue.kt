package deferred

/** kotlin.SynchronizedLazyImpl (from `lazy {}`) under its readable name. */
class LazyValue(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
