/*
 * Describes one product carousel section: a header, a background image, a category code, two
 * search query strings, a product count, a product list and a position kept as text. writeToParcel
 * writes the eight fields in declaration order. The Parcel constructor, reached through CREATOR,
 * reads them in that same order, so a change on one side must be mirrored on the other.
 * getOrderNumberInt turns the text position into a number on each call.
 */
package com.rennetor.pelroro.Model.HomePageModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;

import java.util.List;

public class ProductCarouselComponents implements Parcelable {
    private AppBackgroundImage appBackgroundImage;
    private String categoryCode;
    private String headerText;
    private int numberOfProductsToList;
    private String orderNumber;
    private List<ProductModel> products;

    private String searchQuery;
    private String searchQuery2;


    /**
     * The only constructor. It must read the fields in the same order writeToParcel writes them:
     * the image, three strings with the int between the second and third, the product list, then
     * the two queries.
     */
    protected ProductCarouselComponents(Parcel in) {
        appBackgroundImage = in.readParcelable(AppBackgroundImage.class.getClassLoader());
        categoryCode = in.readString();
        headerText = in.readString();
        numberOfProductsToList = in.readInt();
        orderNumber = in.readString();
        // Builds each product with ProductModel.CREATOR. A list written as null comes back as
        // null, not as an empty list.
        products = in.createTypedArrayList(ProductModel.CREATOR);
        searchQuery = in.readString();
        searchQuery2 = in.readString();
    }

    /**
     * The flags argument is forwarded only to the nested appBackgroundImage; the strings, the int
     * and the typed list take no flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(appBackgroundImage, flags);
        dest.writeString(categoryCode);
        dest.writeString(headerText);
        dest.writeInt(numberOfProductsToList);
        dest.writeString(orderNumber);
        dest.writeTypedList(products);
        dest.writeString(searchQuery);
        dest.writeString(searchQuery2);
    }

    /**
     * Parses orderNumber on every call, for example "3" gives 3. Null, an empty string or text
     * with spaces such as " 3" throws NumberFormatException. The int result is boxed into an
     * Integer.
     */
    public Integer getOrderNumberInt(){
        return Integer.parseInt(orderNumber);
    }



    /**
     * Android rebuilds instances from a Parcel through this. newArray returns an array of the
     * given size with every slot null.
     */
    public static final Creator<ProductCarouselComponents> CREATOR = new Creator<ProductCarouselComponents>() {
        @Override
        public ProductCarouselComponents createFromParcel(Parcel in) {
            return new ProductCarouselComponents(in);
        }

        @Override
        public ProductCarouselComponents[] newArray(int size) {
            return new ProductCarouselComponents[size];
        }
    };

    public AppBackgroundImage getAppBackgroundImage() {
        return appBackgroundImage;
    }

    public void setAppBackgroundImage(AppBackgroundImage appBackgroundImage) {
        this.appBackgroundImage = appBackgroundImage;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public int getNumberOfProductsToList() {
        return numberOfProductsToList;
    }

    public void setNumberOfProductsToList(int numberOfProductsToList) {
        this.numberOfProductsToList = numberOfProductsToList;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public List<ProductModel> getProducts() {
        return products;
    }

    public void setProducts(List<ProductModel> products) {
        this.products = products;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public String getSearchQuery2() {
        return searchQuery2;
    }

    public void setSearchQuery2(String searchQuery2) {
        this.searchQuery2 = searchQuery2;
    }


    /**
     * 0 declares no file descriptors among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
