/*
 * Pairs a phone number with a reason string and makes them Parcelable. The fields are
 * package-private, so code in the same package can bypass the getters and setters. writeToParcel
 * writes phone then reason, the protected Parcel constructor reads them in that order, and CREATOR
 * builds instances through it. Both values are null on a default instance.
 */
package com.rennetor.pelroro.Model.RequestModel;

import android.os.Parcel;
import android.os.Parcelable;

public class PelroroValidatePhoneRequestModel implements Parcelable {
    String phoneNumber;
    String reason;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public PelroroValidatePhoneRequestModel() {
    }



    //region Parcelable Implementations
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel writer, int flags) {
        // Phone number is written first and reason second; the reader relies on this order.
        writer.writeString(phoneNumber);
        writer.writeString(reason);
    }

    /**
     * Mirrors the writes, so reading reason first would swap the two strings without any error.
     */
    protected PelroroValidatePhoneRequestModel(Parcel reader) {
        phoneNumber = reader.readString();
        reason = reader.readString();
    }

    /**
     * Looked up by name during unmarshalling; newArray returns an array of nulls for Android to
     * fill.
     */
    public static final Creator<PelroroValidatePhoneRequestModel> CREATOR = new Creator<PelroroValidatePhoneRequestModel>() {
        @Override
        public PelroroValidatePhoneRequestModel createFromParcel(Parcel reader) {
            return new PelroroValidatePhoneRequestModel(reader);
        }

        @Override
        public PelroroValidatePhoneRequestModel[] newArray(int size) {
            return new PelroroValidatePhoneRequestModel[size];
        }
    };
    //endregion
}
