/*
 * Describes one variant type of a product with its option list and selected option, and parcels
 * only the variant type string through writeToParcel and the protected constructor.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BaseOptionsItem implements Parcelable {
	private String variantType;
	private List<Object> options;
	private Selected selected;

	/**
	 * Reads the single string written by writeToParcel; options and selected are not part of the
	 * parcel.
	 */
	protected BaseOptionsItem(Parcel in) {
		variantType = in.readString();
	}

	public static final Creator<BaseOptionsItem> CREATOR = new Creator<BaseOptionsItem>() {
		@Override
		public BaseOptionsItem createFromParcel(Parcel in) {
			return new BaseOptionsItem(in);
		}

		@Override
		public BaseOptionsItem[] newArray(int size) {
			return new BaseOptionsItem[size];
		}
	};

	public String getVariantType() {
		return variantType;
	}

	public List<Object> getOptions() {
		return options;
	}

	public Selected getSelected() {
		return selected;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(variantType);
	}
}
