/*
 * Holds one item of a custom component: a media object plus query, code, text-position and title
 * strings, transported as a Parcelable. The only constructor takes a Parcel, so instances come
 * from CREATOR and can then be changed through the setters. The field order in writeToParcel
 * (media, query, code, text position, title) is the contract that the Parcel constructor reads
 * back.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.HomePageModels.AppMediaModel;

public class CustomComponentItems implements Parcelable {
    private AppMediaModel appMedia;
    private String appQuery;
    private String code;
    private String textPosition;
    private String title;

    public String getTextPosition() {
        return textPosition;
    }

    public void setTextPosition(String textPosition) {
        this.textPosition = textPosition;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static getter that returns the same CREATOR field, for callers that reach it through a
     * method.
     */
    public static Creator<CustomComponentItems> getCREATOR() {
        return CREATOR;
    }

    /**
     * createTypedArrayList in NonDenimCategoryComponents calls this through CREATOR once per list
     * element. Each item's bytes must therefore be consumed exactly as they were written, or the
     * next item would start reading in the middle of this one.
     */
    protected CustomComponentItems(Parcel in) {
        appMedia = in.readParcelable(AppMediaModel.class.getClassLoader());
        appQuery = in.readString();
        code = in.readString();
        textPosition = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(appMedia, flags);
        dest.writeString(appQuery);
        dest.writeString(code);
        dest.writeString(textPosition);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomComponentItems> CREATOR = new Creator<CustomComponentItems>() {
        @Override
        public CustomComponentItems createFromParcel(Parcel in) {
            return new CustomComponentItems(in);
        }

        @Override
        public CustomComponentItems[] newArray(int size) {
            return new CustomComponentItems[size];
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
