/*
 * Carries a mobile phone number with request metadata: channel, request id, store code, active
 * flag and timestamp. It has no customer code field. The setters fill it in, and it travels
 * between Android components as a Parcel. writeToParcel and the protected Parcel constructor,
 * reached through CREATOR, use one shared field order, which both must keep.
 */
package com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.CustomerRequestModel.MobilePhoneExistsRequestModel;

import android.os.Parcel;
import android.os.Parcelable;

public class MobilePhoneExistsRequestModel implements Parcelable {

    private String mobilePhone;
    private int channel;
    private String requestId;
    private String storeCode;
    /**
     * Starts as true, so a new request is active unless setActive(false) is called; the flag also
     * survives parcelling.
     */
    private boolean active = true;
    private String timeStamp;


    public MobilePhoneExistsRequestModel() {
    }


    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }


    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes mobilePhone, channel as an int, requestId, storeCode, active as a 1/0 byte, and
     * finally timeStamp; the reading constructor expects exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mobilePhone);
        dest.writeInt(this.channel);
        dest.writeString(this.requestId);
        dest.writeString(this.storeCode);
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeString(this.timeStamp);
    }

    /**
     * Reads the fields back in write order, and a nonzero byte turns into active = true. If a
     * field were read out of order, every value after it would land in the wrong field.
     */
    protected MobilePhoneExistsRequestModel(Parcel in) {
        this.mobilePhone = in.readString();
        this.channel = in.readInt();
        this.requestId = in.readString();
        this.storeCode = in.readString();
        this.active = in.readByte() != 0;
        this.timeStamp = in.readString();
    }

    /**
     * Android uses createFromParcel to rebuild the object; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<MobilePhoneExistsRequestModel> CREATOR = new Creator<MobilePhoneExistsRequestModel>() {
        @Override
        public MobilePhoneExistsRequestModel createFromParcel(Parcel source) {
            return new MobilePhoneExistsRequestModel(source);
        }

        @Override
        public MobilePhoneExistsRequestModel[] newArray(int size) {
            return new MobilePhoneExistsRequestModel[size];
        }
    };
}
