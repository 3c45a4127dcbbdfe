/*
 * Describes one installment option: a count, the per-installment and total payment as strings, and
 * a selected flag, all settable and carried through an Android Parcel.
 */
package com.rennetor.pelroro.Model.ResponseModel.UserModels;

import android.os.Parcel;
import android.os.Parcelable;

public class InstallmentModel implements Parcelable {
    private int count;
    private String payment;
    private String totalPayment;
    private boolean selected;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getTotalPayment() {
        return totalPayment;
    }

    public void setTotalPayment(String totalPayment) {
        this.totalPayment = totalPayment;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public InstallmentModel() {
    }

    protected InstallmentModel(Parcel in) {
        // count is read first as an int, then the two strings, then the flag byte; the order must
        // match writeToParcel exactly, since reading a string where an int was written shifts
        // every later field.
        count = in.readInt();
        payment = in.readString();
        totalPayment = in.readString();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeString(payment);
        dest.writeString(totalPayment);
        // true is stored as byte 1 and false as 0; the constructor treats any non-zero byte as
        // true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InstallmentModel> CREATOR = new Creator<InstallmentModel>() {
        @Override
        public InstallmentModel createFromParcel(Parcel in) {
            return new InstallmentModel(in);
        }

        @Override
        public InstallmentModel[] newArray(int size) {
            return new InstallmentModel[size];
        }
    };
}
