/*
 * Describes one point of service and serialises it through an Android Parcel: address, display and
 * internal names, geographic point, a click-and-collect flag and a store id. writeToParcel and the
 * Parcel constructor walk the six fields in one fixed order: address, displayName, geoPoint, name,
 * flag, storeId. Parcel reads are positional, so reordering one side without the other shifts
 * every later read onto the wrong data. ClickAndCollectContainerModel relies on CREATOR to rebuild
 * whole lists of these.
 */
package com.rennetor.pelroro.Model.ResponseModel.ClickAndCollectsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.StoreModels.Address;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.GeoPoint;

public class ClickAndCollectPointsModel implements Parcelable {
    private Address address;
    private String displayName;
    private GeoPoint geoPoint;
    private String name;
    private boolean isClickAndCollectStore;
    private String storeId;
    public static final Creator<ClickAndCollectPointsModel> CREATOR = new Creator<ClickAndCollectPointsModel>() {
        @Override
        public ClickAndCollectPointsModel createFromParcel(Parcel in) {
            return new ClickAndCollectPointsModel(in);
        }

        @Override
        public ClickAndCollectPointsModel[] newArray(int size) {
            return new ClickAndCollectPointsModel[size];
        }
    };

    protected ClickAndCollectPointsModel(Parcel in) {
        // Address and GeoPoint are read with their own class loaders so the nested Parcelable
        // classes can be resolved. A value written as null by writeParcelable comes back as null.
        address = in.readParcelable(Address.class.getClassLoader());
        displayName = in.readString();
        geoPoint = in.readParcelable(GeoPoint.class.getClassLoader());
        name = in.readString();
        // The flag sits between name and storeId, matching its place in writeToParcel.
        isClickAndCollectStore = in.readByte() != 0;
        storeId = in.readString();
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public GeoPoint getGeoPoint() {
        return geoPoint;
    }

    public void setGeoPoint(GeoPoint geoPoint) {
        this.geoPoint = geoPoint;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isClickAndCollectStore() {
        return isClickAndCollectStore;
    }

    public void setClickAndCollectStore(boolean clickAndCollectStore) {
        isClickAndCollectStore = clickAndCollectStore;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is forwarded unchanged to the nested Parcelables. The strings and the flag byte
        // take no flags.
        dest.writeParcelable(address, flags);
        dest.writeString(displayName);
        dest.writeParcelable(geoPoint, flags);
        dest.writeString(name);
        // Stored as 1 or 0 because the constructor restores the flag by testing the byte against
        // 0.
        dest.writeByte((byte) (isClickAndCollectStore ? 1 : 0));
        dest.writeString(storeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
