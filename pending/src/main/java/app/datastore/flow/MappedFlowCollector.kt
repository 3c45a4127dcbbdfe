/*
 * Wraps a downstream collector and maps each value before emitting it, with the mapping fixed once
 * by the kind given at construction.
 */
package app.datastore.flow

import kotlinx.coroutines.flow.FlowCollector
import state.VisibilityState

/**
 * Forwards mapped values to [downstream]. [kind] 0 unwraps a [State],
 * any other kind forwards the visibility of a [VisibilityState].
 */
public class MappedFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a State fails this cast, a FinalState rethrows its stored
                // exception, and an uninitialized or read-exception state throws instead of
                // emitting, so downstream only ever receives DataState values.
                val state = value as State
                downstream.emit(
                    when (state) {
                        is FinalState -> throw state.exception
                        is DataState -> state.value
                        is UninitializedState, is ReadExceptionState -> throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    }
                )
            }
            else -> downstream.emit((value as VisibilityState).visibility)
        }
    }
}
