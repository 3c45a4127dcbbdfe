/*
 * Holds two permission flags, one for email and one for SMS, and parcels them as one byte each,
 * email first. The Parcel constructor reads them back in the same order.
 */
package com.rennetor.pelroro.Model.RequestModel;

import android.os.Parcel;
import android.os.Parcelable;

public class SmsAndEmailPermissionModel implements Parcelable {
    boolean MEmailPermission;
    boolean MSmsPermission;

    /**
     * Both flags default to false until set.
     */
    public SmsAndEmailPermissionModel() {
    }

    protected SmsAndEmailPermissionModel(Parcel in) {
        // A nonzero byte reads as true. The read order must match writeToParcel, or the email and
        // SMS flags swap.
        MEmailPermission = in.readByte() != 0;
        MSmsPermission = in.readByte() != 0;
    }

    public static final Creator<SmsAndEmailPermissionModel> CREATOR = new Creator<SmsAndEmailPermissionModel>() {
        @Override
        public SmsAndEmailPermissionModel createFromParcel(Parcel in) {
            return new SmsAndEmailPermissionModel(in);
        }

        @Override
        public SmsAndEmailPermissionModel[] newArray(int size) {
            return new SmsAndEmailPermissionModel[size];
        }
    };

    public boolean isMEmailPermission() {
        return MEmailPermission;
    }

    public void setMEmailPermission(boolean MEmailPermission) {
        this.MEmailPermission = MEmailPermission;
    }

    public boolean isMSmsPermission() {
        return MSmsPermission;
    }

    public void setMSmsPermission(boolean MSmsPermission) {
        this.MSmsPermission = MSmsPermission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each flag becomes 1 for true and 0 for false, email before SMS.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (MEmailPermission ? 1 : 0));
        dest.writeByte((byte) (MSmsPermission ? 1 : 0));
    }
}
