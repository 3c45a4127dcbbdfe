/*
 * Wraps a list of NewDataModel items together with a NewPaginationModel. It parcels them as a
 * generic list followed by the paging object, and the protected constructor, via CREATOR, undoes
 * writeToParcel in that order.
 */
package com.rennetor.pelroro.Model.ResponseModel.NewInstagramModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewInstagramContainerModel implements Parcelable {
    List<NewDataModel> data ;
    NewPaginationModel paging ;


    public List<NewDataModel> getData() {
        return data;
    }

    public void setData(List<NewDataModel> data) {
        this.data = data;
    }

    public NewPaginationModel getPaging() {
        return paging;
    }

    public void setPaging(NewPaginationModel paging) {
        this.paging = paging;
    }

    /**
     * Reads data and then paging, the values writeToParcel emits, so the two methods must stay in step. A
     * null data or paging comes back as null.
     */
    protected NewInstagramContainerModel(Parcel in) {
        data = in.readArrayList(NewDataModel.class.getClassLoader());
        paging = in.readParcelable(NewPaginationModel.class.getClassLoader());
    }

    public static final Creator<NewInstagramContainerModel> CREATOR = new Creator<NewInstagramContainerModel>() {
        @Override
        public NewInstagramContainerModel createFromParcel(Parcel in) {
            return new NewInstagramContainerModel(in);
        }

        @Override
        public NewInstagramContainerModel[] newArray(int size) {
            return new NewInstagramContainerModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeList tags every element with its type and class name, so readArrayList can rebuild
        // the items using NewDataModel's class loader. This encoding differs from the typed-list
        // format used by NewInstagramTaggerContainerModel, and the two formats cannot be read with
        // each other's calls.
        parcel.writeList(data);
        // Paging is written after data, and the flags i are forwarded to the nested object.
        parcel.writeParcelable(paging, i);
    }
}
