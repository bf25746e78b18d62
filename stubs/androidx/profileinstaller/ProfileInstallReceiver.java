// Stand-in for androidx.profileinstaller's ProfileInstallReceiver (no baseline profiles ship here; it only reports result codes).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    /**
     * Does nothing with any intent, unlike the library receiver, which installs or saves profiles
     * on request.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
