/*
 * Represents one search facet: a name and a display name, a list of ValueModel options, an integer
 * priority and three flags (visible, category, multi-select). It is filled by setters after the
 * no-argument constructor, or rebuilt from a Parcel. The flags are stored as single bytes and the
 * options through writeList, all in one order that the Parcel constructor mirrors.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FacetsModel implements Parcelable {
    private boolean visible;
    private List<ValueModel> values;
    private String name;
    private String displayName;
    private int priority;
    private boolean category;
    private boolean multiSelect;

    public FacetsModel() {
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public List<ValueModel> getValues() {
        return values;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setValues(List<ValueModel> values) {
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isCategory() {
        return category;
    }

    public void setCategory(boolean category) {
        this.category = category;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes one byte, 1 for true and 0 for false. The reader treats any non-zero
        // byte as true.
        dest.writeByte((byte) (visible ? 1 : 0));
        // writeList tags each element with its type. readList below needs ValueModel's class
        // loader to turn those tags back into objects.
        dest.writeList(this.values);
        dest.writeString(this.name);
        dest.writeString(this.displayName);
        dest.writeInt(this.priority);
        dest.writeByte((byte) (this.category ? 1 : 0));
        dest.writeByte((byte) (this.multiSelect ? 1 : 0));
    }

    protected FacetsModel(Parcel in) {
        this.visible = in.readByte() != 0;
        // The list is created first because readList appends into an existing list. A null list is
        // written as length -1, and readList then adds nothing, so after a round trip values is an
        // empty list rather than null.
        this.values = new ArrayList<ValueModel>();
        in.readList(this.values, ValueModel.class.getClassLoader());
        this.name = in.readString();
        this.displayName = in.readString();
        this.priority = in.readInt();
        this.category = in.readByte() != 0;
        this.multiSelect = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FacetsModel> CREATOR = new Creator<FacetsModel>() {
        @Override
        public FacetsModel createFromParcel(Parcel in) {
            return new FacetsModel(in);
        }

        @Override
        public FacetsModel[] newArray(int size) {
            return new FacetsModel[size];
        }
    };

}
