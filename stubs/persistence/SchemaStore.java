// Stand-in for datatransport's SchemaManager: the event database's context, name and schema version.
package persistence;

import android.content.Context;

public final class SchemaStore {
    public static final int SCHEMA_VERSION = 7;

    public final Context context;
    public final String databaseName;
    public final int schemaVersion;

    public SchemaStore(Context context, String databaseName, int schemaVersion) {
        this.context = context;
        this.databaseName = databaseName;
        this.schemaVersion = schemaVersion;
    }
}
