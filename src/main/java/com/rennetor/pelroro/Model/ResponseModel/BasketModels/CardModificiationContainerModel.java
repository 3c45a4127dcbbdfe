/*
 * Wraps a list of modification records and passes it through a Parcel as one typed list. Each
 * element is written by its own class's writeToParcel and rebuilt through that class's CREATOR.
 */
package com.rennetor.pelroro.Model.ResponseModel.BasketModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CardModificiationContainerModel implements Parcelable {

    private List<CardModificiationModel> cartModifications;

    public List<CardModificiationModel> getCartModifications() {
        return cartModifications;
    }

    public void setCartModifications(List<CardModificiationModel> cartModifications) {
        this.cartModifications = cartModifications;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length marker of -1, which createTypedArrayList turns back
        // into null rather than into an empty list.
        dest.writeTypedList(this.cartModifications);
    }

    /**
     * Uses the element class's CREATOR to rebuild each item, so it must match the type that
     * writeTypedList wrote.
     */
    protected CardModificiationContainerModel(Parcel in) {
        this.cartModifications = in.createTypedArrayList(CardModificiationModel.CREATOR);
    }

    public static final Creator<CardModificiationContainerModel> CREATOR = new Creator<CardModificiationContainerModel>() {
        @Override
        public CardModificiationContainerModel createFromParcel(Parcel source) {
            return new CardModificiationContainerModel(source);
        }

        @Override
        public CardModificiationContainerModel[] newArray(int size) {
            return new CardModificiationContainerModel[size];
        }
    };
}
