/*
 * Carries the data of a user request and round-trips it through an Android Parcel. The three
 * agreement fields are declared near the bottom of the class, after the getters and constructors,
 * yet in the stream they are written and read last, after the address, permission and additional
 * models. CREATOR rebuilds an instance through the protected Parcel constructor, which mirrors
 * writeToParcel call for call. The no-argument constructor leaves every field null so the setters
 * can fill them.
 */
package com.rennetor.pelroro.Model.RequestModel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Like PelroroRegisterUserRequestModel, but with a mobile barcode first and channel held as a
 * String.
 */
public class PelroroUserRequestModel implements Parcelable {
    /**
     * The first value in the parcel; every later read depends on this one being consumed first.
     */
    private String mobileBarcode;
    private String name;
    private String surname;
    private String phoneNumber;
    /**
     * A String here, so writeString and readString carry it, and null is allowed.
     */
    private String channel;
    private String cardNumber;
    private PelroroAddressModel address;
    private PelroroPermissionModel permissions;
    private PelroroAdditionalModel additional;

    /**
     * Reads the fields in the exact order writeToParcel writes them: barcode, name, surname,
     * phone, channel, card, address, permissions, additional, then the membership, express consent
     * and foreign express consent agreements. Any change to one method needs the same change to
     * the other.
     */
    protected PelroroUserRequestModel(Parcel in) {
        mobileBarcode = in.readString();
        name = in.readString();
        surname = in.readString();
        phoneNumber = in.readString();
        channel = in.readString();
        cardNumber = in.readString();
        // Each nested read receives the loader of the field's declared type so the CREATOR
        // matching the written class name can be found; a null that was written reads back as
        // null.
        address = in.readParcelable(PelroroAddressModel.class.getClassLoader());
        permissions = in.readParcelable(PelroroPermissionModel.class.getClassLoader());
        additional = in.readParcelable(PelroroAdditionalModel.class.getClassLoader());
        // The agreement fields are assigned here even though they are declared much lower in the
        // class, which Java allows for fields.
        membershipAgreement = in.readParcelable(MembershipAgreementModel.class.getClassLoader());
        expressConsentAgreement = in.readParcelable(MembershipAgreementModel.class.getClassLoader());
        foreignExpressConsentAgreement = in.readParcelable(MembershipAgreementModel.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR by name when it unmarshals this type, including
     * when it is nested in another parcel.
     */
    public static final Creator<PelroroUserRequestModel> CREATOR = new Creator<PelroroUserRequestModel>() {
        @Override
        public PelroroUserRequestModel createFromParcel(Parcel in) {
            return new PelroroUserRequestModel(in);
        }

        @Override
        public PelroroUserRequestModel[] newArray(int size) {
            return new PelroroUserRequestModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must write in exactly the order the Parcel constructor reads: the six strings, then
        // address, permissions, additional, and last the three agreements.
        dest.writeString(mobileBarcode);
        dest.writeString(name);
        dest.writeString(surname);
        dest.writeString(phoneNumber);
        dest.writeString(channel);
        dest.writeString(cardNumber);
        dest.writeParcelable(address, flags);
        dest.writeParcelable(permissions, flags);
        dest.writeParcelable(additional, flags);
        // The three agreements share one type, so only their positions in the stream tell them
        // apart on read.
        dest.writeParcelable(membershipAgreement, flags);
        dest.writeParcelable(expressConsentAgreement, flags);
        dest.writeParcelable(foreignExpressConsentAgreement, flags);
    }

    public String getMobileBarcode() {
        return mobileBarcode;
    }

    public void setMobileBarcode(String mobileBarcode) {
        this.mobileBarcode = mobileBarcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public PelroroAddressModel getAddress() {
        return address;
    }

    public void setAddress(PelroroAddressModel address) {
        this.address = address;
    }

    public PelroroPermissionModel getPermissions() {
        return permissions;
    }

    public void setPermissions(PelroroPermissionModel permissions) {
        this.permissions = permissions;
    }

    public PelroroAdditionalModel getAdditional() {
        return additional;
    }

    public void setAdditional(PelroroAdditionalModel additional) {
        this.additional = additional;
    }

    /**
     * All fields, including the agreements, stay null until set.
     */
    public PelroroUserRequestModel() {
    }

    /**
     * Package-private and null until the matching setter runs or a parcel that holds it is read.
     */
    MembershipAgreementModel membershipAgreement;

    public void setMembershipAgreement(MembershipAgreementModel membershipAgreement) {
        this.membershipAgreement = membershipAgreement;
    }

    /**
     * Package-private like the other agreement fields, and written to the parcel second among the
     * three.
     */
    MembershipAgreementModel expressConsentAgreement;

    public void setExpressConsentAgreement(MembershipAgreementModel expressConsentAgreement) {
        this.expressConsentAgreement = expressConsentAgreement;
    }

    /**
     * Written last to the parcel, so it is also the last value the constructor reads.
     */
    MembershipAgreementModel foreignExpressConsentAgreement;

    public void setForeignExpressConsentAgreement(MembershipAgreementModel foreignExpressConsentAgreement) {
        this.foreignExpressConsentAgreement = foreignExpressConsentAgreement;
    }

    public MembershipAgreementModel getMembershipAgreement() {
        return membershipAgreement;
    }

    public MembershipAgreementModel getExpressConsentAgreement() {
        return expressConsentAgreement;
    }

    public MembershipAgreementModel getForeignExpressConsentAgreement() {
        return foreignExpressConsentAgreement;
    }

    @Override
    public int describeContents() {
        // Zero marks the parcel as holding no special contents such as file descriptors.
        return 0;
    }
}
