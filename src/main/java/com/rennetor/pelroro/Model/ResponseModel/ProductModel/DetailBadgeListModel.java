package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailBadgeListModel implements Parcelable {

    public DetailBadgeListModel() {
    }

    protected DetailBadgeListModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DetailBadgeListModel> CREATOR = new Creator<DetailBadgeListModel>() {
        @Override
        public DetailBadgeListModel createFromParcel(Parcel in) {
            return new DetailBadgeListModel(in);
        }

        @Override
        public DetailBadgeListModel[] newArray(int size) {
            return new DetailBadgeListModel[size];
        }
    };
}
