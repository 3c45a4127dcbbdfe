/*
 * Declares a Parcelable with no state. Its writeToParcel and Parcel constructor are both empty, so
 * a round trip through CREATOR produces a new blank instance.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class PrincipalModel implements Parcelable {

    public PrincipalModel() {
    }

    /**
     * Reads nothing, matching the empty write side.
     */
    protected PrincipalModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrincipalModel> CREATOR = new Creator<PrincipalModel>() {
        @Override
        public PrincipalModel createFromParcel(Parcel in) {
            return new PrincipalModel(in);
        }

        @Override
        public PrincipalModel[] newArray(int size) {
            return new PrincipalModel[size];
        }
    };
}
