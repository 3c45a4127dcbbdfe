/*
 * Carries one product for a slider: its code, name, main image and two prices, and moves it across
 * Android component boundaries as a Parcelable. writeToParcel and the Parcel constructor share a
 * fixed field order. The nested PriceModel and AppMediaModel values are written by their own
 * Parcelable code and read back using their class loaders.
 */
package com.rennetor.pelroro.Model.HomePageModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;

public class AppProductSliderModel implements Parcelable {
    private String code;
    private PriceModel lastPrice;
    private PriceModel price;
    private AppMediaModel mainImage;
    private String name;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is code, price, lastPrice, mainImage, name. Price comes before lastPrice here
        // although the fields are declared the other way round, and the constructor reads the same
        // sequence.
        dest.writeString(this.code);
        dest.writeParcelable(this.price, flags);
        dest.writeParcelable(this.lastPrice, flags);
        dest.writeParcelable(this.mainImage, flags);
        dest.writeString(this.name);
    }

    public AppProductSliderModel() {
    }

    protected AppProductSliderModel(Parcel in) {
        this.code = in.readString();
        // readParcelable needs the nested class's loader to find its CREATOR; a null value written
        // by writeParcelable comes back as null.
        this.price = in.readParcelable(PriceModel.class.getClassLoader());
        this.lastPrice = in.readParcelable(PriceModel.class.getClassLoader());
        this.mainImage = in.readParcelable(AppMediaModel.class.getClassLoader());
        this.name = in.readString();
    }

    public static final Creator<AppProductSliderModel> CREATOR = new Creator<AppProductSliderModel>() {
        @Override
        public AppProductSliderModel createFromParcel(Parcel source) {
            return new AppProductSliderModel(source);
        }

        @Override
        public AppProductSliderModel[] newArray(int size) {
            return new AppProductSliderModel[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public PriceModel getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(PriceModel lastPrice) {
        this.lastPrice = lastPrice;
    }

    public AppMediaModel getMainImage() {
        return mainImage;
    }

    public void setMainImage(AppMediaModel mainImage) {
        this.mainImage = mainImage;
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

    @Override
    public int describeContents() {
        return 0;
    }

}
