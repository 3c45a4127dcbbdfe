/*
 * Implements Parcelable with no fields. writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so an instance carries no data of its own through a Parcel.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class VariantTypeModel implements Parcelable {


    @Override
    public int describeContents() {
        return 0;
    }

    @Override

    public void writeToParcel( Parcel dest, int flags) {
    }

    public VariantTypeModel() {
    }

    /**
     * Reads nothing, matching the empty writeToParcel. Any field added later has to be written and
     * read in both places, in the same order.
     */
    protected VariantTypeModel( Parcel in) {
    }

    public static final Parcelable.Creator<VariantTypeModel> CREATOR = new Parcelable.Creator<VariantTypeModel>() {
        @Override
        public VariantTypeModel createFromParcel(Parcel source) {
            return new VariantTypeModel(source);
        }

        @Override
        public VariantTypeModel[] newArray(int size) {
            return new VariantTypeModel[size];
        }
    };
}
