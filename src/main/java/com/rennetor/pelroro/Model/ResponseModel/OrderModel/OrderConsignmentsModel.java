/*
 * Holds four strings, status, statusDate, code and trackingID, and parcels them in that fixed
 * order. The protected constructor, invoked by CREATOR, reads them back in the same order.
 */
package com.rennetor.pelroro.Model.ResponseModel.OrderModel;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderConsignmentsModel implements Parcelable {
    private String status;
    private String statusDate;
    private String code;
    private String trackingID;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(String statusDate) {
        this.statusDate = statusDate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTrackingID() {
        return trackingID;
    }

    public void setTrackingID(String trackingID) {
        this.trackingID = trackingID;
    }

    /**
     * All four fields are strings, so a reordering here would not throw. It would silently move
     * values between fields, for example putting the code into trackingID.
     */
    protected OrderConsignmentsModel(Parcel in) {
        status = in.readString();
        statusDate = in.readString();
        code = in.readString();
        trackingID = in.readString();
    }

    public static final Creator<OrderConsignmentsModel> CREATOR = new Creator<OrderConsignmentsModel>() {
        @Override
        public OrderConsignmentsModel createFromParcel(Parcel in) {
            return new OrderConsignmentsModel(in);
        }

        @Override
        public OrderConsignmentsModel[] newArray(int size) {
            return new OrderConsignmentsModel[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor or other special object that the flags
     * would need to report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must match the constructor's read order exactly. A new field belongs at the
        // same position in both methods.
        parcel.writeString(status);
        parcel.writeString(statusDate);
        parcel.writeString(code);
        parcel.writeString(trackingID);
    }
}
