/*
 * An immutable list entry for an image, made of a URI, a display name and a file, with value
 * equality over all three fields.
 */
package app.review.ui;

import android.net.Uri;


import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFile extends ListItem {
    public final File file;
    public final String name;
    public final Uri uri;

    public ImageFile(Uri uri, String name, File file) {
        // Only name is checked for null; uri and file are stored as given.
        Intrinsics.checkNotNullParameter(name, "name");
        this.uri = uri;
        this.name = name;
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageFile)) {
            return false;
        }
        ImageFile imageFile = (ImageFile) obj;
        // Intrinsics.areEqual compares null fields without throwing, so two instances with null
        // URIs are equal.
        if (!Intrinsics.areEqual(this.uri, imageFile.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, imageFile.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, imageFile.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences uri and file, so both must be non-null before the
        // object is hashed. The result is ((uri * 31) + name) * 31 + file.
        int uriHashCode = this.uri.hashCode();
        return this.file.hashCode() + (uriHashCode * 31 + this.name.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "ImageFile(uri=" + this.uri + ", name=" + this.name + ", file=" + this.file + ")";
    }
}
