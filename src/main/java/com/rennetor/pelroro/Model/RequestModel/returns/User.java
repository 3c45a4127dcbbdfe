/*
 * Represents a Parcelable with no state: writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so rebuilding through CREATOR gives a fresh object with no fields.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {

    public User() {
    }

    protected User(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * newArray returns an array whose slots are all null until something fills them.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
