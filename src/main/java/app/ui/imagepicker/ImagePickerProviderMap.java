/*
 * Builds one lookup table, sized to the number of ImageProvider constants, in the static
 * initializer and publishes it in a single static field. Indices 0, 1 and 2 are set to 1, 2 and 3.
 */
package app.ui.imagepicker;

import com.rennetor.pelroro.features.imagepicker.constant.ImageProvider;

public abstract class ImagePickerProviderMap {
    public static final int[] $SwitchMap$com$mavi$pelroro$features$imagepicker$constant$ImageProvider;

    static {
        // Any slot not written keeps the value 0.
        int[] is = new int[ImageProvider.values().length];
        try {
            // A missing GALLERY constant raises NoSuchFieldError, which skips only this write.
            ImageProvider provider = ImageProvider.GALLERY;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ImageProvider provider = ImageProvider.GALLERY;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ImageProvider provider = ImageProvider.GALLERY;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mavi$pelroro$features$imagepicker$constant$ImageProvider = is;
    }
}
