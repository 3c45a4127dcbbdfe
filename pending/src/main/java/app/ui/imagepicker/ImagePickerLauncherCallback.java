/*
 * Dispatches one Kotlin one-argument callback to an action on an ImagePickerActivity, chosen by
 * the integer given at construction. Type 0 ignores its argument and ends the activity as
 * cancelled with an error message. Type 1 casts the argument to an Intent and passes it to the
 * activity's cameraLauncher. Every other type passes it to galleryLauncher. Each branch returns
 * Unit.
 */
package app.ui.imagepicker;

import android.content.Intent;

import kotlin.Unit;

import com.rennetor.pelroro.features.imagepicker.ImagePickerActivity;

import app.res.StringResources;

public final class ImagePickerLauncherCallback implements kotlin.jvm.functions.Function1 {
    public final int callbackType;
    public final ImagePickerActivity imagePickerActivity;

    public ImagePickerLauncherCallback(ImagePickerActivity imagePickerActivity, int i) {
        this.callbackType = i;
        this.imagePickerActivity = imagePickerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ImagePickerActivity imagePickerActivity = this.imagePickerActivity;
        // Type 2 and any value not listed both reach galleryLauncher.
        switch (this.callbackType) {
            case 0:
                int i = ImagePickerActivity.LOAD_MARKER;
                Intent intent = new Intent();
                String string = imagePickerActivity.getString(StringResources.image_picker_error_task_cancelled);
                intent.putExtra("extra.error", string);
                // Result code 0 is Activity.RESULT_CANCELED, and the caller finds the message
                // under the "extra.error" key.
                imagePickerActivity.setResult(0, intent);
                imagePickerActivity.finish();
                return unit;
            case 1:
                Intent intent2 = (Intent) obj;
                int i2 = ImagePickerActivity.LOAD_MARKER;
                imagePickerActivity.cameraLauncher.a(intent2);
                return unit;
            case 2:
                Intent intent3 = (Intent) obj;
                int i3 = ImagePickerActivity.LOAD_MARKER;
                imagePickerActivity.galleryLauncher.a(intent3);
                return unit;
            default:
                Intent intent4 = (Intent) obj;
                int i4 = ImagePickerActivity.LOAD_MARKER;
                imagePickerActivity.galleryLauncher.a(intent4);
                return unit;
        }
    }
}
