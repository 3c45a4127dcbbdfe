/*
 * Holds one product as a data model that Android can pass between components by flattening it into
 * a Parcel. The Parcel constructor and writeToParcel walk the same thirteen fields in the same
 * order. That order puts images second, which differs from the declaration order above. The
 * CREATOR hands each incoming Parcel to that constructor. Nested models go through their own
 * Parcelable code, lists are written as typed lists, and strings and the int are written directly,
 * so every nested type must stay Parcelable.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.ProductModel.BaseOptionsModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ImageModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;

import java.util.List;

public class Product implements Parcelable {

    private int discountRate;
    private String code;
    private CodeNameModel gender;
    private String baseProduct;
    private PriceModel salePrice;
    private String url;
    private PriceModel price;
    private String name;
    private List<ImageModel> images;
    private List<CodeNameModel> mainCategories;
    private List<CategoriesItem> categories;
    private Stock stock;
    private List<BaseOptionsModel> baseOptions;

    public int getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public List<ImageModel> getImages() {
        return images;
    }

    public void setImages(List<ImageModel> images) {
        this.images = images;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public CodeNameModel getGender() {
        return gender;
    }

    public void setGender(CodeNameModel gender) {
        this.gender = gender;
    }

    public String getBaseProduct() {
        return baseProduct;
    }

    public void setBaseProduct(String baseProduct) {
        this.baseProduct = baseProduct;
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

    public PriceModel getPrice() {
        return price;
    }

    public void setPrice(PriceModel price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CodeNameModel> getMainCategories() {
        return mainCategories;
    }

    public void setMainCategories(List<CodeNameModel> mainCategories) {
        this.mainCategories = mainCategories;
    }

    public List<CategoriesItem> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoriesItem> categories) {
        this.categories = categories;
    }

    public Stock getStock() {
        return stock;
    }

    public void setStock(Stock stock) {
        this.stock = stock;
    }

    public List<BaseOptionsModel> getBaseOptions() {
        return baseOptions;
    }

    public void setBaseOptions(List<BaseOptionsModel> baseOptions) {
        this.baseOptions = baseOptions;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Moving, adding or dropping
     * a field on only one side shifts every later read onto the wrong bytes. A list written as
     * null comes back null from createTypedArrayList, and a null nested object comes back null
     * from readParcelable.
     */
    protected Product(Parcel in) {
        discountRate = in.readInt();
        // Images are read second, right after discountRate, to match the second write in
        // writeToParcel.
        images = in.createTypedArrayList(ImageModel.CREATOR);
        code = in.readString();
        // The class loader given here is used to find the CREATOR of the concrete type stored in
        // the parcel.
        gender = in.readParcelable(CodeNameModel.class.getClassLoader());
        baseProduct = in.readString();
        salePrice = in.readParcelable(PriceModel.class.getClassLoader());
        url = in.readString();
        price = in.readParcelable(PriceModel.class.getClassLoader());
        name = in.readString();
        mainCategories = in.createTypedArrayList(CodeNameModel.CREATOR);
        categories = in.createTypedArrayList(CategoriesItem.CREATOR);
        stock = in.readParcelable(Stock.class.getClassLoader());
        baseOptions = in.createTypedArrayList(BaseOptionsModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value uses the write call that fits its type: writeTypedList for lists and
        // writeParcelable for nested models. This lets the matching reads in the constructor
        // rebuild them, and the flags are passed on to the nested objects.
        dest.writeInt(discountRate);
        dest.writeTypedList(images);
        dest.writeString(code);
        dest.writeParcelable(gender, flags);
        dest.writeString(baseProduct);
        dest.writeParcelable(salePrice, flags);
        dest.writeString(url);
        dest.writeParcelable(price, flags);
        dest.writeString(name);
        dest.writeTypedList(mainCategories);
        dest.writeTypedList(categories);
        dest.writeParcelable(stock, flags);
        dest.writeTypedList(baseOptions);
    }

    @Override
    public int describeContents() {
        // Zero means the flattened contents hold no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild Product objects from a Parcel.
     * newArray returns an array of the requested size with every slot null.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
