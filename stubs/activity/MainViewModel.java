// Stands in for androidx.activity.ComponentActivity: lifecycle and view model store owner with result launchers, over android.app.Activity.
package activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.U_2;

import common.ResultLauncher;

import contracts.ResultContract;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public class MainViewModel extends Activity implements LifecycleOwner, U_2 {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final HashMap<String, Object> viewModelStore = new HashMap<>();
    private final ArrayList<ResultLauncher> launchers = new ArrayList<>();
    /** OnBackPressedDispatcher: the composed back handlers, in the order they entered the composition. */
    public final ArrayList<BackCallback> backCallbacks = new ArrayList<>();

    /** OnBackPressedCallback: one composed back handler. */
    public static final class BackCallback {
        public boolean enabled;
        public Function0<?> onBack;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** getViewModelStore: the view models by key. */
    @Override
    public Object f() {
        return viewModelStore;
    }

    /** registerForActivityResult: a launcher's request code is its registration index. */
    public final ResultLauncher registerForResult(ResultLauncher.Callback callback, ResultContract contract) {
        ResultLauncher launcher = new ResultLauncher(this, launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        viewModelStore.clear();
        super.onDestroy();
    }

    /** The system back goes to the last added enabled handler; with none enabled the activity does its default. */
    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            if (backCallbacks.get(i).enabled) {
                backCallbacks.get(i).onBack.invoke();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0 && requestCode < launchers.size()) {
            launchers.get(requestCode).deliver(resultCode, data, null);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode >= 0 && requestCode < launchers.size()) {
            launchers.get(requestCode).deliver(RESULT_OK, null, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
