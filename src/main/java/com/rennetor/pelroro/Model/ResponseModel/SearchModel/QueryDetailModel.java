/*
 * Holds one query string and parcels it as a single nullable string; QueryModel nests it as its
 * query part.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchModel;

import android.os.Parcel;
import android.os.Parcelable;

public class QueryDetailModel implements Parcelable {

    String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    /**
     * The no-argument constructor leaves value null and lets code build an instance directly
     * rather than only from a Parcel.
     */
    public QueryDetailModel() {
    }

    protected QueryDetailModel(Parcel in) {
        value = in.readString();
    }

    public static final Creator<QueryDetailModel> CREATOR = new Creator<QueryDetailModel>() {
        @Override
        public QueryDetailModel createFromParcel(Parcel in) {
            return new QueryDetailModel(in);
        }

        @Override
        public QueryDetailModel[] newArray(int size) {
            return new QueryDetailModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
