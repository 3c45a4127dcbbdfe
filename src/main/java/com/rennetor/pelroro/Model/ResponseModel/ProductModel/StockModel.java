/*
 * Holds a product's stock status text and numeric stock level, and makes them Parcelable. The
 * string is written first and the int second, and the Parcel constructor reads them back in that
 * order.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class StockModel implements Parcelable {
    private String stockLevelStatus;
    /**
     * Left at its Java default of 0 until setStockLevel is called. A 0 is parcelled the same as
     * any other value.
     */
    private int stockLevel;

    public String getStockLevelStatus() {
        return stockLevelStatus;
    }

    public void setStockLevelStatus(String stockLevelStatus) {
        this.stockLevelStatus = stockLevelStatus;
    }

    public int getStockLevel() {
        return stockLevel;
    }

    public void setStockLevel(int stockLevel) {
        this.stockLevel = stockLevel;
    }





    @Override

    public void writeToParcel( Parcel dest, int flags) {
        dest.writeString(this.stockLevelStatus);
        // The int follows the string. Reading them in the other order would misread the parcel's
        // bytes.
        dest.writeInt(this.stockLevel);
    }

    public StockModel() {
    }

    protected StockModel( Parcel in) {
        this.stockLevelStatus = in.readString();
        this.stockLevel = in.readInt();
    }

    public static final Parcelable.Creator<StockModel> CREATOR = new Parcelable.Creator<StockModel>() {
        @Override
        public StockModel createFromParcel(Parcel source) {
            return new StockModel(source);
        }

        @Override
        public StockModel[] newArray(int size) {
            return new StockModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
