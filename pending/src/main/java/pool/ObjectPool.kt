/*
 * Keeps up to maxSize released objects in a fixed array used as a stack, so acquire returns the
 * most recently released instance first. Slots below size hold pooled objects and every slot at or
 * above size stays null.
 */
package pool

import pooled.PoolItem

class ObjectPool @JvmOverloads constructor(maxSize: Int = 256) : Pool {
    val items: Array<Any?>
    var size: Int = 0

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }

    override fun acquire(): Any? {
        return if (size > 0) {
            // Pre-decrementing picks the top slot, and clearing it stops the pool from keeping a
            // reference to an object it has handed out. An empty pool returns null.
            val item = items[--size]
            items[size] = null
            item
        } else null
    }

    override fun release(instance: Any): Boolean {
        var inPool = false
        // The identity scan over the live slots makes release cost O(size), and an equal but
        // distinct object does not count as pooled.
        for (i in 0 until size) {
            if (items[i] === instance) {
                inPool = true
                break
            }
        }
        if (inPool) throw IllegalStateException("Already in the pool!")
        // When the pool is full, the instance is not stored and the method returns false.
        if (size < items.size) {
            items[size++] = instance
            return true
        }
        return false
    }

    // Adds without checking whether the instance is already pooled
    fun putUnchecked(instance: PoolItem) {
        if (size < items.size) {
            items[size++] = instance
        }
    }
}
