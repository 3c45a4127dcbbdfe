package com.rennetor.pelroro.Model.RequestModel.returns;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one stock-level status string and carries it across Android Parcels: writeToParcel writes
 * the string, and the Parcel constructor, reached through CREATOR, reads it back.
 */
public class Stock implements Parcelable {
    private String stockLevelStatus;

    public String getStockLevelStatus() {
        return stockLevelStatus;
    }

    public Stock() {
    }

    /**
     * Reads the single string that writeToParcel wrote; a null status comes back as null.
     */
    protected Stock(Parcel in) {
        stockLevelStatus = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stockLevelStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Stock> CREATOR = new Creator<Stock>() {
        @Override
        public Stock createFromParcel(Parcel in) {
            return new Stock(in);
        }

        @Override
        public Stock[] newArray(int size) {
            return new Stock[size];
        }
    };
}
