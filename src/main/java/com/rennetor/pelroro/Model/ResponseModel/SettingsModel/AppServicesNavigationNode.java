/*
 * Stores a text value and a list of LinksModel entries and flattens them into a Parcel.
 * writeToParcel writes appText, then links. The protected constructor reads the same two values
 * back in that order, and every instance rebuilt from a Parcel goes through that constructor.
 */
package com.rennetor.pelroro.Model.ResponseModel.SettingsModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AppServicesNavigationNode implements Parcelable {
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


    protected AppServicesNavigationNode(Parcel in) {
        appText = in.readString();
        links = in.createTypedArrayList(LinksModel.CREATOR);
    }

    /**
     * Android's Parcel code looks up this static CREATOR field to rebuild the object, for example
     * when SettingsContainer reads this node with readParcelable.
     */
    public static final Creator<AppServicesNavigationNode> CREATOR = new Creator<AppServicesNavigationNode>() {
        @Override
        public AppServicesNavigationNode createFromParcel(Parcel in) {
            return new AppServicesNavigationNode(in);
        }

        @Override
        public AppServicesNavigationNode[] newArray(int size) {
            return new AppServicesNavigationNode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(appText);
        parcel.writeTypedList(links);
    }
}
