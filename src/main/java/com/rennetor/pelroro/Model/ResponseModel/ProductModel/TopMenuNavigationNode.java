/*
 * Represents one top-menu entry: a display text and its list of link items, packaged as a
 * Parcelable. The list is parcelled as a typed list, so each TopMenuNavigationNodeItem is written
 * and rebuilt through that class's own writeToParcel and CREATOR.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TopMenuNavigationNode implements Parcelable {
    private String appText;
    private List<TopMenuNavigationNodeItem> links;

    public String getAppText() {
        return appText;
    }

    public void setAppText(String appText) {
        this.appText = appText;
    }

    public List<TopMenuNavigationNodeItem> getLinks() {
        return links;
    }

    public void setLinks(List<TopMenuNavigationNodeItem> links) {
        this.links = links;
    }


    @Override

    public void writeToParcel( Parcel dest, int flags) {
        dest.writeString(this.appText);
        // A null links list is written as count -1 and comes back as null. An empty list comes
        // back as an empty list.
        dest.writeTypedList(this.links);
    }

    public TopMenuNavigationNode() {
    }

    protected TopMenuNavigationNode( Parcel in) {
        this.appText = in.readString();
        // createTypedArrayList always builds a new ArrayList. The unparcelled node therefore holds
        // an ArrayList whatever List type was set before.
        this.links = in.createTypedArrayList(TopMenuNavigationNodeItem.CREATOR);
    }

    public static final Parcelable.Creator<TopMenuNavigationNode> CREATOR = new Parcelable.Creator<TopMenuNavigationNode>() {
        @Override
        public TopMenuNavigationNode createFromParcel(Parcel source) {
            return new TopMenuNavigationNode(source);
        }

        @Override
        public TopMenuNavigationNode[] newArray(int size) {
            return new TopMenuNavigationNode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
