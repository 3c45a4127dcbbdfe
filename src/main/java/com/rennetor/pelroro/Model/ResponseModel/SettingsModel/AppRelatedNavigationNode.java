/*
 * Keeps a text value and a list of LinksModel entries and carries them through an Android Parcel.
 * Both fields are written as appText followed by links. The Parcel constructor must read them back
 * in the same order, since a Parcel stores no field names.
 */
package com.rennetor.pelroro.Model.ResponseModel.SettingsModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AppRelatedNavigationNode implements Parcelable {
    String appText;
    List<LinksModel> links;

    public String getAppText() {
        return appText;
    }

    public List<LinksModel> getLinks() {
        return links;
    }

    public void setLinks(List<LinksModel> links) {
        this.links = links;
    }


    protected AppRelatedNavigationNode(Parcel in) {
        appText = in.readString();
        links = in.createTypedArrayList(LinksModel.CREATOR);
    }

    public static final Creator<AppRelatedNavigationNode> CREATOR = new Creator<AppRelatedNavigationNode>() {
        @Override
        public AppRelatedNavigationNode createFromParcel(Parcel in) {
            return new AppRelatedNavigationNode(in);
        }

        @Override
        public AppRelatedNavigationNode[] newArray(int size) {
            return new AppRelatedNavigationNode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(appText);
        // writeTypedList writes the list size first and then each LinksModel through its own
        // writeToParcel. That is the layout createTypedArrayList expects when this node is
        // rebuilt.
        parcel.writeTypedList(links);
    }
}
