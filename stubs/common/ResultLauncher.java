// Stands in for androidx.activity.result.ActivityResultLauncher (and its ActivityResultCallback).
package common;

import android.app.Activity;
import android.content.Intent;

import contracts.ResultContract;

public final class ResultLauncher {
    public interface Callback {
        void onActivityResult(Object result);
    }

    public final Activity activity;
    public final int requestCode;
    public final ResultContract contract;
    public final Callback callback;

    public ResultLauncher(Activity activity, int requestCode, ResultContract contract, Callback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        contract.launch(activity, requestCode, input);
    }

    /**
     * ActivityResultLauncher has no such method; here a result reaches the callback only through
     * this call.
     */
    public void deliver(int resultCode, Intent data, int[] grantResults) {
        callback.onActivityResult(contract.parseResult(resultCode, data, grantResults));
    }
}
