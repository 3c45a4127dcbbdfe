/*
 * Holds one address as a Parcelable model: names, phone, postal code, line1, a preformatted
 * address, an id, a nested Country and three boolean flags. There are no setters, and the only
 * constructor reads from a Parcel. Outside this package and its subclasses, instances therefore
 * come from CREATOR. The constructor and writeToParcel follow the same eleven-field order.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

import android.os.Parcel;
import android.os.Parcelable;

public class ShippingAddress implements Parcelable {

    private String firstName;
    private Country country;
    private String lastName;
    private String formattedAddress;
    private String phone;
    private boolean visibleInAddressBook;
    private String postalCode;
    private boolean shippingAddress;
    private String id;
    private String line1;
    private boolean defaultAddress;

    /**
     * Reads in the exact order writeToParcel writes, so a shift on either side corrupts every
     * later field, including the three flag bytes.
     */
    protected ShippingAddress(Parcel in) {
        firstName = in.readString();
        country = in.readParcelable(Country.class.getClassLoader());
        lastName = in.readString();
        formattedAddress = in.readString();
        phone = in.readString();
        // Each boolean travels as one byte, and any non-zero byte reads as true: 1 gives true and
        // 0 gives false.
        visibleInAddressBook = in.readByte() != 0;
        postalCode = in.readString();
        shippingAddress = in.readByte() != 0;
        id = in.readString();
        line1 = in.readString();
        defaultAddress = in.readByte() != 0;
    }


    public Country getCountry() {
        return country;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isVisibleInAddressBook() {
        return visibleInAddressBook;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public boolean isShippingAddress() {
        return shippingAddress;
    }

    public String getId() {
        return id;
    }

    public String getLine1() {
        return line1;
    }

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeParcelable(country, flags);
        dest.writeString(lastName);
        dest.writeString(formattedAddress);
        dest.writeString(phone);
        // Writes 1 for true and 0 for false, which matches the != 0 test on the reading side.
        dest.writeByte((byte) (visibleInAddressBook ? 1 : 0));
        dest.writeString(postalCode);
        dest.writeByte((byte) (shippingAddress ? 1 : 0));
        dest.writeString(id);
        dest.writeString(line1);
        dest.writeByte((byte) (defaultAddress ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild addresses from a Parcel. newArray returns
     * an array of the given size filled with nulls.
     */
    public static final Creator<ShippingAddress> CREATOR = new Creator<ShippingAddress>() {
        @Override
        public ShippingAddress createFromParcel(Parcel in) {
            return new ShippingAddress(in);
        }

        @Override
        public ShippingAddress[] newArray(int size) {
            return new ShippingAddress[size];
        }
    };


}
