/*
 * Represents total discounts as currency ISO code, price type, display string and numeric value.
 * It has no setters, only read access.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

public class TotalDiscounts {

    private String currencyIso;
    private String priceType;
    private String formattedValue;
    private double value;

    public String getCurrencyIso() {
        return currencyIso;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getFormattedValue() {
        return formattedValue;
    }

    public double getValue() {
        return value;
    }
}
