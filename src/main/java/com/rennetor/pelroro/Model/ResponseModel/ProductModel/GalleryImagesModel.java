/*
 * Holds three image URLs, main, thumbnail and large, as strings and carries them through Android
 * Parcels. writeToParcel and the constructor called by CREATOR write and read them in that order.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class GalleryImagesModel implements Parcelable {
    private String main;
    private String thumbnail;
    private String large;

    public String getLarge() {
        return large;
    }

    public String getMain() {
        return main;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public GalleryImagesModel() {
    }

    /**
     * Reads main, thumbnail, large, matching writeToParcel rather than the getter order. Reading
     * large second would give it the thumbnail value.
     */
    protected GalleryImagesModel(Parcel in) {
        main = in.readString();
        thumbnail = in.readString();
        large = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(main);
        dest.writeString(thumbnail);
        dest.writeString(large);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to recreate instances.
     */
    public static final Creator<GalleryImagesModel> CREATOR = new Creator<GalleryImagesModel>() {
        @Override
        public GalleryImagesModel createFromParcel(Parcel in) {
            return new GalleryImagesModel(in);
        }

        @Override
        public GalleryImagesModel[] newArray(int size) {
            return new GalleryImagesModel[size];
        }
    };
}
