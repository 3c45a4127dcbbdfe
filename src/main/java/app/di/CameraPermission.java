/*
 * Single camera-permission value handed to the Permission base with code 43; every
 * CameraPermission equals every other and all share one fixed hash.
 */
package app.di;

public final class CameraPermission extends Permission {
    public static final CameraPermission INSTANCE = new CameraPermission("android.permission.CAMERA", 43);

    public final boolean equals(Object obj) {
        // Equality by type alone keeps equals consistent with the constant hashCode.
        return this == obj || (obj instanceof CameraPermission);
    }

    public final int hashCode() {
        return 164153432;
    }

    @Override // app.di.Permission
    public final String toString() {
        return "AccessCamera";
    }

    public CameraPermission(String permission, int code) {
        super(permission, code);
    }
}
