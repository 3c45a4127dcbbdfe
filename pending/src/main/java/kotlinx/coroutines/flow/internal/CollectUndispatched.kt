package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects this operator's flow into the given collector.
 */
internal suspend fun ChannelFlowOperator<*>.collectUndispatched(collector: FlowCollector<Any?>) {
    // Calls flowCollect directly, with no dispatch step of its own.
    flowCollect(collector)
}
