/*
 * Pairs a province's code with its name and flattens the pair into an Android Parcel and back.
 */
package com.rennetor.pelroro.Model.ResponseModel.StoreModels;

import android.os.Parcel;
import android.os.Parcelable;

public class ProvincesModel implements Parcelable {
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

    public ProvincesModel() {
    }

    /** A row with the given name and code, e.g. the spinner's "choose" row. */
    public ProvincesModel(String name, String isocode) {
        // Arguments come name first, then code, as in DistrictsModel but not NeighborhoodsModel.
        this.name = name;
        this.isocode = isocode;
    }

    protected ProvincesModel(Parcel in) {
        // Parcel order is code then name, following the fields rather than the constructor
        // arguments; writeToParcel must keep the same sequence or the two values swap on read.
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

    public static final Creator<ProvincesModel> CREATOR = new Creator<ProvincesModel>() {
        @Override
        public ProvincesModel createFromParcel(Parcel in) {
            return new ProvincesModel(in);
        }

        @Override
        public ProvincesModel[] newArray(int size) {
            return new ProvincesModel[size];
        }
    };
}
