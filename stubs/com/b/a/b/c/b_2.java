// Stand-in for Universal Image Loader's SimpleBitmapDisplayer under its R8 name com.b.a.b.c.b_2; hands on to the real (final) class.
package com.b.a.b.c;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class b_2 implements BitmapDisplayer {
    private final SimpleBitmapDisplayer real = new SimpleBitmapDisplayer();

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        real.display(bitmap, imageAware, loadedFrom);
    }
}
