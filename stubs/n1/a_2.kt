// Stand-in for androidx.datastore's MutablePreferences under its short name: a() = asMap, d = set, e = set of a Set value.
package n1

import androidx.datastore.preferences.core.MutablePreferences

class a_2(map: MutableMap<androidx.datastore.preferences.core.Preferences.Key<*>, Any>, frozen: Boolean) : MutablePreferences(map, frozen) {
    constructor() : this(mutableMapOf(), false)

    fun a(): Map<androidx.datastore.preferences.core.Preferences.Key<*>, Any> = asMap()

    fun d(key: c_2<*>, value: Any?) = setUnchecked(key, value)

    fun e(key: c_2<*>, value: Any?) = setUnchecked(key, value)
}
