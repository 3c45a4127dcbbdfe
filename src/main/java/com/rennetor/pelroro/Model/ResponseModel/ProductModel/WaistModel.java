/*
 * Wraps a single name string as a Parcelable, written in writeToParcel and restored by the
 * constructor that CREATOR calls.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class WaistModel implements Parcelable {
    private String name;

    public String getName() {
        return name;
    }

    public WaistModel() {
    }

    /**
     * Reads exactly the one string that was written; a null value is restored as null.
     */
    protected WaistModel(Parcel in) {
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
     * newArray allocates an array of the requested size filled with nulls.
     */
    public static final Creator<WaistModel> CREATOR = new Creator<WaistModel>() {
        @Override
        public WaistModel createFromParcel(Parcel in) {
            return new WaistModel(in);
        }

        @Override
        public WaistModel[] newArray(int size) {
            return new WaistModel[size];
        }
    };
}
