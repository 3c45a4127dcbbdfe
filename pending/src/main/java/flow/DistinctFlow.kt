/*
 * Passes upstream values downstream but drops any value equal, by equals, to the one emitted just
 * before it; each collect call starts fresh with its own previous-value holder.
 */
package flow

import flow2.NullSurrogate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistinctFlow<T>(val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Sentinel marks that no value has been emitted yet
        val previous = Ref.ObjectRef<Any?>()
        previous.element = NullSurrogate
        upstream.collect(
            object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    val current = previous.element
                    // Only adjacent repeats are dropped: upstream 1, 1, 2, 1 emits 1, 2, 1.
                    if (current == NullSurrogate || current != value) {
                        previous.element = value
                        collector.emit(value)
                    }
                }
            })
    }
}
