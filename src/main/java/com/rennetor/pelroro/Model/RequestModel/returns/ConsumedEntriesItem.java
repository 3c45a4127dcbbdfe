/*
 * Records how much of one order entry a promotion used: entry number, code, quantity and adjusted
 * unit price, all round-tripped through an Android Parcel.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsumedEntriesItem implements Parcelable {
	private int orderEntryNumber;
	private String code;
	private int quantity;
	private double adjustedUnitPrice;

	/**
	 * Reads int, string, int, double as writeToParcel writes them; the two ints differ only by
	 * position, so swapping them would turn entry 3 with quantity 2 into entry 2 with quantity 3.
	 */
	protected ConsumedEntriesItem(Parcel in) {
		orderEntryNumber = in.readInt();
		code = in.readString();
		quantity = in.readInt();
		adjustedUnitPrice = in.readDouble();
	}

	public static final Creator<ConsumedEntriesItem> CREATOR = new Creator<ConsumedEntriesItem>() {
		@Override
		public ConsumedEntriesItem createFromParcel(Parcel in) {
			return new ConsumedEntriesItem(in);
		}

		@Override
		public ConsumedEntriesItem[] newArray(int size) {
			return new ConsumedEntriesItem[size];
		}
	};

	public int getOrderEntryNumber() {
		return orderEntryNumber;
	}

	public String getCode() {
		return code;
	}

	public int getQuantity() {
		return quantity;
	}

	public double getAdjustedUnitPrice() {
		return adjustedUnitPrice;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(orderEntryNumber);
		dest.writeString(code);
		dest.writeInt(quantity);
		dest.writeDouble(adjustedUnitPrice);
	}
}
