/*
 * Holds the result of a store search by address: the source coordinates, the location text,
 * bounding values, a sort string and the list of matching stores. It is carried across an Android
 * Parcel field by field. Each boxed Long is preceded by a flag byte so that null survives the
 * trip. The strings and the typed store list are written directly. The constructor must read
 * everything in the same order writeToParcel writes it.
 */
package com.rennetor.pelroro.Model.ResponseModel.StoreModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StoresByAddressModel implements Parcelable {
    /**
     * Boxed Long rather than long, so the value may be null; the parcel code below encodes that
     * case.
     */
    Long sourceLatitude;
    Long sourceLongitude;
    String locationText;
    String boundWestLongitude;
    List<Stores> stores;
    Long boundNorthLatitude;
    String sorts;
    String boundSouthLatitude;
    String boundEastLongitude;

    protected StoresByAddressModel(Parcel in) {
        // A flag byte of 0 means the Long was null and no long follows; any other byte means a
        // long value comes next.
        if (in.readByte() == 0) {
            sourceLatitude = null;
        } else {
            sourceLatitude = in.readLong();
        }
        if (in.readByte() == 0) {
            sourceLongitude = null;
        } else {
            sourceLongitude = in.readLong();
        }
        locationText = in.readString();
        boundWestLongitude = in.readString();
        // Each element is rebuilt by Stores.CREATOR; a list written as null comes back as null.
        stores = in.createTypedArrayList(Stores.CREATOR);
        if (in.readByte() == 0) {
            boundNorthLatitude = null;
        } else {
            boundNorthLatitude = in.readLong();
        }
        sorts = in.readString();
        boundSouthLatitude = in.readString();
        boundEastLongitude = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, sourceLatitude null writes only the byte 0, while a value of 5 writes the
        // byte 1 and then the long 5. This layout is what the constructor's flag check expects.
        if (sourceLatitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sourceLatitude);
        }
        if (sourceLongitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sourceLongitude);
        }
        dest.writeString(locationText);
        dest.writeString(boundWestLongitude);
        // The list sits between boundWestLongitude and boundNorthLatitude here and in the
        // constructor, so both places must move together.
        dest.writeTypedList(stores);
        if (boundNorthLatitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(boundNorthLatitude);
        }
        dest.writeString(sorts);
        dest.writeString(boundSouthLatitude);
        dest.writeString(boundEastLongitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StoresByAddressModel> CREATOR = new Creator<StoresByAddressModel>() {
        @Override
        public StoresByAddressModel createFromParcel(Parcel in) {
            return new StoresByAddressModel(in);
        }

        @Override
        public StoresByAddressModel[] newArray(int size) {
            return new StoresByAddressModel[size];
        }
    };

    public String getLocationText() {
        return locationText;
    }

    public void setLocationText(String locationText) {
        this.locationText = locationText;
    }

    public List<Stores> getStores() {
        return stores;
    }

    public void setStores(List<Stores> stores) {
        this.stores = stores;
    }

    public String getSorts() {
        return sorts;
    }

    public void setSorts(String sorts) {
        this.sorts = sorts;
    }
}
