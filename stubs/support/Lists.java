// Stand-in for R8-merged library helpers: androidx.webkit BoundaryInterfaceReflectionUtil.castToSuppLibClass and kotlin addSuppressed.
package support;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class Lists {
    private Lists() {
    }

    // Wraps a boundary object (an InvocationHandler) as the given boundary interface; null stays null.
    public static Object castTo(Class<?> boundaryInterface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(boundaryInterface.getClassLoader(), new Class<?>[]{boundaryInterface}, handler);
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
