/*
 * Carries two strings, points and number, and writes them to a Parcel with points before number.
 * The Parcel constructor reads them back in that order.
 */
package com.rennetor.pelroro.Model.ResponseModel.BasketModels;

import android.os.Parcel;
import android.os.Parcelable;

public class GetPointsForCartModel implements Parcelable {

    /**
     * Points is kept as a string rather than a number, so any arithmetic on it needs parsing by
     * the caller.
     */
    private String points;
    private String number;

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.points);
        dest.writeString(this.number);
    }

    /**
     * The no-arg constructor allows an empty instance to be built and filled through the setters.
     */
    public GetPointsForCartModel() {
    }

    /**
     * Reads points and then number; either one comes back null if null was written.
     */
    protected GetPointsForCartModel(Parcel in) {
        this.points = in.readString();
        this.number = in.readString();
    }

    public static final Creator<GetPointsForCartModel> CREATOR = new Creator<GetPointsForCartModel>() {
        @Override
        public GetPointsForCartModel createFromParcel(Parcel source) {
            return new GetPointsForCartModel(source);
        }

        @Override
        public GetPointsForCartModel[] newArray(int size) {
            return new GetPointsForCartModel[size];
        }
    };
}
