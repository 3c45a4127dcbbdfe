/*
 * Holds one production-site name and carries it through Android Parcels with a matching single
 * write and single read.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductionSiteModel implements Parcelable {
    private String name;

    public String getName() {
        return name;
    }

    public ProductionSiteModel() {
    }

    /**
     * Reads the one string from writeToParcel; a null name comes back as null. Reading more than
     * that would consume the next object's bytes.
     */
    protected ProductionSiteModel(Parcel in) {
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    /**
     * Returns zero because no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductionSiteModel> CREATOR = new Creator<ProductionSiteModel>() {
        @Override
        public ProductionSiteModel createFromParcel(Parcel in) {
            return new ProductionSiteModel(in);
        }

        @Override
        public ProductionSiteModel[] newArray(int size) {
            return new ProductionSiteModel[size];
        }
    };
}
