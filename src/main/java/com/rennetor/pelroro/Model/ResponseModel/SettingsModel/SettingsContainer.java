/*
 * Groups four navigation nodes, any of which may be null, and carries them through an Android
 * Parcel as one unit. writeToParcel writes the social, related, services and agreement nodes in
 * that order with writeParcelable, which records each object's class name before its contents. The
 * Parcel constructor reads them back in the same order, using each node's class loader to find its
 * CREATOR. If one side were reordered without the other, a node of one type would be assigned to a
 * field of another type and the read would fail with a cast error.
 */
package com.rennetor.pelroro.Model.ResponseModel.SettingsModel;

import android.os.Parcel;
import android.os.Parcelable;

public class SettingsContainer implements Parcelable {
    AppSocialNetworkNavigationNode appSocialNetworkNavigationNode;
    AppRelatedNavigationNode appRelatedNavigationNode;
    AppServicesNavigationNode appServicesNavigationNode;
    AppAgreementNavigationNode appAgreementNavigationNode;

    public AppRelatedNavigationNode getAppRelatedNavigationNode() {
        return appRelatedNavigationNode;
    }

    public AppServicesNavigationNode getAppServicesNavigationNode() {
        return appServicesNavigationNode;
    }

    public AppAgreementNavigationNode getAppAgreementNavigationNode() {
        return appAgreementNavigationNode;
    }

    protected SettingsContainer(Parcel in) {
        appSocialNetworkNavigationNode = in.readParcelable(AppSocialNetworkNavigationNode.class.getClassLoader());
        appRelatedNavigationNode = in.readParcelable(AppRelatedNavigationNode.class.getClassLoader());
        appServicesNavigationNode = in.readParcelable(AppServicesNavigationNode.class.getClassLoader());
        appAgreementNavigationNode = in.readParcelable(AppAgreementNavigationNode.class.getClassLoader());
    }

    public static final Creator<SettingsContainer> CREATOR = new Creator<SettingsContainer>() {
        @Override
        public SettingsContainer createFromParcel(Parcel in) {
            return new SettingsContainer(in);
        }

        @Override
        public SettingsContainer[] newArray(int size) {
            return new SettingsContainer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null node is written as a null class name and read back as null, so missing sections
        // survive the round trip. The flags in i are passed down to each node.
        parcel.writeParcelable(appSocialNetworkNavigationNode, i);
        parcel.writeParcelable(appRelatedNavigationNode, i);
        parcel.writeParcelable(appServicesNavigationNode, i);
        parcel.writeParcelable(appAgreementNavigationNode, i);
    }
}
