/*
 * Event carrying a quantity position and a product position. Both are plain ints that default to 0
 * until their setters run.
 */
package com.rennetor.pelroro.Events;

public class CallQuantityChangeFromBasket {
    /**
     * Package-private, so other classes in this package can also read these fields directly.
     */
    int quantityPosition,productPosition;

    public int getQuantityPosition() {
        return quantityPosition;
    }

    public void setQuantityPosition(int quantityPosition) {
        this.quantityPosition = quantityPosition;
    }

    public int getProductPosition() {
        return productPosition;
    }

    public void setProductPosition(int productPosition) {
        this.productPosition = productPosition;
    }
}
