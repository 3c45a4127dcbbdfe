/*
 * Implements Parcelable for a type with no state. The write and read sides are both empty, so a
 * Parcel round trip through CREATOR consumes no bytes and yields a fresh object.
 */
package com.rennetor.pelroro.Model.ResponseModel.InstagramModels;

import android.os.Parcel;
import android.os.Parcelable;

public class LowResolutionModel implements Parcelable {

    public LowResolutionModel() {
    }

    /**
     * Reads nothing, matching the empty writeToParcel. A field added later must be written there
     * and read here in the same order.
     */
    protected LowResolutionModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LowResolutionModel> CREATOR = new Creator<LowResolutionModel>() {
        @Override
        public LowResolutionModel createFromParcel(Parcel in) {
            return new LowResolutionModel(in);
        }

        @Override
        public LowResolutionModel[] newArray(int size) {
            return new LowResolutionModel[size];
        }
    };
}
