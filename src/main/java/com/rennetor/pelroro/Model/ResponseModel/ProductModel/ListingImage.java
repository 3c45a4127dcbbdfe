/*
 * Holds a single image URL string and carries it through Android Parcels via writeToParcel and the
 * constructor that CREATOR calls.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class ListingImage implements Parcelable {
    private String url;

    public String getUrl() {
        return url;
    }

    public ListingImage() {
    }

    /**
     * Reads the one string written by writeToParcel; a null url is restored as null.
     */
    protected ListingImage(Parcel in) {
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * newArray returns an array of null slots; createFromParcel builds one instance per call.
     */
    public static final Creator<ListingImage> CREATOR = new Creator<ListingImage>() {
        @Override
        public ListingImage createFromParcel(Parcel in) {
            return new ListingImage(in);
        }

        @Override
        public ListingImage[] newArray(int size) {
            return new ListingImage[size];
        }
    };
}
