// Stand-in for kotlin.collections.ArraysKt under the name collections.CharArrayUtils (the array first, as its callers pass it); hands on to the real class.
package collections;

import kotlin.collections.ArraysKt;

public final class CharArrayUtils {
    private CharArrayUtils() {
    }

    public static <T> T getOrNull(T[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }
}
