// Stand-in for androidx.datastore's DataStore interface.
package datastore;

import app.backexit.DataSource;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

/**
 * Declares the store's two operations: data and update.
 */
public interface DataStore {
    Object updateData(Function2 transform, Continuation continuation);

    DataSource getData();
}
