/*
 * Represents one price and is Parcelable for Android. It holds currency, display text, price type,
 * a numeric double value, and validity bounds kept as strings. It can be built empty, from all six
 * values at once, or from a Parcel. writeToParcel and the Parcel constructor share one field
 * order: currencyIso, formattedValue, priceType, value, priceValidUntil, priceValidFrom.
 * ProductDataListModel embeds two of these, so changing that order also changes how its product
 * entries are parceled.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class PriceModel implements Parcelable {
    private String currencyIso;
    private String formattedValue;
    private String priceType;
    private double value;
    private String priceValidUntil;

    /**
     * Reads in the same order writeToParcel writes. priceValidFrom is declared further down, but
     * only the read order matters here, not where fields are declared.
     */
    protected PriceModel(Parcel in) {
        currencyIso = in.readString();
        formattedValue = in.readString();
        priceType = in.readString();
        // A double occupies 8 bytes in the parcel; it must be read with readDouble to keep the two
        // following strings aligned.
        value = in.readDouble();
        priceValidUntil = in.readString();
        priceValidFrom = in.readString();
    }

    public String getPriceValidUntil() {
        return priceValidUntil;
    }

    public void setPriceValidUntil(String priceValidUntil) {
        this.priceValidUntil = priceValidUntil;
    }

    public String getPriceValidFrom() {
        return priceValidFrom;
    }

    public void setPriceValidFrom(String priceValidFrom) {
        this.priceValidFrom = priceValidFrom;
    }

    /**
     * Declared after the accessors that use it; where it sits in the class body has no effect on
     * the parcel layout, which writeToParcel alone sets.
     */
    private String priceValidFrom;


    /**
     * Takes the fields in the same order as the parcel layout. None are checked, so nulls pass
     * straight through and are later written as null strings.
     */
    public PriceModel(String currencyIso, String formattedValue, String priceType, double value, String priceValidUntil, String priceValidFrom) {
        this.currencyIso = currencyIso;
        this.formattedValue = formattedValue;
        this.priceType = priceType;
        this.value = value;
        this.priceValidUntil = priceValidUntil;
        this.priceValidFrom = priceValidFrom;
    }

    public String getCurrencyIso() {
        return currencyIso;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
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

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Leaves every string null and value at 0.0 so the fields can be filled through the setters.
     */
    public PriceModel() {
    }

    public static final Creator<PriceModel> CREATOR = new Creator<PriceModel>() {
        @Override
        public PriceModel createFromParcel(Parcel in) {
            return new PriceModel(in);
        }

        @Override
        public PriceModel[] newArray(int size) {
            return new PriceModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.currencyIso);
        dest.writeString(this.formattedValue);
        dest.writeString(this.priceType);
        dest.writeDouble(this.value);
        dest.writeString(this.priceValidUntil);
        dest.writeString(this.priceValidFrom);
    }
}
