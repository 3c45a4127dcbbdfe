package app.state

import kotlin.Function as c_2
import kotlin.Unit as o_2
import kotlinx.coroutines.flow.FlowCollector as e_2
import kotlin.jvm.internal.FunctionAdapter as d_2
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.AdaptedFunctionReference

// Collector that stores every emitted value in ref; identity is that of a reference to AtomicReference.set.
class AtomicRefCollector(val ref: AtomicReference<CollectedState>) : e_2<CollectedState>, d_2 {
    override fun getFunctionDelegate(): c_2<*> =
        AdaptedFunctionReference(2, ref, AtomicReference::class.java, "set", "set(Ljava/lang/Object;)V", 4)

    /**
     * Equal only to objects that are both e_2 and d_2 with an equal getFunctionDelegate(); hashCode uses the same
     * getFunctionDelegate() so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other is e_2<*> && other is d_2) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override suspend fun emit(value: CollectedState) {
        ref.set(value)
    }
}
