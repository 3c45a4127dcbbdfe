// Stand-in for kotlin.collections.CollectionsKt's index check under the name collections.CollectionChecks; hands on to the real class.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
