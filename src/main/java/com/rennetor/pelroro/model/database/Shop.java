/*
 * Represents a shop loaded from database columns that keeps its coordinates as strings, can pass
 * between Android components as a Parcelable, and can place itself on a Google map. distanceTo
 * parses the coordinates into a cached Location and measures the distance to a given point. When
 * that point has changed since the last call, it also stores a truncated display value and unit,
 * which getDistanceValue and getDistanceUnitType then return. Until distanceTo has run, those
 * getters give empty text and NONE.
 */
package com.rennetor.pelroro.model.database;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.core.db.Column;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class Shop implements Parcelable {

    /**
     * Rebuilds shops through the Parcel constructor, which reads fields in the order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<Shop> CREATOR = new Parcelable.Creator<Shop>() {
        public Shop createFromParcel(Parcel in) {
            return new Shop(in);
        }

        public Shop[] newArray(int size) {
            return new Shop[size];
        }
    };

    @Column(name = "ADDRESS")
    private String address;

    @Column(name = "CITY")
    private String city;

    @Column(name = "TOWN")
    private String town;

    @Column(name = "LATITUDE")
    private String latitude;

    @Column(name = "LONGITUDE")
    private String longitude;

    @Column(name = "SHOPNAME")
    private String name;

    @Column(name = "PHONE")
    private String telephone;

    /**
     * The values -1, empty text and NONE mean that no distance has been measured yet.
     */
    private double distanceTo = -1;
    private String distanceValue = "";
    private int distanceUnitType = NONE;
    public static final int NONE = 0, METERS = 1, KM = 2;

    /**
     * lastComparedLocation holds the caller's own Location reference, and shopLocation is the
     * parsed shop position, built lazily.
     */
    private Location lastComparedLocation;
    private Location shopLocation;

    public Shop() {}

    /**
     * Reads name, address, city, town, telephone, latitude and longitude in exactly the order
     * writeToParcel writes them, and changing one order without the other swaps fields; distance
     * state is not carried across.
     */
    public Shop(Parcel in) {
        name = in.readString();
        address = in.readString();
        city = in.readString();
        town = in.readString();
        telephone = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getTown() {
        return town;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Verilmiş olan konuma olan uzaklığı hesaplar
     *
     * @param location
     *         {@code Location}
     *
     * @return {@code double} cinsinden uzaklık
     */
    public double distanceTo(Location location) {

        // Built on the first call only, so coordinate setters called afterwards do not change it;
        // Double.parseDouble throws if latitude or longitude is null or not numeric.
        if (shopLocation == null) {
            shopLocation = new Location(name);
            shopLocation.setLatitude(Double.parseDouble(latitude));
            shopLocation.setLongitude(Double.parseDouble(longitude));
        }

        // Eğer verilmiş olan yer son hesaplanandan farklıysa
        if (lastComparedLocation == null || location.getLatitude() != lastComparedLocation.getLatitude() ||
                location.getLongitude() != lastComparedLocation.getLongitude()) {

            // Uzaklığı hesapla
            lastComparedLocation = location;
            // Android's Location.distanceTo returns meters as a float, which is widened to double
            // here.
            distanceTo = shopLocation.distanceTo(lastComparedLocation);

            // KM veya M?
            int extra = (int) distanceTo / 1000;
            if (extra != 0) {
                distanceValue = String.valueOf(extra);
                distanceUnitType = KM;
            } else {
                // Under 1 km, 734.9 m gives 734 METERS. Below 1 m both parts are 0, shown as 0
                // METERS.
                int extra2 = (int) distanceTo % 1000;
                if (extra2 != 0) {
                    distanceValue = String.valueOf(extra2);
                    distanceUnitType = METERS;
                } else {
                    distanceValue = "0";
                    distanceUnitType = METERS;
                }
            }

        }

        // When the coordinates match the previous call, the cached distance comes back and the
        // display value and unit stay unchanged.
        return distanceTo;

    }

    public int getDistanceUnitType() {
        return distanceUnitType;
    }

    public String getDistanceValue() {
        return distanceValue;
    }

    /**
     * Uses the name as title and the address as snippet with the default pin icon; the position is
     * parsed as in getLatLng.
     */
    public MarkerOptions getMarkerOptions() {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.title(name);
        markerOptions.snippet(address);
        markerOptions.position(getLatLng());
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker());
        return markerOptions;
    }

    /**
     * Parses both strings on every call, so null or non-numeric coordinates throw here as well.
     */
    public LatLng getLatLng() {
        return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(town);
        dest.writeString(telephone);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }

}
