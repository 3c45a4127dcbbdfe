/*
 * Holds one sort option, a code and a display name, plus a selected flag that callers can toggle,
 * and carries it through an Android Parcel so it can travel inside a Bundle or Intent.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchModel;

import android.os.Parcel;
import android.os.Parcelable;

public class SortModel implements Parcelable {
    private String code;
    private String name;
    private boolean selected;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public SortModel() {
    }

    protected SortModel(Parcel in) {
        code = in.readString();
        name = in.readString();
        // The flag travels as one byte, and any non-zero byte reads back as true.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor exactly, because a Parcel keeps no field
        // names; swapping two writes swaps the values on read.
        dest.writeString(code);
        dest.writeString(name);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SortModel> CREATOR = new Creator<SortModel>() {
        @Override
        public SortModel createFromParcel(Parcel in) {
            return new SortModel(in);
        }

        @Override
        public SortModel[] newArray(int size) {
            return new SortModel[size];
        }
    };
}
