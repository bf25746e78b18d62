// Stands in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.
package state;

import android.view.View;

import androidx.lifecycle.J_2;

import com.welvitra.dynamicdisk.R;

public final class SavedStateOwners {
    private SavedStateOwners() {
    }

    public static Object find(View view) {
        return J_2.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
