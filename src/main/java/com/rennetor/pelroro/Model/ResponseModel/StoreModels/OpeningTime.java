/*
 * Holds one time of day as an hour, a minute and a display string, and carries it across an
 * Android Parcel. CREATOR calls the protected constructor, which reads the fields in the order
 * writeToParcel writes them; the only public accessors are setHour and getFormattedHour.
 */
package com.rennetor.pelroro.Model.ResponseModel.StoreModels;

import android.os.Parcel;
import android.os.Parcelable;

public class OpeningTime implements Parcelable {
    int hour;
    String formattedHour;
    int minute;

    public void setHour(int hour) {
        this.hour = hour;
    }

    public String getFormattedHour() {
        return formattedHour;
    }

    public static final Parcelable.Creator<OpeningTime> CREATOR = new Parcelable.Creator<OpeningTime>() {
        @Override
        public OpeningTime createFromParcel(Parcel source) {
            return new OpeningTime(source);
        }

        @Override
        public OpeningTime[] newArray(int size) {
            return new OpeningTime[size];
        }
    };

    public static Parcelable.Creator<OpeningTime> getCREATOR() {
        return CREATOR;
    }

    protected OpeningTime(Parcel in) {
        this.hour = in.readInt();
        this.formattedHour = in.readString();
        this.minute = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep the order hour, formattedHour, minute to match the constructor, since moving one
        // write shifts every later read.
        dest.writeInt(this.hour);
        dest.writeString(this.formattedHour);
        dest.writeInt(this.minute);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
