// Stand-in name for androidx.datastore Preferences.Key (the same class under the name ValueConverter reads).
package prefs

typealias PreferenceKey<T> = androidx.datastore.preferences.core.Preferences.Key<T>
