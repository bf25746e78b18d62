package app.lang;

/** kotlin.UNINITIALIZED_VALUE under its readable name: the marker of a lazy value not computed yet. */
public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
