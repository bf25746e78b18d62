package androidx.lifecycle

import kotlin.reflect.KClass
import app.support.GeneralUtils
import v1.c_2

/**
 * Factory that creates view models from their class, ignoring the creation extras.
 */
public open class S_2 : Q_2 {
    override fun <T : O_2> a(modelClass: Class<T>): T {
        return GeneralUtils.createInstance(modelClass)
    }

    /**
     * The extras are ignored, so subclasses that only override the class-based method still serve
     * callers that pass extras.
     */
    override fun <T : O_2> b(modelClass: Class<T>, extras: c_2): T {
        return a(modelClass)
    }

    /**
     * Final so that Kotlin class requests always funnel through the Java class overloads.
     */
    final override fun <T : O_2> c(modelClass: KClass<T>, extras: c_2): T {
        return b(modelClass.java, extras)
    }

    public companion object {
        @JvmField
        public var a: S_2? = null
    }
}
