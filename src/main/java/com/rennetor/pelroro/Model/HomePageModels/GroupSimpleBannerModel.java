/*
 * Models a group of simple banners with an orientation flag, before and after texts and a string
 * order number, and supports Parcelable transfer. writeToParcel and the Parcel constructor use the
 * same order: banner list, orientation flag, before text, after text, order number. The boxed
 * orientation flag goes through writeValue/readValue, so a null stays null.
 */
package com.rennetor.pelroro.Model.HomePageModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupSimpleBannerModel implements Parcelable {
    private String orderNumber;
    /**
     * Package-private, unlike the other fields, so classes in this package can read or assign it
     * directly without the getter.
     */
    List<BannerCollectionModel> bannerCollection;
    private Boolean isHorizontal;
    private String appBeforeText;
    private String appAfterText;

    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Parses the stored text, so "4" gives 4; a null or non-integer value throws
     * NumberFormatException.
     */
    public Integer getOrderNumberInt() {
        return Integer.parseInt(orderNumber);
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public List<BannerCollectionModel> getBannerCollection() {
        return bannerCollection;
    }

    public void setBannerCollection(List<BannerCollectionModel> bannerCollection) {
        this.bannerCollection = bannerCollection;
    }

    public Boolean getHorizontal() {
        return isHorizontal;
    }

    public void setHorizontal(Boolean horizontal) {
        isHorizontal = horizontal;
    }

    public String getAppBeforeText() {
        return appBeforeText;
    }

    public void setAppBeforeText(String appBeforeText) {
        this.appBeforeText = appBeforeText;
    }

    public String getAppAfterText() {
        return appAfterText;
    }

    public void setAppAfterText(String appAfterText) {
        this.appAfterText = appAfterText;
    }

    public GroupSimpleBannerModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each banner is written by BannerCollectionModel's own parcel code, including its
        // one-byte smart recommendation flag, and read back by createTypedArrayList in the
        // constructor.
        dest.writeTypedList(this.bannerCollection);
        dest.writeValue(this.isHorizontal);
        dest.writeString(this.appBeforeText);
        dest.writeString(this.appAfterText);
        dest.writeString(this.orderNumber);
    }

    protected GroupSimpleBannerModel(Parcel in) {
        this.bannerCollection = in.createTypedArrayList(BannerCollectionModel.CREATOR);
        this.isHorizontal = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.appBeforeText = in.readString();
        this.appAfterText = in.readString();
        this.orderNumber = in.readString();
    }

    public static final Creator<GroupSimpleBannerModel> CREATOR = new Creator<GroupSimpleBannerModel>() {
        @Override
        public GroupSimpleBannerModel createFromParcel(Parcel source) {
            return new GroupSimpleBannerModel(source);
        }

        @Override
        public GroupSimpleBannerModel[] newArray(int size) {
            return new GroupSimpleBannerModel[size];
        }
    };
}
