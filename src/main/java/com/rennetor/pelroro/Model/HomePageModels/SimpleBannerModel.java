/*
 * Holds one banner: three separate media slots, a link, several display texts, a description, a
 * text position and an optional express flag. writeToParcel and the Parcel constructor handle the
 * fields in the same order. The nullable Boolean comes last, packed into one byte that keeps null,
 * true and false apart. Any added or moved field must be mirrored in both places.
 * getOrderNumberInt parses the position text on demand.
 */
package com.rennetor.pelroro.Model.HomePageModels;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleBannerModel implements Parcelable {
    private AppMediaModel appMedia;
    private String appLocalizedUrlLink;
    private String appAfterText;
    private String appBeforeText;
    private String appTitle;
    private String appOnText;
    private String orderNumber;

    /**
     * Independent of appMedia. It is parceled in the second media slot, right after
     * appDescription.
     */
    private AppMediaModel media;

    public AppMediaModel getAppImage() {
        return appImage;
    }

    /**
     * Third media slot, parceled after media and just before the express flag byte.
     */
    private AppMediaModel appImage;

    public Boolean getAppExpressBanner() {
        return isAppExpressBanner;
    }

    public void setAppExpressBanner(Boolean appExpressBanner) {
        isAppExpressBanner = appExpressBanner;
    }

    /**
     * Boxed so that, besides true and false, it can also be null. The parcel encoding keeps all
     * three states.
     */
    private Boolean isAppExpressBanner;

    public void setAppImage(AppMediaModel appImage) {
        this.appImage = appImage;
    }

    /**
     * Declared among the accessors but parceled right after orderNumber, as the last of the seven
     * strings.
     */
    private String appDescription;

    /**
     * Static accessor that returns the same CREATOR instance.
     */
    public static Creator<SimpleBannerModel> getCREATOR() {
        return CREATOR;
    }

    public AppMediaModel getAppMedia() {
        return appMedia;
    }

    public void setAppMedia(AppMediaModel appMedia) {
        this.appMedia = appMedia;
    }

    public String getAppLocalizedUrlLink() {
        return appLocalizedUrlLink;
    }

    public void setAppLocalizedUrlLink(String appLocalizedUrlLink) {
        this.appLocalizedUrlLink = appLocalizedUrlLink;
    }

    public String getAppAfterText() {
        return appAfterText;
    }

    public void setAppAfterText(String appAfterText) {
        this.appAfterText = appAfterText;
    }

    public String getAppBeforeText() {
        return appBeforeText;
    }

    public void setAppBeforeText(String appBeforeText) {
        this.appBeforeText = appBeforeText;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public String getAppOnText() {
        return appOnText;
    }

    public void setAppOnText(String appOnText) {
        this.appOnText = appOnText;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Parses orderNumber on every call, for example "10" gives 10. Null or non-numeric text throws
     * NumberFormatException.
     */
    public Integer getOrderNumberInt() {
        return Integer.parseInt(orderNumber);
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public AppMediaModel getMedia() {
        return media;
    }

    public void setMedia(AppMediaModel media) {
        this.media = media;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    /**
     * Leaves every field null, including isAppExpressBanner, which writeToParcel then stores as 0.
     */
    public SimpleBannerModel() {
    }

    /**
     * The read order must match writeToParcel exactly: one media object, seven strings, two more
     * media objects, then the flag byte.
     */
    protected SimpleBannerModel(Parcel in) {
        appMedia = in.readParcelable(AppMediaModel.class.getClassLoader());
        appLocalizedUrlLink = in.readString();
        appAfterText = in.readString();
        appBeforeText = in.readString();
        appTitle = in.readString();
        appOnText = in.readString();
        orderNumber = in.readString();
        appDescription = in.readString();
        media = in.readParcelable(AppMediaModel.class.getClassLoader());
        appImage = in.readParcelable(AppMediaModel.class.getClassLoader());
        // 0 = null, 1 = true, anything else = false
        byte tmpIsAppExpressBanner = in.readByte();
        isAppExpressBanner = tmpIsAppExpressBanner == 0 ? null : tmpIsAppExpressBanner == 1;
    }

    public static final Creator<SimpleBannerModel> CREATOR = new Creator<SimpleBannerModel>() {
        @Override
        public SimpleBannerModel createFromParcel(Parcel in) {
            return new SimpleBannerModel(in);
        }

        @Override
        public SimpleBannerModel[] newArray(int size) {
            return new SimpleBannerModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is forwarded to each of the three nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(appMedia, i);
        parcel.writeString(appLocalizedUrlLink);
        parcel.writeString(appAfterText);
        parcel.writeString(appBeforeText);
        parcel.writeString(appTitle);
        parcel.writeString(appOnText);
        parcel.writeString(orderNumber);
        parcel.writeString(appDescription);
        parcel.writeParcelable(media, i);
        parcel.writeParcelable(appImage, i);
        // Null is written as 0, true as 1 and false as 2. The reader maps 2 back to false, so a
        // round trip returns the same value, including null.
        parcel.writeByte((byte) (isAppExpressBanner == null ? 0 : isAppExpressBanner ? 1 : 2));
    }
}
