package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class FitModel implements Parcelable {
    private String name;

    public String getName() {
        return name;
    }

    public FitModel() {
    }

    protected FitModel(Parcel in) {
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FitModel> CREATOR = new Creator<FitModel>() {
        @Override
        public FitModel createFromParcel(Parcel in) {
            return new FitModel(in);
        }

        @Override
        public FitModel[] newArray(int size) {
            return new FitModel[size];
        }
    };
}
