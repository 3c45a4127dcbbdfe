/*
 * The READ_EXTERNAL_STORAGE permission with request code 42, held in a static constant.
 */
package app.di;

public final class ReadExternalStoragePermission extends Permission {
    public static final ReadExternalStoragePermission READ_EXTERNAL_STORAGE =
            new ReadExternalStoragePermission("android.permission.READ_EXTERNAL_STORAGE", 42);

    public ReadExternalStoragePermission(String str, int i10) {
        super(str, i10);
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances are equal whatever their name or code, which matches the constant
        // hashCode.
        return this == other || (other instanceof ReadExternalStoragePermission);
    }

    @Override
    public final int hashCode() {
        return 1310054955;
    }

    @Override
    public final String toString() {
        return "ReadExternalStorage";
    }
}
