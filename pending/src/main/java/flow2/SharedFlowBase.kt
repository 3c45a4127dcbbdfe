/*
 * Hands out reusable collector slots from a shared array and takes them back, doing both under a
 * lock on this object. allocateSlot grows the array when every slot may be in use, then searches
 * circularly from nextIndex, creating slot objects on demand, until allocateLocked accepts one.
 * freeSlot gets continuations from freeLocked and resumes them only after the lock is released.
 * Both methods read the lazily built subscription counter inside the lock, but touch it outside
 * the lock and only if it already exists.
 */
package flow2

import kotlinx.coroutines.channels.BufferOverflow
import flow2.l_2
import kotlin.coroutines.resume

abstract class SharedFlowBase {
    @JvmField
    var slots: Array<AbstractSharedFlowSlot<Any>?>? = null

    @JvmField
    var nCollectors = 0

    @JvmField
    var nextIndex = 0

    @JvmField
    var _subscriptionCount: l_2? = null

    /**
     * Built on first read and seeded through q with the collector count at that moment, so a late
     * reader starts from the current number rather than zero.
     */
    val subscriptionCount: l_2
        get() = synchronized(this) {
            _subscriptionCount
                ?: l_2(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST).also {
                    it.q(nCollectors)
                    _subscriptionCount = it
                }
        }

    abstract fun createSlot(): AbstractSharedFlowSlot<Any>

    abstract fun createSlotArray(): Array<AbstractSharedFlowSlot<Any>?>

    fun allocateSlot(): AbstractSharedFlowSlot<Any> {
        var subscriptionCount: l_2?
        val slot = synchronized(this) {
            val slots = when (val curSlots = slots) {
                null -> createSlotArray().also { slots = it }
                else -> if (nCollectors >= curSlots.size) {
                    // The array doubles once nCollectors reaches its size, for example 4
                    // collectors in 4 entries gives 8 entries. The new entries are null and get
                    // slot objects only when the search reaches them.
                    curSlots.copyOf(2 * curSlots.size).also { slots = it }
                } else {
                    curSlots
                }
            }
            var index = nextIndex
            var slot: AbstractSharedFlowSlot<Any>?
            while (true) {
                // The search starts where the last allocation stopped, so recently freed slots
                // near the front are not always tried first.
                slot = slots[index]
                if (slot == null) {
                    slot = createSlot()
                    slots[index] = slot
                }
                index++
                if (index >= slots.size) index = 0
                if (slot.allocateLocked(this)) break // break when found and allocated free slot
            }
            nextIndex = index
            nCollectors++
            subscriptionCount = this._subscriptionCount
            slot
        }
        subscriptionCount?.w(1) // increments subscription count
        return slot
    }

    @Suppress("UNCHECKED_CAST")
    public fun freeSlot(slot: AbstractSharedFlowSlot<*>) {
        val subscriptionCount: l_2?
        val resumes = synchronized(this) {
            nCollectors--
            subscriptionCount = this._subscriptionCount
            // With no collectors left, the next search restarts at index 0.
            if (nCollectors == 0) nextIndex = 0
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this) // returns array of continuations to resume
        }
        for (cont in resumes) cont?.resume(Unit) // resume continuations outside of synchronized section
        subscriptionCount?.w(-1) // decrements subscription count
    }
}
