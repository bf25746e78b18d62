// Stand-in for kotlinx.coroutines DisposableHandle under its renamed name (a() = dispose()).
package D4;

import kotlinx.coroutines.DisposableHandle;

public interface K_2 extends DisposableHandle {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
