/*
 * Describes one banner: its image, link, several display texts, and an optional smart
 * recommendation part given both as raw JSON and as a SmartRecoForBannerCollection object. The
 * class is a Parcelable whose constructor reads fields in the same order writeToParcel writes
 * them. The nullable Boolean flag is packed into a single byte with a three-way code so that null,
 * true and false all survive the round trip. The nested image and recommendation objects are
 * written through their own Parcelable code.
 */
package com.rennetor.pelroro.Model.HomePageModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.SmartRecoModels.SmartRecoForBannerCollection;

public class BannerCollectionModel implements Parcelable {

    private AppMediaModel appMedia;
    private String appLocalizedUrlLink;
    private String appAfterText;
    private String appBeforeText;
    private String appTitle;
    private String appOnText;
    private String appDescription;
    /**
     * Raw recommendation JSON is kept as text alongside the parsed object; the two are parcelled
     * independently, and nothing here keeps them in step.
     */
    private String smartRecoJson;
    /**
     * Starts as false for objects built with the no-arg constructor, but can be null after a
     * setter call or after unparcelling.
     */
    private Boolean isSmartReco=false;
    private SmartRecoForBannerCollection smartRecoForBannerCollection;

    public BannerCollectionModel() {
    }

    protected BannerCollectionModel(Parcel in) {
        this.appMedia = in.readParcelable(AppMediaModel.class.getClassLoader());
        this.appLocalizedUrlLink = in.readString();
        this.appAfterText = in.readString();
        this.appBeforeText = in.readString();
        this.appTitle = in.readString();
        this.appOnText = in.readString();
        this.appDescription = in.readString();
        this.smartRecoJson = in.readString();
        byte tmpIsSmartReco = in.readByte();
        // Decodes the byte written by writeToParcel: 0 gives null, 1 gives true, and any other
        // value, normally 2, gives false.
        this.isSmartReco = tmpIsSmartReco == 0 ? null : tmpIsSmartReco == 1;
        this.smartRecoForBannerCollection = in.readParcelable(SmartRecoForBannerCollection.class.getClassLoader());
    }

    public static final Creator<BannerCollectionModel> CREATOR = new Creator<BannerCollectionModel>() {
        @Override
        public BannerCollectionModel createFromParcel(Parcel in) {
            return new BannerCollectionModel(in);
        }

        @Override
        public BannerCollectionModel[] newArray(int size) {
            return new BannerCollectionModel[size];
        }
    };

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

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public String getSmartRecoJson() {
        return smartRecoJson;
    }

    public void setSmartRecoJson(String smartRecoJson) {
        this.smartRecoJson = smartRecoJson;
    }

    /**
     * setIsSmartReco and setSmartReco both assign the same field, so either one has the same
     * effect.
     */
    public void setIsSmartReco(Boolean smartReco) {
        isSmartReco = smartReco;
    }

    public Boolean getSmartReco() {
        return isSmartReco;
    }

    public void setSmartReco(Boolean smartReco) {
        isSmartReco = smartReco;
    }

    public SmartRecoForBannerCollection getSmartRecoForBannerCollection() {
        return smartRecoForBannerCollection;
    }

    public void setSmartRecoForBannerCollection(SmartRecoForBannerCollection smartRecoForBannerCollection) {
        this.smartRecoForBannerCollection = smartRecoForBannerCollection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.appMedia, flags);
        dest.writeString(this.appLocalizedUrlLink);
        dest.writeString(this.appAfterText);
        dest.writeString(this.appBeforeText);
        dest.writeString(this.appTitle);
        dest.writeString(this.appOnText);
        dest.writeString(this.appDescription);
        dest.writeString(this.smartRecoJson);
        // Byte code for the flag: null writes 0, true writes 1, false writes 2. This must stay in
        // step with the decode in the Parcel constructor.
        dest.writeByte(this.isSmartReco == null ? (byte) 0 : this.isSmartReco ? (byte) 1 : (byte) 2);
        // Written last, so the constructor reads it last; inserting a field before it means
        // changing both sides.
        dest.writeParcelable(this.smartRecoForBannerCollection, flags);
    }

}
