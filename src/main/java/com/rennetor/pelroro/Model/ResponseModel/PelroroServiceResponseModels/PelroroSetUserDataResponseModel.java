/*
 * Holds one boolean updateDone flag and parcels it as a single byte.
 */
package com.rennetor.pelroro.Model.ResponseModel.PelroroServiceResponseModels;

import android.os.Parcel;
import android.os.Parcelable;

public class PelroroSetUserDataResponseModel   implements Parcelable {

    private boolean updateDone;

    public boolean isUpdateDone() {
        return updateDone;
    }

    public void setUpdateDone(boolean updateDone) {
        this.updateDone = updateDone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as a byte, 1 for true and 0 for false, because the code writes no
        // boolean directly.
        dest.writeByte(this.updateDone ? (byte) 1 : (byte) 0);
    }

    /**
     * A new instance starts with updateDone false.
     */
    public PelroroSetUserDataResponseModel() {
    }

    protected PelroroSetUserDataResponseModel(Parcel in) {
        // Any nonzero byte reads back as true, so a written 1 gives true and a 0 gives false.
        this.updateDone = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PelroroSetUserDataResponseModel> CREATOR = new Parcelable.Creator<PelroroSetUserDataResponseModel>() {
        @Override
        public PelroroSetUserDataResponseModel createFromParcel(Parcel source) {
            return new PelroroSetUserDataResponseModel(source);
        }

        @Override
        public PelroroSetUserDataResponseModel[] newArray(int size) {
            return new PelroroSetUserDataResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
