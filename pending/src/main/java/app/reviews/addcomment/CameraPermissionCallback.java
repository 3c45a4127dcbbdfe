/*
 * Reacts to a permission result on the add-comment screen by opening the image picker or asking
 * for camera access, chosen by the request code fixed at construction. Code 43 opens the picker at
 * once. Code 42 opens it only when the fragment has a context and q1.c_2.b returns 0 for the
 * camera permission name, and otherwise launches a camera permission request. Any other code does
 * nothing, and the call always returns Unit.INSTANCE.
 */
package app.reviews.addcomment;

import android.content.Context;

import app.di.CameraPermission;
import app.di.Permission;

import com.rennetor.pelroro.features.reviews.presentation.addcomment.AddCommentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraPermissionCallback implements Function1 {
    public final int requestCode;
    public final AddCommentFragment fragment;

    public CameraPermissionCallback(int requestCode, AddCommentFragment addCommentFragment) {
        this.requestCode = requestCode;
        this.fragment = addCommentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Permission permission = (Permission) obj;
        int stable = AddCommentFragment.$stable;
        int requestCode = this.requestCode;
        AddCommentFragment addCommentFragment = this.fragment;
        if (requestCode != 42) {
            if (requestCode == 43) {
                addCommentFragment.showImagePickerDialog();
            }
        } else {
            CameraPermission cameraPermission = CameraPermission.CAMERA;
            Context context = addCommentFragment.x();
            // A null context from x() skips the q1.c_2.b call and falls to the rationale test, so
            // a fragment without a context still ends in a permission request call.
            if (context != null && q1.c_2.b(context, "android.permission.CAMERA") == 0) {
                int stable2 = AddCommentFragment.$stable;
                addCommentFragment.showImagePickerDialog();
            } else if (addCommentFragment.shouldShowRationale("android.permission.CAMERA")) {
                int stable2 = AddCommentFragment.$stable;
                CameraPermission cameraPermission2 = CameraPermission.CAMERA;
                addCommentFragment.launchPermissionRequest(new String[]{"android.permission.CAMERA"});
            } else {
                int stable2 = AddCommentFragment.$stable;
                CameraPermission cameraPermission2 = CameraPermission.CAMERA;
                addCommentFragment.launchPermissionRequest(new String[]{"android.permission.CAMERA"});
            }
        }
        return Unit.INSTANCE;
    }
}
