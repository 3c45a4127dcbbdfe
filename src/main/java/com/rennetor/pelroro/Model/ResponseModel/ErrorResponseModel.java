/*
 * Holds an error type and message and carries them across Android Parcels. writeToParcel writes
 * type then message, and the constructor called by CREATOR reads them back in that order.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

public class ErrorResponseModel implements Parcelable {
    private String type;
    private String message;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public ErrorResponseModel() {
    }

    /**
     * Must read in the order writeToParcel writes: type first, then message. Both are strings, so
     * a swap would not fail but would exchange the values.
     */
    protected ErrorResponseModel(Parcel in) {
        type = in.readString();
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<ErrorResponseModel> CREATOR = new Creator<ErrorResponseModel>() {
        @Override
        public ErrorResponseModel createFromParcel(Parcel in) {
            return new ErrorResponseModel(in);
        }

        @Override
        public ErrorResponseModel[] newArray(int size) {
            return new ErrorResponseModel[size];
        }
    };
}
