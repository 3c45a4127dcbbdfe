/*
 * Describes one selectable value (name, count, query, selected and filter-selected flags) and
 * parcels it, nesting its QueryModel through that class's own parceling. Booleans travel as single
 * bytes, 1 for true and 0 for false.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchModel;

import android.os.Parcel;
import android.os.Parcelable;

public class ValueModel implements Parcelable {

    private QueryModel query;
    private String name;
    /**
     * A primitive, so it defaults to 0 when unset and is always written as a plain int, never
     * null.
     */
    private int count;
    private boolean selected;
    private boolean isFilterSelected;

    public QueryModel getQuery() {
        return query;
    }

    public void setQuery(QueryModel query) {
        this.query = query;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isFilterSelected() {
        return isFilterSelected;
    }

    public void setFilterSelected(boolean filterSelected) {
        isFilterSelected = filterSelected;
    }

    /**
     * The no-argument constructor leaves query and name null, count 0 and both flags false.
     */
    public ValueModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(query, flags);
        dest.writeString(name);
        dest.writeInt(count);
        // The order here (query, name, count, selected, isFilterSelected) must match the Parcel
        // constructor exactly.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (isFilterSelected ? 1 : 0));
    }

    protected ValueModel(Parcel in) {
        query = in.readParcelable(QueryModel.class.getClassLoader());
        name = in.readString();
        count = in.readInt();
        // Any nonzero byte reads as true, so only 0 gives false; a written 1 restores true.
        selected = in.readByte() != 0;
        isFilterSelected = in.readByte() != 0;
    }

    public static final Creator<ValueModel> CREATOR = new Creator<ValueModel>() {
        @Override
        public ValueModel createFromParcel(Parcel in) {
            return new ValueModel(in);
        }

        @Override
        public ValueModel[] newArray(int size) {
            return new ValueModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
