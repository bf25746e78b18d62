// Stand-in for a library item lookup interface (returns the held item for an index).
package items;

public interface Disposable {
    ItemHolder get(int index);
}
