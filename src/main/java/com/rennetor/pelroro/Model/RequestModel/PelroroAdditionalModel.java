/*
 * Carries a flat set of device, app and location strings and moves them across an Android Parcel.
 * writeToParcel writes the ten strings one after another, and the protected Parcel constructor
 * reads them back in the same order. Strings have no length prefix between fields that the other
 * side could check, so one out-of-order read shifts every later value into the wrong field.
 * CREATOR is what Android calls to rebuild an instance, and it goes through that constructor. The
 * public no-argument constructor leaves every field null until its setter runs.
 */
package com.rennetor.pelroro.Model.RequestModel;

import android.os.Parcel;
import android.os.Parcelable;

public class PelroroAdditionalModel implements Parcelable {
    private String phoneModel;
    private String phoneBrand;
    private String appVersion;
    private String deviceID;
    private String inhabitCity;
    private String inhabitPlace;
    private String contractVersion;
    private String userIP;
    private String wifiAddress;
    private String os;

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getInhabitCity() {
        return inhabitCity;
    }

    public void setInhabitCity(String inhabitCity) {
        this.inhabitCity = inhabitCity;
    }

    public String getInhabitPlace() {
        return inhabitPlace;
    }

    public void setInhabitPlace(String inhabitPlace) {
        this.inhabitPlace = inhabitPlace;
    }

    public String getContractVersion() {
        return contractVersion;
    }

    public void setContractVersion(String contractVersion) {
        this.contractVersion = contractVersion;
    }

    public String getUserIP() {
        return userIP;
    }

    public void setUserIP(String userIP) {
        this.userIP = userIP;
    }

    public String getWifiAddress() {
        return wifiAddress;
    }

    public void setWifiAddress(String wifiAddress) {
        this.wifiAddress = wifiAddress;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    /**
     * Used when the object is built by hand; all ten fields stay null until set.
     */
    public PelroroAdditionalModel() {
    }

    //region Parcelable Implementations
    @Override
    public int describeContents() {
        // Zero means the parcel holds no special contents such as file descriptors, which is true
        // because only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel writer, int flags) {
        // The write order is the wire layout: a new field needs a write here and a read at the
        // same position in the Parcel constructor. writeString accepts null, and readString hands
        // the null back.
        writer.writeString(phoneModel);
        writer.writeString(phoneBrand);
        writer.writeString(appVersion);
        writer.writeString(deviceID);
        writer.writeString(inhabitCity);
        writer.writeString(inhabitPlace);
        writer.writeString(contractVersion);
        writer.writeString(userIP);
        writer.writeString(wifiAddress);
        writer.writeString(os);
    }

    /**
     * Must mirror writeToParcel call for call. For example, if os were read before wifiAddress,
     * each would receive the other's value.
     */
    protected PelroroAdditionalModel(Parcel reader) {
        phoneModel = reader.readString();
        phoneBrand = reader.readString();
        appVersion = reader.readString();
        deviceID = reader.readString();
        inhabitCity = reader.readString();
        inhabitPlace = reader.readString();
        contractVersion = reader.readString();
        userIP = reader.readString();
        wifiAddress = reader.readString();
        os = reader.readString();
    }

    /**
     * Android finds this public static CREATOR by name when it unmarshals the type, including when
     * the type is nested inside another parcel.
     */
    public static final Creator<PelroroAdditionalModel> CREATOR = new Creator<PelroroAdditionalModel>() {
        @Override
        public PelroroAdditionalModel createFromParcel(Parcel reader) {
            return new PelroroAdditionalModel(reader);
        }

        @Override
        public PelroroAdditionalModel[] newArray(int size) {
            // Returns an array of nulls of the requested length, which Android fills when it reads
            // typed arrays.
            return new PelroroAdditionalModel[size];
        }
    };
    //endregion
}
