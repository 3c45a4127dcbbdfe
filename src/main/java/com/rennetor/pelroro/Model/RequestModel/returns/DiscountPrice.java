/*
 * Read-only price with currency code, price type, display text and numeric value; no code here
 * assigns the fields.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

public class DiscountPrice {
    private String currencyIso;

    private String priceType;

    private String formattedValue;

    private double value;

    public String getCurrencyIso(){
        return currencyIso;
    }

    public String getPriceType(){
        return priceType;
    }

    public String getFormattedValue(){
        return formattedValue;
    }

    public double getValue(){
        return value;
    }
}
