// Stand-in for the Fit Analytics web widget SDK (com.fitanalytics:webwidget, not served): FITAPurchaseReport,
// one purchased item for FITAPurchaseReporter.
package com.fitanalytics.webwidget;

public class FITAPurchaseReport {
    private final String productSerial;
    private final String orderId;
    private final String purchasedSize;
    private final Double price;
    private final String currency;
    private String shopLanguage;
    private String shopCountry;

    public FITAPurchaseReport(String productSerial, String orderId, String purchasedSize, Double price, String currency) {
        this.productSerial = productSerial;
        this.orderId = orderId;
        this.purchasedSize = purchasedSize;
        this.price = price;
        this.currency = currency;
    }

    public void setShopLanguage(String shopLanguage) {
        this.shopLanguage = shopLanguage;
    }

    public void setShopCountry(String shopCountry) {
        this.shopCountry = shopCountry;
    }
}
