/*
 * One purchasable size/length combination, with its product code and stock level. It is nested
 * inside SizeModel and LengthModel as a typed list. getValue builds the display label from
 * whichever of size and length are non-empty. Parcel write and read order must match, because the
 * outer models read these elements inline.
 */
package com.rennetor.pelroro.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class SizeAndLengthModel implements Parcelable {
    private String length;
    private String size;
    private String productCode;
    private int stockLevel;

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public int getStockLevel() {
        return stockLevel;
    }

    public void setStockLevel(int stockLevel) {
        this.stockLevel = stockLevel;
    }

    /**
     * Both fields are dereferenced on every path, so neither may be null. Examples: size "M",
     * length "32" gives "M/32"; size "M", length "" gives "M"; size "", length "32" gives "32";
     * both empty gives "".
     */
    public String getValue() {
        if (!size.isEmpty() && !length.isEmpty()) {
            return size + "/" + length;
        } else if (!size.isEmpty()) {
            return size;
        } else if (!length.isEmpty()) {
            return length;
        } else {
            return "";
        }
    }

    public SizeAndLengthModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Length is written before size, which is the reverse of the getter order; the constructor
        // below reads in this same order.
        dest.writeString(this.length);
        dest.writeString(this.size);
        dest.writeString(this.productCode);
        dest.writeInt(this.stockLevel);
    }

    /**
     * Called per element by createTypedArrayList in SizeModel and LengthModel, so any layout
     * change here shifts their parcels too.
     */
    protected SizeAndLengthModel(Parcel in) {
        this.length = in.readString();
        this.size = in.readString();
        this.productCode = in.readString();
        this.stockLevel = in.readInt();
    }

    public static final Parcelable.Creator<SizeAndLengthModel> CREATOR = new Parcelable.Creator<SizeAndLengthModel>() {
        @Override
        public SizeAndLengthModel createFromParcel(Parcel source) {
            return new SizeAndLengthModel(source);
        }

        @Override
        public SizeAndLengthModel[] newArray(int size) {
            return new SizeAndLengthModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
