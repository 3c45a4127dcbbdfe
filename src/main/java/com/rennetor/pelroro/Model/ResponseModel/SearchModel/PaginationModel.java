/*
 * Holds four paging counters as ints (current page, total pages, total results and number of
 * pages) and carries them through Android Parcels. writeToParcel and the constructor called by
 * CREATOR share one order, so each counter comes back in its own field.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchModel;

import android.os.Parcel;
import android.os.Parcelable;

public class PaginationModel implements Parcelable {
    /**
     * These are primitive ints that default to 0, so a fresh instance reports page 0 of 0 pages
     * with 0 results.
     */
    private int currentPage;
    private int totalPages;
    private int totalResults;
    private int numberOfPages;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public int getNumberOfPages() {
        return numberOfPages;
    }

    public PaginationModel() {
    }

    /**
     * Reads four ints in the order they were written. Because they share a type, a swapped read
     * would not fail. For example, totalPages 5 and totalResults 97 would come back as 97 and 5.
     */
    protected PaginationModel(Parcel in) {
        currentPage = in.readInt();
        totalPages = in.readInt();
        totalResults = in.readInt();
        numberOfPages = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(currentPage);
        dest.writeInt(totalPages);
        dest.writeInt(totalResults);
        dest.writeInt(numberOfPages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaginationModel> CREATOR = new Creator<PaginationModel>() {
        @Override
        public PaginationModel createFromParcel(Parcel in) {
            return new PaginationModel(in);
        }

        @Override
        public PaginationModel[] newArray(int size) {
            return new PaginationModel[size];
        }
    };
}
