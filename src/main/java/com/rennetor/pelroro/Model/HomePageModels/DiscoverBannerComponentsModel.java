/*
 * Holds a discover banner section: a list of custom items with a title, description, HTML content
 * and a string order number. getOrderNumberInt gives the order as an int. The class is Parcelable;
 * it writes the item list first and then four strings, in the order the Parcel constructor reads
 * them.
 */
package com.rennetor.pelroro.Model.HomePageModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DiscoverBannerComponentsModel implements Parcelable {
    private List<CustomComponentItemList> customComponentItems;
    private String description;
    private String htmlContent;
    private String orderNumber;
    private String title;

    /**
     * Integer.parseInt throws NumberFormatException for a null or non-integer orderNumber; "10"
     * gives 10.
     */
    public Integer getOrderNumberInt() {
        return Integer.parseInt(orderNumber);
    }

    protected DiscoverBannerComponentsModel(Parcel in) {
        // Items are rebuilt through CustomComponentItemList.CREATOR, so this list depends on that
        // class keeping its write and read orders matched.
        this.customComponentItems = in.createTypedArrayList(CustomComponentItemList.CREATOR);
        this.description = in.readString();
        this.htmlContent = in.readString();
        this.orderNumber = in.readString();
        this.title = in.readString();
    }

    public static final Creator<DiscoverBannerComponentsModel> CREATOR = new Creator<DiscoverBannerComponentsModel>() {
        @Override
        public DiscoverBannerComponentsModel createFromParcel(Parcel in) {
            return new DiscoverBannerComponentsModel(in);
        }

        @Override
        public DiscoverBannerComponentsModel[] newArray(int size) {
            return new DiscoverBannerComponentsModel[size];
        }
    };

    public List<CustomComponentItemList> getCustomComponentItems() {
        return customComponentItems;
    }

    public void setCustomComponentItems(List<CustomComponentItemList> customComponentItems) {
        this.customComponentItems = customComponentItems;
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

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is items, description, htmlContent, orderNumber, title, and it must match the
        // constructor; the field declarations follow the same sequence.
        dest.writeTypedList(this.customComponentItems);
        dest.writeString(this.description);
        dest.writeString(this.htmlContent);
        dest.writeString(this.orderNumber);
        dest.writeString(this.title);
    }
}
