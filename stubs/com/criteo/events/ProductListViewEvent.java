// Stand-in for the Criteo Events SDK (com.criteo.events, not served): ProductListViewEvent.
package com.criteo.events;

import com.criteo.events.product.Product;

import java.util.Currency;
import java.util.List;

public class ProductListViewEvent extends Event {
    public ProductListViewEvent(List<Product> products) {
    }

    public void setCurrency(Currency currency) {
    }
}
