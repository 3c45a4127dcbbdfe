/*
 * Pairs a ProductModel from the search package with a PriceModel totalPrice. writeToParcel writes
 * the product first and the price second, and the protected constructor, via CREATOR, reads them
 * in the same order.
 */
package com.rennetor.pelroro.Model.ResponseModel.OrderModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;

/**
 * There is no public constructor here, so shown code creates instances only through CREATOR's use
 * of the protected Parcel constructor.
 */
public class EntriesModel implements Parcelable {
    ProductModel product;
    PriceModel totalPrice;

    protected EntriesModel(Parcel in) {
        // Each nested object is resolved with its own class's loader. A null written on the other
        // side reads back as null.
        product = in.readParcelable(ProductModel.class.getClassLoader());
        totalPrice = in.readParcelable(PriceModel.class.getClassLoader());
    }

    public static final Creator<EntriesModel> CREATOR = new Creator<EntriesModel>() {
        @Override
        public EntriesModel createFromParcel(Parcel in) {
            return new EntriesModel(in);
        }

        @Override
        public EntriesModel[] newArray(int size) {
            return new EntriesModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(product, i);
        parcel.writeParcelable(totalPrice, i);
    }

    public ProductModel getProduct() {
        return product;
    }

    public void setProduct(ProductModel product) {
        this.product = product;
    }

    public PriceModel getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(PriceModel totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
