// Stand-in for Compose runtime-saveable SaveableHolder.
package app.saveable;

public class SaveableHolder {
    public Saver saver;
    public Object value;
}
