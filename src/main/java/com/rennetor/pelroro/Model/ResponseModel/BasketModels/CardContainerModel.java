/*
 * Carries two strings, code and guid, and writes them to a Parcel and reads them back in the same
 * order, code before guid.
 */
package com.rennetor.pelroro.Model.ResponseModel.BasketModels;

import android.os.Parcel;
import android.os.Parcelable;

public class CardContainerModel implements Parcelable {

    String code;
    String guid;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Either string may be null, because Parcel.writeString accepts null and readString returns
     * it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.guid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The public no-arg constructor lets callers create an instance and fill it through the
     * setters, unlike the Parcel constructor.
     */
    public CardContainerModel() {
    }

    /**
     * Must mirror the order used in writeToParcel, code then guid.
     */
    protected CardContainerModel(Parcel in) {
        this.code = in.readString();
        this.guid = in.readString();
    }

    public static final Creator<CardContainerModel> CREATOR = new Creator<CardContainerModel>() {
        @Override
        public CardContainerModel createFromParcel(Parcel source) {
            return new CardContainerModel(source);
        }

        @Override
        public CardContainerModel[] newArray(int size) {
            return new CardContainerModel[size];
        }
    };
}
