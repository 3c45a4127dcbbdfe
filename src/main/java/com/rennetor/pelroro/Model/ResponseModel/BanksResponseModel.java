/*
 * Wraps the list of bank items from a response and moves it across Android components as a Parcel.
 * The list is written with writeTypedList and rebuilt through BanksItemModel's CREATOR.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.UserModels.BanksItemModel;

import java.util.List;

public class BanksResponseModel implements Parcelable {
    List<BanksItemModel> banks;

    public List<BanksItemModel> getBanks() {
        return banks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length marker of -1, which createTypedArrayList turns back
        // into null rather than an empty list.
        dest.writeTypedList(this.banks);
    }

    public BanksResponseModel() {
    }

    protected BanksResponseModel(Parcel in) {
        this.banks = in.createTypedArrayList(BanksItemModel.CREATOR);
    }

    public static final Creator<BanksResponseModel> CREATOR = new Creator<BanksResponseModel>() {
        @Override
        public BanksResponseModel createFromParcel(Parcel source) {
            return new BanksResponseModel(source);
        }

        @Override
        public BanksResponseModel[] newArray(int size) {
            return new BanksResponseModel[size];
        }
    };
}
