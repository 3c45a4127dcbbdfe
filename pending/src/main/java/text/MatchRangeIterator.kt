/*
 * Splits the input's characters into the ranges that lie between matches found by nextMatch,
 * ending with the tail after the last match. Ranges are computed lazily: hasNext and next call
 * computeNext only while state is -1, and next sets state back to -1 so each range is handed out
 * once. Setting next to -1 marks the tail as already produced.
 */
package text

import sequences.CharSequenceInput

internal class MatchRangeIterator(private val input: CharSequenceInput) : Iterator<IntRange> {
    // -1: next range not computed yet, 0: no more ranges, 1: next range ready in [current]
    private var state = -1
    private var start = 0
    private var next = 0
    private var current: IntRange? = null

    init {
        start = 0.coerceIn(0, input.chars.length)
        next = start
    }

    override fun hasNext(): Boolean {
        if (state == -1) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result: IntRange = current as IntRange
        current = null
        state = -1
        return result
    }

    private fun computeNext() {
        val input = this.input.chars
        if (next < 0) {
            state = 0
            current = null
            return
        }

        if (next > input.length) {
            current = start..input.lastIndex
            next = -1
        } else {
            val match = this.input.nextMatch(input, next)

            if (match == null) {
                current = start..input.lastIndex
                next = -1
            } else {
                val index = match.first
                val length = match.second
                current = start until index
                start = index + length
                // A zero-length match would stall the scan, so the search moves on by one.
                // Example: with start at 0, a match at index 3 of length 0 yields 0..2, then start
                // becomes 3 and the next search begins at 4.
                next = start + (if (length == 0) 1 else 0)
            }
        }

        state = 1
    }

}
