/*
 * Describes a click-and-collect store and serialises it through an Android Parcel: names, opening
 * hours, geographic point, a preformatted distance string, address, store id and a
 * click-and-collect flag. The Parcel constructor and writeToParcel must visit the eight fields in
 * the identical order name, displayName, openingHours, geoPoint, formattedDistance, address,
 * storeId, flag. This order differs from ClickAndCollectPointsModel even though several fields are
 * shared, so a parcel laid out by one class does not match the layout the other expects.
 */
package com.rennetor.pelroro.Model.ResponseModel.ClickAndCollectsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.StoreModels.Address;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.GeoPoint;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.OpeningHours;

public class ClickAndCollectStoresModel implements Parcelable {
    private String name;
    private String displayName;
    private OpeningHours openingHours;
    private GeoPoint geoPoint;
    /**
     * Held only as ready-made text. No numeric distance is kept, so nothing in this class can
     * compare or sort stores by distance.
     */
    private String formattedDistance;
    private Address address;
    private String storeId;
    private boolean isClickAndCollectStore;

    /**
     * Reads in exactly the write order. For example, inserting an extra read after geoPoint in
     * this method alone would shift formattedDistance, address, storeId and the flag onto the
     * wrong positions.
     */
    protected ClickAndCollectStoresModel(Parcel in) {
        name = in.readString();
        displayName = in.readString();
        // OpeningHours, GeoPoint and Address are each resolved with their own class loader. A
        // nested object written as null is restored as null.
        openingHours = in.readParcelable(OpeningHours.class.getClassLoader());
        geoPoint = in.readParcelable(GeoPoint.class.getClassLoader());
        formattedDistance = in.readString();
        address = in.readParcelable(Address.class.getClassLoader());
        storeId = in.readString();
        isClickAndCollectStore = in.readByte() != 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public OpeningHours getOpeningHours() {
        return openingHours;
    }

    public void setOpeningHours(OpeningHours openingHours) {
        this.openingHours = openingHours;
    }

    public GeoPoint getGeoPoint() {
        return geoPoint;
    }

    public void setGeoPoint(GeoPoint geoPoint) {
        this.geoPoint = geoPoint;
    }

    public String getFormattedDistance() {
        return formattedDistance;
    }

    public void setFormattedDistance(String formattedDistance) {
        this.formattedDistance = formattedDistance;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public boolean isClickAndCollectStore() {
        return isClickAndCollectStore;
    }

    public void setClickAndCollectStore(boolean clickAndCollectStore) {
        isClickAndCollectStore = clickAndCollectStore;
    }

    /**
     * The platform locates CREATOR by its name, so placing it after the accessors has no effect on
     * unparcelling.
     */
    public static final Creator<ClickAndCollectStoresModel> CREATOR = new Creator<ClickAndCollectStoresModel>() {
        @Override
        public ClickAndCollectStoresModel createFromParcel(Parcel in) {
            return new ClickAndCollectStoresModel(in);
        }

        @Override
        public ClickAndCollectStoresModel[] newArray(int size) {
            return new ClickAndCollectStoresModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeParcelable(openingHours, i);
        dest.writeParcelable(geoPoint, i);
        dest.writeString(formattedDistance);
        dest.writeParcelable(address, i);
        dest.writeString(storeId);
        // Written last and as 1 or 0, matching the final readByte in the constructor.
        dest.writeByte((byte) (isClickAndCollectStore ? 1 : 0));

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
