package com.rennetor.pelroro.Model.PersonalizationModels;

/**
 * One product sent to the personalization service: with the added/removed flags on a cart
 * refresh, with price and quantity on a purchase.
 */
public class PersonalizationProductModel {
    private String id;
    private String price;
    private String quantity;
    private boolean added;
    private boolean removed;

    public PersonalizationProductModel() {
    }

    public PersonalizationProductModel(String id, boolean added, boolean removed) {
        this.id = id;
        this.added = added;
        this.removed = removed;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
