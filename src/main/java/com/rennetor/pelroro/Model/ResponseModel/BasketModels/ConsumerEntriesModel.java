/*
 * Holds one order entry number and moves it through a Parcel as a single int. Instances come from
 * the Parcel constructor through CREATOR, for example when a promotion rebuilds its list of
 * consumed entries.
 */
package com.rennetor.pelroro.Model.ResponseModel.BasketModels;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsumerEntriesModel implements Parcelable {


    /**
     * Being a primitive, it has no null state and stays 0 until it is set or read.
     */
    int orderEntryNumber;

    /**
     * This is the only constructor, so no instance can be built without a Parcel.
     */
    protected ConsumerEntriesModel(Parcel in) {
        orderEntryNumber = in.readInt();
    }

    public static final Creator<ConsumerEntriesModel> CREATOR = new Creator<ConsumerEntriesModel>() {
        @Override
        public ConsumerEntriesModel createFromParcel(Parcel in) {
            return new ConsumerEntriesModel(in);
        }

        @Override
        public ConsumerEntriesModel[] newArray(int size) {
            return new ConsumerEntriesModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderEntryNumber);
    }

    public int getOrderEntryNumber() {
        return orderEntryNumber;
    }

    public void setOrderEntryNumber(int orderEntryNumber) {
        this.orderEntryNumber = orderEntryNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
