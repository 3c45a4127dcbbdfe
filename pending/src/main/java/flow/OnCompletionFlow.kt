/*
 * Runs an action once the upstream finishes, passing the failure or null; on success the action
 * may emit more values through a SafeCollector before collection returns.
 */
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.invokeSafely
import kotlin.coroutines.coroutineContext

class OnCompletionFlow<T>(
    val upstream: Flow<T>,
    val action: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            // Exceptions thrown by the downstream collector also surface here, so they trigger the
            // failure path too.
            upstream.collect(collector)
        } catch (e: Throwable) {
            // On failure the action runs on a collector that rejects emissions
            ThrowingCollector(e).invokeSafely(action, e)
            throw e
        }
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.action(null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
