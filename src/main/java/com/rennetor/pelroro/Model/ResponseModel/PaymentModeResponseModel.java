/*
 * Pairs a payment mode code with an active flag and carries the pair between Android components as
 * a Parcel.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentModeResponseModel implements Parcelable {
    private String code;
    private boolean active;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Sets only this object's flag; nothing here ties it to the code or to other payment modes.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        // The flag is written after the code as one byte, and the constructor reads them in the
        // same order; reading the byte first would misplace the code.
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
    }

    public PaymentModeResponseModel() {
    }

    protected PaymentModeResponseModel(Parcel in) {
        this.code = in.readString();
        this.active = in.readByte() != 0;
    }

    public static final Creator<PaymentModeResponseModel> CREATOR = new Creator<PaymentModeResponseModel>() {
        @Override
        public PaymentModeResponseModel createFromParcel(Parcel source) {
            return new PaymentModeResponseModel(source);
        }

        @Override
        public PaymentModeResponseModel[] newArray(int size) {
            return new PaymentModeResponseModel[size];
        }
    };
}
