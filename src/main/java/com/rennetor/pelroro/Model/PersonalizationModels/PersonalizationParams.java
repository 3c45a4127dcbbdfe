/*
 * Only the user id is set at construction; each other field is filled by its own setter and stays
 * null until then. There are no getters, and price, inStock and fromBasket are boxed, so an unset
 * value is null rather than 0 or false.
 */
package com.rennetor.pelroro.Model.PersonalizationModels;

import java.util.List;

/**
 * Body of every personalization request: the visitor and what the request is about.
 */
public class PersonalizationParams {
    private String userId;
    private String productId;
    /**
     * Null means no price was given, rather than 0.
     */
    private Double price;
    private Boolean inStock;
    private String eventType;
    private String pageType;
    private String widgetType;
    private String orderId;
    /**
     * Kept as passed to the setter, with no copy.
     */
    private List<PersonalizationProductModel> products;
    private Boolean fromBasket;

    /**
     * The only constructor, so each instance has a userId field, though a null id is stored as is.
     */
    public PersonalizationParams(String userId) {
        this.userId = userId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setInStock(Boolean inStock) {
        this.inStock = inStock;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setWidgetType(String widgetType) {
        this.widgetType = widgetType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProducts(List<PersonalizationProductModel> products) {
        this.products = products;
    }

    public void setFromBasket(Boolean fromBasket) {
        this.fromBasket = fromBasket;
    }
}
