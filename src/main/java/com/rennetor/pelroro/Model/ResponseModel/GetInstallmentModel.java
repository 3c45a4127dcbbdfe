/*
 * Holds installment options for one bank: a logo URL, a bank name, a list of InstallmentModel
 * entries and a debit card flag. The object is parceled in that four-field order, and the Parcel
 * constructor reads the fields back in the same sequence.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.UserModels.InstallmentModel;

import java.util.List;

public class GetInstallmentModel implements Parcelable {

    private String bankLogoUrl;
    private String bank;
    private List<InstallmentModel> installments;
    private boolean isDebitCard;

    public String getBankLogoUrl() {
        return bankLogoUrl;
    }

    public void setBankLogoUrl(String bankLogoUrl) {
        this.bankLogoUrl = bankLogoUrl;
    }

    public String getBank() {
        return bank;
    }

    public List<InstallmentModel> getInstallments() {
        return installments;
    }

    public void setInstallments(List<InstallmentModel> installments) {
        this.installments = installments;
    }

    public boolean isDebitCard() {
        return isDebitCard;
    }

    public void setDebitCard(boolean debitCard) {
        isDebitCard = debitCard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bankLogoUrl);
        dest.writeString(this.bank);
        // A null installment list is written as a -1 length and read back as null, while an empty
        // list comes back empty.
        dest.writeTypedList(this.installments);
        // The flag is packed as a single byte, 1 for true and 0 for false, and the constructor
        // treats any nonzero byte as true.
        dest.writeByte(this.isDebitCard ? (byte) 1 : (byte) 0);
    }

    public GetInstallmentModel() {
    }

    protected GetInstallmentModel(Parcel in) {
        this.bankLogoUrl = in.readString();
        this.bank = in.readString();
        this.installments = in.createTypedArrayList(InstallmentModel.CREATOR);
        this.isDebitCard = in.readByte() != 0;
    }

    public static final Creator<GetInstallmentModel> CREATOR = new Creator<GetInstallmentModel>() {
        @Override
        public GetInstallmentModel createFromParcel(Parcel source) {
            return new GetInstallmentModel(source);
        }

        @Override
        public GetInstallmentModel[] newArray(int size) {
            return new GetInstallmentModel[size];
        }
    };
}
