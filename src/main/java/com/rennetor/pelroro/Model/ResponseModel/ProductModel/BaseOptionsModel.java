/*
 * Holds a product's variant choices (a selected entry, a variant type string and a list of
 * OptionsModel entries) and lets Android pass the group between components as a Parcel.
 * writeToParcel and the Parcel constructor must handle the three fields in the same order, because
 * a Parcel is read back strictly in sequence. The nested options list is rebuilt through
 * OptionsModel.CREATOR, so each option carries its own stock, price and qualifiers with it.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class BaseOptionsModel implements Parcelable {
    private SelectedModel selected;
    private String variantType;
    private List<OptionsModel> options;

    public SelectedModel getSelected() {
        return selected;
    }

    public void setSelected(SelectedModel selected) {
        this.selected = selected;
    }

    public String getVariantType() {
        return variantType;
    }

    public void setVariantType(String variantType) {
        this.variantType = variantType;
    }

    public List<OptionsModel> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsModel> options) {
        this.options = options;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Written first so that it lines up with the constructor's first read. writeParcelable
        // records the class name, and a null selected comes back as null.
        dest.writeParcelable(this.selected, flags);
        dest.writeString(this.variantType);
        // writeTypedList writes a length before the items, and -1 for a null list. This lets
        // createTypedArrayList restore null as null and an empty list as an empty ArrayList.
        dest.writeTypedList(this.options);
    }

    public BaseOptionsModel() {
    }

    protected BaseOptionsModel(@NonNull Parcel in) {
        // Uses SelectedModel's class loader so the nested class can be found when the parcel is
        // unmarshalled.
        this.selected = in.readParcelable(SelectedModel.class.getClassLoader());
        this.variantType = in.readString();
        this.options = in.createTypedArrayList(OptionsModel.CREATOR);
    }

    public static final Creator<BaseOptionsModel> CREATOR = new Creator<BaseOptionsModel>() {
        @NonNull
        @Override
        public BaseOptionsModel createFromParcel(@NonNull Parcel source) {
            return new BaseOptionsModel(source);
        }

        @NonNull
        @Override
        public BaseOptionsModel[] newArray(int size) {
            return new BaseOptionsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
