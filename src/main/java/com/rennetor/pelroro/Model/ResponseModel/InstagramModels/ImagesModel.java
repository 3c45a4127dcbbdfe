/*
 * Holds two image-resolution entries and lets Android pack them into a Parcel and rebuild them
 * from one. writeToParcel writes low_resolution and then standard_resolution, and the Parcel
 * constructor reads them back in that same order, so the two sides must stay aligned.
 */
package com.rennetor.pelroro.Model.ResponseModel.InstagramModels;

import android.os.Parcel;
import android.os.Parcelable;

public class ImagesModel implements Parcelable{
    LowResolutionModel low_resolution;
    StandartResolution standard_resolution;

    /**
     * Sets only the standard entry, so low_resolution stays null until setLow_resolution is
     * called; writeParcelable records that null, and it reads back as null.
     */
    public ImagesModel(StandartResolution standard_resolution) {
        this.standard_resolution = standard_resolution;
    }

    protected ImagesModel(Parcel in) {
        // Each nested entry is read with its own class's loader so the Parcel can locate the right
        // CREATOR for it.
        low_resolution = in.readParcelable(LowResolutionModel.class.getClassLoader());
        standard_resolution = in.readParcelable(StandartResolution.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(low_resolution, flags);
        dest.writeParcelable(standard_resolution, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImagesModel> CREATOR = new Creator<ImagesModel>() {
        @Override
        public ImagesModel createFromParcel(Parcel in) {
            return new ImagesModel(in);
        }

        @Override
        public ImagesModel[] newArray(int size) {
            return new ImagesModel[size];
        }
    };

    public LowResolutionModel getLow_resolution() {
        return low_resolution;
    }

    public void setLow_resolution(LowResolutionModel low_resolution) {
        this.low_resolution = low_resolution;
    }

    public StandartResolution getStandard_resolution() {
        return standard_resolution;
    }

    public void setStandard_resolution(StandartResolution standard_resolution) {
        this.standard_resolution = standard_resolution;
    }
}
