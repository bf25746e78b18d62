// Stand-in for androidx.collection MutableObjectList.
package collection;

import java.util.ArrayList;

public class ObjectList {
    public final ArrayList<Object> items = new ArrayList<>();

    public int getSize() {
        return items.size();
    }
}
