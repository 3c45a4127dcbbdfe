/*
 * Describes one custom content item: an image, a query string, a code, title, link, description,
 * HTML content and a text position. Beyond holding these values, it supports Parcelable transfer.
 * writeToParcel puts the image first through AppMediaModel's own parcel code and then seven
 * strings, and the Parcel constructor reads them back in the same order. List-level readers such
 * as createTypedArrayList call the CREATOR once for each item.
 */
package com.rennetor.pelroro.Model.HomePageModels;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomComponentItemList implements Parcelable {
    private AppMediaModel appMedia;
    private String appQuery;
    private String code;
    private String title;
    private String url;
    private String description;
    private String htmlContent;
    private String textPosition;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null image is written as null by writeParcelable and read back as null, so appMedia is
        // optional across the round trip.
        dest.writeParcelable(this.appMedia, flags);
        // The seven strings follow in declaration order. Adding, removing or reordering one here
        // without the same change in the constructor shifts every later field.
        dest.writeString(this.appQuery);
        dest.writeString(this.code);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.description);
        dest.writeString(this.htmlContent);
        dest.writeString(this.textPosition);
    }

    protected CustomComponentItemList(Parcel in) {
        // The class loader lets the parcel locate AppMediaModel's CREATOR for the nested image.
        this.appMedia = in.readParcelable(AppMediaModel.class.getClassLoader());
        this.appQuery = in.readString();
        this.code = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.description = in.readString();
        this.htmlContent = in.readString();
        this.textPosition = in.readString();
    }

    public static final Creator<CustomComponentItemList> CREATOR = new Creator<CustomComponentItemList>() {
        @Override
        public CustomComponentItemList createFromParcel(Parcel source) {
            return new CustomComponentItemList(source);
        }

        @Override
        public CustomComponentItemList[] newArray(int size) {
            return new CustomComponentItemList[size];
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public String getTextPosition() {
        return textPosition;
    }

    public void setTextPosition(String textPosition) {
        this.textPosition = textPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
