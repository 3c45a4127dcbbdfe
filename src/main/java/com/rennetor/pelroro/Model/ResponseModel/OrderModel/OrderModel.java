/*
 * Holds an order's code, status code, placement value and tracking link, all as strings, and moves
 * them across Android Parcels. writeToParcel and the constructor called by CREATOR share one field
 * order: code, statusCode, placed, trackingLink.
 */
package com.rennetor.pelroro.Model.ResponseModel.OrderModel;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderModel implements Parcelable {
    private String code;
    private String statusCode;
    private String placed;
    /**
     * May be null; a null written by writeToParcel reads back as null.
     */
    private String trackingLink;

    public String getCode() {
        return code;
    }

    public String getTrackingLink() {
        return trackingLink;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getPlaced() {
        return placed;
    }

    public OrderModel() {
    }

    /**
     * Any change to this read order must also be made in writeToParcel. Otherwise a field gets the
     * wrong value, for example statusCode would receive the placed value.
     */
    protected OrderModel(Parcel in) {
        code = in.readString();
        statusCode = in.readString();
        placed = in.readString();
        trackingLink = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(statusCode);
        dest.writeString(placed);
        dest.writeString(trackingLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderModel> CREATOR = new Creator<OrderModel>() {
        @Override
        public OrderModel createFromParcel(Parcel in) {
            return new OrderModel(in);
        }

        @Override
        public OrderModel[] newArray(int size) {
            return new OrderModel[size];
        }
    };
}
