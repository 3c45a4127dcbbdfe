/*
 * Holds a section that pairs product sliders with a banner: the slider entries, a static-banner
 * flag, before and after texts, a position kept as text and a banner collection. writeToParcel and
 * the Parcel constructor handle the six fields in one shared order, with the flag packed into a
 * single byte, and CREATOR rebuilds instances from that. Within this class, appBannerCollection is
 * assigned only by the Parcel constructor.
 */
package com.rennetor.pelroro.Model.HomePageModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SimpleBannerProductSliders implements Parcelable {
    private List<AppProductSliderModel> appProductSlider;
    /**
     * A primitive, so it starts as false and can never be null.
     */
    private boolean isStaticBanner;

    public boolean isStaticBanner() {
        return isStaticBanner;
    }

    public void setStaticBanner(boolean staticBanner) {
        isStaticBanner = staticBanner;
    }


    public String getAppBannerAfterText() {
        return appBannerAfterText;
    }

    public void setAppBannerAfterText(String appBannerAfterText) {
        this.appBannerAfterText = appBannerAfterText;
    }

    public String getAppBannerBeforeText() {
        return appBannerBeforeText;
    }

    public void setAppBannerBeforeText(String appBannerBeforeText) {
        this.appBannerBeforeText = appBannerBeforeText;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
    /**
     * Parses orderNumber to a primitive int on every call, for example "2" gives 2. Null or
     * non-numeric text throws NumberFormatException.
     */
    public int getOrderNumberInt() {
        return Integer.parseInt(orderNumber);
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public List<BannerCollectionModel> getAppBannerCollection() {
        return appBannerCollection;
    }

    private String appBannerAfterText;
    private String appBannerBeforeText;
    private String orderNumber;
    private List<BannerCollectionModel> appBannerCollection;

    public List<AppProductSliderModel> getAppProductSlider() {
        return appProductSlider;
    }

    public void setAppProductSlider(List<AppProductSliderModel> appProductSlider) {
        this.appProductSlider = appProductSlider;
    }

    /**
     * Leaves the lists and strings null and the flag false.
     */
    public SimpleBannerProductSliders() {
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(appProductSlider);
        // Writes true as 1 and false as 0. The reader treats any nonzero byte as true.
        parcel.writeByte(isStaticBanner ? (byte) 1 : (byte) 0);
        parcel.writeString(appBannerAfterText);
        parcel.writeString(appBannerBeforeText);
        parcel.writeString(orderNumber);
        parcel.writeTypedList(appBannerCollection);
    }

    /**
     * Reads the six fields in writeToParcel's order; the byte must be read second, between the two
     * lists and the strings.
     */
    protected SimpleBannerProductSliders(Parcel in) {
        appProductSlider = in.createTypedArrayList(AppProductSliderModel.CREATOR);
        isStaticBanner = in.readByte() != 0;
        appBannerAfterText = in.readString();
        appBannerBeforeText = in.readString();
        orderNumber = in.readString();
        appBannerCollection = in.createTypedArrayList(BannerCollectionModel.CREATOR);
    }

    public static final Creator<SimpleBannerProductSliders> CREATOR = new Creator<SimpleBannerProductSliders>() {
        @Override
        public SimpleBannerProductSliders createFromParcel(Parcel in) {
            return new SimpleBannerProductSliders(in);
        }

        @Override
        public SimpleBannerProductSliders[] newArray(int size) {
            return new SimpleBannerProductSliders[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
