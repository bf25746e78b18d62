// Stand-in for the kotlinx Flow type that androidx.datastore's DataStore.data returns.
package app.backexit;

public interface DataSource extends kotlinx.coroutines.flow.Flow {
}
