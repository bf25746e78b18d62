// Stand-in for Compose runtime-saveable Saver.
package app.saveable;

public interface Saver {
    Object save(Object scope, Object value);
}
