/*
 * Holds one image's address, size, alternative text and format as strings, and turns the size
 * strings into numbers on request. The Int getters parse strictly and throw on a missing or
 * non-numeric value. The Double getters fall back to 0.0 when the field is null, and getRatio
 * builds on them. Instances move between Android components through the Parcelable pair
 * writeToParcel and the Parcel constructor, which must read fields in the same order they are
 * written.
 */
package com.rennetor.pelroro.Model.HomePageModels;

import android.os.Parcel;
import android.os.Parcelable;

public class AppMediaModel implements Parcelable {
    String  width;
    String  height;
    String  url;
    String  altText;
    String  format;



    public String getWidth() {
        return width;
    }

    /**
     * Integer.parseInt throws NumberFormatException when width is null or not a whole number such
     * as "800.5", so callers need width set to a plain integer string.
     */
    public Integer getWidthInt() {
        return Integer.parseInt(width);
    }

    /**
     * Only null is treated as missing; an empty or non-numeric string still makes
     * Double.parseDouble throw.
     */
    public Double getWidthDouble() {
        if (width != null)
            return Double.parseDouble(width);
        else return 0.0;
    }

    public Double getHeightDouble() {
        if (height != null)
            return Double.parseDouble(height);
        else return 0.0;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public Integer getHeightInt() {
        return Integer.parseInt(height);
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAltText() {
        return altText;
    }

    public void setAltText(String altText) {
        this.altText = altText;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public AppMediaModel() {
    }

    public AppMediaModel(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is url, width, height, altText, format, and the Parcel constructor below
        // reads in this exact order, so a change to one must be mirrored in the other.
        dest.writeString(this.url);
        dest.writeString(this.width);
        dest.writeString(this.height);
        dest.writeString(this.altText);
        dest.writeString(this.format);
    }

    protected AppMediaModel(Parcel in) {
        this.url = in.readString();
        this.width = in.readString();
        this.height = in.readString();
        this.altText = in.readString();
        this.format = in.readString();
    }

    public static final Creator<AppMediaModel> CREATOR = new Creator<AppMediaModel>() {
        @Override
        public AppMediaModel createFromParcel(Parcel source) {
            return new AppMediaModel(source);
        }

        @Override
        public AppMediaModel[] newArray(int size) {
            return new AppMediaModel[size];
        }
    };

    /**
     * Height over width: height "600" and width "800" give 0.75. A null width becomes a 0.0
     * divisor, which under floating-point rules yields Infinity or NaN rather than an exception.
     */
    public double getRatio() {
        return getHeightDouble() / getWidthDouble();
    }

}
