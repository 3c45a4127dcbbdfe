// Stand-in for the Criteo Events SDK (com.criteo.events, not served): ProductViewEvent.
package com.criteo.events;

import java.util.Currency;

public class ProductViewEvent extends Event {
    public ProductViewEvent(String productId, double price) {
    }

    public void setCurrency(Currency currency) {
    }
}
