/*
 * Declares a Parcelable that carries no data. Both serialization sides are empty, so passing it
 * through a Parcel and back via CREATOR just builds a new instance.
 */
package com.rennetor.pelroro.Model.ResponseModel.NewInstagramModels;

import android.os.Parcel;
import android.os.Parcelable;

public class OwnerInstagramUserModel implements Parcelable {

    public OwnerInstagramUserModel() {
    }

    /**
     * Reads nothing. Reading anything here that writeToParcel did not write would consume bytes
     * belonging to whatever was written after this object.
     */
    protected OwnerInstagramUserModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OwnerInstagramUserModel> CREATOR = new Creator<OwnerInstagramUserModel>() {
        @Override
        public OwnerInstagramUserModel createFromParcel(Parcel in) {
            return new OwnerInstagramUserModel(in);
        }

        @Override
        public OwnerInstagramUserModel[] newArray(int size) {
            return new OwnerInstagramUserModel[size];
        }
    };
}
