/*
 * Carries one private string, size_variants, through an Android Parcel, writing and reading it as
 * a single string.
 */
package com.rennetor.pelroro.Model.ResponseModel.SmartRecoModels;

import android.os.Parcel;
import android.os.Parcelable;

public class RecoProductAttribute implements Parcelable {
    private String size_variants;

    protected RecoProductAttribute(Parcel in) {
        size_variants = in.readString();
    }

    /**
     * SmartRecoDataModal's readParcelable call reaches this CREATOR through the class name that
     * writeParcelable stored, and uses it to rebuild the object.
     */
    public static final Creator<RecoProductAttribute> CREATOR = new Creator<RecoProductAttribute>() {
        @Override
        public RecoProductAttribute createFromParcel(Parcel in) {
            return new RecoProductAttribute(in);
        }

        @Override
        public RecoProductAttribute[] newArray(int size) {
            return new RecoProductAttribute[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(size_variants);
    }
}
