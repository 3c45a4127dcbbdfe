/*
 * Describes one chosen product variant: its option qualifiers, stock, price, code and URL, and
 * makes it Parcelable. Nested StockModel and PriceData travel as Parcelables, and the qualifier
 * list travels as a typed list rebuilt through VariantOptionQualifiers.CREATOR. writeToParcel and
 * the Parcel constructor use the same order: list, stock, price, code, url.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SelectedModel implements Parcelable {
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

    public void writeToParcel( Parcel dest, int flags) {
        // writeTypedList writes the element count and then each element without its class name. A
        // null list is written as count -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.variantOptionQualifiers);
        // Stock and price are written with writeParcelable, which also records the class name.
        // That is why the reader needs a class loader for each.
        dest.writeParcelable(this.stock, flags);
        dest.writeParcelable(this.priceData, flags);
        dest.writeString(this.code);
        dest.writeString(this.url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The public no-argument constructor lets callers build an instance field by field through the
     * setters.
     */
    public SelectedModel() {
    }

    /**
     * Must read in exactly the order writeToParcel wrote: list, stock, price, code, url.
     */
    protected SelectedModel(Parcel in) {
        // Elements are rebuilt by VariantOptionQualifiers.CREATOR directly, so no class loader is
        // needed for the list. The result is always a new ArrayList.
        this.variantOptionQualifiers = in.createTypedArrayList(VariantOptionQualifiers.CREATOR);
        this.stock = in.readParcelable(StockModel.class.getClassLoader());
        this.priceData = in.readParcelable(PriceData.class.getClassLoader());
        this.code = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<SelectedModel> CREATOR = new Parcelable.Creator<SelectedModel>() {
        @Override
        public SelectedModel createFromParcel(Parcel source) {
            return new SelectedModel(source);
        }

        @Override
        public SelectedModel[] newArray(int size) {
            return new SelectedModel[size];
        }
    };
}
