/*
 * Wraps a list of DataModel entries so the whole list can travel in a Parcel, with
 * DataModel.CREATOR rebuilding each element on the way back.
 */
package com.rennetor.pelroro.Model.ResponseModel.InstagramModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InstagramContainerModel implements Parcelable{

    List<DataModel> data;

    protected InstagramContainerModel(Parcel in) {
        // createTypedArrayList is the counterpart of writeTypedList below; if data was null when
        // written, it comes back null rather than as an empty list.
        data = in.createTypedArrayList(DataModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InstagramContainerModel> CREATOR = new Creator<InstagramContainerModel>() {
        @Override
        public InstagramContainerModel createFromParcel(Parcel in) {
            return new InstagramContainerModel(in);
        }

        @Override
        public InstagramContainerModel[] newArray(int size) {
            return new InstagramContainerModel[size];
        }
    };

    public List<DataModel> getData() {
        return data;
    }

    public void setData(List<DataModel> data) {
        this.data = data;
    }
}
