/*
 * Pairs a size label with a nullable availability flag and can be sent through a Parcel. The flag
 * uses a three-state byte so that null, true and false all survive the round trip.
 */
package com.rennetor.pelroro.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class ManufacturesModel implements Parcelable {
    String size;
    /**
     * Boxed so that null can mean "unknown" as distinct from false.
     */
    Boolean avaliable;

    public ManufacturesModel(String size, Boolean avaliable) {
        this.size = size;
        this.avaliable = avaliable;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Boolean getAvaliable() {
        return avaliable;
    }

    public void setAvaliable(Boolean avaliable) {
        this.avaliable = avaliable;
    }

    /**
     * Static accessor that returns the same CREATOR instance declared below.
     */
    public static Creator<ManufacturesModel> getCREATOR() {
        return CREATOR;
    }

    protected ManufacturesModel(Parcel in) {
        size = in.readString();
        // Byte decoding: 0 gives null, 1 gives true, and 2 (written for false) gives false.
        byte tmpAvaliable = in.readByte();
        avaliable = tmpAvaliable == 0 ? null : tmpAvaliable == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(size);
        // Encodes null as 0, true as 1 and false as 2, matching the decoding in the Parcel
        // constructor.
        dest.writeByte((byte) (avaliable == null ? 0 : avaliable ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<ManufacturesModel> CREATOR = new Creator<ManufacturesModel>() {
        @Override
        public ManufacturesModel createFromParcel(Parcel in) {
            return new ManufacturesModel(in);
        }

        @Override
        public ManufacturesModel[] newArray(int size) {
            return new ManufacturesModel[size];
        }
    };
}
