/*
 * Holds a badge's name, text colour and two image URLs as strings and carries them through Android
 * Parcels. Writing and reading follow one fixed order: name, textColor, imgURL, imgSmallURL.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class BadgeModel implements Parcelable {
    private String name;
    /**
     * Kept as a string; nothing in this class parses it into a colour value.
     */
    private String textColor;
    private String imgURL;
    private String imgSmallURL;

    public String getName() {
        return name;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getImgURL() {
        return imgURL;
    }

    public String getImgSmallURL() {
        return imgSmallURL;
    }

    public BadgeModel() {
    }

    /**
     * Mirrors writeToParcel. The two URLs are adjacent strings, so swapping their reads would
     * raise no error but would put the small image where the large one is expected.
     */
    protected BadgeModel(Parcel in) {
        name = in.readString();
        textColor = in.readString();
        imgURL = in.readString();
        imgSmallURL = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(textColor);
        dest.writeString(imgURL);
        dest.writeString(imgSmallURL);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances for Android by delegating to the protected Parcel constructor.
     */
    public static final Creator<BadgeModel> CREATOR = new Creator<BadgeModel>() {
        @Override
        public BadgeModel createFromParcel(Parcel in) {
            return new BadgeModel(in);
        }

        @Override
        public BadgeModel[] newArray(int size) {
            return new BadgeModel[size];
        }
    };
}
