/*
 * Holds a delivery address with the same fields as the billing address model and adds Parcelable
 * support. The protected constructor and writeToParcel list the eleven fields in an order that
 * differs from the declarations but matches between the two methods: country, names, title, phone,
 * then strings and flags interleaved.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryAddress implements Parcelable {
	private Country country;
	private String lastName;
	private String firstName;
	private String postalCode;
	private boolean defaultAddress;
	private String phone;
	private boolean shippingAddress;
	private String id;
	private boolean visibleInAddressBook;
	private String addressTitle;
	private String line1;

	protected DeliveryAddress(Parcel in) {
		// Country is read with its own class loader because writeParcelable records the concrete
		// class before its data, which also means Country has to be Parcelable.
		country = in.readParcelable(Country.class.getClassLoader());
		firstName = in.readString();
		lastName = in.readString();
		addressTitle = in.readString();
		phone = in.readString();
		// Each flag travels as one byte: writeToParcel stores 1 for true and 0 for false, and any
		// non-zero byte reads back as true, so true becomes 1 and then true again.
		visibleInAddressBook = in.readByte() != 0;
		postalCode = in.readString();
		shippingAddress = in.readByte() != 0;
		id = in.readString();
		line1 = in.readString();
		defaultAddress = in.readByte() != 0;
	}

	public static final Creator<DeliveryAddress> CREATOR = new Creator<DeliveryAddress>() {
		@Override
		public DeliveryAddress createFromParcel(Parcel in) {
			return new DeliveryAddress(in);
		}

		@Override
		public DeliveryAddress[] newArray(int size) {
			return new DeliveryAddress[size];
		}
	};

	public Country getCountry() {
		return country;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getAddressTitle() {
		return addressTitle;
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
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(country, flags);
		dest.writeString(firstName);
		dest.writeString(lastName);
		dest.writeString(addressTitle);
		dest.writeString(phone);
		dest.writeByte((byte) (visibleInAddressBook ? 1 : 0));
		dest.writeString(postalCode);
		dest.writeByte((byte) (shippingAddress ? 1 : 0));
		dest.writeString(id);
		dest.writeString(line1);
		dest.writeByte((byte) (defaultAddress ? 1 : 0));
	}
}
