// Stand-in for androidx.lifecycle ViewModelProvider.Factory (create overloads a, b, c).
package androidx.lifecycle;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Each create overload falls back to the Class one, which throws.
 */
public interface Q_2 {
    default <T extends O_2> T a(Class<T> modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default <T extends O_2> T b(Class<T> modelClass, v1.c_2 extras) {
        return a(modelClass);
    }

    default <T extends O_2> T c(KClass<T> modelClass, v1.c_2 extras) {
        return b(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
