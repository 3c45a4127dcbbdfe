/*
 * Reads optional width, height and ratio limits from the launching activity's intent extras once,
 * in the constructor, and keeps them in final fields. compress hands this provider, the image uri
 * and the output format to CompressionProvider.
 */
package com.rennetor.pelroro.features.imagepicker.provider;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;


import com.rennetor.pelroro.features.imagepicker.ImagePickerActivity;

import imagepicker.ImagePickerWrapper;


public final class ImageCompressProvider extends ImagePickerWrapper {
    public final int maxWidth;
    public final int maxHeight;
    public final boolean keepRatio;
    public final ImagePickerActivity activity;

    public ImageCompressProvider(ImagePickerActivity activity) {
        super(activity);
        this.activity = activity;
        // getExtras() may return null when the intent carries no extras; swapping in an empty
        // Bundle lets the reads below fall back to their defaults instead of failing.
        BaseBundle extras = activity.getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        // A missing key, or no extras at all, gives maxWidth 0, maxHeight 0 and keepRatio false.
        maxWidth = extras.getInt("extra.max_width", 0);
        maxHeight = extras.getInt("extra.max_height", 0);
        keepRatio = extras.getBoolean("extra.keep_ratio", false);
    }

    /**
     * Narrows the return type to ImagePickerActivity, so callers get the stored activity without a
     * cast.
     */
    @java.lang.Override
    public final ImagePickerActivity getActivity() {
        return activity;
    }

    public final void compress(Uri uri, Bitmap.CompressFormat format) {
        // Compression runs as a coroutine bound to the activity's lifecycle.
        CompressionProvider.compress(this, uri, format);
    }
}
