// Stand-in for Kotlin's collection builders under the shrunk name the store finder imports;
// hands on to kotlin.collections.CollectionsKt.
package utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
