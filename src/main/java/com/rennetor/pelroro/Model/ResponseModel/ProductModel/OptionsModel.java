/*
 * Describes one variant of a product (its qualifier list, stock, price data, code and url) and
 * makes it Parcelable so BaseOptionsModel can carry a list of them. Writing and reading follow one
 * fixed order: list, stock, price, code, url. The nested pieces are written with their own
 * Parcelable logic, so changing a field's position or type here, or inside StockModel, PriceData
 * or VariantOptionQualifiers, changes the layout that both sides must agree on.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class OptionsModel implements Parcelable {
    private List<VariantOptionQualifiers> variantOptionQualifiers;
    private StockModel stock;
    private PriceData priceData;
    private String code;
    private String url;

    public List<VariantOptionQualifiers> getVariantOptionQualifiers() {
        return variantOptionQualifiers;
    }

    public void setVariantOptionQualifiers(List<VariantOptionQualifiers> variantOptionQualifiers) {
        this.variantOptionQualifiers = variantOptionQualifiers;
    }

    public StockModel getStock() {
        return stock;
    }

    public void setStock(StockModel stock) {
        this.stock = stock;
    }

    public PriceData getPriceData() {
        return priceData;
    }

    public void setPriceData(PriceData priceData) {
        this.priceData = priceData;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Typed lists store no class name per item, so the reader must know the element type; the
        // constructor supplies VariantOptionQualifiers.CREATOR for that.
        dest.writeTypedList(this.variantOptionQualifiers);
        dest.writeParcelable(this.stock, flags);
        dest.writeParcelable(this.priceData, flags);
        dest.writeString(this.code);
        dest.writeString(this.url);
    }

    public OptionsModel() {
    }

    protected OptionsModel(@NonNull Parcel in) {
        // Matches writeTypedList above. A -1 length written for a null list comes back as null
        // here, not as an empty list.
        this.variantOptionQualifiers = in.createTypedArrayList(VariantOptionQualifiers.CREATOR);
        // stock and priceData were written with writeParcelable, which stores the class name, so
        // they need readParcelable with the matching class loader rather than a typed read.
        this.stock = in.readParcelable(StockModel.class.getClassLoader());
        this.priceData = in.readParcelable(PriceData.class.getClassLoader());
        this.code = in.readString();
        this.url = in.readString();
    }

    public static final Creator<OptionsModel> CREATOR = new Creator<OptionsModel>() {
        @NonNull
        @Override
        public OptionsModel createFromParcel(@NonNull Parcel source) {
            return new OptionsModel(source);
        }

        @NonNull
        @Override
        public OptionsModel[] newArray(int size) {
            return new OptionsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
