/*
 * Groups a titled, coded list of CustomComponentItemList entries and carries it across Android
 * component boundaries as a Parcelable. writeToParcel sends the fields as code, item list, title,
 * and the Parcel constructor reads them back in that order. Each item is handled by
 * CustomComponentItemList's own parcel code.
 */
package com.rennetor.pelroro.Model.HomePageModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CustomComponentGroupList implements Parcelable {
    private String code;
    private List<CustomComponentItemList> customComponentItemList;
    private String title;

    protected CustomComponentGroupList(Parcel in) {
        this.code = in.readString();
        // createTypedArrayList uses the item class's CREATOR for every element and returns null
        // when writeTypedList was given a null list.
        this.customComponentItemList = in.createTypedArrayList(CustomComponentItemList.CREATOR);
        this.title = in.readString();
    }

    public static final Creator<CustomComponentGroupList> CREATOR = new Creator<CustomComponentGroupList>() {
        @Override
        public CustomComponentGroupList createFromParcel(Parcel in) {
            return new CustomComponentGroupList(in);
        }

        @Override
        public CustomComponentGroupList[] newArray(int size) {
            return new CustomComponentGroupList[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<CustomComponentItemList> getCustomComponentItemList() {
        return customComponentItemList;
    }

    public void setCustomComponentItemList(List<CustomComponentItemList> customComponentItemList) {
        this.customComponentItemList = customComponentItemList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        // The list sits between the two strings on both sides, so moving it here without moving it
        // in the constructor would misread the title.
        dest.writeTypedList(this.customComponentItemList);
        dest.writeString(this.title);
    }
}
