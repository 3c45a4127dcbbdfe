/*
 * Wraps a list of ProductModel search suggestions and makes it parcelable by writing the list as a
 * typed list and reading it back through ProductModel.CREATOR.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;

import java.util.List;

public class SearchSuggestionProductResponseModel implements Parcelable {

    List<ProductModel> products;

    public List<ProductModel> getProducts() {
        return products;
    }

    public void setProducts(List<ProductModel> products) {
        this.products = products;
    }

    public static final Creator<SearchSuggestionProductResponseModel> CREATOR = new Creator<SearchSuggestionProductResponseModel>() {
        @Override
        public SearchSuggestionProductResponseModel createFromParcel(Parcel in) {
            return new SearchSuggestionProductResponseModel(in);
        }

        @Override
        public SearchSuggestionProductResponseModel[] newArray(int size) {
            return new SearchSuggestionProductResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeTypedList writes the element count and then each product without class names, so
        // the reader must know the element type; a null list is written as -1 and reads back as
        // null.
        parcel.writeTypedList(products);
    }

    public SearchSuggestionProductResponseModel() {

    }

    protected SearchSuggestionProductResponseModel(Parcel in) {
        // Produces a new ArrayList, so a round trip yields a different list instance from the one
        // that was written.
        products = in.createTypedArrayList(ProductModel.CREATOR);
    }
}
