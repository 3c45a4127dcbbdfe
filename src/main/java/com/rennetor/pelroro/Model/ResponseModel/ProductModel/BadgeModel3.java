/*
 * Declares a Parcelable without fields. writeToParcel and the Parcel constructor are empty, so
 * CREATOR just produces a new blank instance.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class BadgeModel3 implements Parcelable {

    public BadgeModel3() {
    }

    protected BadgeModel3(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BadgeModel3> CREATOR = new Creator<BadgeModel3>() {
        @Override
        public BadgeModel3 createFromParcel(Parcel in) {
            return new BadgeModel3(in);
        }

        @Override
        public BadgeModel3[] newArray(int size) {
            return new BadgeModel3[size];
        }
    };
}
