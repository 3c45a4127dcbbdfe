// Stand-in for Universal Image Loader's BaseImageDownloader under its R8 name com.b.a.b.d.a_2; it is the real class.
package com.b.a.b.d;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class a_2 extends BaseImageDownloader {
    public a_2(Context context) {
        super(context);
    }
}
