// Stand-in for Universal Image Loader's ImageLoader (+ its sync listener as a_2) under its R8 name com.b.a.b.d_2; hands on to the real loader.
package com.b.a.b;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    // configuration
    public e_2 b;

    private d_2() {
    }

    // getInstance
    public static d_2 a() {
        return INSTANCE;
    }

    // init
    public synchronized void a(e_2 configuration) {
        ImageLoader.getInstance().init(configuration.real);
        if (b == null) {
            b = configuration;
        }
    }

    // checkConfiguration
    public void b() {
        if (b == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
    }

    // displayImage; options built for sync loading load at once, as loadImageSync does
    public void a(String uri, ImageAware imageAware, c_2 options, ImageLoadingListener listener) {
        if (options.syncLoading) {
            Bitmap bitmap = ImageLoader.getInstance().loadImageSync(uri,
                    new ImageSize(imageAware.getWidth(), imageAware.getHeight()), options.real);
            if (bitmap != null) {
                listener.onLoadingComplete(uri, imageAware.getWrappedView(), bitmap);
            }
        } else {
            ImageLoader.getInstance().displayImage(uri, imageAware, options.real, listener);
        }
    }

    // SyncImageLoadingListener: a is the loaded bitmap
    public static final class a_2 extends SimpleImageLoadingListener {
        public Bitmap a;

        public a_2(byte unused) {
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            this.a = loadedImage;
        }
    }
}
