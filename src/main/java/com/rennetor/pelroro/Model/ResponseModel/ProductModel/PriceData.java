/*
 * Holds the price details of one option and parcels them for Android. Currency code, minimum and
 * maximum quantity, price type and a display-ready formatted value are strings, and the numeric
 * value is a float. Reads and writes run in the same field order, five strings then the float. The
 * float is last on both sides, so a new field inserted before it needs the same change in both
 * methods.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class PriceData implements Parcelable {
    /**
     * Fields are package-private, not private, so other classes in this package can read them
     * without the getters.
     */
    String currencyIso;
    String minQuantity;
    String maxQuantity;
    String priceType;
    String formattedValue;
    /**
     * Stored as a float, while PriceModel keeps its value as a double; converting between the two
     * can lose precision.
     */
    float value;

    public String getCurrencyIso() {
        return currencyIso;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public String getMinQuantity() {
        return minQuantity;
    }

    public void setMinQuantity(String minQuantity) {
        this.minQuantity = minQuantity;
    }

    public String getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(String maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getFormattedValue() {
        return formattedValue;
    }

    public void setFormattedValue(String formattedValue) {
        this.formattedValue = formattedValue;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Protected and the only constructor, so code outside this package and its subclasses gets
     * PriceData instances from CREATOR.createFromParcel.
     */
    protected PriceData(@NonNull Parcel in) {
        currencyIso = in.readString();
        minQuantity = in.readString();
        maxQuantity = in.readString();
        priceType = in.readString();
        formattedValue = in.readString();
        value = in.readFloat();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(currencyIso);
        dest.writeString(minQuantity);
        dest.writeString(maxQuantity);
        dest.writeString(priceType);
        dest.writeString(formattedValue);
        // writeFloat stores 4 bytes, so the constructor must pair it with readFloat; readDouble
        // would consume 8 bytes and misread the value.
        dest.writeFloat(value);
    }


    public static final Creator<PriceData> CREATOR = new Creator<PriceData>() {
        @NonNull
        @Override
        public PriceData createFromParcel(@NonNull Parcel source) {
            return new PriceData(source);
        }

        @NonNull
        @Override
        public PriceData[] newArray(int size) {
            return new PriceData[size];
        }
    };
}
