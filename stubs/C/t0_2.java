// Stands in for androidx.compose.runtime.MutableIntState under its short name.
package C;

public interface t0_2 extends j0_2 {
}
