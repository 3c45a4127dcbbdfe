package app.di;

import app.common.ValueFactory;

/**
 * Pairs a permission name with a numeric code, for example 42 for READ_EXTERNAL_STORAGE.
 */
public abstract class Permission {
    public static final kotlin.Lazy lazyInstance = kotlin.a_2.b(new ValueFactory(8));
    public final int code;
    public final String permissionName;

    public Permission(String str, int i10) {
        this.permissionName = str;
        this.code = i10;
    }
}
