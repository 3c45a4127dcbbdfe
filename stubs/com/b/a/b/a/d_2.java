// Stand-in for Universal Image Loader's ImageScaleType under its R8 name com.b.a.b.a.d_2 (e = EXACTLY, the fifth constant).
package com.b.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public final class d_2 {
    public static final ImageScaleType e = ImageScaleType.EXACTLY;

    private d_2() {
    }
}
