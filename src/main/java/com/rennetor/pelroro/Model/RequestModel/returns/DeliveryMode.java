/*
 * Describes a delivery option with a default flag, code, name, description, a list of untyped
 * objects, a payment-type price and a delivery cost. Only the flag and the three strings are
 * flattened into a Parcel; the list and both nested price objects are neither written nor read.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeliveryMode implements Parcelable {
	private boolean isDefault;
	private String code;
	private String name;
	private String description;
	private List<Object> hepsiEkspressDeliveryMode;
	private PaymentTypePrice paymentTypePrice;
	private DeliveryCost deliveryCost;

	protected DeliveryMode(Parcel in) {
		// The flag comes first as one byte, 1 for true and 0 for false, and reads as true for any
		// non-zero value; the strings follow in the order writeToParcel uses.
		isDefault = in.readByte() != 0;
		code = in.readString();
		name = in.readString();
		description = in.readString();
	}

	public static final Creator<DeliveryMode> CREATOR = new Creator<DeliveryMode>() {
		@Override
		public DeliveryMode createFromParcel(Parcel in) {
			return new DeliveryMode(in);
		}

		@Override
		public DeliveryMode[] newArray(int size) {
			return new DeliveryMode[size];
		}
	};

	public boolean isIsDefault() {
		return isDefault;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public List<Object> getHepsiEkspressDeliveryMode() {
		return hepsiEkspressDeliveryMode;
	}

	public PaymentTypePrice getPaymentTypePrice() {
		return paymentTypePrice;
	}

	public DeliveryCost getDeliveryCost() {
		return deliveryCost;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeByte((byte) (isDefault ? 1 : 0));
		dest.writeString(code);
		dest.writeString(name);
		dest.writeString(description);
	}
}
