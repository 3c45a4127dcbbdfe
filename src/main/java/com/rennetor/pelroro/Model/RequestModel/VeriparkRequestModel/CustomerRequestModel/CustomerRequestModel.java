/*
 * Carries a mobile phone, customer code, channel number, request id, store code, active flag and
 * timestamp for a customer request, filled through plain setters. writeToParcel writes all seven
 * fields in one fixed order. The protected Parcel constructor, which CREATOR calls, reads them
 * back in the same order. Any field added to one side must be added at the same position on the
 * other, or every later read shifts.
 */
package com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.CustomerRequestModel;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerRequestModel implements Parcelable {

    private String mobilePhone;
    private String customerCode;
    private int channel;
    private String requestId;
    private String storeCode;
    /**
     * Defaults to true, so a request built with the no-arg constructor counts as active unless
     * setActive(false) is called.
     */
    private boolean active = true;
    private String timeStamp;


    public CustomerRequestModel() {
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

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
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
     * Order is mobilePhone, customerCode, channel as an int, requestId, storeCode, active as one
     * byte, then timeStamp; the Parcel constructor depends on this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mobilePhone);
        dest.writeString(this.customerCode);
        dest.writeInt(this.channel);
        dest.writeString(this.requestId);
        dest.writeString(this.storeCode);
        // The boolean goes out as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeString(this.timeStamp);
    }

    /**
     * Mirrors writeToParcel step for step. For example, the int for channel is read only after the
     * two strings before it; reading it earlier would consume string data as a number.
     */
    protected CustomerRequestModel(Parcel in) {
        this.mobilePhone = in.readString();
        this.customerCode = in.readString();
        this.channel = in.readInt();
        this.requestId = in.readString();
        this.storeCode = in.readString();
        // Any nonzero byte decodes to true, so the 1 written for true round-trips and 0 gives
        // false.
        this.active = in.readByte() != 0;
        this.timeStamp = in.readString();
    }

    public static final Creator<CustomerRequestModel> CREATOR = new Creator<CustomerRequestModel>() {
        @Override
        public CustomerRequestModel createFromParcel(Parcel source) {
            return new CustomerRequestModel(source);
        }

        @Override
        public CustomerRequestModel[] newArray(int size) {
            return new CustomerRequestModel[size];
        }
    };
}
