/*
 * Describes one selectable size and its stock level. It also holds the size/length combinations
 * available for it, plus UI flags for selected and enabled. It mirrors LengthModel field for field
 * and uses the same parcel layout: string, int, typed list of SizeAndLengthModel, then two boolean
 * bytes. Write and read order must change together.
 */
package com.rennetor.pelroro.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SizeModel implements Parcelable {

    private String sizeNo;
    private int stockLevel;
    private boolean selected;
    private boolean enabled;
    /**
     * Each entry pairs this size with a length. The list may be null if it was never set.
     */
    private ArrayList<SizeAndLengthModel> combinations;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSizeNo() {
        return sizeNo;
    }

    public void setSizeNo(String sizeNo) {
        this.sizeNo = sizeNo;
    }

    public int getStockLevel() {
        return stockLevel;
    }

    public void setStockLevel(int stockLevel) {
        this.stockLevel = stockLevel;
    }

    public ArrayList<SizeAndLengthModel> getCombinations() {
        return combinations;
    }

    public void setCombinations(ArrayList<SizeAndLengthModel> combinations) {
        this.combinations = combinations;
    }

    public SizeModel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sizeNo);
        dest.writeInt(this.stockLevel);
        // writeTypedList stores the count and then each element through
        // SizeAndLengthModel.writeToParcel; a null list reads back as null.
        dest.writeTypedList(this.combinations);
        // Booleans are stored as bytes, 1 for true and 0 for false.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    protected SizeModel(Parcel in) {
        this.sizeNo = in.readString();
        this.stockLevel = in.readInt();
        // Must sit at the same position as writeTypedList above, or the two boolean reads that
        // follow pick up the wrong bytes.
        this.combinations = in.createTypedArrayList(SizeAndLengthModel.CREATOR);
        this.selected = in.readByte() != 0;
        this.enabled = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SizeModel> CREATOR = new Parcelable.Creator<SizeModel>() {
        @Override
        public SizeModel createFromParcel(Parcel source) {
            return new SizeModel(source);
        }

        @Override
        public SizeModel[] newArray(int size) {
            return new SizeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
