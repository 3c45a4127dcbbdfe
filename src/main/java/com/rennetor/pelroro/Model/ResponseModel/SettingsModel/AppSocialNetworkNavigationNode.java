/*
 * Pairs a text value with a list of LinksModel entries and carries both through an Android Parcel,
 * writing appText and then links. Only the list has accessors here. appText still makes the round
 * trip through the Parcel.
 */
package com.rennetor.pelroro.Model.ResponseModel.SettingsModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AppSocialNetworkNavigationNode implements Parcelable {
    String appText;
    List<LinksModel> links;

    public List<LinksModel> getLinks() {
        return links;
    }

    /**
     * Replaces the stored list reference. The new list is what the next writeToParcel call writes,
     * and it may be null.
     */
    public void setLinks(List<LinksModel> links) {
        this.links = links;
    }


    protected AppSocialNetworkNavigationNode(Parcel in) {
        appText = in.readString();
        links = in.createTypedArrayList(LinksModel.CREATOR);
    }

    public static final Creator<AppSocialNetworkNavigationNode> CREATOR = new Creator<AppSocialNetworkNavigationNode>() {
        @Override
        public AppSocialNetworkNavigationNode createFromParcel(Parcel in) {
            return new AppSocialNetworkNavigationNode(in);
        }

        @Override
        public AppSocialNetworkNavigationNode[] newArray(int size) {
            return new AppSocialNetworkNavigationNode[size];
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
