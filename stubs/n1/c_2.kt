// Stand-in for androidx.datastore's Preferences.Key under its short name (a = the name).
package n1

import androidx.datastore.preferences.core.Preferences

class c_2<T>(name: String) : Preferences.Key<T>(name) {
    @JvmField
    val a: String = name
}
