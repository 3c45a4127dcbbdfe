/*
 * Holds one link entry: a query string, an optional Boolean flag, a name and a URL. It writes them
 * to a Parcel as mobileQuery, flag byte, linkName, url and reads them back in the same order. The
 * flag uses a one-byte, three-state code so that a null value survives the round trip.
 */
package com.rennetor.pelroro.Model.ResponseModel.SettingsModel;

import android.os.Parcel;
import android.os.Parcelable;

public class LinksModel implements Parcelable {
    String mobileQuery;
    Boolean haveImageAndTitle;
    String linkName;
    String url;

    public String getLinkName() {
        return linkName;
    }

    protected LinksModel(Parcel in) {
        mobileQuery = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte tmpHaveImageAndTitle = in.readByte();
        haveImageAndTitle = tmpHaveImageAndTitle == 0 ? null : tmpHaveImageAndTitle == 1;
        linkName = in.readString();
        url = in.readString();
    }

    public static final Creator<LinksModel> CREATOR = new Creator<LinksModel>() {
        @Override
        public LinksModel createFromParcel(Parcel in) {
            return new LinksModel(in);
        }

        @Override
        public LinksModel[] newArray(int size) {
            return new LinksModel[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mobileQuery);
        // For haveImageAndTitle equal to Boolean.FALSE, the nested ternary writes 2. On read, 2 is
        // neither 0 nor 1, so the field becomes false again. A null flag writes 0 and comes back
        // null.
        parcel.writeByte((byte) (haveImageAndTitle == null ? 0 : haveImageAndTitle ? 1 : 2));
        parcel.writeString(linkName);
        parcel.writeString(url);
    }
}
