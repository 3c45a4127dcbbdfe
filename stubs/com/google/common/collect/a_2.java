// Stand-in for Guava's ImmutableMap.Builder under its R8 name com.google.common.collect.a_2
// (b = put, a = build); hands on to the real class.
package com.google.common.collect;

public final class a_2 {
    private final ImmutableMap.Builder<Object, Object> builder;

    public a_2(int expectedSize) {
        this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public a_2 b(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    public ImmutableMap a() {
        return builder.build();
    }
}
