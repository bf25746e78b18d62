// Stand-in for androidx.datastore.preferences.core (Preferences, MutablePreferences, edit and the key factories).
// Every MutablePreferences made here is an n1.a_2 and every key an n1.c_2, the names the app's Java code uses.
package androidx.datastore.preferences.core

import androidx.datastore.core.DataStore

/**
 * Stores values under name-keyed keys; a mutable copy accepts changes until frozen, after which
 * each change throws IllegalStateException, and edit transforms a fresh copy inside updateData.
 */
abstract class Preferences internal constructor() {
    open class Key<T>(val name: String) {
        override fun equals(other: Any?): Boolean = other is Key<*> && other.name == name

        override fun hashCode(): Int = name.hashCode()

        override fun toString(): String = name
    }

    abstract fun asMap(): Map<Key<*>, Any>

    abstract operator fun <T> contains(key: Key<T>): Boolean

    abstract operator fun <T> get(key: Key<T>): T?

    fun toMutablePreferences(): MutablePreferences = n1.a_2(asMap().toMutableMap(), false)

    fun toPreferences(): Preferences = n1.a_2(asMap().toMutableMap(), true)
}

open class MutablePreferences internal constructor(
    internal val preferencesMap: MutableMap<Key<*>, Any>,
    startFrozen: Boolean,
) : Preferences() {
    private var frozen = startFrozen

    fun freeze() {
        frozen = true
    }

    private fun checkNotFrozen() = check(!frozen) { "Do mutate preferences once returned to DataStore." }

    override fun asMap(): Map<Key<*>, Any> = java.util.Collections.unmodifiableMap(preferencesMap.toMap())

    override operator fun <T> contains(key: Key<T>): Boolean = preferencesMap.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    override operator fun <T> get(key: Key<T>): T? = preferencesMap[key] as T?

    operator fun <T> set(key: Key<T>, value: T) = setUnchecked(key, value)

    // Sets are stored as unmodifiable copies; a null value removes the key.
    fun setUnchecked(key: Key<*>, value: Any?) {
        checkNotFrozen()
        when (value) {
            null -> preferencesMap.remove(key)
            is Set<*> -> preferencesMap[key] = java.util.Collections.unmodifiableSet(value.toSet())
            else -> preferencesMap[key] = value
        }
    }

    fun <T> remove(key: Key<T>): T? {
        checkNotFrozen()
        @Suppress("UNCHECKED_CAST")
        return preferencesMap.remove(key) as T?
    }

    fun clear() {
        checkNotFrozen()
        preferencesMap.clear()
    }

    override fun equals(other: Any?): Boolean = other is MutablePreferences && other.preferencesMap == preferencesMap

    override fun hashCode(): Int = preferencesMap.hashCode()

    override fun toString(): String = preferencesMap.entries.joinToString(",\n", "{\n", "\n}") { "  ${it.key.name} = ${it.value}" }
}

fun emptyPreferences(): Preferences = n1.a_2(mutableMapOf(), true)

/**
 * Freezes the edited copy here, whereas the library freezes it in its preferences DataStore's
 * updateData.
 */
suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
    updateData { current ->
        current.toMutablePreferences().apply { transform(this) }.also { it.freeze() }
    }

fun intPreferencesKey(name: String): Preferences.Key<Int> = n1.c_2(name)

fun longPreferencesKey(name: String): Preferences.Key<Long> = n1.c_2(name)

fun booleanPreferencesKey(name: String): Preferences.Key<Boolean> = n1.c_2(name)

fun stringPreferencesKey(name: String): Preferences.Key<String> = n1.c_2(name)

fun stringSetPreferencesKey(name: String): Preferences.Key<Set<String>> = n1.c_2(name)
