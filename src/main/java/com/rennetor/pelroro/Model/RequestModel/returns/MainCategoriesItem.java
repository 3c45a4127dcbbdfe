/*
 * Holds a category code and name and carries them through an Android Parcel. writeToParcel writes
 * the code and then the name, and the Parcel constructor reads them back in that same order.
 * CREATOR is the entry point Android uses to rebuild instances.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

import android.os.Parcel;
import android.os.Parcelable;

public class MainCategoriesItem implements Parcelable {

	private String code;

	private String name;

	protected MainCategoriesItem(Parcel in) {
		code = in.readString();
		name = in.readString();
	}

	public static final Creator<MainCategoriesItem> CREATOR = new Creator<MainCategoriesItem>() {
		@Override
		public MainCategoriesItem createFromParcel(Parcel in) {
			return new MainCategoriesItem(in);
		}

		@Override
		public MainCategoriesItem[] newArray(int size) {
			return new MainCategoriesItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	public String getCode(){
		return code;
	}

	public String getName(){
		return name;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(code);
		parcel.writeString(name);
	}
}
