/*
 * Pairs a code with a display name and round-trips both strings through an Android Parcel via
 * writeToParcel and the protected constructor used by CREATOR.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

import android.os.Parcel;
import android.os.Parcelable;

public class CodeNameModel implements Parcelable {
	private String code;
	private String name;

	/**
	 * Reads code first and name second, the order writeToParcel uses; reversing either side swaps
	 * the two values.
	 */
	protected CodeNameModel(Parcel in) {
		code = in.readString();
		name = in.readString();
	}

	public static final Creator<CodeNameModel> CREATOR = new Creator<CodeNameModel>() {
		@Override
		public CodeNameModel createFromParcel(Parcel in) {
			return new CodeNameModel(in);
		}

		@Override
		public CodeNameModel[] newArray(int size) {
			return new CodeNameModel[size];
		}
	};

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(code);
		dest.writeString(name);
	}
}
