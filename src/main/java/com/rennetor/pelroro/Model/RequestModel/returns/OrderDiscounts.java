/*
 * Read-only amount: currency code, price type, display text and numeric value, with getters only
 * and nothing here assigning them.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

public class OrderDiscounts{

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
