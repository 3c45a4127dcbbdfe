/*
 * Records one change to a basket: the affected entry, two quantities, a delivery-mode string, a
 * status code and a status message. writeToParcel and the Parcel constructor form a pair that must
 * list the six fields in the same order: entry, quantity, deliveryModeChanged, quantityAdded,
 * statusCode, statusMessage.
 */
package com.rennetor.pelroro.Model.ResponseModel.BasketModels;

import android.os.Parcel;
import android.os.Parcelable;

public class CardModificiationModel implements Parcelable {

    /**
     * This nested Parcelable is written together with its class name, so the reader can find the
     * matching CREATOR.
     */
    private EntryModel entry;
    private int quantity;
    private String deliveryModeChanged;
    private int quantityAdded;
    private String statusCode;
    /**
     * Held as an int and written with writeInt, so changing its type means changing both the
     * writer and the reader.
     */
    private int statusMessage;

    public EntryModel getEntry() {
        return entry;
    }

    public void setEntry(EntryModel entry) {
        this.entry = entry;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getDeliveryModeChanged() {
        return deliveryModeChanged;
    }

    public void setDeliveryModeChanged(String deliveryModeChanged) {
        this.deliveryModeChanged = deliveryModeChanged;
    }

    public int getQuantityAdded() {
        return quantityAdded;
    }

    public void setQuantityAdded(int quantityAdded) {
        this.quantityAdded = quantityAdded;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(int statusMessage) {
        this.statusMessage = statusMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passing flags on gives the nested entry the same write flags as this object.
        dest.writeParcelable(this.entry, flags);
        dest.writeInt(this.quantity);
        dest.writeString(this.deliveryModeChanged);
        dest.writeInt(this.quantityAdded);
        dest.writeString(this.statusCode);
        dest.writeInt(this.statusMessage);
    }

    protected CardModificiationModel(Parcel in) {
        // The EntryModel class loader is needed to resolve the nested entry's class; an entry that
        // was written as null reads back as null.
        this.entry = in.readParcelable(EntryModel.class.getClassLoader());
        // The ints and strings follow in write order. For example, quantity 3 and quantityAdded 2
        // come back as those values only while their reads stay second and fourth.
        this.quantity = in.readInt();
        this.deliveryModeChanged = in.readString();
        this.quantityAdded = in.readInt();
        this.statusCode = in.readString();
        this.statusMessage = in.readInt();
    }

    public static final Creator<CardModificiationModel> CREATOR = new Creator<CardModificiationModel>() {
        @Override
        public CardModificiationModel createFromParcel(Parcel source) {
            return new CardModificiationModel(source);
        }

        @Override
        public CardModificiationModel[] newArray(int size) {
            return new CardModificiationModel[size];
        }
    };
}
