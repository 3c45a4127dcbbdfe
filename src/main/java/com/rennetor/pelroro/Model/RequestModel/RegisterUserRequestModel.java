/*
 * Holds the data of a user-registration request and carries it across an Android Parcel, including
 * nested agreement, permission and card objects that are themselves Parcelable. The Parcel
 * constructor reads fields in the same order writeToParcel writes them, strings with readString
 * and nested objects with readParcelable, so the two methods must change together. The no-argument
 * constructor plus the setters build a request field by field, and CREATOR is the hook the
 * platform uses to rebuild it on the receiving side.
 */
package com.rennetor.pelroro.Model.RequestModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.PelroroKartModel;

public class RegisterUserRequestModel implements Parcelable {

    /**
     * The fields are package-private, so classes in this package can read or assign them directly
     * without going through the accessors.
     */
    String uid;
    String name;
    String lastName;
    String gender;
    String password;
    String birthDate;
    /**
     * Kept separate from name; both are parcelled and exposed on their own, and nothing here
     * copies one into the other.
     */
    String firstName;
    PelroroKartModel pelroroCard;
    String displayUid;
    String contactPhone;
    /**
     * Four agreement fields share the MembershipAgreementModel type. Each is written and read as
     * its own entry, so their relative order in the parcel matters even though the type is the
     * same.
     */
    MembershipAgreementModel membershipAgreement;
    MembershipAgreementModel expressConsentAgreement;
    MembershipAgreementModel foreignExpressConsentAgreement;
    SmsAndEmailPermissionModel smsAndEmailPermission;
    MembershipAgreementModel clarificationTextAgreement;
    String occupation;
    String pk;
    String otp;

    /**
     * Mirrors writeToParcel. A mismatch in order, or a string read where a parcelable was written,
     * misaligns every later field.
     */
    protected RegisterUserRequestModel(Parcel in) {
        uid = in.readString();
        name = in.readString();
        lastName = in.readString();
        gender = in.readString();
        password = in.readString();
        birthDate = in.readString();
        firstName = in.readString();
        // The class loader lets the Parcel resolve the concrete class name stored by
        // writeParcelable. A null written on the other side comes back as null here.
        pelroroCard = in.readParcelable(PelroroKartModel.class.getClassLoader());
        displayUid = in.readString();
        contactPhone = in.readString();
        membershipAgreement = in.readParcelable(MembershipAgreementModel.class.getClassLoader());
        expressConsentAgreement = in.readParcelable(MembershipAgreementModel.class.getClassLoader());
        foreignExpressConsentAgreement = in.readParcelable(MembershipAgreementModel.class.getClassLoader());
        smsAndEmailPermission = in.readParcelable(SmsAndEmailPermissionModel.class.getClassLoader());
        clarificationTextAgreement = in.readParcelable(MembershipAgreementModel.class.getClassLoader());
        occupation = in.readString();
        pk = in.readString();
        otp = in.readString();
    }

    /**
     * All fields start null until they are set.
     */
    public RegisterUserRequestModel() {

    }

    public static final Creator<RegisterUserRequestModel> CREATOR = new Creator<RegisterUserRequestModel>() {
        @Override
        public RegisterUserRequestModel createFromParcel(Parcel in) {
            return new RegisterUserRequestModel(in);
        }

        @Override
        public RegisterUserRequestModel[] newArray(int size) {
            return new RegisterUserRequestModel[size];
        }
    };

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public PelroroKartModel getPelroroCard() {
        return pelroroCard;
    }

    public void setPelroroCard(PelroroKartModel pelroroCard) {
        this.pelroroCard = pelroroCard;
    }

    public String getDisplayUid() {
        return displayUid;
    }

    public void setDisplayUid(String displayUid) {
        this.displayUid = displayUid;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public MembershipAgreementModel getMembershipAgreement() {
        return membershipAgreement;
    }

    public void setMembershipAgreement(MembershipAgreementModel membershipAgreement) {
        this.membershipAgreement = membershipAgreement;
    }

    public MembershipAgreementModel getExpressConsentAgreement() {
        return expressConsentAgreement;
    }

    /**
     * Despite the parameter name, this assigns expressConsentAgreement, not membershipAgreement.
     */
    public void setExpressConsentAgreement(MembershipAgreementModel membershipAgreement) {
        this.expressConsentAgreement = membershipAgreement;
    }

    public MembershipAgreementModel getForeignExpressConsentAgreement() {
        return foreignExpressConsentAgreement;
    }

    /**
     * Setter paired with getForeignExpressConsentAgreement. Its method name does not follow the
     * field name, so search for this exact name when wiring callers.
     */
    public void setForeignConsentAgreementModel(MembershipAgreementModel foreignExpressConsentAgreement) {
        this.foreignExpressConsentAgreement = foreignExpressConsentAgreement;
    }

    public SmsAndEmailPermissionModel getSmsAndEmailPermission() {
        return smsAndEmailPermission;
    }

    public void setSmsAndEmailPermission(SmsAndEmailPermissionModel smsAndEmailPermission) {
        this.smsAndEmailPermission = smsAndEmailPermission;
    }

    public MembershipAgreementModel getClarificationTextAgreement() {
        return clarificationTextAgreement;
    }

    /**
     * Assigns clarificationTextAgreement only; the parameter name is the same one used by other
     * agreement setters.
     */
    public void setClarificationTextAgreement(MembershipAgreementModel membershipAgreement) {
        this.clarificationTextAgreement = membershipAgreement;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    /**
     * This class itself reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the constructor's read order, and passes flags on to each nested writeParcelable
     * so those objects see the same write context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(name);
        dest.writeString(lastName);
        dest.writeString(gender);
        dest.writeString(password);
        dest.writeString(birthDate);
        dest.writeString(firstName);
        // writeParcelable records the object's class name before its contents, which is why the
        // reader needs a class loader. A null value is allowed and round-trips as null.
        dest.writeParcelable(pelroroCard, flags);
        dest.writeString(displayUid);
        dest.writeString(contactPhone);
        dest.writeParcelable(membershipAgreement, flags);
        dest.writeParcelable(expressConsentAgreement, flags);
        dest.writeParcelable(foreignExpressConsentAgreement, flags);
        dest.writeParcelable(smsAndEmailPermission, flags);
        dest.writeParcelable(clarificationTextAgreement, flags);
        dest.writeString(occupation);
        dest.writeString(pk);
        dest.writeString(otp);
    }
}
