/*
 * Holds a single formatted total string and carries it through Android Parcels via writeToParcel
 * and the Parcel constructor that CREATOR calls.
 */
package com.rennetor.pelroro.Model.ResponseModel.BasketModels;

import android.os.Parcel;
import android.os.Parcelable;

public class SubTotalModel implements Parcelable {
    /**
     * Stored as a String, so nothing in this class parses it or computes with it.
     */
    private String formattedValue;

    public String getFormattedValue() {
        return formattedValue;
    }

    public SubTotalModel() {
    }

    /**
     * Reads exactly one string, matching the single write in writeToParcel.
     */
    protected SubTotalModel(Parcel in) {
        formattedValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formattedValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubTotalModel> CREATOR = new Creator<SubTotalModel>() {
        @Override
        public SubTotalModel createFromParcel(Parcel in) {
            return new SubTotalModel(in);
        }

        @Override
        public SubTotalModel[] newArray(int size) {
            return new SubTotalModel[size];
        }
    };
}
