/*
 * Captures a photo through an external camera app for the image picker. startCapture first checks
 * that some app handles IMAGE_CAPTURE, then either launches right away or requests the camera
 * permission the manifest declares. launchCamera creates an empty timestamped JPEG under the app's
 * external DCIM/Camera folder, keeps its FileProvider URI in cameraUri and hands the capture
 * intent to listener rather than starting it itself. cameraUri is the shared state: restoreState
 * reads it back from a saved bundle, and resetState deletes the file it points to, which
 * finishWithError also triggers.
 */
package imagepicker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.rennetor.pelroro.features.imagepicker.ImagePickerActivity;

import app.res.StringResources;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

    public final class CameraPicker extends ImagePickerWrapper {

        /**
         * The only permission this picker can ask for; it is requested only when the app's
         * manifest declares it.
         */
        public static final String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};
        public final boolean useFrontCamera;
        public final Function1 listener;
        /**
         * URI of the file the camera writes to; it is null until launchCamera succeeds and becomes
         * null again after resetState.
         */
        public Uri cameraUri;

        public CameraPicker(ImagePickerActivity activity, boolean useFrontCamera, Function1 listener) {
            super(activity);
            this.useFrontCamera = useFrontCamera;
            this.listener = listener;
        }

        /**
         * Returns CAMERA only when the manifest's requested permissions include it, and an empty
         * array otherwise. Any exception, including a checked NameNotFoundException from
         * getPackageInfo, is rethrown as it is.
         */
        public static String[] getRequiredPermissions(Context context) {
            try {
                String permission = CAMERA_PERMISSIONS[0];
                    ArrayList result = new ArrayList();
                    // 4096 = PackageManager.GET_PERMISSIONS
                    String[] requestedPermissions =
                            context.getPackageManager()
                                    .getPackageInfo(context.getPackageName(), 4096)
                                    .requestedPermissions;

                    // A manifest that requests nothing gives a null or empty array, and both leave
                    // result empty.
                    if (requestedPermissions != null && requestedPermissions.length != 0) {
                        Iterator iterator = ArrayIteratorKt.iterator(requestedPermissions);

                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual((String) iterator.next(), permission)) {
                                result.add(permission);
                                break;
                            }
                        }
                    }

                    return (String[]) result.toArray(new String[0]);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * An empty required list passes: when the manifest lacks CAMERA the loop runs zero times
         * and this returns true. Otherwise every listed permission must already be granted.
         */
        public static boolean hasPermissions(Context context) {
            String[] permissions = getRequiredPermissions(context);

            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public final void resetState() {
            String cameraImagePath;
            Uri uri = this.cameraUri;
            if (uri != null && (cameraImagePath = uri.getPath()) != null) {
                new File(cameraImagePath).delete();
            }

            this.cameraUri = null;
        }

        public final void restoreState(Bundle savedInstanceState) {
            // API 33 and above read with the class. Older versions read the
            // parcelable stored under "state.camera_uri". A null bundle leaves no URI.
            this.cameraUri = Build.VERSION.SDK_INT >= 33
                    ? savedInstanceState != null ? savedInstanceState.getParcelable("state.camera_uri", Uri.class) : null
                    : savedInstanceState != null ? (Uri) savedInstanceState.getParcelable("state.camera_uri") : null;
        }

        public final void launchCamera() {

            Uri fileUri = null;
            try {
                // The pattern yyyyMMdd_HHmmssSSS gives a name like IMG_<date>_<time with
                // milliseconds>.jpg, so two captures in the same second still get different names.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault());
                String credentialPreference = sdf.format(new Date());
                String imageName = "IMG_" + credentialPreference + ".jpg";
                File dcimDirectory =
                        this.getExternalFilesDir(Environment.DIRECTORY_DCIM);
                File cameraDirectory = new File(dcimDirectory, "Camera");
                // mkdirs creates Camera and any missing parents; its result is not checked, so a
                // failure surfaces at createNewFile as an IOException.
                if (!cameraDirectory.exists()) {
                    cameraDirectory.mkdirs();
                }
                File file = new File(cameraDirectory, imageName);
                // The empty file exists before the URI is built; a false return for an already
                // existing file is ignored.
                file.createNewFile();
                        // The authority is the package name followed by
                        // image_picker_provider_authority_suffix, and it must match a FileProvider
                        // declared for this app or getUriForFile throws.
                        fileUri = FileProvider.getUriForFile(
                                this,
                                this.getPackageName() + this.getString(StringResources.image_picker_provider_authority_suffix),
                                file);
            } catch (IOException exception) {
                // An IOException is only logged; fileUri stays null and the error branch below
                // handles it.
                exception.printStackTrace();
            }

            // Stored even when null, which clears any earlier URI.
            this.cameraUri = fileUri;
            if (fileUri != null) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        if (this.useFrontCamera) {
                            // Vendor-specific extras asking camera apps to open the front camera
                            if (Build.VERSION.SDK_INT >= 26) {
                                intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                    intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                                intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                                    intent.putExtra("com.google.assistant.extra.USE_FRONT_CAMERA", true);
                                intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                                    intent.putExtra("camerafacing", "front");
                                    intent.putExtra("previous_mode", "front");
                                    intent.putExtra("default_camera", "1");
                                    intent.putExtra("default_mode", "com.huawei.camera2.mode.photo.PhotoMode");
                            } else {

                                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);

                            }
                        }

                    // "output" is MediaStore.EXTRA_OUTPUT, which tells the camera app to write the
                    // full image to this URI.
                    intent.putExtra("output", fileUri);
                    this.listener.invoke(intent);
            } else {
                // finishWithError runs resetState, but cameraUri is already null here, so no file
                // is deleted.
                this.finishWithError(StringResources.error_failed_to_create_camera_image_file);
            }
        }

        public final void startCapture() {
                Intent probe = new Intent("android.media.action.IMAGE_CAPTURE");
                    // When no app resolves IMAGE_CAPTURE, the picker closes with an error before
                    // any permission request.
                    if (probe.resolveActivity(this.getPackageManager()) != null) {
                        if (hasPermissions(this)) {
                            this.launchCamera();
                        } else {
                                ImagePickerActivity imagePickerActivity = this.activity;
                                String[] permissions = getRequiredPermissions(imagePickerActivity);
                                // The request code passed here identifies this request in the
                                // permission result callback.
                                ActivityCompat.requestPermissions(this.activity, permissions, 4282);
                        }
                    } else {
                        this.finishWithError(StringResources.error_camera_app_not_found);
                    }
        }

        // Rethrows checked exceptions such as NameNotFoundException without wrapping them
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
