/*
 * Holds status, points, currency and message, all as strings, behind getters only. Nothing in this
 * class assigns them, so they stay null unless filled from outside.
 */
package com.rennetor.pelroro.Model.ResponseModel;

public class CardBonusResponseModel {
    private String status;
    private String points;
    private String currency;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getPoints() {
        return points;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMessage() {
        return message;
    }
}
