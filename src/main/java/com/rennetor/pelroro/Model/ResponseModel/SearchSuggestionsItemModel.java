/*
 * Holds one suggestion string and makes it parcelable; the Parcel form is a single string, so one
 * write and one read keep the two sides symmetric.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchSuggestionsItemModel implements Parcelable {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static final Creator<SearchSuggestionsItemModel> CREATOR = new Creator<SearchSuggestionsItemModel>() {
        @Override
        public SearchSuggestionsItemModel createFromParcel(Parcel in) {
            return new SearchSuggestionsItemModel(in);
        }

        @Override
        public SearchSuggestionsItemModel[] newArray(int size) {
            return new SearchSuggestionsItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null value is written as a null string and reads back as null in the protected
        // constructor.
        parcel.writeString(value);
    }

    public SearchSuggestionsItemModel() {

    }

    protected SearchSuggestionsItemModel(Parcel in) {
        value = in.readString();
    }
}
