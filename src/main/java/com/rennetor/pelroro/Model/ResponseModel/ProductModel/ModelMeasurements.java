/*
 * Carries five text values for a product model (chest, code, hip, length, waist) and flattens them
 * into an Android Parcel so they can travel in an Intent or Bundle. The Parcel constructor reads
 * the strings back in the order writeToParcel writes them. Because all five are plain strings,
 * swapping two lines on one side only would not fail; it would silently put one value into another
 * field.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ModelMeasurements implements Parcelable {
    private String chest;
    private String code;
    private String hip;
    private String length;
    private String waist;

    public String getChest() {
        return chest;
    }

    public void setChest(String chest) {
        this.chest = chest;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHip() {
        return hip;
    }

    public void setHip(String hip) {
        this.hip = hip;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWaist() {
        return waist;
    }

    public void setWaist(String waist) {
        this.waist = waist;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Protected and the only constructor, so code outside this package and its subclasses gets
     * instances through CREATOR.createFromParcel.
     */
    protected ModelMeasurements(@NonNull Parcel in) {
        chest = in.readString();
        code = in.readString();
        hip = in.readString();
        length = in.readString();
        waist = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This order is the parcel layout and must match the reads in the constructor one for one.
        dest.writeString(chest);
        dest.writeString(code);
        dest.writeString(hip);
        dest.writeString(length);
        dest.writeString(waist);
    }


    /**
     * Android looks up this static field by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<ModelMeasurements> CREATOR = new Creator<ModelMeasurements>() {
        @NonNull
        @Override
        public ModelMeasurements createFromParcel(@NonNull Parcel source) {
            return new ModelMeasurements(source);
        }

        @NonNull
        @Override
        public ModelMeasurements[] newArray(int size) {
            return new ModelMeasurements[size];
        }
    };
}
