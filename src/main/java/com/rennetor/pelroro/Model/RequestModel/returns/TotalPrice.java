/*
 * Holds one money amount (currency ISO code, price type, display string and numeric value) and,
 * unlike the similar price classes here, can be sent through a Parcel. The Parcel constructor
 * reads the three strings and then the double, in the same order writeToParcel writes them.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

import android.os.Parcel;
import android.os.Parcelable;

public class TotalPrice  implements Parcelable {

    private String currencyIso;
    private String priceType;
    private String formattedValue;
    private double value;

    protected TotalPrice(Parcel in) {
        currencyIso = in.readString();
        priceType = in.readString();
        formattedValue = in.readString();
        value = in.readDouble();
    }

    public String getCurrencyIso() {
        return currencyIso;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getFormattedValue() {
        return formattedValue;
    }

    public double getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currencyIso);
        dest.writeString(priceType);
        dest.writeString(formattedValue);
        // The value is written last as a full 64-bit double, so it reads back without loss.
        dest.writeDouble(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TotalPrice> CREATOR = new Creator<TotalPrice>() {
        @Override
        public TotalPrice createFromParcel(Parcel in) {
            return new TotalPrice(in);
        }

        @Override
        public TotalPrice[] newArray(int size) {
            return new TotalPrice[size];
        }
    };
}
