/*
 * Provides a Parcelable with no fields: nothing is written or read, and CREATOR hands back a fresh
 * instance for each createFromParcel call.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductColourModel implements Parcelable {

    public ProductColourModel() {
    }

    /**
     * Any field later written in writeToParcel must be read here in the same position.
     */
    protected ProductColourModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductColourModel> CREATOR = new Creator<ProductColourModel>() {
        @Override
        public ProductColourModel createFromParcel(Parcel in) {
            return new ProductColourModel(in);
        }

        @Override
        public ProductColourModel[] newArray(int size) {
            return new ProductColourModel[size];
        }
    };
}
