/*
 * Holds one entry of a returns result as a Parcelable model: code, display status, guid, a nested
 * Details, status and orgOrderCode. Only status and orgOrderCode have setters, so the other fields
 * stay as read from the Parcel. The Parcel constructor and writeToParcel handle the six fields in
 * one shared order, with orgOrderCode last.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultItem implements Parcelable {

    private String code;
    private String statusDisplay;
    private String guid;
    private Details details;
    private String status;
    private String orgOrderCode;

    public String getOrgOrderCode() {
        return orgOrderCode;
    }

    public void setOrgOrderCode(String orgOrderCode) {
        this.orgOrderCode = orgOrderCode;
    }

    /**
     * Static accessor that returns the same shared CREATOR instance declared below.
     */
    public static Creator<ResultItem> getCREATOR() {
        return CREATOR;
    }

    public String getCode() {
        return code;
    }

    public String getStatusDisplay() {
        return statusDisplay;
    }

    public String getGuid() {
        return guid;
    }

    public Details getDetails() {
        return details;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    protected ResultItem(Parcel in) {
        code = in.readString();
        statusDisplay = in.readString();
        guid = in.readString();
        // Details is rebuilt through its own CREATOR, and a details written as null reads back as
        // null.
        details = in.readParcelable(Details.class.getClassLoader());
        status = in.readString();
        // Read last because writeToParcel writes it last, so any new field must be added at the
        // same spot on both sides.
        orgOrderCode=in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(statusDisplay);
        dest.writeString(guid);
        dest.writeParcelable(details, flags);
        dest.writeString(status);
        dest.writeString(orgOrderCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResultItem> CREATOR = new Creator<ResultItem>() {
        @Override
        public ResultItem createFromParcel(Parcel in) {
            return new ResultItem(in);
        }

        @Override
        public ResultItem[] newArray(int size) {
            return new ResultItem[size];
        }
    };
}
