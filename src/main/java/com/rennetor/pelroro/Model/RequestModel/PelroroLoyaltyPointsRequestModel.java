/*
 * Wraps a single card number and makes it Parcelable, so it can be passed between Android
 * components. With only one string the layout is just that string, but adding a field means
 * writing and reading it in the same relative position. CREATOR rebuilds an instance through the
 * protected Parcel constructor.
 */
package com.rennetor.pelroro.Model.RequestModel;

import android.os.Parcel;
import android.os.Parcelable;

public class PelroroLoyaltyPointsRequestModel implements Parcelable {
    private String cardNumber;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public PelroroLoyaltyPointsRequestModel() {
    }

    //region Parcelable Implementations
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel writer, int flags) {
        // The whole parcel layout is this one string, which may be null.
        writer.writeString(cardNumber);
    }

    protected PelroroLoyaltyPointsRequestModel(Parcel reader) {
        // The read must stay in step with the single write in writeToParcel.
        cardNumber = reader.readString();
    }

    public static final Creator<PelroroLoyaltyPointsRequestModel> CREATOR = new Creator<PelroroLoyaltyPointsRequestModel>() {
        @Override
        public PelroroLoyaltyPointsRequestModel createFromParcel(Parcel reader) {
            return new PelroroLoyaltyPointsRequestModel(reader);
        }

        @Override
        public PelroroLoyaltyPointsRequestModel[] newArray(int size) {
            return new PelroroLoyaltyPointsRequestModel[size];
        }
    };
    //endregion
}
