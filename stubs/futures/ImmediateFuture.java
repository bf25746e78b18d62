// Stand-in for Compose UI text's ImmutableBool: an emoji load state that never changes.
package futures;

import app.task.ResultFuture;

public final class ImmediateFuture implements ResultFuture {
    public final boolean value;

    public ImmediateFuture(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
