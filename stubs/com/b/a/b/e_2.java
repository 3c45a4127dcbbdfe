// Stand-in for Universal Image Loader's ImageLoaderConfiguration (+ Builder as a_2) under its R8 name com.b.a.b.e_2; builds the real configuration.
package com.b.a.b;

import android.content.Context;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

public final class e_2 {
    public final ImageLoaderConfiguration real;

    // defaultDisplayImageOptions
    public final c_2 r;

    // diskCache
    public final DiskCache o;

    private final Context context;

    public e_2(a_2 builder) {
        ImageLoaderConfiguration.Builder real = new ImageLoaderConfiguration.Builder(builder.b)
                .threadPoolSize(builder.g_3).threadPriority(builder.h).tasksProcessingOrder(builder.j);
        if (builder.e) {
            real.taskExecutor(builder.c);
        }
        if (builder.f) {
            real.taskExecutorForCachedImages(builder.d);
        }
        if (builder.n != null) {
            real.memoryCache(builder.n);
        }
        if (builder.o != null) {
            real.diskCache(builder.o);
        }
        if (builder.q != null) {
            real.imageDownloader(builder.q);
        }
        if (builder.r != null) {
            real.imageDecoder(builder.r);
        }
        if (builder.s != null) {
            real.defaultDisplayImageOptions(builder.s.real);
        }
        if (builder.t) {
            real.writeDebugLogs();
        }
        this.real = real.build();
        this.r = builder.s != null ? builder.s : new c_2.a_2().a();
        this.o = builder.o;
        this.context = builder.b;
    }

    // getMaxImageSize: the screen size, no memory-cache size limit being set
    public com.b.a.b.a.e_2 a() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new com.b.a.b.a.e_2(metrics.widthPixels, metrics.heightPixels);
    }

    // The Builder's fields as the callers read and set them.
    public static final class a_2 {
        public final Context b;
        public Executor c;
        public Executor d;
        public boolean e;
        public boolean f;
        public int g_3 = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_POOL_SIZE;
        public int h = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_PRIORITY;
        public boolean i;
        public QueueProcessingType j = ImageLoaderConfiguration.Builder.DEFAULT_TASK_PROCESSING_TYPE;
        public int k;
        public long l;
        public int m;
        public MemoryCache n;
        public DiskCache o;
        public FileNameGenerator p;
        public ImageDownloader q;
        public ImageDecoder r;
        public c_2 s;
        public boolean t;

        public a_2(Context context) {
            this.b = context.getApplicationContext();
        }
    }
}
