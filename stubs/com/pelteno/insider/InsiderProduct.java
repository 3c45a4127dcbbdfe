// Stand-in for the engagement SDK com.pelteno.insider (a renamed Insider SDK, not served): InsiderProduct,
// made by Insider.createNewProduct.
package com.pelteno.insider;

public class InsiderProduct {
    final String productId;
    private double salePrice;

    InsiderProduct(String productId, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        this.productId = productId;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setCustomAttributeWithString(String key, String value) {
    }
}
