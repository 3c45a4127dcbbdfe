/*
 * Wraps a list of neighborhood entries and carries it across an Android Parcel. writeToParcel
 * writes the list with writeTypedList and the constructor rebuilds it with
 * NeighborhoodsModel.CREATOR, so both sides must agree on that element type.
 */
package com.rennetor.pelroro.Model.ResponseModel.StoreModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NeighborhoodsContainerModel implements Parcelable {
    List<NeighborhoodsModel> neighborhoods;

    public List<NeighborhoodsModel> getNeighborhoods() {
        return neighborhoods;
    }

    protected NeighborhoodsContainerModel(Parcel in) {
        // A null list is written as a length of -1, and createTypedArrayList then returns null
        // rather than an empty list.
        this.neighborhoods = in.createTypedArrayList(NeighborhoodsModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.neighborhoods);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NeighborhoodsContainerModel> CREATOR = new Creator<NeighborhoodsContainerModel>() {
        @Override
        public NeighborhoodsContainerModel createFromParcel(Parcel in) {
            return new NeighborhoodsContainerModel(in);
        }

        @Override
        public NeighborhoodsContainerModel[] newArray(int size) {
            return new NeighborhoodsContainerModel[size];
        }
    };
}
