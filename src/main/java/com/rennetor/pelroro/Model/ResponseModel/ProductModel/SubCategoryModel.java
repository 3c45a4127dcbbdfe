/*
 * Holds one sub-category name string and carries it across Android Parcels. writeToParcel writes
 * it, and the Parcel constructor, called through CREATOR, restores it.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class SubCategoryModel implements Parcelable {
    private String name;

    public String getName() {
        return name;
    }

    public SubCategoryModel() {
    }

    /**
     * A single read matches the single write. If a field is added, both sides must change
     * together.
     */
    protected SubCategoryModel(Parcel in) {
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubCategoryModel> CREATOR = new Creator<SubCategoryModel>() {
        @Override
        public SubCategoryModel createFromParcel(Parcel in) {
            return new SubCategoryModel(in);
        }

        @Override
        public SubCategoryModel[] newArray(int size) {
            return new SubCategoryModel[size];
        }
    };
}
