/*
 * Declares a Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so CREATOR just returns a new empty instance.
 */
package com.rennetor.pelroro.Model.ResponseModel.InstagramModels;

import android.os.Parcel;
import android.os.Parcelable;

public class DataModel implements Parcelable {

    public DataModel() {
    }

    protected DataModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DataModel> CREATOR = new Creator<DataModel>() {
        @Override
        public DataModel createFromParcel(Parcel in) {
            return new DataModel(in);
        }

        @Override
        public DataModel[] newArray(int size) {
            return new DataModel[size];
        }
    };
}
