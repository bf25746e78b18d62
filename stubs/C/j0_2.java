// Stands in for androidx.compose.runtime.MutableState under its short name.
package C;

public interface j0_2 extends f1_2 {
    void setValue(Object value);
}
