/*
 * Groups a tab title with the list of ProductDataListModel entries shown under it, and parcels
 * both so the tab can be passed whole. The product list is written first with writeTypedList and
 * read first with ProductDataListModel.CREATOR, then the title follows. Each product parcels its
 * own ratings, prices and reviews inside that list, so the list's length depends on its contents.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ReferenceDetailTabComponentModel implements Parcelable {
    private ArrayList<ProductDataListModel> productDataList;
    private String tabTitle;

    protected ReferenceDetailTabComponentModel(Parcel in) {
        // createTypedArrayList returns an ArrayList, matching the declared field type; a list
        // written as null comes back as null.
        productDataList = in.createTypedArrayList(ProductDataListModel.CREATOR);
        tabTitle = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeTypedList(productDataList);
        dest.writeString(tabTitle);
    }

    public ArrayList<ProductDataListModel> getProductDataList() {
        return productDataList;
    }

    public void setProductDataList(ArrayList<ProductDataListModel> productDataList) {
        this.productDataList = productDataList;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReferenceDetailTabComponentModel> CREATOR = new Creator<ReferenceDetailTabComponentModel>() {
        @Override
        public ReferenceDetailTabComponentModel createFromParcel(Parcel in) {
            return new ReferenceDetailTabComponentModel(in);
        }

        @Override
        public ReferenceDetailTabComponentModel[] newArray(int size) {
            return new ReferenceDetailTabComponentModel[size];
        }
    };
}
