/*
 * Holds a message string and a nullable success flag. They are parcelled as the string followed by
 * a single three-state byte and read back in that order through CREATOR.
 */
package com.rennetor.pelroro.Model.ResponseModel.OrderModel;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderCancelModel implements Parcelable {
    private String message;
    private Boolean success;

    protected OrderCancelModel(Parcel in) {
        message = in.readString();
        // 0 decodes to null, 1 to true and any other value to false. So a success of false,
        // written as 2, comes back as false.
        byte tmpSuccess = in.readByte();
        success = tmpSuccess == 0 ? null : tmpSuccess == 1;
    }

    public static final Creator<OrderCancelModel> CREATOR = new Creator<OrderCancelModel>() {
        @Override
        public OrderCancelModel createFromParcel(Parcel in) {
            return new OrderCancelModel(in);
        }

        @Override
        public OrderCancelModel[] newArray(int size) {
            return new OrderCancelModel[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(message);
        // null, true and false are written as 0, 1 and 2, which keeps the null case distinct from
        // false after the round trip.
        parcel.writeByte((byte) (success == null ? 0 : success ? 1 : 2));
    }
}
