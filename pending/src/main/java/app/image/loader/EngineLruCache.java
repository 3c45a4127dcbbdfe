/*
 * An LRU cache that weighs each Resource by its own size and, on removal, hands the evicted
 * resource to the attached engine when one is set.
 */
package app.image.loader;

import cache.LruCache;

import load.Key;

import resource.Resource;

public final class EngineLruCache
        extends LruCache {
    public com.bumptech.glide.load.engine.b_2 engine;

    public EngineLruCache(long size) {
        super(size);
    }

    @Override
    public final int sizeOf(Object obj) {
        Resource resource = (Resource) obj;
        // A null value still weighs 1, so it counts toward the limit.
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public final void entryRemoved(Object obj, Object obj2) {
        Key key = (Key) obj;
        Resource resource = (Resource) obj2;
        com.bumptech.glide.load.engine.b_2 engine = this.engine;
        // No engine or no resource means eviction passes nothing on.
        if (engine != null && resource != null) {
            engine.e.r(resource, true);
        }
    }
}
