// Stand-in for kotlin.collections.CollectionsKt's collection-size helper under the name collections.CollectionSizeUtils; hands on to the real class.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionSizeUtils {
    private CollectionSizeUtils() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
