/*
 * Builds a DataStore from a serializer, a corruption handler, a scope and a corruption callback
 * with an empty migration list, and picks between two androidx.datastore factory calls by whether
 * loading a native library succeeds.
 */
package app.sessions;

import kotlin.collections.EmptyList;

public final class DataStoreFactory {

    public static androidx.datastore.core.DataStore createDataStore(j2.o_2 serializer, com.google.firebase.messaging.h_2 corruptionHandler, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function0 didFindCorruptionException) {
        EmptyList migrations = EmptyList.INSTANCE;
        // Picks the store variant depending on whether the native library loads.
        try {
            System.loadLibrary("datastore_shared_counter");
        } catch (UnsatisfiedLinkError | SecurityException e) {
            // On load failure the serializer and the callback are combined into one f_2 object for
            // the a_2.b call; on success both go separately to a_2.c.
            ro.f_2.g(migrations, "migrations");
            return androidx.datastore.core.a_2.b(new androidx.datastore.core.f_2(serializer, didFindCorruptionException), corruptionHandler, migrations, scope);
        }
        return androidx.datastore.core.a_2.c(serializer, corruptionHandler, migrations, scope, didFindCorruptionException);
    }
}
