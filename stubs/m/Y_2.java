// Stand-in for a Compose animation state read through snapshotFlow (its current value).
package m;

public class Y_2 {
    public Object value;
}
