/*
 * Holds an error code, its description and an optional captcha flag, and passes them between
 * Android components through a Parcel in that three-field order.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

public class ErrorTestResponseModel implements Parcelable {

    private String error;
    private String error_description;

    /**
     * Boxed, so besides true and false it can be null when the flag was never set.
     */
    private Boolean showCaptcha;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getError_description() {
        return error_description;
    }

    public Boolean getShowCaptcha() {
        return showCaptcha;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.error);
        dest.writeString(this.error_description);
        // writeValue tags the value with its type, which lets a null survive; readValue in the
        // constructor then returns null, true or false to match.
        dest.writeValue(this.showCaptcha);
    }

    public ErrorTestResponseModel() {
    }

    protected ErrorTestResponseModel(Parcel in) {
        this.error = in.readString();
        this.error_description = in.readString();
        this.showCaptcha = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<ErrorTestResponseModel> CREATOR = new Creator<ErrorTestResponseModel>() {
        @Override
        public ErrorTestResponseModel createFromParcel(Parcel source) {
            return new ErrorTestResponseModel(source);
        }

        @Override
        public ErrorTestResponseModel[] newArray(int size) {
            return new ErrorTestResponseModel[size];
        }
    };
}
