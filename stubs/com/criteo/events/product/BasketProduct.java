// Stand-in for the Criteo Events SDK (com.criteo.events, not served): product.BasketProduct.
package com.criteo.events.product;

public class BasketProduct {
    public BasketProduct(String productId, double price, int quantity) {
    }
}
