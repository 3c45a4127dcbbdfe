/*
 * Describes one menu entry, its label text and a query string, with a nested list of child entries
 * of the same type, so a whole menu tree can pass through one Android Parcel.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubMenuModel implements Parcelable {
    private String text;
    private String query;
    private List<SubMenuModel> subMenu;

    public String getText() {
        return text;
    }

    public String getQuery() {
        return query;
    }

    public List<SubMenuModel> getSubMenu() {
        return subMenu;
    }

    public SubMenuModel() {
    }

    protected SubMenuModel(Parcel in) {
        text = in.readString();
        query = in.readString();
        // Each child is rebuilt with this class's own CREATOR, which in turn reads that child's
        // children, so the tree is restored depth-first; a null child list stays null after the
        // round trip.
        subMenu = in.createTypedArrayList(SubMenuModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(query);
        dest.writeTypedList(subMenu);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubMenuModel> CREATOR = new Creator<SubMenuModel>() {
        @Override
        public SubMenuModel createFromParcel(Parcel in) {
            return new SubMenuModel(in);
        }

        @Override
        public SubMenuModel[] newArray(int size) {
            return new SubMenuModel[size];
        }
    };
}
