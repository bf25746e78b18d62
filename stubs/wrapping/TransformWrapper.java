// Stand-in for androidx.datastore's PreferenceDataStore.updateData lambda: runs the transform and freezes its result.
package wrapping;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.jvm.functions.Function2;

public final class TransformWrapper implements Function2 {
    private final Function2 transform;
    public final Object completion;
    public final int kind;

    public TransformWrapper(Function2 transform, Object completion, int kind) {
        this.transform = transform;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        Object result = transform.invoke(preferences, continuation);
        // Other results pass through unfrozen, while DataStore's own lambda casts to
        // MutablePreferences and throws.
        if (result instanceof MutablePreferences) {
            ((MutablePreferences) result).freeze();
        }
        return result;
    }
}
