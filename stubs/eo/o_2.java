// Stand-in for kotlin.collections.CollectionsKt (the __IterablesKt part) under its R8 name eo.o_2; hands on to the real class.
package eo;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    public static <T> int m(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
