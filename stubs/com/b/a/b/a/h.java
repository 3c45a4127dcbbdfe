// Stand-in for Universal Image Loader's ViewScaleType under its R8 name com.b.a.b.a.h (b = CROP, the second constant).
package com.b.a.b.a;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

public final class h {
    public static final ViewScaleType b = ViewScaleType.CROP;

    private h() {
    }
}
