/*
 * Describes one variant option value: its qualifier, name, value, an optional image, and whether
 * it is currently selected, made Parcelable. SelectedModel and VariantOptionModel parcel lists of
 * these through writeTypedList and this CREATOR, so the field order here fixes the format of those
 * lists too.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class VariantOptionQualifiers  implements Parcelable {
    private String qualifier;
    private String name;
    private String value;
    private ImageModel image;

    /**
     * Selection state is part of the parcel, so a selection set through setSelected survives being
     * passed between components.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getQualifier() {
        return qualifier;
    }

    public void setQualifier(String qualifier) {
        this.qualifier = qualifier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ImageModel getImage() {
        return image;
    }

    public void setImage(ImageModel image) {
        this.image = image;
    }

    public VariantOptionQualifiers() {
    }


    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeString(this.qualifier);
        dest.writeString(this.name);
        dest.writeString(this.value);
        dest.writeParcelable(this.image, flags);
        // The flag becomes one byte, 1 or 0. Reading it back treats any nonzero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected VariantOptionQualifiers( Parcel in) {
        this.qualifier = in.readString();
        this.name = in.readString();
        this.value = in.readString();
        // The ImageModel class loader is needed for readParcelable to find that type's CREATOR. A
        // null image comes back as null.
        this.image = in.readParcelable(ImageModel.class.getClassLoader());
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<VariantOptionQualifiers> CREATOR = new Parcelable.Creator<VariantOptionQualifiers>() {
        @Override
        public VariantOptionQualifiers createFromParcel(Parcel source) {
            return new VariantOptionQualifiers(source);
        }

        @Override
        public VariantOptionQualifiers[] newArray(int size) {
            return new VariantOptionQualifiers[size];
        }
    };
}
