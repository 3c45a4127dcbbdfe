/*
 * Base for the image picker helpers: as a ContextWrapper over the host activity, it lets
 * subclasses call getString, getPackageManager and similar methods directly.
 */
package imagepicker;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;

import com.rennetor.pelroro.features.imagepicker.ImagePickerActivity;

public abstract class ImagePickerWrapper extends ContextWrapper {

    public final ImagePickerActivity activity;

    public ImagePickerWrapper(ImagePickerActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public ImagePickerActivity getActivity() {
        return activity;
    }

    /**
     * Does nothing by default; subclasses override it to drop their own state, and finishWithError
     * always calls it.
     */
    public void resetState() {
    }

    /**
     * Reads the message before resetState runs, then returns it under "extra.error" with result
     * code 64 and finishes the host activity.
     */
    public final void finishWithError(int resId) {
        String message = getString(resId);
            resetState();
            // Hand the error message back to the caller and close the picker
            Activity hostActivity = getActivity();
            Intent intent = new Intent();
            intent.putExtra("extra.error", message);
            hostActivity.setResult(64, intent);
            hostActivity.finish();
    }
}
