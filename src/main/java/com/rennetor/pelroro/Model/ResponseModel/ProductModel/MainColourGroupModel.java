/*
 * Holds one colour-group name and carries it across Android Parcels. writeToParcel writes the
 * string, and the Parcel constructor, reached through CREATOR, reads it back.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class MainColourGroupModel implements Parcelable {
    private String name;

    public String getName() {
        return name;
    }

    public MainColourGroupModel() {
    }

    /**
     * Consumes exactly the single string that writeToParcel produced, leaving the Parcel
     * positioned at whatever follows.
     */
    protected MainColourGroupModel(Parcel in) {
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MainColourGroupModel> CREATOR = new Creator<MainColourGroupModel>() {
        @Override
        public MainColourGroupModel createFromParcel(Parcel in) {
            return new MainColourGroupModel(in);
        }

        @Override
        public MainColourGroupModel[] newArray(int size) {
            return new MainColourGroupModel[size];
        }
    };
}
