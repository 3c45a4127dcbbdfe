/*
 * Holds an error code and message and moves them through Android Parcels. writeToParcel writes
 * code then message, and the protected Parcel constructor, called by CREATOR, reads them in that
 * same order.
 */
package com.rennetor.pelroro.Model.ResponseModel.BasketModels;

import android.os.Parcel;
import android.os.Parcelable;

public class ErrorMessage implements Parcelable {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ErrorMessage() {
    }

    /**
     * The read order must mirror writeToParcel. Both values are plain untagged strings, so
     * swapping these two lines would put the message into code and the code into message.
     */
    protected ErrorMessage(Parcel in) {
        code = in.readString();
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(message);
    }

    /**
     * Returns zero because none of the written contents is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ErrorMessage> CREATOR = new Creator<ErrorMessage>() {
        @Override
        public ErrorMessage createFromParcel(Parcel in) {
            return new ErrorMessage(in);
        }

        @Override
        public ErrorMessage[] newArray(int size) {
            return new ErrorMessage[size];
        }
    };
}
