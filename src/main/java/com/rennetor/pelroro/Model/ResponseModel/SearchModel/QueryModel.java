/*
 * Pairs a QueryDetailModel with a URL string. writeToParcel writes the nested query first and then
 * the URL, and the Parcel constructor reads them back in that same order. ValueModel and
 * SearchModel embed it.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchModel;

import android.os.Parcel;
import android.os.Parcelable;

public class QueryModel implements Parcelable{
    private QueryDetailModel query;
    private String url;

    public QueryDetailModel getQuery() {
        return query;
    }

    public void setQuery(QueryDetailModel query) {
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
        // The nested detail is written as a Parcelable together with its class name, so a null
        // query is written as null and read back as null.
        dest.writeParcelable(query, flags);
        dest.writeString(url);
    }

    public QueryModel() {
    }

    protected QueryModel(Parcel in) {
        query = in.readParcelable(QueryDetailModel.class.getClassLoader());
        url = in.readString();
    }

    public static final Creator<QueryModel> CREATOR = new Creator<QueryModel>() {
        @Override
        public QueryModel createFromParcel(Parcel in) {
            return new QueryModel(in);
        }

        @Override
        public QueryModel[] newArray(int size) {
            return new QueryModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
