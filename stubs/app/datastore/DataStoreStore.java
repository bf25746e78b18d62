// Stand-in for DataStoreImpl: its state holder and its lazily opened storage connection.
package app.datastore;

import kotlin.UNINITIALIZED_VALUE;

/**
 * Holds a volatile state slot and a connection created on first getValue.
 */
public class DataStoreStore {
    public static final class State {
        public volatile Object value;

        public void update(Object newValue) {
            value = newValue;
        }
    }

    public static final class Connection {
        public volatile Object rawValue = UNINITIALIZED_VALUE.INSTANCE;

        public synchronized Object getValue() {
            if (rawValue == UNINITIALIZED_VALUE.INSTANCE) {
                rawValue = new DataStoreConnection();
            }
            return rawValue;
        }
    }

    public final State state = new State();
    public final Connection connection = new Connection();
}
