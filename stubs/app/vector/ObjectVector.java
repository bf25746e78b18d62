// Stand-in for Compose runtime MutableVector.
package app.vector;

public class ObjectVector {
    public Object[] content = new Object[16];
    public int size;
}
