/*
 * Declares a Parcelable with no fields. writeToParcel and the Parcel constructor are both empty,
 * so a round trip through CREATOR moves no data and just produces a new instance.
 */
package com.rennetor.pelroro.Model.ResponseModel.BasketModels;

import android.os.Parcel;
import android.os.Parcelable;

public class UserCardErrorItemModel implements Parcelable {

    public UserCardErrorItemModel() {
    }

    /**
     * Reads nothing. Any field later written in writeToParcel must be read back here in the same
     * order.
     */
    protected UserCardErrorItemModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserCardErrorItemModel> CREATOR = new Creator<UserCardErrorItemModel>() {
        @Override
        public UserCardErrorItemModel createFromParcel(Parcel in) {
            return new UserCardErrorItemModel(in);
        }

        @Override
        public UserCardErrorItemModel[] newArray(int size) {
            return new UserCardErrorItemModel[size];
        }
    };
}
