/*
 * Holds an image's format and URL as strings and moves them through Android Parcels. writeToParcel
 * writes format then url, and the Parcel constructor reads them back in that order.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageModel implements Parcelable {
    private String format;
    private String url;

    public String getFormat() {
        return format;
    }

    public String getUrl() {
        return url;
    }

    public ImageModel() {
    }

    /**
     * Must read format before url. Both are strings, so a reversed order would not fail but would
     * swap their values.
     */
    protected ImageModel(Parcel in) {
        format = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(format);
        dest.writeString(url);
    }

    /**
     * Returns zero because nothing written is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            return new ImageModel(in);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };
}
