/*
 * Holds one web story section: its title, its position kept as text and a list of grouped entries.
 * writeToParcel writes the list, then orderNumber, then title. The Parcel constructor, called by
 * CREATOR, reads them in that same order. getOrderNumberInt turns the position text into a number.
 */
package com.rennetor.pelroro.Model.HomePageModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WebStoryComponentsModel implements Parcelable {
    private List<CustomComponentGroupList> customComponentGroupList;
    private String orderNumber;
    private String title;

    /**
     * The only constructor. Its read order must match writeToParcel's. The list is built with
     * CustomComponentGroupList.CREATOR and is null if it was written as null.
     */
    protected WebStoryComponentsModel(Parcel in) {
        customComponentGroupList = in.createTypedArrayList(CustomComponentGroupList.CREATOR);
        orderNumber = in.readString();
        title = in.readString();
    }

    /**
     * Parses orderNumber on every call, for example "5" gives 5. Null or text such as "5a" throws
     * NumberFormatException.
     */
    public Integer getOrderNumberInt(){
        return Integer.parseInt(orderNumber);
    }

    public static final Creator<WebStoryComponentsModel> CREATOR = new Creator<WebStoryComponentsModel>() {
        @Override
        public WebStoryComponentsModel createFromParcel(Parcel in) {
            return new WebStoryComponentsModel(in);
        }

        @Override
        public WebStoryComponentsModel[] newArray(int size) {
            return new WebStoryComponentsModel[size];
        }
    };

    public List<CustomComponentGroupList> getCustomComponentGroupList() {
        return customComponentGroupList;
    }

    public void setCustomComponentGroupList(List<CustomComponentGroupList> customComponentGroupList) {
        this.customComponentGroupList = customComponentGroupList;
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
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(customComponentGroupList);
        parcel.writeString(orderNumber);
        parcel.writeString(title);
    }
}
