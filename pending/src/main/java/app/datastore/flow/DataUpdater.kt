/*
 * Declares a flow of data plus an update driven by a suspending transform.
 */
package app.datastore.flow

import kotlinx.coroutines.flow.Flow

interface DataUpdater {
    val data: Flow<Any?>
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
