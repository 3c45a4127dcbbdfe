/*
 * Carries the checkout agreements list together with one paragraph component, and passes both
 * across Android components as a Parcel. The list is written first and the paragraph second. The
 * Parcel constructor reads them back in that order, using AgreementResponseModel.CREATOR and
 * EftCmsParagraphComponent's class loader.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CheckOutAgreementsResponseModel implements Parcelable {

    List<AgreementResponseModel> checkoutAgreements;
    /**
     * May be null; writeParcelable and readParcelable carry a null through unchanged.
     */
    EftCmsParagraphComponent eftCmsParagraphComponent;

    public EftCmsParagraphComponent getEftCmsParagraphComponent() {
        return eftCmsParagraphComponent;
    }

    public List<AgreementResponseModel> getCheckoutAgreements() {
        return checkoutAgreements;
    }

    /**
     * Replaces the whole list reference, so the next writeToParcel sends whatever list is set
     * here; a null list comes back as null after a round trip.
     */
    public void setCheckoutAgreements(List<AgreementResponseModel> checkoutAgreements) {
        this.checkoutAgreements = checkoutAgreements;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.checkoutAgreements);
        dest.writeParcelable(this.eftCmsParagraphComponent, flags);
    }

    public CheckOutAgreementsResponseModel() {
    }

    protected CheckOutAgreementsResponseModel(Parcel in) {
        this.checkoutAgreements = in.createTypedArrayList(AgreementResponseModel.CREATOR);
        this.eftCmsParagraphComponent = in.readParcelable(EftCmsParagraphComponent.class.getClassLoader());
    }

    public static final Creator<CheckOutAgreementsResponseModel> CREATOR = new Creator<CheckOutAgreementsResponseModel>() {
        @Override
        public CheckOutAgreementsResponseModel createFromParcel(Parcel source) {
            return new CheckOutAgreementsResponseModel(source);
        }

        @Override
        public CheckOutAgreementsResponseModel[] newArray(int size) {
            return new CheckOutAgreementsResponseModel[size];
        }
    };
}
