/*
 * Models one applied facet selection: the facet and its chosen value, each by name and by code,
 * plus two QueryModel objects attached to it. Instances start from the no-argument constructor and
 * are filled by setters, or are rebuilt from a Parcel through CREATOR. writeToParcel and the
 * Parcel constructor interleave strings and QueryModel parcelables in one fixed sequence, and that
 * sequence alone links each read to its field.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchModel;

import android.os.Parcel;
import android.os.Parcelable;

public class BreadcrumbsModel implements Parcelable {

    private String facetValueName;
    private String facetName;
    private QueryModel truncateQuery;
    private String facetValueCode;
    private String facetCode;
    private QueryModel removeQuery;

    /**
     * Leaves every field null until the setters fill them.
     */
    public BreadcrumbsModel() {
    }

    public String getFacetValueName() {
        return facetValueName;
    }

    public void setFacetValueName(String facetValueName) {
        this.facetValueName = facetValueName;
    }

    public String getFacetName() {
        return facetName;
    }

    public void setFacetName(String facetName) {
        this.facetName = facetName;
    }

    public QueryModel getTruncateQuery() {
        return truncateQuery;
    }

    public void setTruncateQuery(QueryModel truncateQuery) {
        this.truncateQuery = truncateQuery;
    }

    public String getFacetValueCode() {
        return facetValueCode;
    }

    public void setFacetValueCode(String facetValueCode) {
        this.facetValueCode = facetValueCode;
    }

    public String getFacetCode() {
        return facetCode;
    }

    public void setFacetCode(String facetCode) {
        this.facetCode = facetCode;
    }

    public QueryModel getRemoveQuery() {
        return removeQuery;
    }

    public void setRemoveQuery(QueryModel removeQuery) {
        this.removeQuery = removeQuery;
    }

    protected BreadcrumbsModel(Parcel in) {
        facetValueName = in.readString();
        facetName = in.readString();
        // The two QueryModel values sit in the third and sixth slots, matching writeToParcel.
        // Adding a field to one method but not the other shifts every later read onto the wrong
        // value, or onto the wrong type.
        truncateQuery = in.readParcelable(QueryModel.class.getClassLoader());
        facetValueCode = in.readString();
        facetCode = in.readString();
        removeQuery = in.readParcelable(QueryModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(facetValueName);
        dest.writeString(facetName);
        dest.writeParcelable(truncateQuery, flags);
        dest.writeString(facetValueCode);
        dest.writeString(facetCode);
        dest.writeParcelable(removeQuery, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BreadcrumbsModel> CREATOR = new Creator<BreadcrumbsModel>() {
        @Override
        public BreadcrumbsModel createFromParcel(Parcel in) {
            return new BreadcrumbsModel(in);
        }

        @Override
        public BreadcrumbsModel[] newArray(int size) {
            return new BreadcrumbsModel[size];
        }
    };

}
