/*
 * Wraps a PaginationModel together with a list of favourite-list products, and carries both
 * through an Android Parcel. writeToParcel puts the pagination first and the product list second.
 * The Parcel constructor, reached through CREATOR, reads them back in that order and rebuilds each
 * product through FavoriteListProductContainerResponseModel.CREATOR.
 */
package com.rennetor.pelroro.Model.ResponseModel.FavoriteModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.SearchModel.PaginationModel;

import java.util.List;

public class FavoriteListContainerResponseModel implements Parcelable {
    private PaginationModel pagination;
    private List<FavoriteListProductContainerResponseModel> products;

    protected FavoriteListContainerResponseModel(Parcel in) {
        // PaginationModel is resolved with its own class loader. A pagination written as null is
        // read back as null.
        pagination = in.readParcelable(PaginationModel.class.getClassLoader());
        // A null products list stays null after the round trip, so callers of getProducts have to
        // expect null as well as an empty list.
        products = in.createTypedArrayList(FavoriteListProductContainerResponseModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pagination, flags);
        dest.writeTypedList(products);
    }

    public PaginationModel getPagination() {
        return pagination;
    }

    public void setPagination(PaginationModel pagination) {
        this.pagination = pagination;
    }

    public List<FavoriteListProductContainerResponseModel> getProducts() {
        return products;
    }

    public void setProducts(List<FavoriteListProductContainerResponseModel> products) {
        this.products = products;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FavoriteListContainerResponseModel> CREATOR = new Creator<FavoriteListContainerResponseModel>() {
        @Override
        public FavoriteListContainerResponseModel createFromParcel(Parcel in) {
            return new FavoriteListContainerResponseModel(in);
        }

        @Override
        public FavoriteListContainerResponseModel[] newArray(int size) {
            return new FavoriteListContainerResponseModel[size];
        }
    };
}
