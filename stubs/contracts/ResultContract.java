// Stands in for androidx.activity.result.contract.ActivityResultContracts: kind 0 RequestPermission, 1 StartActivityForResult.
package contracts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Kind 0 reads only grantResults; the real RequestPermission gives false unless RESULT_OK and
 * reads grants from the intent.
 */
public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    /** input: a permission name (kind 0) or an Intent (kind 1). */
    public void launch(Activity activity, int requestCode, Object input) {
        if (kind == 0) {
            activity.requestPermissions(new String[]{(String) input}, requestCode);
        } else {
            activity.startActivityForResult((Intent) input, requestCode);
        }
    }

    /** Kind 0: Boolean granted; kind 1: an ActivityResult. */
    public Object parseResult(int resultCode, Intent data, int[] grantResults) {
        if (kind == 0) {
            return grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
        return new ActivityResult(resultCode, data);
    }

    public static final class ActivityResult {
        public final int resultCode;
        public final Intent data;

        public ActivityResult(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }
}
