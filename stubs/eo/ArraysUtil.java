// Stand-in for kotlin.collections.CollectionsKt.arrayListOf under the name eo.ArraysUtil; hands on to the real class.
package eo;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ArraysUtil {
    private ArraysUtil() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
