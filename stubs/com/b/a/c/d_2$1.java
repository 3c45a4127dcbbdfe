// Stand-in for Universal Image Loader's MemoryCacheUtils fuzzy key comparator (R8 name com.b.a.c.d_2$1); hands on to the real one.
package com.b.a.c;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.Comparator;

public class d_2$1 implements Comparator<String> {
    private final Comparator<String> real = MemoryCacheUtils.createFuzzyKeyComparator();

    @Override
    public int compare(String key1, String key2) {
        return real.compare(key1, key2);
    }
}
