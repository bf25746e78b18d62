// Stand-in for DataStore's storage IOException (rethrown as it is by file operations).
package shared;

import java.io.IOException;

public class StorageException extends IOException {
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
