/*
 * Holds a tax total as currency ISO code, price type, display string and numeric value. The class
 * offers read access only, without any setters.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

public class TotalTax {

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
