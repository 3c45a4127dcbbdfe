// Stand-in for kotlin.collections.CollectionsKt.toList under the R8 name Da.n_2 (Z); hands on to the real class.
package Da;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static <T> List<T> Z(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
