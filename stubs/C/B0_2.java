// Stands in for androidx.compose.runtime.ProduceStateScope under its short name (its value is the produced state).
package C;

public interface B0_2 {
    Object getValue();

    void setValue(Object value);
}
