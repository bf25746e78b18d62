// Stands in for androidx.lifecycle's lifecycleScope, ViewTreeLifecycleOwner / ViewTreeViewModelStoreOwner lookups and the saved-state handles holder.
package androidx.lifecycle;

import android.view.View;

import com.welvitra.dynamicdisk.R;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class J_2 {
    private static final Map<LifecycleOwner, CoroutineScope> scopes = new WeakHashMap<>();

    private J_2() {
    }

    /** lifecycleScope: a main-thread scope of the owner, cancelled when the owner is destroyed. */
    public static synchronized CoroutineScope g(LifecycleOwner owner) {
        CoroutineScope scope = scopes.get(owner);
        if (scope == null) {
            CoroutineScope created = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            scopes.put(owner, created);
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    CoroutineScopeKt.cancel(created, null);
                }
            });
            scope = created;
        }
        return scope;
    }

    /** ViewTreeLifecycleOwner.get */
    public static LifecycleOwner e(View view) {
        return (LifecycleOwner) findTag(view, R.id.view_tree_lifecycle_owner);
    }

    /** ViewTreeViewModelStoreOwner.get */
    public static U_2 f(View view) {
        return (U_2) findTag(view, R.id.view_tree_view_model_store_owner);
    }

    /** The owner's saved-state handles by key, kept in its view model store. */
    public static Object h(U_2 owner) {
        return ((Map<String, Object>) owner.f()).computeIfAbsent("androidx.lifecycle.internal.SavedStateHandlesVM", key -> new HashMap<String, Object>());
    }

    /** The tag of the view or of its nearest ancestor that has one. */
    public static Object findTag(View view, int id) {
        for (Object current = view; current instanceof View; current = ((View) current).getParent()) {
            Object tag = ((View) current).getTag(id);
            if (tag != null) {
                return tag;
            }
        }
        return null;
    }
}
