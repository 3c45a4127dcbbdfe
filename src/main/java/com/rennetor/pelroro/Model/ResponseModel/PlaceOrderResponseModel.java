/*
 * Holds the result of placing an order and lets the whole object travel between Android components
 * as a Parcel. It carries a success flag, result text and detail, an order code, a list of error
 * messages and several payment identifiers. The Parcel constructor and writeToParcel must handle
 * the ten fields in the same order, because a Parcel stores values by position with no field
 * names. CREATOR is the entry point Android uses to rebuild instances, and the no-argument
 * constructor plus the setters let other code fill one in field by field.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.BasketModels.ErrorMessage;

import java.util.List;

public class PlaceOrderResponseModel implements Parcelable {
    /**
     * Read and written as a typed list of ErrorMessage, so a null list is written as a length of
     * -1 and comes back as null rather than as an empty list.
     */
    private List<ErrorMessage> errorMessages;
    private String result;
    private String orderCode;
    private boolean success;
    private String tdsUrl;
    private String customData;
    private String garantiPayId;
    private String merchantId;
    private String resultDetail;
    private String terminalId;

    /**
     * Reads fields in exactly the sequence writeToParcel writes them; swapping any two reads would
     * put strings into the wrong fields or misread the boolean byte.
     */
    protected PlaceOrderResponseModel(Parcel in) {
        errorMessages = in.createTypedArrayList(ErrorMessage.CREATOR);
        result = in.readString();
        orderCode = in.readString();
        // The flag is stored as one byte, so any nonzero byte reads as true; writeToParcel only
        // ever writes 1 or 0.
        success = in.readByte() != 0;
        tdsUrl = in.readString();
        customData = in.readString();
        garantiPayId = in.readString();
        merchantId = in.readString();
        resultDetail = in.readString();
        terminalId = in.readString();
    }

    public void setTdsUrl(String tdsUrl) {
        this.tdsUrl = tdsUrl;
    }

    public String getCustomData() {
        return customData;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public String getGarantiPayId() {
        return garantiPayId;
    }

    public void setGarantiPayId(String garantiPayId) {
        this.garantiPayId = garantiPayId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getResultDetail() {
        return resultDetail;
    }

    public void setResultDetail(String resultDetail) {
        this.resultDetail = resultDetail;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public List<ErrorMessage> getErrorMessages() {
        return errorMessages;
    }

    public void setErrorMessages(List<ErrorMessage> errorMessages) {
        this.errorMessages = errorMessages;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getTdsUrl() {
        return tdsUrl;
    }

    public static final Creator<PlaceOrderResponseModel> CREATOR = new Creator<PlaceOrderResponseModel>() {
        @Override
        public PlaceOrderResponseModel createFromParcel(Parcel in) {
            return new PlaceOrderResponseModel(in);
        }

        @Override
        public PlaceOrderResponseModel[] newArray(int size) {
            return new PlaceOrderResponseModel[size];
        }
    };

    public PlaceOrderResponseModel() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(errorMessages);
        parcel.writeString(result);
        parcel.writeString(orderCode);
        // Writes true as 1 and false as 0, matching the nonzero test in the Parcel constructor.
        parcel.writeByte((byte) (success ? 1 : 0));
        parcel.writeString(tdsUrl);
        parcel.writeString(customData);
        parcel.writeString(garantiPayId);
        parcel.writeString(merchantId);
        parcel.writeString(resultDetail);
        parcel.writeString(terminalId);
    }
}
