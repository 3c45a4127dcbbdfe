/*
 * Builds the intent that lets the user pick one image from the device for the image picker. The
 * constructor reads the allowed MIME types from the host activity's intent extras, and
 * launchGallery turns them into a GET_CONTENT intent, falling back to PICK when nothing resolves
 * it, then passes that intent to listener. STORAGE_PERMISSIONS depends on the Android version, and
 * getGrantedPermissions narrows it to the entries the app's manifest requests.
 */
package imagepicker;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.rennetor.pelroro.features.imagepicker.ImagePickerActivity;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

    public final class GalleryPicker extends ImagePickerWrapper {
        /**
         * Chosen once at class load: API 28 and below uses read and write external storage, 29 to
         * 32 only read, and 33 and above READ_MEDIA_IMAGES.
         */
        public static final String[] STORAGE_PERMISSIONS = Build.VERSION.SDK_INT <= 28
                ? (new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
                : (Build.VERSION.SDK_INT >= 33
                ? (new String[]{"android.permission.READ_MEDIA_IMAGES"})
                : (new String[]{"android.permission.READ_EXTERNAL_STORAGE"}));
        /**
         * The same activity as the base class field; the getActivity override returns this one.
         */
        public final ImagePickerActivity activity3;
        public final Function1 listener;
        public final String[] mimeTypes;

        public GalleryPicker(ImagePickerActivity activity,
                             Function1 listener) {
            super(activity);
            // Assigned before getActivity is called below, because the override reads this field.
            this.activity3 = activity;
            this.listener = listener;

                Intent incomingIntent = this.getActivity().getIntent();
                    Bundle arguments = incomingIntent.getExtras();
                    if (arguments == null) {
                        arguments = new Bundle();
                    }
            String[] array = arguments.getStringArray("extra.mime_types");
            // Missing extras and a missing "extra.mime_types" entry both give an empty array,
            // which launchGallery treats as no MIME filter.
            this.mimeTypes = array == null ? new String[0] : array;
            arguments.getBoolean("extra.multiple", false);
        }

        /**
         * Returns the entries of STORAGE_PERMISSIONS that appear among the manifest's requested
         * permissions, in their original order; runtime grants are not checked here, and package
         * info is read again for each entry.
         */
        public static String[] getGrantedPermissions(ContextWrapper contextWrapper) {
            try {
                    ArrayList resultList = new ArrayList();

                    nextPermission:
                    for (String permissionName : STORAGE_PERMISSIONS) {
                        Context appContext = (Context) contextWrapper;
                        // 4096 = PackageManager.GET_PERMISSIONS
                        String[] declaredPermissions = appContext.getPackageManager()
                                .getPackageInfo(appContext.getPackageName(), 4096)
                                .requestedPermissions;

                        if (declaredPermissions != null && declaredPermissions.length != 0) {
                                Iterator iterator = ArrayIteratorKt.iterator(declaredPermissions);

                                while (iterator.hasNext()) {
                                    if (Intrinsics.areEqual((String) iterator.next(), permissionName)) {
                                        resultList.add(permissionName);
                                        // Jumps to the next storage permission once a match is
                                        // added, so each entry is listed at most once.
                                        continue nextPermission;
                                    }
                                }
                        }
                    }

                    return (String[]) resultList.toArray(new String[0]);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public ImagePickerActivity getActivity() {
            return this.activity3;
        }

        public final void launchGallery() {
            Context context;
                context = this.activity3;

                    Intent contentIntent = new Intent("android.intent.action.GET_CONTENT");
                        contentIntent.setType("image/*");
                    String[] supportedMimeTypes = this.mimeTypes;
                    String mimeTypesExtra = "android.intent.extra.MIME_TYPES";
                    if (supportedMimeTypes.length != 0) {
                        contentIntent.putExtra(mimeTypesExtra, supportedMimeTypes);
                    }

                    contentIntent.addCategory("android.intent.category.OPENABLE");
                    // Flags 64, 1 and 2 are FLAG_GRANT_PERSISTABLE_URI_PERMISSION,
                    // FLAG_GRANT_READ_URI_PERMISSION and FLAG_GRANT_WRITE_URI_PERMISSION.
                    contentIntent.addFlags(64);
                    contentIntent.addFlags(1);
                    contentIntent.addFlags(2);
                    // Fall back to ACTION_PICK when no app handles GET_CONTENT
                    Intent pickIntent = contentIntent;
                    if (contentIntent.resolveActivity(context.getPackageManager()) == null) {
                        // The fallback PICK intent gets the same type and MIME list, but not the
                        // OPENABLE category or the grant flags.
                        pickIntent = new Intent("android.intent.action.PICK");
                        pickIntent.setType("image/*");
                        if (supportedMimeTypes.length != 0) {
                            pickIntent.putExtra(mimeTypesExtra, supportedMimeTypes);
                        }
                    }

                    // Set on whichever intent is used, so only one image can be chosen.
                    pickIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);

                    this.listener.invoke(pickIntent);
        }

        // Rethrows checked exceptions such as NameNotFoundException without wrapping them
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
