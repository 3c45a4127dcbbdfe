/*
 * Describes one basket line: a product, four price values, a quantity and an entry number. Its
 * Parcel writer and reader share a fixed sequence of seven fields: product, basePrice,
 * discountPrice, quantity, entryNumber, totalPrice, totalBasePrice. The nested product and price
 * objects are written with writeParcelable and rebuilt by their own classes, so those classes must
 * remain Parcelable. The modification record embeds it and reads it back with this class's loader.
 */
package com.rennetor.pelroro.Model.ResponseModel.BasketModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;

public class EntryModel implements Parcelable {

    ProductModel product;
    /**
     * Four fields share the PriceModel type, so a mix-up in their read positions would not fail
     * but would put one price into another field.
     */
    PriceModel basePrice;
    PriceModel discountPrice;
    int quantity;
    /**
     * Both this and quantity are ints that sit side by side in the Parcel, so their relative order
     * matters in the same way.
     */
    int entryNumber;
    PriceModel totalPrice;
    PriceModel totalBasePrice;

    public PriceModel getTotalBasePrice() {
        return totalBasePrice;
    }

    public void setTotalBasePrice(PriceModel totalBasePrice) {
        this.totalBasePrice = totalBasePrice;
    }

    public PriceModel getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(PriceModel totalPrice) {
        this.totalPrice = totalPrice;
    }

    public ProductModel getProduct() {
        return product;
    }

    public void setProduct(ProductModel product) {
        this.product = product;
    }

    public PriceModel getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(PriceModel basePrice) {
        this.basePrice = basePrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getEntryNumber() {
        return entryNumber;
    }

    public void setEntryNumber(int entryNumber) {
        this.entryNumber = entryNumber;
    }

    public PriceModel getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(PriceModel discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * The empty constructor lets code create an entry and fill it through the setters.
     */
    public EntryModel() {
    }

    /**
     * Each nested read passes the class loader of the expected type. The ProductModel read here is
     * the one imported from the search models package, so it must match the type that
     * writeToParcel wrote.
     */
    protected EntryModel(Parcel in) {
        product = in.readParcelable(ProductModel.class.getClassLoader());
        basePrice = in.readParcelable(PriceModel.class.getClassLoader());
        discountPrice = in.readParcelable(PriceModel.class.getClassLoader());
        // The two ints come between the third and fourth price objects, matching the write order
        // exactly.
        quantity = in.readInt();
        entryNumber = in.readInt();
        totalPrice = in.readParcelable(PriceModel.class.getClassLoader());
        totalBasePrice = in.readParcelable(PriceModel.class.getClassLoader());
    }

    public static final Creator<EntryModel> CREATOR = new Creator<EntryModel>() {
        @Override
        public EntryModel createFromParcel(Parcel in) {
            return new EntryModel(in);
        }

        @Override
        public EntryModel[] newArray(int size) {
            return new EntryModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null nested objects are allowed: writeParcelable records a null, and readParcelable
        // returns null for it.
        dest.writeParcelable(product, flags);
        dest.writeParcelable(basePrice, flags);
        dest.writeParcelable(discountPrice, flags);
        dest.writeInt(quantity);
        dest.writeInt(entryNumber);
        dest.writeParcelable(totalPrice, flags);
        dest.writeParcelable(totalBasePrice, flags);
    }
}
