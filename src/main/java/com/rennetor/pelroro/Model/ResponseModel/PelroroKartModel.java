/*
 * Holds card data with a number, an activity status, a points value kept as a string and an update
 * flag, and moves it between Android components as a Parcel.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

public class PelroroKartModel implements Parcelable {
    /**
     * The flag and the activity status have no accessors here, yet both go into the Parcel and
     * come back out of it.
     */
    boolean updatePoints;
    String number;
    String activityStatus;
    String points;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag leads the stream as one byte, so the constructor must read that byte before any
        // string. Points stay as text and are never parsed to a number here.
        dest.writeByte(this.updatePoints ? (byte) 1 : (byte) 0);
        dest.writeString(this.number);
        dest.writeString(this.activityStatus);
        dest.writeString(this.points);
    }

    public PelroroKartModel() {
    }

    protected PelroroKartModel(Parcel in) {
        this.updatePoints = in.readByte() != 0;
        this.number = in.readString();
        this.activityStatus = in.readString();
        this.points = in.readString();
    }

    public static final Creator<PelroroKartModel> CREATOR = new Creator<PelroroKartModel>() {
        @Override
        public PelroroKartModel createFromParcel(Parcel source) {
            return new PelroroKartModel(source);
        }

        @Override
        public PelroroKartModel[] newArray(int size) {
            return new PelroroKartModel[size];
        }
    };
}
