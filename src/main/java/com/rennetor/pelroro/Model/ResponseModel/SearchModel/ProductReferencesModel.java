/*
 * Carries one referenced product from a search response (codes, name, images, base options,
 * regular and sale prices, purchase flag, link and variant type) and moves it between Android
 * components as a Parcel. A Parcel stores values without names and reads them back only by
 * position. So the Parcel constructor and writeToParcel must handle the fields in the same
 * sequence. The CREATOR rebuilds instances through that constructor.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.ProductModel.BaseOptionsModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ImageModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;

import java.util.List;

public class ProductReferencesModel implements Parcelable {
    private List<BaseOptionsModel> baseOptions;
    private String baseProduct;
    private String code;
    private List<ImageModel> images;
    private String name;
    private PriceModel price;
    /**
     * Boxed so that an absent value stays distinct from false; writeToParcel and the Parcel
     * constructor keep that third state through a round trip.
     */
    private Boolean purchasable;
    private PriceModel salePrice;
    private String url;
    private String variantType;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only shifts every later read onto the wrong value.
     */
    protected ProductReferencesModel(Parcel in) {
        baseOptions = in.createTypedArrayList(BaseOptionsModel.CREATOR);
        baseProduct = in.readString();
        code = in.readString();
        images = in.createTypedArrayList(ImageModel.CREATOR);
        name = in.readString();
        price = in.readParcelable(PriceModel.class.getClassLoader());
        byte tmpPurchasable = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value gives
        // false. For example, a written 2 fails both tests and yields false.
        purchasable = tmpPurchasable == 0 ? null : tmpPurchasable == 1;
        salePrice = in.readParcelable(PriceModel.class.getClassLoader());
        url = in.readString();
        variantType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null rather than an empty list.
        dest.writeTypedList(baseOptions);
        dest.writeString(baseProduct);
        dest.writeString(code);
        dest.writeTypedList(images);
        dest.writeString(name);
        dest.writeParcelable(price, flags);
        // Encodes the Boolean as null to 0, true to 1 and false to 2, so a missing flag survives
        // the round trip instead of collapsing to false.
        dest.writeByte((byte) (purchasable == null ? 0 : purchasable ? 1 : 2));
        dest.writeParcelable(salePrice, flags);
        dest.writeString(url);
        dest.writeString(variantType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are stored, so no content flags are reported.
        return 0;
    }

    public static final Creator<ProductReferencesModel> CREATOR = new Creator<ProductReferencesModel>() {
        @Override
        public ProductReferencesModel createFromParcel(Parcel in) {
            return new ProductReferencesModel(in);
        }

        @Override
        public ProductReferencesModel[] newArray(int size) {
            return new ProductReferencesModel[size];
        }
    };

    public List<BaseOptionsModel> getBaseOptions() {
        return baseOptions;
    }

    public void setBaseOptions(List<BaseOptionsModel> baseOptions) {
        this.baseOptions = baseOptions;
    }

    public String getBaseProduct() {
        return baseProduct;
    }

    public void setBaseProduct(String baseProduct) {
        this.baseProduct = baseProduct;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ImageModel> getImages() {
        return images;
    }

    public void setImages(List<ImageModel> images) {
        this.images = images;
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

    public Boolean getPurchasable() {
        return purchasable;
    }

    public void setPurchasable(Boolean purchasable) {
        this.purchasable = purchasable;
    }

    public PriceModel getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(PriceModel salePrice) {
        this.salePrice = salePrice;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVariantType() {
        return variantType;
    }

    public void setVariantType(String variantType) {
        this.variantType = variantType;
    }
}
