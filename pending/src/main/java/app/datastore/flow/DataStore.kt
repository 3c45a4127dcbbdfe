/*
 * Declares a store that exposes its value as a flow, with suspending update, clear, transform and
 * read calls.
 */
package app.datastore.flow

import kotlinx.coroutines.flow.Flow

interface DataStore {
    val data: Flow<Any?>
    
    suspend fun updateData(transform: (Any?, Any?) -> Any?): Any?

    suspend fun clearData(): Any?

    suspend fun transformData(transform: (Any?) -> Any?): Any?

    suspend fun readData(): Any?
}
