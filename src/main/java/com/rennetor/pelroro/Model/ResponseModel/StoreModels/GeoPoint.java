/*
 * Holds a latitude and longitude as single-precision floats and moves them through an Android
 * Parcel; there are no setters, so within this class only the Parcel constructor assigns them, and
 * a default instance holds 0, 0.
 */
package com.rennetor.pelroro.Model.ResponseModel.StoreModels;

import android.os.Parcel;
import android.os.Parcelable;

public class GeoPoint implements Parcelable {
    private float latitude;
    private float longitude;

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public GeoPoint() {
    }

    protected GeoPoint(Parcel in) {
        // Latitude is read before longitude, mirroring writeToParcel.
        latitude = in.readFloat();
        longitude = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(latitude);
        dest.writeFloat(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GeoPoint> CREATOR = new Creator<GeoPoint>() {
        @Override
        public GeoPoint createFromParcel(Parcel in) {
            return new GeoPoint(in);
        }

        @Override
        public GeoPoint[] newArray(int size) {
            return new GeoPoint[size];
        }
    };
}
