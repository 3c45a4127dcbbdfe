/*
 * Holds one colour name string and moves it through Android Parcels: writeToParcel writes it, and
 * CREATOR rebuilds the object via the Parcel constructor.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class ColourModel implements Parcelable {
    private String name;

    public String getName() {
        return name;
    }

    public ColourModel() {
    }

    /**
     * A single read matches the single write. Adding a field means adding it to both methods in
     * the same position.
     */
    protected ColourModel(Parcel in) {
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ColourModel> CREATOR = new Creator<ColourModel>() {
        @Override
        public ColourModel createFromParcel(Parcel in) {
            return new ColourModel(in);
        }

        @Override
        public ColourModel[] newArray(int size) {
            return new ColourModel[size];
        }
    };
}
