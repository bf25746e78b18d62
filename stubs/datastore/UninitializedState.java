// Stand-in for androidx.datastore's UnInitialized state.
package datastore;

/**
 * One shared instance, version -1.
 */
public final class UninitializedState extends DataState {
    public static final UninitializedState INSTANCE = new UninitializedState();

    private UninitializedState() {
        super(-1);
    }
}
