/*
 * Holds a nullable nexpage flag and a cursor string, and parcels them as one byte followed by the
 * string. The constructor, via CREATOR, reads them back in that same order.
 */
package com.rennetor.pelroro.Model.ResponseModel.NewInstagramModels;

import android.os.Parcel;
import android.os.Parcelable;

public class NewPaginationModel implements Parcelable {
    Boolean nexpage;
    String cursor;

    public Boolean getNexpage() {
        return nexpage;
    }

    public void setNexpage(Boolean nexpage) {
        this.nexpage = nexpage;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }



    protected NewPaginationModel(Parcel in) {
        // The byte maps 0 to null, 1 to true and any other value to false. For example, a written
        // false is stored as 2, which is neither 0 nor 1, so it reads back as false.
        byte tmpNexpage = in.readByte();
        nexpage = tmpNexpage == 0 ? null : tmpNexpage == 1;
        cursor = in.readString();
    }

    public static final Creator<NewPaginationModel> CREATOR = new Creator<NewPaginationModel>() {
        @Override
        public NewPaginationModel createFromParcel(Parcel in) {
            return new NewPaginationModel(in);
        }

        @Override
        public NewPaginationModel[] newArray(int size) {
            return new NewPaginationModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Encodes null as 0, true as 1 and false as 2, so the Boolean's null state survives the
        // round trip where a two-value encoding could not keep it.
        parcel.writeByte((byte) (nexpage == null ? 0 : nexpage ? 1 : 2));
        parcel.writeString(cursor);
    }
}
