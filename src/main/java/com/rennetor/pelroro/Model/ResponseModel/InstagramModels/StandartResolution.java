/*
 * Provides a stateless Parcelable whose writeToParcel and Parcel constructor do nothing, so
 * CREATOR rebuilds it as a new empty instance.
 */
package com.rennetor.pelroro.Model.ResponseModel.InstagramModels;

import android.os.Parcel;
import android.os.Parcelable;

public class StandartResolution implements Parcelable {

    public StandartResolution() {
    }

    protected StandartResolution(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * newArray only allocates the array, and each slot starts as null; createFromParcel builds one
     * instance per call and fills none of these slots itself.
     */
    public static final Creator<StandartResolution> CREATOR = new Creator<StandartResolution>() {
        @Override
        public StandartResolution createFromParcel(Parcel in) {
            return new StandartResolution(in);
        }

        @Override
        public StandartResolution[] newArray(int size) {
            return new StandartResolution[size];
        }
    };
}
