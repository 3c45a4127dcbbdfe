// Stand-in for kotlin.collections.CollectionsKt (the __MutableCollectionsJVMKt part) under its R8 name eo.q_2; hands on to the real class.
package eo;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    public static <T extends Comparable<? super T>> void n(List<T> list) {
        CollectionsKt.sort(list);
    }
}
