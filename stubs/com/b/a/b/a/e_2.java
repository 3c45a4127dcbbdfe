// Stand-in for Universal Image Loader's ImageSize under its R8 name com.b.a.b.a.e_2; it is the real class.
package com.b.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageSize;

public class e_2 extends ImageSize {
    public e_2(int width, int height) {
        super(width, height);
    }
}
