/*
 * Holds a single status code string and round-trips it through a Parcel. The only constructor
 * takes a Parcel, so instances are built through CREATOR.
 */
package com.rennetor.pelroro.Model.ResponseModel.BasketModels;

import android.os.Parcel;
import android.os.Parcelable;

public class EntryModelContainer implements Parcelable {

    /**
     * This field is package-private, so code in the same package can set it directly as well as
     * through the setter.
     */
    String statusCode;

    protected EntryModelContainer(Parcel in) {
        statusCode = in.readString();
    }

    public static final Creator<EntryModelContainer> CREATOR = new Creator<EntryModelContainer>() {
        @Override
        public EntryModelContainer createFromParcel(Parcel in) {
            return new EntryModelContainer(in);
        }

        @Override
        public EntryModelContainer[] newArray(int size) {
            return new EntryModelContainer[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a single string, which the Parcel constructor reads back with its one readString.
        dest.writeString(statusCode);
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
