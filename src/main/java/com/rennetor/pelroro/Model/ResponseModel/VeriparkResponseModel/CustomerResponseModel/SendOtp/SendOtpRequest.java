/*
 * Holds the fields of an OTP send request and carries them between Android components as a
 * Parcelable. Callers fill it through the setters. writeToParcel writes the seven fields in a
 * fixed order, and CREATOR rebuilds an instance through the protected Parcel constructor, which
 * reads that same order. The getters give plain names to the short fields: for example,
 * getMobilePhone returns ca and getOtpType returns ec.
 */
package com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.SendOtp;

import android.os.Parcel;
import android.os.Parcelable;

public class SendOtpRequest implements Parcelable {
    private String ca;
    private int cb;
    private String cc;
    private String storeCode;
    private int ec;
    /**
     * Starts as true when the no-argument constructor is used; the Parcel constructor then
     * replaces it with whatever byte was written.
     */
    private boolean ef = true;
    private String cf;

    public SendOtpRequest() {
    }


    /**
     * Must read in exactly the order writeToParcel writes: ca, cb, cc, storeCode, ec, ef, cf.
     * Moving one read or write shifts every field after it.
     */
    protected SendOtpRequest(Parcel in) {
        ca = in.readString();
        cb = in.readInt();
        cc = in.readString();
        storeCode = in.readString();
        ec = in.readInt();
        // Any nonzero byte reads back as true, which matches the 1 or 0 that writeToParcel writes
        // for ef.
        ef = in.readByte() != 0;
        cf = in.readString();
    }

    public static final Creator<SendOtpRequest> CREATOR = new Creator<SendOtpRequest>() {
        @Override
        public SendOtpRequest createFromParcel(Parcel in) {
            return new SendOtpRequest(in);
        }

        @Override
        public SendOtpRequest[] newArray(int size) {
            return new SendOtpRequest[size];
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

    public int getOtpType() {
        return ec;
    }

    public void setOtpType(int otpType) {
        this.ec = otpType;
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
        dest.writeInt(ec);
        dest.writeByte((byte) (ef ? 1 : 0));
        dest.writeString(cf);
    }
}
