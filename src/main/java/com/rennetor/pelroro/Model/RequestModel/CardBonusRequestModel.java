/*
 * Carries a card number, expiry month and year, CVV and a price as strings through plain getters
 * and setters, with no check or formatting of any value.
 */
package com.rennetor.pelroro.Model.RequestModel;

public class CardBonusRequestModel {
    private String number;
    private String expiryMonth;
    /**
     * Stored as the caller gives it; nothing here fixes its digit count.
     */
    private String expiryYear;
    private String cvv;
    /**
     * A string, so its format is whatever the caller sets.
     */
    private String price;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
