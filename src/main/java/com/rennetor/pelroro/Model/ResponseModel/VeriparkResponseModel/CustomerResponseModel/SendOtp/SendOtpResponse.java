/*
 * Read-only result holding only a response code and a message; an unset code reads as 0.
 */
package com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.SendOtp;

public class SendOtpResponse {
    private int responseCode;
    private String responseMessage;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
