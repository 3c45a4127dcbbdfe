/*
 * Adapts image load outcomes to two no-argument callbacks. On failure it logs the exception
 * message and then runs the error callback. When the resource is ready it makes the target view
 * visible before running the success callback.
 */
package app.ui.text;

import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;

import functions.NullaryFunction;
import imageload.LoadListener;
import imagetarget.LoadTarget;
import app.pelroro.core.LogUtils;

public final class ImageLoadListener implements LoadListener {
    public final NullaryFunction errorCallback;
    public final ImageView imageView;
    public final NullaryFunction successCallback;

    public ImageLoadListener(NullaryFunction errorCallback, ImageView imageView, NullaryFunction successCallback) {
        this.errorCallback = errorCallback;
        this.imageView = imageView;
        this.successCallback = successCallback;
    }

    @Override
    public final void onLoadFailed(GlideException e, LoadTarget target) {
        // The exception may be null, in which case the logged text starts with "null".
        LogUtils.logError(String.valueOf(e != null ? e.getMessage() : null) + " Log 120");
        this.errorCallback.invoke();
    }

    @Override
    public final void onResourceReady(Object resource, Object model, DataSource dataSource) {
        // Shown before the success callback runs, so the callback already sees the view visible.
        ViewExtensionsKt.show(this.imageView);
        this.successCallback.invoke();
    }
}
