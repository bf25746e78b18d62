// Stands in for cafe.adriel.voyager.core.stack.StackEvent.
package W1;

public enum b_2 {
    Push, Replace, Pop, Idle
}
