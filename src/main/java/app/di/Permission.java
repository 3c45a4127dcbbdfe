package app.di;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Pairs a permission name with the request code the app asks it with (42 for
 * READ_EXTERNAL_STORAGE, 43 for CAMERA).
 */
public abstract class Permission {
    /** Every permission the app asks for; a request's result is matched to one by its code. */
    public static final Lazy<java.util.List<Permission>> lazyInstance = LazyKt.lazy(() -> Arrays.asList(
            CameraPermission.INSTANCE, ReadExternalStoragePermission.READ_EXTERNAL_STORAGE));

    public final int code;
    public final String permissionName;

    public Permission(String str, int i10) {
        this.permissionName = str;
        this.code = i10;
    }

    /** The permission's name, as the screens read it. */
    public final String getName() {
        return permissionName;
    }
}
