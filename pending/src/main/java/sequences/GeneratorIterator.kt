package sequences

/**
 * Helper class which implements the `GeneratorSequence`'s iteration algorithm.
 */
class GeneratorIterator<T : Any>(val source: GeneratorSequence<T>) : Iterator<T> {
    var computeNext: T? = null
    var state = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

    fun computeNext() {
        // Only the first computation calls c(); later ones pass the previous element to b(). That
        // element is non-null because state -1 is set only after next() returned one.
        computeNext = if (state == -2)
            source.c()
        else
            source.b(computeNext!!)
        // A null result ends the sequence for good, because state 0 never triggers another
        // computation.
        state = if (computeNext == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0)
            computeNext()
        return state == 1
    }

    override fun next(): T {
        if (state < 0)
            computeNext()

        if (state == 0)
            throw NoSuchElementException()
        val result = computeNext as T
        state = -1
        return result
    }
}
