/*
 * Holds a loan request as a Gson-mapped body, with each field written under its annotated name.
 * There is no constructor, so fields start null, and Gson omits null fields unless its instance
 * serializes nulls. additionalParams is written as a nested object of arbitrary extra entries.
 */
package app.payment.model;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public final class BankLoanRequest {
    @SerializedName("client_token")
    public String client_token;
    @SerializedName("bankIca")
    public String bankIca;
    @SerializedName("loanBankIca")
    public String loanBankIca;
    @SerializedName("referenceNo")
    public String referenceNo;
    @SerializedName("amount")
    public String amount;
    @SerializedName("orderNo")
    public String orderNo;
    @SerializedName("campaignCode")
    public String campaignCode;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("basketInfo")
    public String basketInfo;
    @SerializedName("additionalParams")
    public HashMap<String, Object> additionalParams;
    @SerializedName("macroMerchantId")
    public String macroMerchantId;
    @SerializedName("sendSms")
    public String sendSms;
    @SerializedName("language")
    public String language;
}
