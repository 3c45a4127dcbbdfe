/*
 * Pairs a phone number and a card number and makes them Parcelable. writeToParcel writes phone
 * then card, and the Parcel constructor reads them back in that order, so swapping either side
 * would exchange the two values without any error. CREATOR rebuilds an instance through that
 * constructor. A default-constructed instance holds two nulls.
 */
package com.rennetor.pelroro.Model.RequestModel;

import android.os.Parcel;
import android.os.Parcelable;

public class PelroroGetUserDataRequestModel implements Parcelable {

    private String phoneNumber;
    private String cardNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }


    public PelroroGetUserDataRequestModel() {
    }

    //region Parcelable Implementations
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel writer, int flags) {
        // Phone number goes first and card number second; the reader depends on exactly this
        // order.
        writer.writeString(phoneNumber);
        writer.writeString(cardNumber);
    }

    /**
     * Reads in write order; a null written for either field reads back as null.
     */
    protected PelroroGetUserDataRequestModel(Parcel reader) {
        phoneNumber = reader.readString();
        cardNumber = reader.readString();
    }

    public static final Creator<PelroroGetUserDataRequestModel> CREATOR = new Creator<PelroroGetUserDataRequestModel>() {
        @Override
        public PelroroGetUserDataRequestModel createFromParcel(Parcel reader) {
            return new PelroroGetUserDataRequestModel(reader);
        }

        @Override
        public PelroroGetUserDataRequestModel[] newArray(int size) {
            return new PelroroGetUserDataRequestModel[size];
        }
    };
    //endregion
}
