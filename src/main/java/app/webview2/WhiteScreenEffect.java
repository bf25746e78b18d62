/*
 * Two callbacks over one WebScreenModel, chosen by kind. Kind 0 is a DisposableEffect body that
 * returns an S0.DisposeHandle built with the model. Any other kind handles a silent-timeout
 * message by logging it and posting an E4.SilentTimeout task to the WebView.
 */
package app.webview2;

import C.D_2;

import android.util.Log;

import app.webview3.LoadController;

import app.startup.WebScreenModel;
import app.support.GeneralUtils;

public final class WhiteScreenEffect implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final WebScreenModel $webState;

    public WhiteScreenEffect(WebScreenModel webScreenModel, int i5) {
        this.kind = i5;
        this.$webState = webScreenModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GeneralUtils.checkParameterNotNull((D_2) obj, "$this$DisposableEffect");
                return new S0.DisposeHandle(3, this.$webState);
            default:
                String str = (String) obj;
                GeneralUtils.checkParameterNotNull(str, "it");
                Log.i("WhiteScreenTracker", "onSilentTimeout: " + str);
                LoadController loadController = this.$webState.loadController;
                loadController.getClass();
                // post queues the task on the WebView's message queue rather than running it here.
                // The WebView is reached through the controller's host, not this.$webState.
                loadController.host.$webState.webView.post(new E4.SilentTimeout(6, loadController, str));
                return kotlin.Unit.INSTANCE;
        }
    }
}
