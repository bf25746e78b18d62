// Stands in for androidx.compose.runtime.collection.MutableVector: content and size.
package D;

public final class e {
    public Object[] l = new Object[16];
    public int n;
}
