package app.init

import android.app.Application
import android.content.Context
import android.util.Log
import app.identity.ChannelInfoProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Start-up warm-up of the device identity used to authenticate this install. */
object AppInitializer {
    /** Application context, set in BaseApplication.onCreate before [start]. */
    @JvmField
    var context: Context? = null

    /** Loads the install identity on [scope] so later requests find it ready; never throws to the caller. */
    @JvmStatic
    fun start(application: Application, scope: CoroutineScope): Job = scope.launch {
        try {
            // The context set in onCreate is preferred; the application stands in while it is
            // still null.
            val info = ChannelInfoProvider.instance.load(context ?: application)
            Log.i("AppInitializer", "device auth warm-up done distinctId=${info.distinctId}")
        } catch (e: Exception) {
            Log.w("AppInitializer", "device auth warm-up failed", e)
        }
    }
}
