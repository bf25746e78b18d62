// Stand-in for the DataStore file producer (() -> File).
package app.task;

public interface FileSupplier {
    Object invoke();
}
