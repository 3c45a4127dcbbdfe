/*
 * Wraps a single name string as a Parcelable, writing it in writeToParcel and restoring it in the
 * constructor that CREATOR calls.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class CuffModel implements Parcelable {
    private String name;

    public String getName() {
        return name;
    }

    public CuffModel() {
    }

    /**
     * Must consume exactly what writeToParcel produced, here one string, so that the next object
     * in the Parcel starts at the right place.
     */
    protected CuffModel(Parcel in) {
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

    public static final Creator<CuffModel> CREATOR = new Creator<CuffModel>() {
        @Override
        public CuffModel createFromParcel(Parcel in) {
            return new CuffModel(in);
        }

        @Override
        public CuffModel[] newArray(int size) {
            return new CuffModel[size];
        }
    };
}
