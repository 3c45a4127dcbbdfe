// Stand-in for kotlin.collections.MapsKt under its R8 name kotlin.collections.a_2; hands on to the real class.
package kotlin.collections;

import java.util.Map;

import kotlin.Pair;

public final class a_2 {
    private a_2() {
    }

    public static <K, V> Map<K, V> d(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> e(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
