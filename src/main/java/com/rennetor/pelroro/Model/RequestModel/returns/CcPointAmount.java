/*
 * Read-only money amount with currency code, price type, display text and numeric value; it has
 * the same fields as BasePrice but only getters and no Parcel support.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

public class CcPointAmount{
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
