/*
 * Holds a text value and a list of LinksModel entries, and moves both into an Android Parcel and
 * back out. writeToParcel writes appText and then the typed list. The Parcel constructor, reached
 * through CREATOR, reads them in that same order, so a change to one method must be matched in the
 * other.
 */
package com.rennetor.pelroro.Model.ResponseModel.SettingsModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AppAgreementNavigationNode implements Parcelable {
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


    protected AppAgreementNavigationNode(Parcel in) {
        appText = in.readString();
        // createTypedArrayList rebuilds each entry through LinksModel.CREATOR. A null list written
        // by writeTypedList comes back as null, not as an empty list.
        links = in.createTypedArrayList(LinksModel.CREATOR);
    }

    public static final Creator<AppAgreementNavigationNode> CREATOR = new Creator<AppAgreementNavigationNode>() {
        @Override
        public AppAgreementNavigationNode createFromParcel(Parcel in) {
            return new AppAgreementNavigationNode(in);
        }

        @Override
        public AppAgreementNavigationNode[] newArray(int size) {
            return new AppAgreementNavigationNode[size];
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
