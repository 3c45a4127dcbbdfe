/*
 * Describes one bank option, with code, name, iban and a logo, plus a selected flag that callers
 * toggle, and carries it through an Android Parcel.
 */
package com.rennetor.pelroro.Model.ResponseModel.UserModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.orderModel.BankLogo;

public class BanksItemModel implements Parcelable {
    private String code;
    private String name;
    private String iban;
    private BankLogo bankLogo;
    private boolean selected;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getIban() {
        return iban;
    }

    public BankLogo getBankLogo() {
        return bankLogo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public BanksItemModel() {
    }

    protected BanksItemModel(Parcel in) {
        code = in.readString();
        name = in.readString();
        iban = in.readString();
        // The logo is read with BankLogo's class loader so the nested Parcelable class can be
        // found; a null logo written by writeParcelable reads back as null.
        bankLogo = in.readParcelable(BankLogo.class.getClassLoader());
        // The selected byte comes last, after the logo, matching writeToParcel; any non-zero byte
        // reads as true.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(iban);
        // flags is passed on so the nested logo is written under the same conditions as this
        // object.
        dest.writeParcelable(bankLogo, flags);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BanksItemModel> CREATOR = new Creator<BanksItemModel>() {
        @Override
        public BanksItemModel createFromParcel(Parcel in) {
            return new BanksItemModel(in);
        }

        @Override
        public BanksItemModel[] newArray(int size) {
            return new BanksItemModel[size];
        }
    };
}
