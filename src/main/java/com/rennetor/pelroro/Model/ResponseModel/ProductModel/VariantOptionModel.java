/*
 * Describes one variant option of a product: code, price, option qualifiers, URL and stock, made
 * Parcelable. Its fields match SelectedModel's, but the write order is different: code, price,
 * qualifiers, url, stock. A parcel from one class therefore cannot be read by the other. Nested
 * price and stock travel as Parcelables, and the qualifier list is rebuilt through
 * VariantOptionQualifiers.CREATOR.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VariantOptionModel implements Parcelable {
    String code;
    PriceData priceData;
    List<VariantOptionQualifiers> variantOptionQualifiers;

    private String url;
    private StockModel stock;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public StockModel getStock() {
        return stock;
    }

    public void setStock(StockModel stock) {
        this.stock = stock;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public PriceData getPriceData() {
        return priceData;
    }

    public void setPriceData(PriceData priceData) {
        this.priceData = priceData;
    }

    public List<VariantOptionQualifiers> getVariantOptionQualifiers() {
        return variantOptionQualifiers;
    }

    public void setVariantOptionQualifiers(List<VariantOptionQualifiers> variantOptionQualifiers) {
        this.variantOptionQualifiers = variantOptionQualifiers;
    }


    @Override

    public void writeToParcel( Parcel dest, int flags) {
        // The Parcel constructor reads in this same order. Adding a field means adding it at the
        // same position in both methods.
        dest.writeString(this.code);
        // The flags are passed on so that nested Parcelables see the caller's write flags. The
        // same applies to stock below.
        dest.writeParcelable(this.priceData, flags);
        dest.writeTypedList(this.variantOptionQualifiers);
        dest.writeString(this.url);
        dest.writeParcelable(this.stock, flags);
    }

    public VariantOptionModel() {
    }

    protected VariantOptionModel( Parcel in) {
        this.code = in.readString();
        this.priceData = in.readParcelable(PriceData.class.getClassLoader());
        // A null list, written as count -1, comes back as null. Otherwise the result is a new
        // ArrayList.
        this.variantOptionQualifiers = in.createTypedArrayList(VariantOptionQualifiers.CREATOR);
        this.url = in.readString();
        // StockModel's class loader lets readParcelable find StockModel.CREATOR.
        this.stock = in.readParcelable(StockModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<VariantOptionModel> CREATOR = new Parcelable.Creator<VariantOptionModel>() {
        @Override
        public VariantOptionModel createFromParcel(Parcel source) {
            return new VariantOptionModel(source);
        }

        @Override
        public VariantOptionModel[] newArray(int size) {
            return new VariantOptionModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
