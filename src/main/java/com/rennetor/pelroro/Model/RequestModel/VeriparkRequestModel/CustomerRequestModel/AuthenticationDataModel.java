/*
 * Holds a password and user name pair and lets Android pass it between components as a Parcel.
 * writeToParcel writes the password and then the user name, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.CustomerRequestModel;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthenticationDataModel implements Parcelable {

    private String password;
    private String userName;

    public AuthenticationDataModel() {
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * Both fields go out as strings in a fixed order, password first; the Parcel constructor must
     * read them in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.password);
        dest.writeString(this.userName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the order writeToParcel wrote: the first string is the password. Swapping these two
     * reads would put the password into userName.
     */
    protected AuthenticationDataModel(Parcel in) {
        this.password = in.readString();
        this.userName = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel. newArray only allocates
     * an array whose slots are null.
     */
    public static final Creator<AuthenticationDataModel> CREATOR = new Creator<AuthenticationDataModel>() {
        @Override
        public AuthenticationDataModel createFromParcel(Parcel source) {
            return new AuthenticationDataModel(source);
        }

        @Override
        public AuthenticationDataModel[] newArray(int size) {
            return new AuthenticationDataModel[size];
        }
    };
}
