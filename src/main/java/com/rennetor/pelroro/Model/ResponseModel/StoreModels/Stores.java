/*
 * Describes one store: its address, name, opening hours, location point and two display strings,
 * and carries them across an Android Parcel. writeToParcel writes the three nested Parcelable
 * objects and three strings in a fixed sequence. The protected constructor, reached through
 * CREATOR, reads them back in that same sequence. Name, address and displayName have setters,
 * while the other fields are only readable.
 */
package com.rennetor.pelroro.Model.ResponseModel.StoreModels;

import android.os.Parcel;
import android.os.Parcelable;

public class Stores implements Parcelable {
    Address address;
    String name;
    OpeningHours openingHours;
    GeoPoint geoPoint;
    String formattedDistance;
    String displayName;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public OpeningHours getOpeningHours() {
        return openingHours;
    }

    public GeoPoint getGeoPoint() {
        return geoPoint;
    }

    public String getFormattedDistance() {
        return formattedDistance;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    protected Stores(Parcel in) {
        // Each nested object is read with its own class's loader, so the parcel can name and
        // rebuild that class; a null written by writeParcelable comes back as null.
        this.address = in.readParcelable(Address.class.getClassLoader());
        this.name = in.readString();
        this.openingHours = in.readParcelable(OpeningHours.class.getClassLoader());
        this.geoPoint = in.readParcelable(GeoPoint.class.getClassLoader());
        this.formattedDistance = in.readString();
        this.displayName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence must match the constructor field for field: address, name, openingHours,
        // geoPoint, formattedDistance, displayName.
        dest.writeParcelable(this.address, flags);
        dest.writeString(this.name);
        dest.writeParcelable(this.openingHours, flags);
        dest.writeParcelable(this.geoPoint, flags);
        dest.writeString(this.formattedDistance);
        dest.writeString(this.displayName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Stores> CREATOR = new Creator<Stores>() {
        @Override
        public Stores createFromParcel(Parcel in) {
            return new Stores(in);
        }

        @Override
        public Stores[] newArray(int size) {
            return new Stores[size];
        }
    };
}
