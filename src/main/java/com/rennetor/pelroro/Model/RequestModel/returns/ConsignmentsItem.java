/*
 * Represents one consignment of an order: its code, two status strings, entries, shipping address,
 * tracking link, products and gift products. It is mutable through setters and implements both
 * Parcelable and Serializable. The protected constructor and writeToParcel must handle the same
 * eight fields in the same order: two strings, a typed list, a parcelable, two strings, then two
 * typed lists.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.GiftProducts;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsignmentsItem implements Parcelable, Serializable {
	private String code;
	private String consigmentStatus;
	private ArrayList<EntriesItem> entries;
	private ShippingAddress shippingAddress;
	private String status;
	private String trackingLink;
	private List<ProductModel> products;
	private List<GiftProducts> giftProducts;

	protected ConsignmentsItem(Parcel in) {
		code = in.readString();
		consigmentStatus = in.readString();
		// createTypedArrayList pairs with writeTypedList and builds each element with
		// EntriesItem.CREATOR; a list written as null reads back as null.
		entries = in.createTypedArrayList(EntriesItem.CREATOR);
		// readParcelable needs a class loader that can load ShippingAddress, because
		// writeParcelable stores the class name before the object's fields.
		shippingAddress = in.readParcelable(ShippingAddress.class.getClassLoader());
		status = in.readString();
		trackingLink = in.readString();
		products = in.createTypedArrayList(ProductModel.CREATOR);
		giftProducts = in.createTypedArrayList(GiftProducts.CREATOR);
	}

	public static final Creator<ConsignmentsItem> CREATOR = new Creator<ConsignmentsItem>() {
		@Override
		public ConsignmentsItem createFromParcel(Parcel in) {
			return new ConsignmentsItem(in);
		}

		@Override
		public ConsignmentsItem[] newArray(int size) {
			return new ConsignmentsItem[size];
		}
	};

	public List<GiftProducts> getGiftProducts() {
		return giftProducts;
	}

	public void setGiftProducts(List<GiftProducts> giftProducts) {
		this.giftProducts = giftProducts;
	}

	public List<ProductModel> getProducts() {
		return products;
	}

	public void setProducts(List<ProductModel> products) {
		this.products = products;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getConsigmentStatus() {
		return consigmentStatus;
	}

	public void setConsigmentStatus(String consigmentStatus) {
		this.consigmentStatus = consigmentStatus;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes to it show up in this object.
	 */
	public ArrayList<EntriesItem> getEntries() {
		return entries;
	}

	public void setEntries(ArrayList<EntriesItem> entries) {
		this.entries = entries;
	}

	public ShippingAddress getShippingAddress() {
		return shippingAddress;
	}

	public void setShippingAddress(ShippingAddress shippingAddress) {
		this.shippingAddress = shippingAddress;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTrackingLink() {
		return trackingLink;
	}

	public void setTrackingLink(String trackingLink) {
		this.trackingLink = trackingLink;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * This field order is the contract with the protected constructor; a new field must go in at
	 * the same position in both methods.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(code);
		dest.writeString(consigmentStatus);
		dest.writeTypedList(entries);
		dest.writeParcelable(shippingAddress, flags);
		dest.writeString(status);
		dest.writeString(trackingLink);
		dest.writeTypedList(products);
		dest.writeTypedList(giftProducts);
	}
}
