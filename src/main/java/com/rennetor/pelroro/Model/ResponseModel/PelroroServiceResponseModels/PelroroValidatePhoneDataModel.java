/*
 * Holds a card number, an int SMS code and a reason string, and round-trips them through a Parcel
 * in the order card number, code, reason.
 */
package com.rennetor.pelroro.Model.ResponseModel.PelroroServiceResponseModels;

import android.os.Parcel;
import android.os.Parcelable;

public class PelroroValidatePhoneDataModel   implements Parcelable {

    private String cardNumber;
    /**
     * Stored as an int, so a code written with leading zeros such as 0123 is held as the number
     * 123.
     */
    private int smsCode;
    private String reason;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public int getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(int smsCode) {
        this.smsCode = smsCode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardNumber);
        // The int sits between two strings, and the constructor below reads string, int, string in
        // the same positions; changing only one side would misread every later field.
        dest.writeInt(this.smsCode);
        dest.writeString(this.reason);
    }

    /**
     * Starts with both strings null and smsCode at 0.
     */
    public PelroroValidatePhoneDataModel() {
    }

    protected PelroroValidatePhoneDataModel(Parcel in) {
        this.cardNumber = in.readString();
        this.smsCode = in.readInt();
        this.reason = in.readString();
    }

    public static final Parcelable.Creator<PelroroValidatePhoneDataModel> CREATOR = new Parcelable.Creator<PelroroValidatePhoneDataModel>() {
        @Override
        public PelroroValidatePhoneDataModel createFromParcel(Parcel source) {
            return new PelroroValidatePhoneDataModel(source);
        }

        @Override
        public PelroroValidatePhoneDataModel[] newArray(int size) {
            return new PelroroValidatePhoneDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
