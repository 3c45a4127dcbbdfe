/*
 * Read-only result with a response code, a message and a card number; responseCode is a primitive
 * int, so an unset code reads as 0.
 */
package com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.SaveCustomerResponseModel;

public class SaveCustomerResponseModel {
    private int responseCode;
    private String responseMessage;
    private String cardNumber;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
