// Stand-in for kotlin.jvm.internal.ArrayIteratorKt under its R8 name ro.l_2; hands on to the real class.
package ro;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;

public final class l_2 {
    private l_2() {
    }

    public static <T> Iterator<T> e(T[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
