package app.payment.model;

import java.util.HashMap;

import annotations.FieldKeyAnnotation;

/**
 * Uses the client_token key instead of token. The amount is text, not a number, and
 * additionalParams is an open map. Everything stays null until set.
 */
public final class BankLoanRequest {
    @FieldKeyAnnotation("client_token")
    public String client_token;
    @FieldKeyAnnotation("bankIca")
    public String bankIca;
    @FieldKeyAnnotation("loanBankIca")
    public String loanBankIca;
    @FieldKeyAnnotation("referenceNo")
    public String referenceNo;
    @FieldKeyAnnotation("amount")
    public String amount;
    @FieldKeyAnnotation("orderNo")
    public String orderNo;
    @FieldKeyAnnotation("campaignCode")
    public String campaignCode;
    @FieldKeyAnnotation("msisdn")
    public String msisdn;
    @FieldKeyAnnotation("basketInfo")
    public String basketInfo;
    @FieldKeyAnnotation("additionalParams")
    public HashMap<String, Object> additionalParams;
    @FieldKeyAnnotation("macroMerchantId")
    public String macroMerchantId;
    @FieldKeyAnnotation("sendSms")
    public String sendSms;
    @FieldKeyAnnotation("language")
    public String language;
}
