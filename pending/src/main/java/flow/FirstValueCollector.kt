/*
 * Stores one emitted value into a shared holder, then throws an AbortFlowException owned by this
 * collector, so the code that started collection can tell the abort is its own and stop after the
 * first value.
 */
package flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstValueCollector(
    val result: Ref.ObjectRef<Any?>,
    val mode: Int
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                result.element = value
                throw AbortFlowException(this)
            }
            else -> {
                result.element = value
                throw AbortFlowException(this)
            }
        }
    }

}
