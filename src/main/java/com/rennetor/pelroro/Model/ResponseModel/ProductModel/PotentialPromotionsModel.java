/*
 * Holds a promotion code and its description as strings and moves them through Android Parcels.
 * writeToParcel writes code then description, and the protected constructor used by CREATOR reads
 * them in the same order.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class PotentialPromotionsModel implements Parcelable {
    private String code;
    private String description;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public PotentialPromotionsModel() {
    }

    /**
     * Keep this order in step with writeToParcel. Reversing only one side would put the
     * description text into code.
     */
    protected PotentialPromotionsModel(Parcel in) {
        code = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Recreates instances for Android by calling the Parcel constructor.
     */
    public static final Creator<PotentialPromotionsModel> CREATOR = new Creator<PotentialPromotionsModel>() {
        @Override
        public PotentialPromotionsModel createFromParcel(Parcel in) {
            return new PotentialPromotionsModel(in);
        }

        @Override
        public PotentialPromotionsModel[] newArray(int size) {
            return new PotentialPromotionsModel[size];
        }
    };
}
