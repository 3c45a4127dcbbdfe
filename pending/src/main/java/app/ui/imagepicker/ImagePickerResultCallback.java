/*
 * Handles the results of the gallery and camera activities started for an ImagePickerActivity,
 * with the constructor's integer choosing the source: 0 means gallery and any other value means
 * camera. On RESULT_OK the gallery path takes one image Uri from the returned Intent, while the
 * camera path uses the imageUri held by the CameraPicker. Both paths then pass that Uri to
 * compressAndReturn on the picker's activity. Any other result code finishes the activity with
 * RESULT_CANCELED and a task-cancelled message under "extra.error". If the matching picker field
 * on the activity is null, the result is ignored.
 */
package app.ui.imagepicker;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import app.res.StringResources;

import com.rennetor.pelroro.features.imagepicker.ImagePickerActivity;

import java.io.IOException;
import java.util.Objects;

import imagepicker.CameraPicker;
import imagepicker.GalleryPicker;

public final class ImagePickerResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final int callbackType;
    public final ImagePickerActivity imagePickerActivity;

    public ImagePickerResultCallback(ImagePickerActivity imagePickerActivity, int i) {
        this.callbackType = i;
        this.imagePickerActivity = imagePickerActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ImagePickerActivity imagePickerActivity = this.imagePickerActivity;
        switch (this.callbackType) {
            case 0:
                GalleryPicker galleryPicker = imagePickerActivity.galleryPicker;
                if (galleryPicker != null) {
                    ActivityResult activityResult = (ActivityResult) obj;
                    // -1 is Activity.RESULT_OK, and any other code skips to the cancellation steps
                    // after this block.
                    if (activityResult.getResultCode() == -1) {
                        Intent data = activityResult.getData();
                        Uri uri = null;
                        try {
                            if (data != null) {
                                // the first picked item wins over the plain data uri
                                ClipData clipData = data.getClipData();
                                // A ClipData with zero items falls back to getData, so an empty
                                // multi-item result is read like a single-item one.
                                if (clipData != null && clipData.getItemCount() > 0) {
                                    uri = clipData.getItemAt(0).getUri();
                                } else {
                                    uri = data.getData();
                                }
                            }
                            // Reached when the result Intent is null or when neither source gives
                            // a Uri. In both cases the gallery error is shown and nothing is
                            // returned to the caller.
                            if (uri == null) {
                                galleryPicker.showError(StringResources.error_failed_pick_gallery_image);
                                return;
                            }
                            ImagePickerActivity imagePickerActivity2 = galleryPicker.activity;
                            imagePickerActivity2.compressAndReturn(uri);
                            return;
                        } catch (Exception unused) {
                            galleryPicker.showError(StringResources.error_failed_pick_gallery_image);
                            return;
                        }
                    }
                    // Only non-OK results get here. The getClass call throws NullPointerException
                    // if getActivity returned null, before any result is set.
                    ImagePickerActivity activity = galleryPicker.getActivity();
                    activity.getClass();
                    Intent intent = new Intent();
                    String string = activity.getString(StringResources.image_picker_error_task_cancelled);
                    intent.putExtra("extra.error", string);
                    activity.setResult(0, intent);
                    activity.finish();
                    return;
                }
                return;
            // Every callback type other than 0 is treated as a camera result.
            default:
                CameraPicker cameraPicker = imagePickerActivity.cameraPicker;
                if (cameraPicker != null) {
                    ActivityResult activityResult2 = (ActivityResult) obj;
                    if (activityResult2.getResultCode() == -1) {
                        try {
                            ImagePickerActivity imagePickerActivity3 = cameraPicker.activity;
                            Uri uri2 = cameraPicker.imageUri;
                            // If no capture Uri was stored, this throws NullPointerException. That
                            // exception is not an IOException, so the catch below rethrows it
                            // rather than showing an error.
                            Objects.requireNonNull(uri2);
                            imagePickerActivity3.compressAndReturn(uri2);
                            return;
                        } catch (Exception exception) {
                            // an undeclared IOException can still arrive here; anything else propagates
                            if (!(exception instanceof IOException)) {
                                throw exception;
                            }
                            // Only an IOException reaches this line, and it is reported with the
                            // crop-failure message.
                            cameraPicker.showError(StringResources.error_failed_to_crop_image);
                            return;
                        }
                    }
                    // The camera picker's state is reset before cancelling. The gallery path has
                    // no matching step.
                    cameraPicker.resetState();
                    ImagePickerActivity activity2 = cameraPicker.getActivity();
                    activity2.getClass();
                    Intent intent2 = new Intent();
                    String string2 = activity2.getString(StringResources.image_picker_error_task_cancelled);
                    intent2.putExtra("extra.error", string2);
                    activity2.setResult(0, intent2);
                    activity2.finish();
                    return;
                }
                return;
        }
    }
}
