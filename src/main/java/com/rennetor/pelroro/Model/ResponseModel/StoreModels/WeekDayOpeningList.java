/*
 * Describes the opening state of one weekday: a closing time, an opening time, the day's name and
 * a tri-state closed flag. CREATOR rebuilds an instance through the protected constructor. That
 * constructor reads the two nested times, the string and one flag byte in the order writeToParcel
 * writes them.
 */
package com.rennetor.pelroro.Model.ResponseModel.StoreModels;

import android.os.Parcel;
import android.os.Parcelable;

public class WeekDayOpeningList implements Parcelable {
    ClosingTime closingTime;
    OpeningTime openingTime;
    String weekDay;
    /**
     * Boxed Boolean, so it can be true, false or null, and null is kept through the parcel.
     */
    Boolean closed;

    public ClosingTime getClosingTime() {
        return closingTime;
    }

    public OpeningTime getOpeningTime() {
        return openingTime;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public Boolean getClosed() {
        return closed;
    }

    public void setClosed(Boolean closed) {
        this.closed = closed;
    }

    public static final Parcelable.Creator<WeekDayOpeningList> CREATOR = new Parcelable.Creator<WeekDayOpeningList>() {
        @Override
        public WeekDayOpeningList createFromParcel(Parcel source) {
            return new WeekDayOpeningList(source);
        }

        @Override
        public WeekDayOpeningList[] newArray(int size) {
            return new WeekDayOpeningList[size];
        }
    };

    public static Parcelable.Creator<WeekDayOpeningList> getCREATOR() {
        return CREATOR;
    }

    protected WeekDayOpeningList(Parcel in) {
        // Closing time is read before opening time, matching the write order below rather than the
        // order in which the getters appear.
        this.closingTime = in.readParcelable(ClosingTime.class.getClassLoader());
        this.openingTime = in.readParcelable(OpeningTime.class.getClassLoader());
        this.weekDay = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte tmpClosed = in.readByte();
        // For example, byte 2 compares unequal to 1 and gives false, byte 1 gives true, and byte 0
        // gives null; any other nonzero byte also gives false.
        this.closed = tmpClosed == 0 ? null : tmpClosed == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.closingTime, flags);
        dest.writeParcelable(this.openingTime, flags);
        dest.writeString(this.weekDay);
        // Encodes null as 0, true as 1 and false as 2, so all three states fit in one byte and the
        // constructor can tell them apart.
        dest.writeByte((byte) (this.closed == null ? 0 : this.closed ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
