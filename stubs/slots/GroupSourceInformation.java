// Stand-in for Compose runtime GroupSourceInformation (source info recorded for a group).
package slots;

public class GroupSourceInformation {
    public final int key;
    public final String sourceInformation;

    public GroupSourceInformation(int key, String sourceInformation) {
        this.key = key;
        this.sourceInformation = sourceInformation;
    }
}
