/*
 * Holds a product promotion, its description and the order entries it consumed, and can be
 * flattened into an Android Parcel and rebuilt from one through CREATOR.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AppliedProductPromotionsItem implements Parcelable {
	private Promotion promotion;
	private String description;
	private List<ConsumedEntriesItem> consumedEntries;

	/**
	 * Reads only the description, because the parcel carries no other field, so this must mirror
	 * writeToParcel exactly.
	 */
	protected AppliedProductPromotionsItem(Parcel in) {
		description = in.readString();
	}

	/**
	 * Android looks up this static field by name to rebuild instances from a Parcel.
	 */
	public static final Creator<AppliedProductPromotionsItem> CREATOR = new Creator<AppliedProductPromotionsItem>() {
		@Override
		public AppliedProductPromotionsItem createFromParcel(Parcel in) {
			return new AppliedProductPromotionsItem(in);
		}

		@Override
		public AppliedProductPromotionsItem[] newArray(int size) {
			return new AppliedProductPromotionsItem[size];
		}
	};

	public List<ConsumedEntriesItem> getConsumedEntries() {
		return consumedEntries;
	}

	public String getDescription() {
		return description;
	}

	public Promotion getPromotion() {
		return promotion;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(description);
	}
}
