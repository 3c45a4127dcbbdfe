// Stand-in for Universal Image Loader's DefaultConfigurationFactory under its R8 name com.b.a.b.a_2; hands on to the real class.
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.concurrent.Executor;

public final class a_2 {
    private a_2() {
    }

    public static Executor a(int threadPoolSize, int threadPriority, QueueProcessingType tasksProcessingType) {
        return DefaultConfigurationFactory.createExecutor(threadPoolSize, threadPriority, tasksProcessingType);
    }

    public static DiskCache a(Context context, FileNameGenerator diskCacheFileNameGenerator, long diskCacheSize,
            int diskCacheFileCount) {
        return DefaultConfigurationFactory.createDiskCache(context, diskCacheFileNameGenerator, diskCacheSize,
                diskCacheFileCount);
    }
}
