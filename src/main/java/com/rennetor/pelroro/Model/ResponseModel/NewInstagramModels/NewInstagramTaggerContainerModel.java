/*
 * Wraps a list of NewDataTaggedModel items with a NewPaginationModel. The list is written first
 * and the paging object second, and CREATOR reads them back in that order through the protected
 * constructor.
 */
package com.rennetor.pelroro.Model.ResponseModel.NewInstagramModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewInstagramTaggerContainerModel implements Parcelable  {
    List<NewDataTaggedModel> data;
    NewPaginationModel paging ;



    public List<NewDataTaggedModel> getData() {
        return data;
    }

    public void setData(List<NewDataTaggedModel> data) {
        this.data = data;
    }

    public NewPaginationModel getPaging() {
        return paging;
    }

    public void setPaging(NewPaginationModel paging) {
        this.paging = paging;
    }

    protected NewInstagramTaggerContainerModel(Parcel in) {
        // createTypedArrayList pairs with writeTypedList in writeToParcel and uses
        // NewDataTaggedModel.CREATOR directly, since typed lists carry no class names. A null list
        // comes back as null.
        data = in.createTypedArrayList(NewDataTaggedModel.CREATOR);
        // Read after the list, matching the write order.
        paging = in.readParcelable(NewPaginationModel.class.getClassLoader());
    }

    public static final Creator<NewInstagramTaggerContainerModel> CREATOR = new Creator<NewInstagramTaggerContainerModel>() {
        @Override
        public NewInstagramTaggerContainerModel createFromParcel(Parcel in) {
            return new NewInstagramTaggerContainerModel(in);
        }

        @Override
        public NewInstagramTaggerContainerModel[] newArray(int size) {
            return new NewInstagramTaggerContainerModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Elements are written without per-item class tags, so every entry is rebuilt as a
        // NewDataTaggedModel through its CREATOR.
        parcel.writeTypedList(data);
        parcel.writeParcelable(paging, i);
    }
}
