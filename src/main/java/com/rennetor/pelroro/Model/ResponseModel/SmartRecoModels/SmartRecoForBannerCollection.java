/*
 * Holds a product record with a name, an item id, three RecoPrice values (price, discount,
 * salePrice), a category list and an image URL, each with a getter and setter. Instances come
 * either from the public no-arg constructor plus setters, or from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor both use the order name, item_id, price, discount,
 * salePrice, imageUrl, category, which differs from the field declaration order. The two methods
 * must share that stream order; the declaration order does not matter.
 */
package com.rennetor.pelroro.Model.ResponseModel.SmartRecoModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SmartRecoForBannerCollection implements Parcelable {

    private String name;
    private String item_id;
    private RecoPrice price;
    private RecoPrice discount;
    private RecoPrice salePrice;
    private List<String> category;
    private String imageUrl;

    public SmartRecoForBannerCollection() {
    }

    protected SmartRecoForBannerCollection(Parcel in) {
        name = in.readString();
        item_id = in.readString();
        // The three RecoPrice reads use the same class loader and are told apart only by position.
        // Swapping discount and salePrice in one method would silently swap their values, with no
        // type error, since all three are RecoPrice.
        price = in.readParcelable(RecoPrice.class.getClassLoader());
        discount = in.readParcelable(RecoPrice.class.getClassLoader());
        salePrice = in.readParcelable(RecoPrice.class.getClassLoader());
        imageUrl = in.readString();
        // category is read after imageUrl, even though it is declared before it, because
        // writeToParcel writes the image URL string first.
        category = in.createStringArrayList();
    }

    public static final Creator<SmartRecoForBannerCollection> CREATOR = new Creator<SmartRecoForBannerCollection>() {
        @Override
        public SmartRecoForBannerCollection createFromParcel(Parcel in) {
            return new SmartRecoForBannerCollection(in);
        }

        @Override
        public SmartRecoForBannerCollection[] newArray(int size) {
            return new SmartRecoForBannerCollection[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public RecoPrice getPrice() {
        return price;
    }

    public void setPrice(RecoPrice price) {
        this.price = price;
    }

    public RecoPrice getDiscount() {
        return discount;
    }

    public void setDiscount(RecoPrice discount) {
        this.discount = discount;
    }

    public RecoPrice getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(RecoPrice salePrice) {
        this.salePrice = salePrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<String> getCategory() {
        return category;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(item_id);
        parcel.writeParcelable(price, i);
        parcel.writeParcelable(discount, i);
        parcel.writeParcelable(salePrice, i);
        parcel.writeString(imageUrl);
        parcel.writeStringList(category);
    }
}
