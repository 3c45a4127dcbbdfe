package app.state

import co.c_2
import co.o_2
import flow.e_2
import ro.d_2
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.AdaptedFunctionReference

// Collector that stores every emitted value in ref; identity is that of a reference to AtomicReference.set.
class AtomicRefCollector(val ref: AtomicReference<CollectedState>) : e_2<CollectedState>, d_2 {
    override fun a(): c_2<*> =
        AdaptedFunctionReference(2, ref, AtomicReference::class.java, "set", "set(Ljava/lang/Object;)V", 4)

    /**
     * Equal only to objects that are both e_2 and d_2 with an equal a(); hashCode uses the same
     * a() so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other is e_2<*> && other is d_2) {
            return a() == other.a()
        }
        return false
    }

    override fun hashCode(): Int = a().hashCode()

    override suspend fun k(value: CollectedState) {
        ref.set(value)
    }
}
