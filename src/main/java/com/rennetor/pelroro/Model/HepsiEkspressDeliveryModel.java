/*
 * Describes one delivery option. It holds server-style text fields, two nullable flags (active,
 * weekend) and two local UI flags (selected, default). It travels between screens as a Parcelable.
 * The only constructor shown rebuilds an instance from a Parcel, so instances are made through
 * CREATOR or from inside the package or a subclass. writeToParcel and the Parcel constructor must
 * keep the same field order and byte encoding.
 */
package com.rennetor.pelroro.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class HepsiEkspressDeliveryModel implements Parcelable {

    /**
     * Boxed so that "unknown" (null) can be told apart from false; isSelected and isDefault below
     * are primitives and default to false.
     */
    private Boolean active;
    private String deliveryCode;
    private String deliveryType;
    private String description;
    private Boolean isWeekend;
    private String lastTime;
    private String startLastTimeText;
    private String startTime;
    private boolean isSelected;
    private boolean isDefault;

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Bean-style accessor pair for isWeekend; it returns the boxed value, which may be null.
     */
    public Boolean getWeekend() {
        return isWeekend;
    }

    public void setWeekend(Boolean weekend) {
        isWeekend = weekend;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getStartLastTimeText() {
        return startLastTimeText;
    }

    public void setStartLastTimeText(String startLastTimeText) {
        this.startLastTimeText = startLastTimeText;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    protected HepsiEkspressDeliveryModel(Parcel in) {
        // The byte encodes three states: 0 means null, 1 means true, 2 means false. For example,
        // Boolean.FALSE is written as 2; on reading, 2 is not 0 and not 1, so the result is false.
        byte tmpActive = in.readByte();
        active = tmpActive == 0 ? null : tmpActive == 1;
        deliveryCode = in.readString();
        deliveryType = in.readString();
        description = in.readString();
        byte tmpIsWeekend = in.readByte();
        isWeekend = tmpIsWeekend == 0 ? null : tmpIsWeekend == 1;
        lastTime = in.readString();
        startLastTimeText = in.readString();
        startTime = in.readString();
        // Primitive flags are written as 1 or 0, so any non-zero byte reads back as true.
        isSelected = in.readByte() != 0;
        isDefault = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same three-state encoding that the constructor decodes; the write order here must match
        // the read order there exactly.
        dest.writeByte((byte) (active == null ? 0 : active ? 1 : 2));
        dest.writeString(deliveryCode);
        dest.writeString(deliveryType);
        dest.writeString(description);
        dest.writeByte((byte) (isWeekend == null ? 0 : isWeekend ? 1 : 2));
        dest.writeString(lastTime);
        dest.writeString(startLastTimeText);
        dest.writeString(startTime);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HepsiEkspressDeliveryModel> CREATOR = new Creator<HepsiEkspressDeliveryModel>() {
        @Override
        public HepsiEkspressDeliveryModel createFromParcel(Parcel in) {
            return new HepsiEkspressDeliveryModel(in);
        }

        @Override
        public HepsiEkspressDeliveryModel[] newArray(int size) {
            return new HepsiEkspressDeliveryModel[size];
        }
    };
}
