/*
 * Runs the block with the collector; AbstractFlow wraps that collector in a SafeCollector to
 * enforce flow rules.
 */
package flow

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

class BlockFlow<T>(
    val block: suspend FlowCollector<T>.() -> Unit
) : AbstractFlow<T>() {
    override suspend fun collectSafely(collector: FlowCollector<T>) {
        block(collector)
    }
}
