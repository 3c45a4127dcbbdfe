/*
 * Builds a channel-backed flow whose elements come from a caller-supplied producer block;
 * ChannelFlow runs the block in a producer coroutine and buffers what it sends, using the given
 * capacity and overflow policy.
 */
package flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlin.coroutines.CoroutineContext

open class BlockChannelFlow<T>(
    val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Runs the block against the producer scope, so each send becomes one flow element.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) = block(scope)

    /**
     * Called when operators such as buffer or flowOn fuse with this flow; the same block is kept
     * with the merged settings.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = BlockChannelFlow(block, context, capacity, onBufferOverflow)

    final override fun toString(): String = "block[$block] -> ${super.toString()}"
}
