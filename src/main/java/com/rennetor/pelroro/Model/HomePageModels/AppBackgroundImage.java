/*
 * Wraps one URL string and passes it between components as a Parcelable whose only data is that
 * string.
 */
package com.rennetor.pelroro.Model.HomePageModels;

import android.os.Parcel;
import android.os.Parcelable;

public class AppBackgroundImage implements Parcelable {
    private String url;

    public String getUrl() {
        return url;
    }

    public AppBackgroundImage() {
    }

    protected AppBackgroundImage(Parcel in) {
        // A null url is written and read back as null.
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

    /**
     * Android uses this to rebuild instances from a Parcel and to size typed arrays.
     */
    public static final Creator<AppBackgroundImage> CREATOR = new Creator<AppBackgroundImage>() {
        @Override
        public AppBackgroundImage createFromParcel(Parcel in) {
            return new AppBackgroundImage(in);
        }

        @Override
        public AppBackgroundImage[] newArray(int size) {
            return new AppBackgroundImage[size];
        }
    };
}
