/*
 * Holds a product's sku, name, picture, price and discount price as strings and carries them
 * through Android Parcels. writeToParcel writes the five fields in declaration order, and the
 * Parcel constructor reached through CREATOR reads them back in the same order. Prices are kept as
 * strings, so nothing here parses or compares them.
 */
package com.rennetor.pelroro.Model.ResponseModel.NewInstagramModels;

import android.os.Parcel;
import android.os.Parcelable;

public class InstagramProductModel implements Parcelable {
    private String sku;
    private String name;
    private String pic;
    private String price;
    private String discount_price;

    public String getName() {
        return name;
    }

    public String getSku() {
        return sku;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public InstagramProductModel() {
    }

    /**
     * Reads in the order sku, name, pic, price, discount_price. All five are strings, so reading
     * price before pic would silently swap the picture and price values.
     */
    protected InstagramProductModel(Parcel in) {
        sku = in.readString();
        name = in.readString();
        pic = in.readString();
        price = in.readString();
        discount_price = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sku);
        dest.writeString(name);
        dest.writeString(pic);
        dest.writeString(price);
        dest.writeString(discount_price);
    }

    /**
     * Returns zero because the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InstagramProductModel> CREATOR = new Creator<InstagramProductModel>() {
        @Override
        public InstagramProductModel createFromParcel(Parcel in) {
            return new InstagramProductModel(in);
        }

        @Override
        public InstagramProductModel[] newArray(int size) {
            return new InstagramProductModel[size];
        }
    };
}
