// Stand-in for Universal Image Loader's BaseImageDecoder under its R8 name com.b.a.b.b.a_2; it is the real class.
package com.b.a.b.b;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

public class a_2 extends BaseImageDecoder {
    public a_2(boolean loggingEnabled) {
        super(loggingEnabled);
    }
}
