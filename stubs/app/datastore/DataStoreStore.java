// Stand-in for DataStoreImpl: its state holder and its lazily opened storage connection.
package app.datastore;

import app.lang.UninitializedValue;

public class DataStoreStore {
    public static final class State {
        public volatile Object value;

        public void update(Object newValue) {
            value = newValue;
        }
    }

    public static final class Connection {
        public volatile Object rawValue = UninitializedValue.INSTANCE;

        public synchronized Object getValue() {
            if (rawValue == UninitializedValue.INSTANCE) {
                rawValue = new DataStoreConnection();
            }
            return rawValue;
        }
    }

    public final State state = new State();
    public final Connection connection = new Connection();
}
