/*
 * Holds a carousel section: a list of banners plus its transition settings and an order number
 * kept as a string. getOrderNumberInt turns that string into an int for callers that need a
 * numeric order. The Parcelable pair writes and reads the banner list first and the order number
 * last. The nullable autoTransition Boolean is sent through writeValue/readValue so that null is
 * preserved.
 */
package com.rennetor.pelroro.Model.HomePageModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CmsCarouselComponents implements Parcelable {
    private List<BannerCollectionModel> appSimpleBannerCollection;
    private Boolean autoTransition;
    private String transitionDuration;
    private String transition;
    private String orderNumber;

    public List<BannerCollectionModel> getAppSimpleBannerCollection() {
        return appSimpleBannerCollection;
    }

    public void setAppSimpleBannerCollection(List<BannerCollectionModel> appSimpleBannerCollection) {
        this.appSimpleBannerCollection = appSimpleBannerCollection;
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

    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Throws NumberFormatException when orderNumber is null or not an integer: "2" gives 2, but
     * "2a" throws.
     */
    public Integer getOrderNumberInt() {
        return Integer.parseInt(orderNumber);
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public CmsCarouselComponents() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the list size and then each banner via
        // BannerCollectionModel.writeToParcel. A null list is recorded as such, so
        // createTypedArrayList returns null for it.
        dest.writeTypedList(this.appSimpleBannerCollection);
        // writeValue tags the value with its type, which lets a null Boolean come back as null
        // instead of failing.
        dest.writeValue(this.autoTransition);
        dest.writeString(this.transitionDuration);
        dest.writeString(this.transition);
        dest.writeString(this.orderNumber);
    }

    protected CmsCarouselComponents(Parcel in) {
        this.appSimpleBannerCollection = in.createTypedArrayList(BannerCollectionModel.CREATOR);
        this.autoTransition = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.transitionDuration = in.readString();
        this.transition = in.readString();
        this.orderNumber = in.readString();
    }

    public static final Creator<CmsCarouselComponents> CREATOR = new Creator<CmsCarouselComponents>() {
        @Override
        public CmsCarouselComponents createFromParcel(Parcel source) {
            return new CmsCarouselComponents(source);
        }

        @Override
        public CmsCarouselComponents[] newArray(int size) {
            return new CmsCarouselComponents[size];
        }
    };
}
