// Stand-in for androidx.lifecycle DefaultViewModelProviderFactory: creates a view model through its no-arg constructor.
package x1;

import androidx.lifecycle.O_2;
import androidx.lifecycle.Q_2;

public final class b_2 implements Q_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    @Override
    public <T extends O_2> T a(Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
