/*
 * Wraps a list of district entries as a Parcelable. Its parcel constructor reads nothing and
 * writeToParcel writes nothing, so an instance rebuilt through CREATOR starts with districts null
 * until setDistricts assigns a list.
 */
package com.rennetor.pelroro.Model.ResponseModel.StoreModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DistrictsContainerModel implements Parcelable {
    List<DistrictsModel> districts;

    public List<DistrictsModel> getDistricts() {
        return districts;
    }

    /**
     * Stores the caller's reference as is, so later changes to that list show through
     * getDistricts.
     */
    public void setDistricts(List<DistrictsModel> districts) {
        this.districts = districts;
    }

    protected DistrictsContainerModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DistrictsContainerModel> CREATOR = new Creator<DistrictsContainerModel>() {
        @Override
        public DistrictsContainerModel createFromParcel(Parcel in) {
            return new DistrictsContainerModel(in);
        }

        @Override
        public DistrictsContainerModel[] newArray(int size) {
            return new DistrictsContainerModel[size];
        }
    };
}
