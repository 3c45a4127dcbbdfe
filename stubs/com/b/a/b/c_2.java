// Stand-in for Universal Image Loader's DisplayImageOptions (+ Builder as a_2) under its R8 name com.b.a.b.c_2; holds the real options.
package com.b.a.b;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public final class c_2 {
    public final DisplayImageOptions real;

    // isSyncLoading, which the served Builder does not expose
    public final boolean syncLoading;

    c_2(DisplayImageOptions real, boolean syncLoading) {
        this.real = real;
        this.syncLoading = syncLoading;
    }

    // The Builder's fields as the callers set them: g resetViewBeforeLoading, i cacheOnDisk,
    // j imageScaleType, q displayer, s syncLoading.
    public static final class a_2 {
        public boolean g;
        public boolean i;
        public ImageScaleType j = ImageScaleType.IN_SAMPLE_POWER_OF_2;
        public BitmapDisplayer q = DefaultConfigurationFactory.createBitmapDisplayer();
        public boolean s;
        private DisplayImageOptions base;

        // cloneFrom
        public a_2 a(c_2 options) {
            base = options.real;
            g = base.isResetViewBeforeLoading();
            i = base.isCacheOnDisk();
            j = base.getImageScaleType();
            q = base.getDisplayer();
            s = options.syncLoading;
            return this;
        }

        // build
        public c_2 a() {
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
            if (base != null) {
                builder.cloneFrom(base);
            }
            return new c_2(builder.resetViewBeforeLoading(g).cacheOnDisk(i).imageScaleType(j).displayer(q).build(), s);
        }
    }
}
