/*
 * Holds a product name with two counts, quantity and quantityAdded. Instances are built directly
 * through the public constructor or rebuilt from a Parcel in the same field order.
 */
package com.rennetor.pelroro.Model.ResponseModel.BasketModels;

import android.os.Parcel;
import android.os.Parcelable;

public class CartModificationErrorModel implements Parcelable {

    private String productName;
    private int quantity;
    private int quantityAdded;

    /**
     * Sets all three fields at once; there is no no-arg constructor, so callers must supply every
     * value.
     */
    public CartModificationErrorModel(String productName, int quantity, int quantityAdded) {
        this.productName = productName;
        this.quantity = quantity;
        this.quantityAdded = quantityAdded;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantityAdded() {
        return quantityAdded;
    }

    public void setQuantityAdded(int quantityAdded) {
        this.quantityAdded = quantityAdded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the name, then quantity, then quantityAdded; the Parcel constructor reads them back
     * in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productName);
        dest.writeInt(quantity);
        dest.writeInt(quantityAdded);
    }

    /**
     * The two ints are read one after another, so swapping their reads would compile but silently
     * exchange the counts, turning 5 and 2 into 2 and 5.
     */
    protected CartModificationErrorModel(Parcel in) {
        this.productName = in.readString();
        this.quantity = in.readInt();
        this.quantityAdded = in.readInt();
    }

    /**
     * Declared as Parcelable.Creator, the same type the other models refer to as Creator.
     */
    public static final Parcelable.Creator<CartModificationErrorModel> CREATOR = new Creator<CartModificationErrorModel>() {
        @Override
        public CartModificationErrorModel createFromParcel(Parcel source) {
            return new CartModificationErrorModel(source);
        }

        @Override
        public CartModificationErrorModel[] newArray(int size) {
            return new CartModificationErrorModel[size];
        }
    };
}
