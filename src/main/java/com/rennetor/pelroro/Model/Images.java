/*
 * Wraps one image URL string and passes it as a Parcelable holding only that string.
 */
package com.rennetor.pelroro.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class Images implements Parcelable {
    private String url;

    public String getUrl() {
        return url;
    }

    public Images() {
    }

    protected Images(Parcel in) {
        // Reads back the single string writeToParcel stored, null included.
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Images> CREATOR = new Creator<Images>() {
        @Override
        public Images createFromParcel(Parcel in) {
            return new Images(in);
        }

        @Override
        public Images[] newArray(int size) {
            return new Images[size];
        }
    };
}
