/*
 * Holds a badge code with small and full image URLs and carries them across Android Parcels. The
 * write and read sides share the order code, imgSmallURL, imgURL. This differs from the getter
 * order, but only the write and read order matters for the round trip.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailBadgeListModel implements Parcelable {
    private String code;
    private String imgSmallURL;
    private String imgURL;

    public DetailBadgeListModel() {
    }

    /**
     * Reads the small URL before the full one, exactly as writeToParcel writes them. Swapping the
     * order on either side would silently exchange the two URLs.
     */
    protected DetailBadgeListModel(Parcel in) {
        code = in.readString();
        imgSmallURL = in.readString();
        imgURL = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getImgSmallURL() {
        return imgSmallURL;
    }

    public String getImgURL() {
        return imgURL;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(imgSmallURL);
        dest.writeString(imgURL);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DetailBadgeListModel> CREATOR = new Creator<DetailBadgeListModel>() {
        @Override
        public DetailBadgeListModel createFromParcel(Parcel in) {
            return new DetailBadgeListModel(in);
        }

        @Override
        public DetailBadgeListModel[] newArray(int size) {
            return new DetailBadgeListModel[size];
        }
    };
}
