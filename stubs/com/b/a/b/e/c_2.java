// Stand-in for Universal Image Loader's NonViewAware under its R8 name com.b.a.b.e.c_2; it is the real class.
package com.b.a.b.e;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;

public class c_2 extends NonViewAware {
    public c_2(String imageUri, ImageSize imageSize, ViewScaleType scaleType) {
        super(imageUri, imageSize, scaleType);
    }
}
