/*
 * Holds a promotion's description and the list of entries it consumed, and moves both through an
 * Android Parcel. Each entry in the list is written and rebuilt by its own Parcelable
 * implementation.
 */
package com.rennetor.pelroro.Model.ResponseModel.BasketModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AppliedProductPromotionsModel implements Parcelable {

    /**
     * Entries are written as a typed list and rebuilt with the entry class's CREATOR, so that
     * class must stay Parcelable.
     */
    List<ConsumerEntriesModel> consumedEntries;
    String description;

    /**
     * Reads the fields in the exact order writeToParcel writes them, the list first and then the
     * description; changing the order on only one side would misread the stream.
     */
    protected AppliedProductPromotionsModel(Parcel in) {
        consumedEntries = in.createTypedArrayList(ConsumerEntriesModel.CREATOR);
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(consumedEntries);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses this to rebuild instances from a Parcel; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<AppliedProductPromotionsModel> CREATOR = new Creator<AppliedProductPromotionsModel>() {
        @Override
        public AppliedProductPromotionsModel createFromParcel(Parcel in) {
            return new AppliedProductPromotionsModel(in);
        }

        @Override
        public AppliedProductPromotionsModel[] newArray(int size) {
            return new AppliedProductPromotionsModel[size];
        }
    };

    public List<ConsumerEntriesModel> getConsumedEntries() {
        return consumedEntries;
    }

    public void setConsumedEntries(List<ConsumerEntriesModel> consumedEntries) {
        this.consumedEntries = consumedEntries;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
