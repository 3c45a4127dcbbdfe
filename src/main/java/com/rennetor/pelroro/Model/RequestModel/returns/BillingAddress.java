/*
 * Read-only holder for a billing address: country, first and last name, postal code, phone, id,
 * title, first address line, and flags for default, shipping and address-book visibility. It
 * exposes only getters and does not implement Parcelable, so it cannot be put into a Parcel or
 * Bundle as a Parcelable.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

public class BillingAddress {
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
}
