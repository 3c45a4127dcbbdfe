/*
 * Wraps a single price string and writes it to and reads it from a Parcel as one string. The
 * string is held in the public field TRY and also returned by getTRY.
 */
package com.rennetor.pelroro.Model.ResponseModel.SmartRecoModels;

import android.os.Parcel;
import android.os.Parcelable;

public class RecoPrice implements Parcelable {

    /**
     * The field is public and non-final, so callers can set it directly as well as through the
     * Parcel constructor.
     */
    public String TRY;

    protected RecoPrice(Parcel in) {
        TRY = in.readString();
    }

    public static final Creator<RecoPrice> CREATOR = new Creator<RecoPrice>() {
        @Override
        public RecoPrice createFromParcel(Parcel in) {
            return new RecoPrice(in);
        }

        @Override
        public RecoPrice[] newArray(int size) {
            return new RecoPrice[size];
        }
    };

    public String getTRY() {
        return TRY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(TRY);
    }
}
