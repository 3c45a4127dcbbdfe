package app.util2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * The standard library's list builder (what Kotlin's buildList uses), as the delivery point rows
 * call it: a new builder, then the finished read-only list.
 */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static ListBuilder newBuilder() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    public static List build(ListBuilder builder) {
        return CollectionsKt.build(builder);
    }
}
