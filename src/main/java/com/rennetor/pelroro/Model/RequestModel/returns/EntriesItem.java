/*
 * Pairs an OrderEntry with a quantity and carries both through an Android Parcel. writeToParcel
 * writes the entry and then the quantity, and the Parcel constructor, reached through CREATOR,
 * reads them back in that order. getCREATOR returns the same static CREATOR instance.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

import android.os.Parcel;
import android.os.Parcelable;

public class EntriesItem implements Parcelable {
    private OrderEntry orderEntry;

    private int quantity;

    public OrderEntry getOrderEntry() {
        return orderEntry;
    }

    public void setOrderEntry(OrderEntry orderEntry) {
        this.orderEntry = orderEntry;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public static Creator<EntriesItem> getCREATOR() {
        return CREATOR;
    }

    protected EntriesItem(Parcel in) {
        // Returns null if a null entry was written; otherwise the nested entry is rebuilt by
        // OrderEntry's own Parcel constructor.
        orderEntry = in.readParcelable(OrderEntry.class.getClassLoader());
        quantity = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(orderEntry, flags);
        dest.writeInt(quantity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EntriesItem> CREATOR = new Creator<EntriesItem>() {
        @Override
        public EntriesItem createFromParcel(Parcel in) {
            return new EntriesItem(in);
        }

        @Override
        public EntriesItem[] newArray(int size) {
            return new EntriesItem[size];
        }
    };
}
