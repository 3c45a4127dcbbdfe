/*
 * Models a slider section with a banner list, transition options and a string order number, and is
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor use
 * the same field sequence: banners, auto-transition flag, duration, transition, order number.
 * getOrderNumberInt is the numeric view of the stored order string.
 */
package com.rennetor.pelroro.Model.HomePageModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CmsSliderModel implements Parcelable {
    private String orderNumber;
    private List<BannerCollectionModel> bannerCollection;
    private Boolean autoTransition;
    private String transitionDuration;
    private String transition;

    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Relies on orderNumber holding a whole number as text, so "5" gives 5; null or any other text
     * throws NumberFormatException.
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

    public Boolean getAutoTransition() {
        return autoTransition;
    }

    public void setAutoTransition(Boolean autoTransition) {
        this.autoTransition = autoTransition;
    }

    public String getTransitionDuration() {
        return transitionDuration;
    }

    public void setTransitionDuration(String transitionDuration) {
        this.transitionDuration = transitionDuration;
    }

    public String getTransition() {
        return transition;
    }

    public void setTransition(String transition) {
        this.transition = transition;
    }

    public CmsSliderModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each banner is written with BannerCollectionModel's own parcel code, and
        // createTypedArrayList in the constructor rebuilds them through its CREATOR, so the field
        // orders of both classes matter here.
        dest.writeTypedList(this.bannerCollection);
        dest.writeValue(this.autoTransition);
        dest.writeString(this.transitionDuration);
        dest.writeString(this.transition);
        dest.writeString(this.orderNumber);
    }

    protected CmsSliderModel(Parcel in) {
        this.bannerCollection = in.createTypedArrayList(BannerCollectionModel.CREATOR);
        // readValue returns whatever writeValue stored, including null, which is why the field is
        // the boxed Boolean.
        this.autoTransition = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.transitionDuration = in.readString();
        this.transition = in.readString();
        this.orderNumber = in.readString();
    }

    public static final Creator<CmsSliderModel> CREATOR = new Creator<CmsSliderModel>() {
        @Override
        public CmsSliderModel createFromParcel(Parcel source) {
            return new CmsSliderModel(source);
        }

        @Override
        public CmsSliderModel[] newArray(int size) {
            return new CmsSliderModel[size];
        }
    };
}
