// Stand-in for DataStore FileStorage's set of files in use.
package app.datastore;

import java.util.HashSet;
import java.util.Set;

public final class ActiveFiles {
    public static final Object lock = new Object();
    public static final Set<String> paths = new HashSet<>();
}
