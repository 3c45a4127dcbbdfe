/*
 * Carries a registration reply made of one Boolean and a message, and makes it parcelable for
 * passing between Android components.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RegisterUserResponseModel implements Parcelable {

    /**
     * Gson fills this field from the JSON key "success", so the Java name and the wire name
     * differ; renaming the field leaves parsing unchanged, but changing the annotation does not.
     */
    @SerializedName("success")
    private Boolean hasPelroroMembership;
    private String message;

    public Boolean getHasPelroroMembership() {
        return hasPelroroMembership;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public RegisterUserResponseModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, which lets a null Boolean round-trip as null;
        // the readValue call in the Parcel constructor must stay paired with it.
        dest.writeValue(this.hasPelroroMembership);
        dest.writeString(this.message);
    }

    protected RegisterUserResponseModel(Parcel in) {
        this.hasPelroroMembership = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.message = in.readString();
    }

    public static final Creator<RegisterUserResponseModel> CREATOR = new Creator<RegisterUserResponseModel>() {
        @Override
        public RegisterUserResponseModel createFromParcel(Parcel source) {
            return new RegisterUserResponseModel(source);
        }

        @Override
        public RegisterUserResponseModel[] newArray(int size) {
            return new RegisterUserResponseModel[size];
        }
    };
}
