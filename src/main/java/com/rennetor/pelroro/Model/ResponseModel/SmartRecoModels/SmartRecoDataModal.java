/*
 * Describes one recommended product: image URL, name, item id, URL, a stock count, a price, a
 * locale, product attributes, a category list, a discount and an original price. Strings and the
 * int are written directly. The three RecoPrice values and the RecoProductAttribute go through
 * writeParcelable, and the categories go through writeStringList. The Parcel constructor reads all
 * eleven values in exactly the writeToParcel order. Because a Parcel carries no field names,
 * adding or moving a field on only one side shifts every later read.
 */
package com.rennetor.pelroro.Model.ResponseModel.SmartRecoModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SmartRecoDataModal implements Parcelable {
    private String image_url;
    private String name;
    private String item_id;
    private String url;
    /**
     * in_stock has no accessor in this class, but it is still carried through the Parcel, between
     * url and price.
     */
    private int in_stock;
    private RecoPrice price;
    private String locale;
    private RecoProductAttribute product_attributes;
    private List<String> category;
    /**
     * discount and original_price share one declaration but are separate RecoPrice references, and
     * each is parcelled on its own.
     */
    private RecoPrice discount,original_price;


    protected SmartRecoDataModal(Parcel in) {
        image_url = in.readString();
        name = in.readString();
        item_id = in.readString();
        url = in.readString();
        in_stock = in.readInt();
        // readParcelable returns null when the writer stored a null, so price, discount and
        // original_price can each be null after a round trip.
        price = in.readParcelable(RecoPrice.class.getClassLoader());
        locale = in.readString();
        product_attributes = in.readParcelable(RecoProductAttribute.class.getClassLoader());
        // createStringArrayList mirrors writeStringList, so a null category list comes back as
        // null and an empty one comes back empty.
        category = in.createStringArrayList();
        discount = in.readParcelable(RecoPrice.class.getClassLoader());
        original_price = (RecoPrice) in.readParcelable(RecoPrice.class.getClassLoader());
    }


    public static final Creator<SmartRecoDataModal> CREATOR = new Creator<SmartRecoDataModal>() {
        @Override
        public SmartRecoDataModal createFromParcel(Parcel in) {
            return new SmartRecoDataModal(in);
        }

        @Override
        public SmartRecoDataModal[] newArray(int size) {
            return new SmartRecoDataModal[size];
        }
    };

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public RecoPrice getPrice() {
        return price;
    }

    public void setPrice(RecoPrice price) {
        this.price = price;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public List<String> getCategory() {
        return category;
    }

    public RecoPrice getDiscount() {
        return discount;
    }

    public void setDiscount(RecoPrice discount) {
        this.discount = discount;
    }

    public RecoPrice getOriginal_price() {
        return original_price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(image_url);
        parcel.writeString(name);
        parcel.writeString(item_id);
        parcel.writeString(url);
        parcel.writeInt(in_stock);
        parcel.writeParcelable(price, i);
        parcel.writeString(locale);
        parcel.writeParcelable(product_attributes, i);
        parcel.writeStringList(category);
        parcel.writeParcelable(discount, i);
        parcel.writeParcelable(original_price,i);
    }
}
