/*
 * Pairs a QueryModel with a URL string for the current search and makes the pair Parcelable. The
 * query is written first and the URL second, and the Parcel constructor reads them back in that
 * order.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchModel;

import android.os.Parcel;
import android.os.Parcelable;

public class CurrentQueryModel implements Parcelable {

    private QueryModel query;
    private String url;

    public CurrentQueryModel() {
    }

    public QueryModel getQuery() {
        return query;
    }

    public void setQuery(QueryModel query) {
        this.query = query;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(query, flags);
        dest.writeString(url);
    }

    protected CurrentQueryModel(Parcel in) {
        // A null query was written as a null marker, so readParcelable returns null here rather
        // than an empty QueryModel.
        query = in.readParcelable(QueryModel.class.getClassLoader());
        url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CurrentQueryModel> CREATOR = new Creator<CurrentQueryModel>() {
        @Override
        public CurrentQueryModel createFromParcel(Parcel in) {
            return new CurrentQueryModel(in);
        }

        @Override
        public CurrentQueryModel[] newArray(int size) {
            return new CurrentQueryModel[size];
        }
    };

}
