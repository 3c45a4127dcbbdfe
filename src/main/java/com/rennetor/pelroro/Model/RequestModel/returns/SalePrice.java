/*
 * Holds a sale amount as currency ISO code, price type, formatted text and numeric value. Only
 * getters exist, so the class never modifies its fields.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

public class SalePrice {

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
