/*
 * Holds the result of an OTP validation, which is a numeric code, a message and a validity flag,
 * and moves it between components as a Parcelable. writeToParcel writes the three fields in order,
 * and CREATOR calls the protected constructor, which reads them back in the same order.
 */
package com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.ValidateOtp;

import android.os.Parcel;
import android.os.Parcelable;

public class ValidateOtpResponse implements Parcelable {
    private int responseCode;
    private String responseMessage;
    /**
     * Exposed as isValid and setValid rather than through a getter and setter named after the
     * field.
     */
    private boolean isValid;

    public ValidateOtpResponse() {
    }


    /**
     * The read order must match writeToParcel: int code, then string message, then the flag as a
     * byte.
     */
    protected ValidateOtpResponse(Parcel in) {
        responseCode = in.readInt();
        responseMessage = in.readString();
        // A nonzero byte means true, so the 1 or 0 written below round-trips exactly.
        isValid = in.readByte() != 0;
    }

    public static final Creator<ValidateOtpResponse> CREATOR = new Creator<ValidateOtpResponse>() {
        @Override
        public ValidateOtpResponse createFromParcel(Parcel in) {
            return new ValidateOtpResponse(in);
        }

        @Override
        public ValidateOtpResponse[] newArray(int size) {
            return new ValidateOtpResponse[size];
        }
    };

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(responseCode);
        dest.writeString(responseMessage);
        dest.writeByte((byte) (isValid ? 1 : 0));
    }
}
