/*
 * Describes one selectable length and its stock level. It also holds the size/length combinations
 * available for it, plus UI flags for selected and enabled. The combinations are nested
 * Parcelables, so this parcel layout also depends on how SizeAndLengthModel writes itself. The
 * write and read order here differs from the field declaration order, and the two methods must
 * stay in step.
 */
package com.rennetor.pelroro.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LengthModel implements Parcelable {


    private String lengthNo;
    private int stockLevel;
    private boolean selected;
    private boolean enabled;
    /**
     * Each entry pairs this length with a size. The list may be null if it was never set.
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

    public String getLengthNo() {
        return lengthNo;
    }

    public void setLengthNo(String lengthNo) {
        this.lengthNo = lengthNo;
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

    public LengthModel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lengthNo);
        dest.writeInt(this.stockLevel);
        // Written between stockLevel and the booleans. writeTypedList records the count and then
        // each element through its own writeToParcel; a null list is recorded so that it reads
        // back as null.
        dest.writeTypedList(this.combinations);
        // Booleans are stored as single bytes, 1 for true and 0 for false.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }


    protected LengthModel(Parcel in) {
        this.lengthNo = in.readString();
        this.stockLevel = in.readInt();
        // Rebuilds each element with SizeAndLengthModel.CREATOR. It must sit at the same position
        // as writeTypedList above, or every later read goes out of step.
        this.combinations = in.createTypedArrayList(SizeAndLengthModel.CREATOR);
        this.selected = in.readByte() != 0;
        this.enabled = in.readByte() != 0;

    }

    public static final Parcelable.Creator<LengthModel> CREATOR = new Parcelable.Creator<LengthModel>() {
        @Override
        public LengthModel createFromParcel(Parcel source) {
            return new LengthModel(source);
        }

        @Override
        public LengthModel[] newArray(int size) {
            return new LengthModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
