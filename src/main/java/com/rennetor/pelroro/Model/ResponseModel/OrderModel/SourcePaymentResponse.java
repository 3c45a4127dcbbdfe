/*
 * Holds a result string and a success flag, and moves them through a Parcel with the string first
 * and the flag second.
 */
package com.rennetor.pelroro.Model.ResponseModel.OrderModel;

import android.os.Parcel;
import android.os.Parcelable;

public class SourcePaymentResponse implements Parcelable {
    /**
     * These fields are package-private, so classes in this package can reach them without the
     * accessors.
     */
    String result;
    boolean success;

    protected SourcePaymentResponse(Parcel in) {
        result = in.readString();
        // Any non-zero byte reads as true, and writeToParcel only ever writes 1 or 0.
        success = in.readByte() != 0;
    }

    public static final Creator<SourcePaymentResponse> CREATOR = new Creator<SourcePaymentResponse>() {
        @Override
        public SourcePaymentResponse createFromParcel(Parcel in) {
            return new SourcePaymentResponse(in);
        }

        @Override
        public SourcePaymentResponse[] newArray(int size) {
            return new SourcePaymentResponse[size];
        }
    };

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(result);
        dest.writeByte((byte) (success ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
