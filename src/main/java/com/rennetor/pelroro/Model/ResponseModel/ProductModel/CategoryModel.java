/*
 * Holds a single category name and carries it across Android Parcels. writeToParcel writes one
 * string, and the constructor called by CREATOR reads it back.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryModel implements Parcelable {
    private String name;

    public String getName() {
        return name;
    }

    public CategoryModel() {
    }

    /**
     * Reads the one string written by writeToParcel; a null name comes back as null.
     */
    protected CategoryModel(Parcel in) {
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

    /**
     * newArray only allocates an array of the given size filled with nulls.
     */
    public static final Creator<CategoryModel> CREATOR = new Creator<CategoryModel>() {
        @Override
        public CategoryModel createFromParcel(Parcel in) {
            return new CategoryModel(in);
        }

        @Override
        public CategoryModel[] newArray(int size) {
            return new CategoryModel[size];
        }
    };
}
