/*
 * Pairs a category code with its URL and round-trips both strings through an Android Parcel.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoriesItem implements Parcelable {
	private String code;
	private String url;

	/**
	 * Reads code before url, matching the write order in writeToParcel; a string written as null
	 * reads back as null.
	 */
	protected CategoriesItem(Parcel in) {
		code = in.readString();
		url = in.readString();
	}

	public static final Creator<CategoriesItem> CREATOR = new Creator<CategoriesItem>() {
		@Override
		public CategoriesItem createFromParcel(Parcel in) {
			return new CategoriesItem(in);
		}

		@Override
		public CategoriesItem[] newArray(int size) {
			return new CategoriesItem[size];
		}
	};

	public String getCode() {
		return code;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(code);
		dest.writeString(url);
	}
}
