/*
 * Wraps a list of per-weekday opening entries and passes it through an Android Parcel, leaving
 * each entry's flattening to WeekDayOpeningList.
 */
package com.rennetor.pelroro.Model.ResponseModel.StoreModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OpeningHours implements Parcelable {
    private List<WeekDayOpeningList> weekDayOpeningList;

    public List<WeekDayOpeningList> getWeekDayOpeningList() {
        return weekDayOpeningList;
    }

    public OpeningHours() {
    }

    protected OpeningHours(Parcel in) {
        // Each entry is rebuilt with WeekDayOpeningList.CREATOR; a null list written by
        // writeTypedList comes back as null, not empty, so callers of getWeekDayOpeningList must
        // still check for null.
        weekDayOpeningList = in.createTypedArrayList(WeekDayOpeningList.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(weekDayOpeningList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OpeningHours> CREATOR = new Creator<OpeningHours>() {
        @Override
        public OpeningHours createFromParcel(Parcel in) {
            return new OpeningHours(in);
        }

        @Override
        public OpeningHours[] newArray(int size) {
            return new OpeningHours[size];
        }
    };
}
