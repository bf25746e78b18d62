// Stand-in for Compose runtime slot-table Anchor (a group location that follows moves).
package slots;

public class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
