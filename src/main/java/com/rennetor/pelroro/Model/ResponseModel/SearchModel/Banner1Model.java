/*
 * Describes one banner as a media object plus two strings, a query and a code, so that it can
 * travel inside Intents or Bundles as a Parcelable. It is built either through the public
 * constructor or from a Parcel via CREATOR, and both parcel methods use the same fixed order:
 * media, query, code.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.HomePageModels.AppMediaModel;

public class Banner1Model implements Parcelable {
    private AppMediaModel appMedia;
    private String appQuery;
    private String code;

    public Banner1Model(AppMediaModel appMedia, String appQuery, String code) {
        this.appMedia = appMedia;
        this.appQuery = appQuery;
        this.code = code;
    }

    protected Banner1Model(Parcel in) {
        // Reading with AppMediaModel's class loader lets the nested parcelable resolve.
        // writeParcelable stores a null marker for a null media, so a missing media reads back
        // here as null.
        appMedia = in.readParcelable(AppMediaModel.class.getClassLoader());
        appQuery = in.readString();
        code = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(appMedia, flags);
        dest.writeString(appQuery);
        dest.writeString(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Banner1Model> CREATOR = new Creator<Banner1Model>() {
        @Override
        public Banner1Model createFromParcel(Parcel in) {
            return new Banner1Model(in);
        }

        @Override
        public Banner1Model[] newArray(int size) {
            return new Banner1Model[size];
        }
    };

    public AppMediaModel getAppMedia() {
        return appMedia;
    }

    public void setAppMedia(AppMediaModel appMedia) {
        this.appMedia = appMedia;
    }

    public String getAppQuery() {
        return appQuery;
    }

    public void setAppQuery(String appQuery) {
        this.appQuery = appQuery;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
