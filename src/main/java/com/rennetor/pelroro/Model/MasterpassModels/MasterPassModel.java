/*
 * Read-only holder of three strings, token, msisdn and reference number, with getters only.
 */
package com.rennetor.pelroro.Model.MasterpassModels;

public class MasterPassModel {
    private String token;
    private String msisdn;
    private String referenceNo;

    public String getToken() {
        return token;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getReferenceNo() {
        return referenceNo;
    }
}
