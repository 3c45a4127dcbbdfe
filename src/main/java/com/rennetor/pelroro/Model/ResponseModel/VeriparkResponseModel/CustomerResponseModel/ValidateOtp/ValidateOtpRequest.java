/*
 * Holds the fields of an OTP validation request as a Parcelable. It has the same layout as the
 * send request, except that the string ed, exposed as getOtpCode, takes the place of the int otp
 * type. writeToParcel and the protected Parcel constructor share one field order, and CREATOR uses
 * that constructor to rebuild instances on the receiving side.
 */
package com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.ValidateOtp;

import android.os.Parcel;
import android.os.Parcelable;

public class ValidateOtpRequest implements Parcelable {
    private String ca;
    private int cb;
    private String cc;
    private String storeCode;
    private String ed;
    /**
     * Defaults to true for instances built with the no-argument constructor; the Parcel
     * constructor overwrites it.
     */
    private boolean ef = true;
    private String cf;

    public ValidateOtpRequest() {
    }


    /**
     * Reads ca, cb, cc, storeCode, ed, ef, cf in the order writeToParcel writes them. Changing
     * either side alone makes later fields read the wrong bytes.
     */
    protected ValidateOtpRequest(Parcel in) {
        ca = in.readString();
        cb = in.readInt();
        cc = in.readString();
        storeCode = in.readString();
        ed = in.readString();
        // Booleans travel as one byte: any value other than 0 becomes true.
        ef = in.readByte() != 0;
        cf = in.readString();
    }

    public static final Creator<ValidateOtpRequest> CREATOR = new Creator<ValidateOtpRequest>() {
        @Override
        public ValidateOtpRequest createFromParcel(Parcel in) {
            return new ValidateOtpRequest(in);
        }

        @Override
        public ValidateOtpRequest[] newArray(int size) {
            return new ValidateOtpRequest[size];
        }
    };

    public String getTimeStamp() {
        return cf;
    }

    public void setTimeStamp(String timeStamp) {
        this.cf = timeStamp;
    }

    public boolean isEf() {
        return ef;
    }

    public void setEf(boolean ef) {
        this.ef = ef;
    }

    public String getMobilePhone() {
        return ca;
    }

    public void setMobilePhone(String mobilePhone) {
        this.ca = mobilePhone;
    }

    public int getChannel() {
        return cb;
    }

    public void setChannel(int channel) {
        this.cb = channel;
    }

    public String getRequestId() {
        return cc;
    }

    public void setRequestId(String requestId) {
        this.cc = requestId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getOtpCode() {
        return ed;
    }

    public void setOtpCode(String otpCode) {
        this.ed = otpCode;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ca);
        dest.writeInt(cb);
        dest.writeString(cc);
        dest.writeString(storeCode);
        dest.writeString(ed);
        dest.writeByte((byte) (ef ? 1 : 0));
        dest.writeString(cf);
    }
}
