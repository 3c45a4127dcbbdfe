/*
 * Holds a loyalty-points value as text, an int isWorker value and two text worker figures, and
 * flattens them into a Parcel. Fields go out in the fixed order points, isWorker, workerLimit,
 * workerBalance. The Parcel constructor reads them back in that order, using readString or readInt
 * to match each write.
 */
package com.rennetor.pelroro.Model.ResponseModel.PelroroServiceResponseModels;

import android.os.Parcel;
import android.os.Parcelable;

public class PelroroGetLoyaltyPointsDataModel  implements Parcelable {

    private String LoyaltyPoints;
    /**
     * Kept as an int rather than a boolean; the code attaches no meaning to particular values and
     * only copies the number through.
     */
    private int isWorker;
    private String workerLimit;
    private String workerBalance;

    public String getLoyaltyPoints() {
        return LoyaltyPoints;
    }

    public void setLoyaltyPoints(String loyaltyPoints) {
        LoyaltyPoints = loyaltyPoints;
    }

    public int getIsWorker() {
        return isWorker;
    }

    public void setIsWorker(int isWorker) {
        this.isWorker = isWorker;
    }

    public String getWorkerLimit() {
        return workerLimit;
    }

    public void setWorkerLimit(String workerLimit) {
        this.workerLimit = workerLimit;
    }

    public String getWorkerBalance() {
        return workerBalance;
    }

    public void setWorkerBalance(String workerBalance) {
        this.workerBalance = workerBalance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters because an int sits between strings: moving any write without the matching
        // read would shift every later field.
        dest.writeString(this.LoyaltyPoints);
        dest.writeInt(this.isWorker);
        dest.writeString(this.workerLimit);
        dest.writeString(this.workerBalance);
    }

    /**
     * Default construction leaves the three strings null and isWorker at 0.
     */
    public PelroroGetLoyaltyPointsDataModel() {
    }

    protected PelroroGetLoyaltyPointsDataModel(Parcel in) {
        this.LoyaltyPoints = in.readString();
        // readInt must be the second read, matching the writeInt in the same slot.
        this.isWorker = in.readInt();
        this.workerLimit = in.readString();
        this.workerBalance = in.readString();
    }

    public static final Parcelable.Creator<PelroroGetLoyaltyPointsDataModel> CREATOR = new Parcelable.Creator<PelroroGetLoyaltyPointsDataModel>() {
        @Override
        public PelroroGetLoyaltyPointsDataModel createFromParcel(Parcel source) {
            return new PelroroGetLoyaltyPointsDataModel(source);
        }

        @Override
        public PelroroGetLoyaltyPointsDataModel[] newArray(int size) {
            return new PelroroGetLoyaltyPointsDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
