/*
 * Carries an address as plain strings (id, a formatted form, first line, phone, province and
 * district) and moves it through an Android Parcel; there are no setters, so within this class
 * only the Parcel constructor assigns the fields.
 */
package com.rennetor.pelroro.Model.ResponseModel.StoreModels;

import android.os.Parcel;
import android.os.Parcelable;

public class Address implements Parcelable {
    private String id;
    private String formattedAddress;
    private String line1;
    private String phone;
    private String province;
    private String district;

    public String getId() {
        return id;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public String getLine1() {
        return line1;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getDistrict() {
        return district;
    }

    public Address() {
    }

    protected Address(Parcel in) {
        id = in.readString();
        formattedAddress = in.readString();
        line1 = in.readString();
        phone = in.readString();
        province = in.readString();
        district = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six strings are written in the same order the Parcel constructor reads them; a new
        // field must go into both places at the same position, or every later value shifts into
        // the wrong field.
        dest.writeString(id);
        dest.writeString(formattedAddress);
        dest.writeString(line1);
        dest.writeString(phone);
        dest.writeString(province);
        dest.writeString(district);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
