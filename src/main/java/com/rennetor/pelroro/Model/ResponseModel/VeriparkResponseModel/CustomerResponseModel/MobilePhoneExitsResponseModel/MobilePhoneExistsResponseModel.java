/*
 * Read-only result with a response code and message, a customer code, and two membership flags
 * kept as boxed Booleans, so each may be null and must be checked before unboxing.
 */
package com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.MobilePhoneExitsResponseModel;

public class MobilePhoneExistsResponseModel {
    private int responseCode;
    private String responseMessage;
    private String customerCode;
    private Boolean pelroroMember;
    private Boolean webMember;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public Boolean getPelroroMember() {
        return pelroroMember;
    }

    public Boolean getWebMember() {
        return webMember;
    }
}
