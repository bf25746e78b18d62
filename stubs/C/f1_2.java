// Stands in for androidx.compose.runtime.State under its short name.
package C;

public interface f1_2 {
    Object getValue();
}
