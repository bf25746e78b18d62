// Stand-in for the held item type of items.Disposable (no member is used).
package items;

public class ItemHolder {
}
