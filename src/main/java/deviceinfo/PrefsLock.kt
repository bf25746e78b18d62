package deviceinfo

/** Guards the read and first write of the stored device_instance_id. */
object PrefsLock
