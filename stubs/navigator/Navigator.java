// Stands in for cafe.adriel.voyager.navigator.Navigator (Kotlin side).
package navigator;

public interface Navigator {
    D0.n_2 getStack();

    Navigator getParent();
}
