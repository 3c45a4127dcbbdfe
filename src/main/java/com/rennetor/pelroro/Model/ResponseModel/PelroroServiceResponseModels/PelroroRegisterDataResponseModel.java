/*
 * Carries a card number string and lets it pass through a Parcel as one string.
 */
package com.rennetor.pelroro.Model.ResponseModel.PelroroServiceResponseModels;

import android.os.Parcel;
import android.os.Parcelable;

public class PelroroRegisterDataResponseModel   implements Parcelable {
    private String cardNumber;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Leaves cardNumber null until setCardNumber is called.
     */
    public PelroroRegisterDataResponseModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds just this string, so writer and reader stay in step as long as both
        // touch only cardNumber; a null number reads back as null.
        dest.writeString(this.cardNumber);
    }

    protected PelroroRegisterDataResponseModel(Parcel in) {
        this.cardNumber = in.readString();
    }

    public static final Creator<PelroroRegisterDataResponseModel> CREATOR = new Creator<PelroroRegisterDataResponseModel>() {
        @Override
        public PelroroRegisterDataResponseModel createFromParcel(Parcel source) {
            return new PelroroRegisterDataResponseModel(source);
        }

        @Override
        public PelroroRegisterDataResponseModel[] newArray(int size) {
            return new PelroroRegisterDataResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
