/*
 * Wraps a list of province entries as a Parcelable whose constructor reads nothing and whose
 * writeToParcel writes nothing. There is no setter, and the field is package-private, so only code
 * in this package can assign the list that getProvinces returns.
 */
package com.rennetor.pelroro.Model.ResponseModel.StoreModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProvincesContainerModel implements Parcelable {
    List<ProvincesModel> provinces;

    public List<ProvincesModel> getProvinces() {
        return provinces;
    }

    protected ProvincesContainerModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProvincesContainerModel> CREATOR = new Creator<ProvincesContainerModel>() {
        @Override
        public ProvincesContainerModel createFromParcel(Parcel in) {
            return new ProvincesContainerModel(in);
        }

        @Override
        public ProvincesContainerModel[] newArray(int size) {
            return new ProvincesContainerModel[size];
        }
    };
}
