/*
 * Holds one gender name string and carries it across Android Parcels, with a single write in
 * writeToParcel and a single read in the constructor called by CREATOR.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class GenderModel implements Parcelable {
    private String name;

    public String getName() {
        return name;
    }

    public GenderModel() {
    }

    /**
     * One read for the one write; a null name comes back as null after the round trip.
     */
    protected GenderModel(Parcel in) {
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

    public static final Creator<GenderModel> CREATOR = new Creator<GenderModel>() {
        @Override
        public GenderModel createFromParcel(Parcel in) {
            return new GenderModel(in);
        }

        @Override
        public GenderModel[] newArray(int size) {
            return new GenderModel[size];
        }
    };
}
