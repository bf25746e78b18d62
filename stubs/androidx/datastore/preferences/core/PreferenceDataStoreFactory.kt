// Stand-in for androidx.datastore's PreferenceDataStoreFactory: a Preferences DataStore kept in one file (JSON here, not
// protobuf), read once, rewritten on each change; updates run one at a time.
package androidx.datastore.preferences.core

import androidx.datastore.core.DataStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object PreferenceDataStoreFactory {
    fun create(produceFile: () -> File): DataStore<Preferences> = FilePreferencesStore(produceFile)
}

private class FilePreferencesStore(private val produceFile: () -> File) : DataStore<Preferences> {
    private val file by lazy(produceFile)
    private val mutex = Mutex()
    private val current = MutableStateFlow<Preferences?>(null)

    override val data: Flow<Preferences> = flow {
        mutex.withLock { load() }
        emitAll(current.filterNotNull())
    }

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        mutex.withLock {
            val old = load()
            val new = transform(old)
            (new as? MutablePreferences)?.freeze()
            if (new != old) {
                withContext(Dispatchers.IO) { write(new) }
                current.value = new
            }
            new
        }

    private suspend fun load(): Preferences =
        current.value ?: withContext(Dispatchers.IO) { read() }.also { current.value = it }

    private fun read(): Preferences {
        val map = mutableMapOf<Preferences.Key<*>, Any>()
        if (file.exists()) {
            val json = JSONObject(file.readText())
            for (name in json.keys()) {
                val entry = json.getJSONArray(name)
                map[n1.c_2<Any>(name)] = when (entry.getString(0)) {
                    "int" -> entry.getInt(1)
                    "long" -> entry.getLong(1)
                    "boolean" -> entry.getBoolean(1)
                    "float" -> entry.getDouble(1).toFloat()
                    "double" -> entry.getDouble(1)
                    "set" -> entry.getJSONArray(1).let { set -> (0 until set.length()).mapTo(LinkedHashSet()) { set.getString(it) } }
                    else -> entry.getString(1)
                }
            }
        }
        return n1.a_2(map, true)
    }

    private fun write(preferences: Preferences) {
        val json = JSONObject()
        for ((key, value) in preferences.asMap()) {
            val type = when (value) {
                is Int -> "int"
                is Long -> "long"
                is Boolean -> "boolean"
                is Float -> "float"
                is Double -> "double"
                is Set<*> -> "set"
                else -> "string"
            }
            json.put(key.name, JSONArray().put(type).put(if (value is Set<*>) JSONArray(value) else value))
        }
        file.parentFile?.mkdirs()
        val temp = File(file.path + ".tmp")
        temp.writeText(json.toString())
        check(temp.renameTo(file)) { "Unable to rename $temp to $file" }
    }
}
