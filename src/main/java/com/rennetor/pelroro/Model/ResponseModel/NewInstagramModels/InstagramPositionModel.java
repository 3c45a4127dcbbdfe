/*
 * Holds two string values, x and y, and moves them across Android Parcels. writeToParcel writes x
 * then y, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.rennetor.pelroro.Model.ResponseModel.NewInstagramModels;

import android.os.Parcel;
import android.os.Parcelable;

public class InstagramPositionModel implements Parcelable {
    /**
     * Public constructor for building an instance directly. The protected Parcel constructor
     * exists for CREATOR.
     */
    public InstagramPositionModel(String x, String y) {
        this.x = x;
        this.y = y;
    }

    private String x;
    private String y;

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    /**
     * Reads x before y. Both are strings, so swapping the order would silently exchange the two
     * values without any error.
     */
    protected InstagramPositionModel(Parcel in) {
        x = in.readString();
        y = in.readString();
    }

    public static final Creator<InstagramPositionModel> CREATOR = new Creator<InstagramPositionModel>() {
        @Override
        public InstagramPositionModel createFromParcel(Parcel in) {
            return new InstagramPositionModel(in);
        }

        @Override
        public InstagramPositionModel[] newArray(int size) {
            return new InstagramPositionModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(x);
        parcel.writeString(y);
    }
}
