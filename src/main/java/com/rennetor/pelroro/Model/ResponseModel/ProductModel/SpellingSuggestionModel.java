/*
 * Carries a spelling suggestion together with the query it was made for, as a Parcelable. The two
 * strings are written and read in the same order, suggestion first and then query.
 */
package com.rennetor.pelroro.Model.ResponseModel.ProductModel;

import android.os.Parcel;
import android.os.Parcelable;

public class SpellingSuggestionModel implements Parcelable {
    String suggestion;
    String query;

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }




    @Override

    public void writeToParcel( Parcel dest, int flags) {
        // Both fields are strings, so a mismatch between this order and the constructor would not
        // fail. It would swap suggestion and query without any error.
        dest.writeString(this.suggestion);
        dest.writeString(this.query);
    }

    public SpellingSuggestionModel() {
    }

    /**
     * Reads back in the order writeToParcel wrote. A null string written there comes back as null
     * here.
     */
    protected SpellingSuggestionModel( Parcel in) {
        this.suggestion = in.readString();
        this.query = in.readString();
    }

    public static final Parcelable.Creator<SpellingSuggestionModel> CREATOR = new Parcelable.Creator<SpellingSuggestionModel>() {
        @Override
        public SpellingSuggestionModel createFromParcel(Parcel source) {
            return new SpellingSuggestionModel(source);
        }

        @Override
        public SpellingSuggestionModel[] newArray(int size) {
            return new SpellingSuggestionModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
