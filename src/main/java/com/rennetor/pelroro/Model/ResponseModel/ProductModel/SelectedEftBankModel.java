/*
 * Holds one bank's transfer details (additional information, code, IBAN, name, an active flag and
 * a logo) and carries them between Android components as a Parcel. writeToParcel and the protected
 * Parcel constructor must stay in step: four strings in a fixed order, one byte for the flag, then
 * the nested BankLogo. The static CREATOR wraps that constructor and is what the platform calls to
 * rebuild instances. Only the Parcel constructor is declared, so code outside the package and its
 * subclasses gets instances only through CREATOR.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.orderModel.BankLogo;

public class SelectedEftBankModel implements Parcelable {

    String additionalInformation;
    String code;
    String iban;
    String name;
    boolean active;
    BankLogo bankLogo;

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIban() {
        return iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public BankLogo getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(BankLogo bankLogo) {
        this.bankLogo = bankLogo;
    }

    /**
     * Returns the same static CREATOR instance that the platform looks up by field name.
     */
    public static Creator<SelectedEftBankModel> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here is additionalInformation, code, iban, name. The constructor reads
        // in that order, and since all four are strings, swapping two lines would silently swap
        // their values instead of failing.
        parcel.writeString(this.additionalInformation);
        parcel.writeString(this.code);
        parcel.writeString(this.iban);
        parcel.writeString(this.name);
        // The boolean is stored as a single byte, 1 for true and 0 for false. The reader treats
        // any nonzero byte as true.
        parcel.writeByte((byte) (this.active ? 1 : 0));
        // The flags are passed on to BankLogo's own writeToParcel. A null logo is written as a
        // null marker and read back as null.
        parcel.writeParcelable(this.bankLogo, i);
    }

    /**
     * Parcelable requires a public static field named exactly CREATOR. Renaming it breaks
     * unparcelling at runtime, not at compile time.
     */
    public static final Creator<SelectedEftBankModel> CREATOR = new Creator<SelectedEftBankModel>() {
        public SelectedEftBankModel createFromParcel(Parcel parcel) {
            return new SelectedEftBankModel(parcel);
        }

        public SelectedEftBankModel[] newArray(int i) {
            return new SelectedEftBankModel[i];
        }
    };

    protected SelectedEftBankModel(Parcel in) {
        this.additionalInformation = in.readString();
        this.code = in.readString();
        this.iban = in.readString();
        this.name = in.readString();
        this.active = in.readByte() != 0;
        // BankLogo's class loader is passed so that readParcelable can resolve the logo's own
        // CREATOR.
        this.bankLogo = in.readParcelable(BankLogo.class.getClassLoader());
    }
}
