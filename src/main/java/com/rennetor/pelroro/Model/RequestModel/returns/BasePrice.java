/*
 * Holds a price as currency code, price type, display text and numeric value, and round-trips all
 * four fields through an Android Parcel.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

import android.os.Parcel;
import android.os.Parcelable;

public class BasePrice implements Parcelable {
	private String currencyIso;
	private String priceType;
	private String formattedValue;
	private double value;

	/**
	 * Reads the strings, then the double, in exactly the order writeToParcel writes them; a Parcel
	 * keeps no field names, so swapping two reads would put, for example, the price type into
	 * currencyIso.
	 */
	protected BasePrice(Parcel in) {
		currencyIso = in.readString();
		priceType = in.readString();
		formattedValue = in.readString();
		value = in.readDouble();
	}

	public static final Creator<BasePrice> CREATOR = new Creator<BasePrice>() {
		@Override
		public BasePrice createFromParcel(Parcel in) {
			return new BasePrice(in);
		}

		@Override
		public BasePrice[] newArray(int size) {
			return new BasePrice[size];
		}
	};

	public String getCurrencyIso() {
		return currencyIso;
	}

	public String getPriceType() {
		return priceType;
	}

	public String getFormattedValue() {
		return formattedValue;
	}

	public double getValue() {
		return value;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(currencyIso);
		dest.writeString(priceType);
		dest.writeString(formattedValue);
		dest.writeDouble(value);
	}
}
