/*
 * Holds a customer's profile fields (name, last name, e-mail, birth date as text, Gender, the
 * SendMail and SendSms ints and a contract version string) and moves them through a Parcel.
 * writeToParcel uses an order that differs from the declaration order: last name, e-mail, name,
 * birth date, Gender, SendSms, SendMail, contract version. The Parcel constructor mirrors exactly
 * that order. Gender is a boxed Integer so it can be absent, while the two send values are
 * primitive ints.
 */
package com.rennetor.pelroro.Model.ResponseModel.PelroroServiceResponseModels;

import android.os.Parcel;
import android.os.Parcelable;

public class PelroroGetUserDataResponseModel implements Parcelable {

    /**
     * Boxed so it may be null, which is why it goes through writeValue and readValue instead of
     * writeInt.
     */
    private Integer Gender;
    private String CustName;
    private String CustLastName;
    private String EMail;
    /**
     * Primitive, so an unset value is 0 and never null.
     */
    private int SendMail;
    private int SendSms;
    private String ContractAgreedVersion;
    private String DateBirth;

    public String getCustLastName() {
        return CustLastName;
    }

    public void setCustLastName(String custLastName) {
        CustLastName = custLastName;
    }

    public String getEMail() {
        return EMail;
    }

    public void setEMail(String EMail) {
        this.EMail = EMail;
    }

    public String getCustName() {
        return CustName;
    }

    public void setCustName(String custName) {
        CustName = custName;
    }

    public String getDateBirth() {
        return DateBirth;
    }

    public void setDateBirth(String dateBirth) {
        DateBirth = dateBirth;
    }

    public Integer getGender() {
        return Gender;
    }

    public void setGender(Integer gender) {
        Gender = gender;
    }

    public int getSendSms() {
        return SendSms;
    }

    public void setSendSms(int sendSms) {
        SendSms = sendSms;
    }

    public int getSendMail() {
        return SendMail;
    }

    public void setSendMail(int sendMail) {
        SendMail = sendMail;
    }

    public String getContractAgreedVersion() {
        return ContractAgreedVersion;
    }

    public void setContractAgreedVersion(String contractAgreedVersion) {
        ContractAgreedVersion = contractAgreedVersion;
    }

    /**
     * Fields start as null (the strings and Gender) or 0 (SendMail and SendSms) until the setters
     * fill them.
     */
    public PelroroGetUserDataResponseModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CustLastName);
        dest.writeString(this.EMail);
        dest.writeString(this.CustName);
        dest.writeString(this.DateBirth);
        // writeValue stores a type tag ahead of the number, so a null Gender survives the round
        // trip; writeInt would throw on unboxing a null.
        dest.writeValue(this.Gender);
        // SendSms is written before SendMail, the reverse of declaration order, and the reader
        // below depends on this order.
        dest.writeInt(this.SendSms);
        dest.writeInt(this.SendMail);
        dest.writeString(this.ContractAgreedVersion);
    }

    protected PelroroGetUserDataResponseModel(Parcel in) {
        this.CustLastName = in.readString();
        this.EMail = in.readString();
        this.CustName = in.readString();
        this.DateBirth = in.readString();
        // The cast gives back null when Gender was written as null.
        this.Gender = (Integer) in.readValue(Integer.class.getClassLoader());
        this.SendSms = in.readInt();
        this.SendMail = in.readInt();
        this.ContractAgreedVersion = in.readString();
    }

    public static final Parcelable.Creator<PelroroGetUserDataResponseModel> CREATOR = new Parcelable.Creator<PelroroGetUserDataResponseModel>() {
        @Override
        public PelroroGetUserDataResponseModel createFromParcel(Parcel source) {
            return new PelroroGetUserDataResponseModel(source);
        }

        @Override
        public PelroroGetUserDataResponseModel[] newArray(int size) {
            return new PelroroGetUserDataResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
