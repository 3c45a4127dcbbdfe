/*
 * Pairs a neighborhood's code with its name and flattens the pair into an Android Parcel and back.
 */
package com.rennetor.pelroro.Model.ResponseModel.StoreModels;

import android.os.Parcel;
import android.os.Parcelable;

public class NeighborhoodsModel implements Parcelable {
    private String isocode;
    private String name;

    public String getIsocode() {
        return isocode;
    }

    public void setIsocode(String isocode) {
        this.isocode = isocode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NeighborhoodsModel() {
    }

    /** A row with the given code and name, e.g. the spinner's "choose" row. */
    public NeighborhoodsModel(String isocode, String name) {
        // Unlike the province and district models, the arguments here come code first, then name,
        // so a call written for those classes would swap the two values.
        this.isocode = isocode;
        this.name = name;
    }

    protected NeighborhoodsModel(Parcel in) {
        // Reads code then name, the same sequence writeToParcel writes; both methods must change
        // together.
        isocode = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isocode);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    public static final Creator<NeighborhoodsModel> CREATOR = new Creator<NeighborhoodsModel>() {
        @Override
        public NeighborhoodsModel createFromParcel(Parcel in) {
            return new NeighborhoodsModel(in);
        }

        @Override
        public NeighborhoodsModel[] newArray(int size) {
            return new NeighborhoodsModel[size];
        }
    };
}
