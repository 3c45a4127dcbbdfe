/*
 * Groups six AgreementResponseModel values and makes the group parcelable so it can be passed
 * between Android components. Each nested agreement is written with writeParcelable and read back
 * with readParcelable. These calls record the concrete class name alongside the data, so a null
 * agreement also survives the round trip. Read and write order must stay identical across the six
 * fields, because the Parcel keeps no field names and a shifted read would hand one agreement's
 * data to another field.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterAgreementsResponseModel implements Parcelable {

    /**
     * Fields are package-private; only the first two have setters here, while the other four are
     * exposed through getters alone.
     */
    AgreementResponseModel pelroroAgreement;
    AgreementResponseModel membershipAgreement;
    AgreementResponseModel clarificationTextAgreement;
    AgreementResponseModel expressConsentAgreement;
    AgreementResponseModel expressConsentPelroroAgreement;
    AgreementResponseModel foreignExpressConsentAgreement;

    public AgreementResponseModel getPelroroAgreement() {
        return pelroroAgreement;
    }

    public void setPelroroAgreement(AgreementResponseModel pelroroAgreement) {
        this.pelroroAgreement = pelroroAgreement;
    }

    public AgreementResponseModel getMembershipAgreement() {
        return membershipAgreement;
    }

    public void setMembershipAgreement(AgreementResponseModel membershipAgreement) {
        this.membershipAgreement = membershipAgreement;
    }

    protected RegisterAgreementsResponseModel(Parcel in) {
        // Each read passes AgreementResponseModel's class loader so the Parcel can create the
        // nested class whose name writeParcelable recorded.
        pelroroAgreement = in.readParcelable(AgreementResponseModel.class.getClassLoader());
        membershipAgreement = in.readParcelable(AgreementResponseModel.class.getClassLoader());
        clarificationTextAgreement = in.readParcelable(AgreementResponseModel.class.getClassLoader());
        expressConsentAgreement = in.readParcelable(AgreementResponseModel.class.getClassLoader());
        expressConsentPelroroAgreement = in.readParcelable(AgreementResponseModel.class.getClassLoader());
        foreignExpressConsentAgreement = in.readParcelable(AgreementResponseModel.class.getClassLoader());
    }

    public AgreementResponseModel getClarificationTextAgreement() {
        return clarificationTextAgreement;
    }

    public AgreementResponseModel getExpressConsentAgreement() {
        return expressConsentAgreement;
    }

    public AgreementResponseModel getExpressConsentPelroroAgreement() {
        return expressConsentPelroroAgreement;
    }

    public AgreementResponseModel getForeignExpressConsentAgreement() {
        return foreignExpressConsentAgreement;
    }

    public static final Creator<RegisterAgreementsResponseModel> CREATOR = new Creator<RegisterAgreementsResponseModel>() {
        @Override
        public RegisterAgreementsResponseModel createFromParcel(Parcel in) {
            return new RegisterAgreementsResponseModel(in);
        }

        @Override
        public RegisterAgreementsResponseModel[] newArray(int size) {
            return new RegisterAgreementsResponseModel[size];
        }
    };

    public RegisterAgreementsResponseModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is passed on to every nested write, so each agreement is written in
        // the same context as this object.
        parcel.writeParcelable(pelroroAgreement, i);
        parcel.writeParcelable(membershipAgreement, i);
        parcel.writeParcelable(clarificationTextAgreement, i);
        parcel.writeParcelable(expressConsentAgreement, i);
        parcel.writeParcelable(expressConsentPelroroAgreement, i);
        parcel.writeParcelable(foreignExpressConsentAgreement, i);
    }

}
