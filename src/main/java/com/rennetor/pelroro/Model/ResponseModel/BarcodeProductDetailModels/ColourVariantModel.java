/*
 * Carries one colour variant of a product: its code, name, listing image and regular and sale
 * prices. It is parceled so that lists of variants can travel inside a larger Parcelable through
 * writeTypedList and createTypedArrayList. writeToParcel and the Parcel constructor handle the
 * fields in one shared order: code, image, name, price, sale price.
 */
package com.rennetor.pelroro.Model.ResponseModel.BarcodeProductDetailModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ListingImage;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;

public class ColourVariantModel implements Parcelable {
    private String code;
    private ListingImage listingImage;
    private String name;
    private PriceModel price;
    private PriceModel salePrice;

    /**
     * Protected, so instances come from CREATOR. A nested object that was null when written reads
     * back as null.
     */
    protected ColourVariantModel(Parcel in) {
        code = in.readString();
        listingImage = in.readParcelable(ListingImage.class.getClassLoader());
        name = in.readString();
        price = in.readParcelable(PriceModel.class.getClassLoader());
        salePrice = in.readParcelable(PriceModel.class.getClassLoader());
    }

    /**
     * This order must stay in step with the constructor. Since price and salePrice share the
     * PriceModel type, reordering them would silently swap the values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeParcelable(listingImage, flags);
        dest.writeString(name);
        dest.writeParcelable(price, flags);
        dest.writeParcelable(salePrice, flags);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ListingImage getListingImage() {
        return listingImage;
    }

    public void setListingImage(ListingImage listingImage) {
        this.listingImage = listingImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PriceModel getPrice() {
        return price;
    }

    public void setPrice(PriceModel price) {
        this.price = price;
    }

    public PriceModel getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(PriceModel salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * Typed list reads of colour variants call this once for each element.
     */
    public static final Creator<ColourVariantModel> CREATOR = new Creator<ColourVariantModel>() {
        @Override
        public ColourVariantModel createFromParcel(Parcel in) {
            return new ColourVariantModel(in);
        }

        @Override
        public ColourVariantModel[] newArray(int size) {
            return new ColourVariantModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
