/*
 * Describes one order line: product, quantity, prices, entry number, a product list and gift
 * products, and parcels part of it. writeToParcel writes seven fields and the Parcel constructor
 * reads the same seven back in the same order, so the two methods must change together.
 * configurationInfos, basePrice and giftProducts are not parceled, so an entry rebuilt from a
 * parcel holds them as null. Setters store the given references without copies or checks.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.GiftProducts;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;

import java.util.List;

public class OrderEntry implements Parcelable {
    private boolean updateable;

    private ProductModel product;

    private int quantity;

    private PriceModel totalPrice;

    private List<Object> configurationInfos;

    private int entryNumber;

    private BasePrice basePrice;

    private PriceModel totalBasePrice;

    private List<ProductModel> products;

    private List<GiftProducts> giftProducts;

    /**
     * Protected; other code reaches it through CREATOR, including when Details or EntriesItem
     * restore their nested entries.
     */
    protected OrderEntry(Parcel in) {
        // A nonzero byte reads as true, matching the 1 or 0 that writeToParcel stores.
        updateable = in.readByte() != 0;
        product = in.readParcelable(ProductModel.class.getClassLoader());
        quantity = in.readInt();
        totalPrice = in.readParcelable(PriceModel.class.getClassLoader());
        entryNumber = in.readInt();
        totalBasePrice = in.readParcelable(PriceModel.class.getClassLoader());
        // Restored through ProductModel.CREATOR; a list written as null comes back null.
        products = in.createTypedArrayList(ProductModel.CREATOR);
    }

    /**
     * The flags are passed unchanged to the nested writeParcelable calls. The writes follow the
     * constructor's read order exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (updateable ? 1 : 0));
        dest.writeParcelable(product, flags);
        dest.writeInt(quantity);
        dest.writeParcelable(totalPrice, flags);
        dest.writeInt(entryNumber);
        dest.writeParcelable(totalBasePrice, flags);
        dest.writeTypedList(products);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild entries, both alone and inside
     * typed lists.
     */
    public static final Creator<OrderEntry> CREATOR = new Creator<OrderEntry>() {
        @Override
        public OrderEntry createFromParcel(Parcel in) {
            return new OrderEntry(in);
        }

        @Override
        public OrderEntry[] newArray(int size) {
            return new OrderEntry[size];
        }
    };

    public boolean isUpdateable() {
        return updateable;
    }

    public void setUpdateable(boolean updateable) {
        this.updateable = updateable;
    }

    public ProductModel getProduct() {
        return product;
    }

    public void setProduct(ProductModel product) {
        this.product = product;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public PriceModel getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(PriceModel totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<Object> getConfigurationInfos() {
        return configurationInfos;
    }

    public void setConfigurationInfos(List<Object> configurationInfos) {
        this.configurationInfos = configurationInfos;
    }

    public int getEntryNumber() {
        return entryNumber;
    }

    public void setEntryNumber(int entryNumber) {
        this.entryNumber = entryNumber;
    }

    public BasePrice getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(BasePrice basePrice) {
        this.basePrice = basePrice;
    }

    public PriceModel getTotalBasePrice() {
        return totalBasePrice;
    }

    public void setTotalBasePrice(PriceModel totalBasePrice) {
        this.totalBasePrice = totalBasePrice;
    }

    public List<ProductModel> getProducts() {
        return products;
    }

    public void setProducts(List<ProductModel> products) {
        this.products = products;
    }

    public List<GiftProducts> getGiftProducts() {
        return giftProducts;
    }

    public void setGiftProducts(List<GiftProducts> giftProducts) {
        this.giftProducts = giftProducts;
    }
}
