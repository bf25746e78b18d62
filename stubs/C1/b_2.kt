// Stand-in for the privacysandbox ads MeasurementManager holder: its manager (a) records registered attribution sources.
package C1

import android.net.Uri
import android.view.InputEvent

class b_2 {
    class Manager {
        @JvmField
        val sources = ArrayList<Pair<Uri, InputEvent?>>()

        fun f(uri: Uri, event: InputEvent?) {
            sources.add(uri to event)
        }
    }

    @JvmField
    val a = Manager()
}
