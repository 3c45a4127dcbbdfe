/*
 * Wraps a single link name as a Parcelable. It is the element type of TopMenuNavigationNode's
 * links list, which parcels each item through this writeToParcel and CREATOR.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class TopMenuNavigationNodeItem implements Parcelable {

    String linkName;

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override

    public void writeToParcel(Parcel dest, int flags) {
        // linkName is the only field written, so it is the only thing that survives parcelling. A
        // null name round-trips as null.
        dest.writeString(this.linkName);
    }

    public TopMenuNavigationNodeItem() {
    }

    protected TopMenuNavigationNodeItem(Parcel in) {
        this.linkName = in.readString();
    }

    public static final Creator<TopMenuNavigationNodeItem> CREATOR = new Creator<TopMenuNavigationNodeItem>() {
        @Override
        public TopMenuNavigationNodeItem createFromParcel(Parcel source) {
            return new TopMenuNavigationNodeItem(source);
        }

        @Override
        public TopMenuNavigationNodeItem[] newArray(int size) {
            return new TopMenuNavigationNodeItem[size];
        }
    };
}
