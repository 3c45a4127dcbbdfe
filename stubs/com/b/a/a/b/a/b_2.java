// Stand-in for Universal Image Loader's LruMemoryCache under its R8 name com.b.a.a.b.a.b_2; it is the real class.
package com.b.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

public class b_2 extends LruMemoryCache {
    public b_2(int maxSize) {
        super(maxSize);
    }
}
