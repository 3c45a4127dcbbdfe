/*
 * Holds one time of day as an hour, a minute and a display string, and carries it across an
 * Android Parcel. CREATOR calls the protected constructor, which reads the fields in the order
 * writeToParcel writes them; the only public accessors are setHour and getFormattedHour.
 */
package com.rennetor.pelroro.Model.ResponseModel.StoreModels;

import android.os.Parcel;
import android.os.Parcelable;

public class ClosingTime implements Parcelable {

    int hour;
    String formattedHour;
    int minute;

    public void setHour(int hour) {
        this.hour = hour;
    }

    public String getFormattedHour() {
        return formattedHour;
    }

    public static final Parcelable.Creator<ClosingTime> CREATOR = new Parcelable.Creator<ClosingTime>() {
        @Override
        public ClosingTime createFromParcel(Parcel source) {
            return new ClosingTime(source);
        }

        @Override
        public ClosingTime[] newArray(int size) {
            return new ClosingTime[size];
        }
    };

    public static Parcelable.Creator<ClosingTime> getCREATOR() {
        return CREATOR;
    }

    protected ClosingTime(Parcel in) {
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
