/*
 * Gathers the registration data for a user and carries it across an Android Parcel: strings for
 * the name and contact details, an int channel, and six nested Parcelable values. writeToParcel
 * writes the flat values first and then the nested objects, each through writeParcelable. The
 * protected Parcel constructor mirrors that order and gives readParcelable the class loader of
 * each field's declared type. CREATOR hands unmarshalling to that constructor. Unset object fields
 * stay null, and channel stays 0.
 */
package com.rennetor.pelroro.Model.RequestModel;

import android.os.Parcel;
import android.os.Parcelable;

public class PelroroRegisterUserRequestModel implements Parcelable {
    private String name;
    private String surname;
    /**
     * These three agreements share one type, so they are told apart only by their position in the
     * parcel, which is membership, express consent, then foreign consent.
     */
    private MembershipAgreementModel membershipAgreement;
    private MembershipAgreementModel expressConsentAgreement;
    private MembershipAgreementModel foreignConsentAgreement;
    private String phoneNumber;
    /**
     * An int here, while PelroroUserRequestModel keeps channel as a String. The writeInt and
     * readInt calls below depend on this type.
     */
    private int channel;
    private String cardNumber;
    /**
     * These nested objects are written with writeParcelable, so their own writeToParcel and
     * CREATOR run inside this parcel.
     */
    private PelroroAddressModel address;
    private PelroroPermissionModel permissions;
    private PelroroAdditionalModel additional;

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

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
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
     * Leaves every object field null and channel at 0 until the setters run.
     */
    public PelroroRegisterUserRequestModel() {
    }

    public MembershipAgreementModel getMembershipAgreement() {
        return membershipAgreement;
    }

    public MembershipAgreementModel getExpressConsentAgreement() {
        return expressConsentAgreement;
    }

    public MembershipAgreementModel getForeignConsentAgreement() {
        return foreignConsentAgreement;
    }

    public void setMembershipAgreement(MembershipAgreementModel membershipAgreement) {
        this.membershipAgreement = membershipAgreement;
    }

    public void setExpressConsentAgreement(MembershipAgreementModel expressConsentAgreement) {
        this.expressConsentAgreement = expressConsentAgreement;
    }

    public void setForeignConsentAgreement(MembershipAgreementModel foreignConsentAgreement) {
        this.foreignConsentAgreement = foreignConsentAgreement;
    }

    //region Parcelable Implementations
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel writer, int flags) {
        // The order of these writes is the parcel layout. The Parcel constructor must read name,
        // surname, phone, channel, card, the three nested models, then the membership, express
        // consent and foreign consent agreements in this same order.
        writer.writeString(name);
        writer.writeString(surname);
        writer.writeString(phoneNumber);
        // Channel is written as a four-byte int, so the reader must use readInt at this same
        // position. A writeString here would shift every later read.
        writer.writeInt(channel);
        writer.writeString(cardNumber);
        // writeParcelable writes the class name before the contents, so a null field is written as
        // a null marker and reads back as null instead of failing.
        writer.writeParcelable(address, flags);
        writer.writeParcelable(permissions, flags);
        writer.writeParcelable(additional, flags);
        writer.writeParcelable(membershipAgreement, flags);
        writer.writeParcelable(expressConsentAgreement, flags);
        writer.writeParcelable(foreignConsentAgreement, flags);
    }

    protected PelroroRegisterUserRequestModel(Parcel reader) {
        name = reader.readString();
        surname = reader.readString();
        phoneNumber = reader.readString();
        channel = reader.readInt();
        cardNumber = reader.readString();
        // The class loader lets readParcelable resolve the class name written earlier and find
        // that type's CREATOR.
        address = reader.readParcelable(PelroroAddressModel.class.getClassLoader());
        permissions = reader.readParcelable(PelroroPermissionModel.class.getClassLoader());
        additional = reader.readParcelable(PelroroAdditionalModel.class.getClassLoader());
        membershipAgreement = reader.readParcelable(MembershipAgreementModel.class.getClassLoader());
        // The order among the three agreement reads must match the writes, because all three use
        // the same type and loader.
        expressConsentAgreement = reader.readParcelable(MembershipAgreementModel.class.getClassLoader());
        foreignConsentAgreement = reader.readParcelable(MembershipAgreementModel.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild instances, including arrays of
     * this type.
     */
    public static final Creator<PelroroRegisterUserRequestModel> CREATOR = new Creator<PelroroRegisterUserRequestModel>() {
        @Override
        public PelroroRegisterUserRequestModel createFromParcel(Parcel reader) {
            return new PelroroRegisterUserRequestModel(reader);
        }

        @Override
        public PelroroRegisterUserRequestModel[] newArray(int size) {
            return new PelroroRegisterUserRequestModel[size];
        }
    };
    //endregion
}
