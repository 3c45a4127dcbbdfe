/*
 * Holds two int permission flags, one for SMS and one for mail, and sends them through an Android
 * Parcel as two ints in that order. Unset flags default to 0 because they are primitives, so a new
 * instance carries 0 for both. CREATOR rebuilds an instance through the protected Parcel
 * constructor, which reads the ints back in the order they were written.
 */
package com.rennetor.pelroro.Model.RequestModel;

import android.os.Parcel;
import android.os.Parcelable;

public class PelroroPermissionModel implements Parcelable {
    private int smsPermission;
    private int mailPermission;

    public int getSmsPermission() {
        return smsPermission;
    }

    public void setSmsPermission(int smsPermission) {
        this.smsPermission = smsPermission;
    }

    public int getMailPermission() {
        return mailPermission;
    }

    public void setMailPermission(int mailPermission) {
        this.mailPermission = mailPermission;
    }

    public PelroroPermissionModel() {
    }

    //region Parcelable Implementations
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel writer, int flags) {
        // SMS is written before mail; readInt in the constructor takes them back in the same
        // order.
        writer.writeInt(smsPermission);
        writer.writeInt(mailPermission);
    }

    protected PelroroPermissionModel(Parcel reader) {
        // Swapping these reads would silently exchange the two flags, since both are plain ints.
        smsPermission = reader.readInt();
        mailPermission = reader.readInt();
    }

    public static final Creator<PelroroPermissionModel> CREATOR = new Creator<PelroroPermissionModel>() {
        @Override
        public PelroroPermissionModel createFromParcel(Parcel reader) {
            return new PelroroPermissionModel(reader);
        }

        @Override
        public PelroroPermissionModel[] newArray(int size) {
            return new PelroroPermissionModel[size];
        }
    };
    //endregion
}
