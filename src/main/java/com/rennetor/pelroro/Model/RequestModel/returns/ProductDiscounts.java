/*
 * Carries one money amount as a currency ISO code, price type, display string and numeric value.
 * It has only getters, so nothing here changes it.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

public class ProductDiscounts {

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
