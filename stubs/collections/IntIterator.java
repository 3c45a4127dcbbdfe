// Stand-in for kotlin.collections.IntIterator under the name collections.IntIterator (an iterator over ints); it is the real class.
package collections;

public abstract class IntIterator extends kotlin.collections.IntIterator {
}
