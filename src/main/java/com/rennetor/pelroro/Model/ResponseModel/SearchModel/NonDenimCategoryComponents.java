/*
 * Holds one non-denim category component, a list of CustomComponentItems plus an order-number
 * string, and is the element type that AppComponents parcels as a typed list. It is built only
 * from a Parcel. The list is written first with writeTypedList and the order number after it, and
 * the constructor reads them in the same order.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NonDenimCategoryComponents implements Parcelable {
    private ArrayList<CustomComponentItems> customComponentItems;
    private String orderNumber;

    protected NonDenimCategoryComponents(Parcel in) {
        // createTypedArrayList reads the element count and then calls CustomComponentItems.CREATOR
        // for each entry. The count of -1 written for a null list makes it return null.
        customComponentItems = in.createTypedArrayList(CustomComponentItems.CREATOR);
        orderNumber = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(customComponentItems);
        dest.writeString(orderNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NonDenimCategoryComponents> CREATOR = new Creator<NonDenimCategoryComponents>() {
        @Override
        public NonDenimCategoryComponents createFromParcel(Parcel in) {
            return new NonDenimCategoryComponents(in);
        }

        @Override
        public NonDenimCategoryComponents[] newArray(int size) {
            return new NonDenimCategoryComponents[size];
        }
    };

    public ArrayList<CustomComponentItems> getCustomComponentItems() {
        return customComponentItems;
    }

    public void setCustomComponentItems(ArrayList<CustomComponentItems> customComponentItems) {
        this.customComponentItems = customComponentItems;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
