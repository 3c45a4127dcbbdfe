package com.rennetor.pelroro.Enums;

/**
 * Page a personalization request is made for; value is its name in the service's paths.
 */
public enum PageType {
    PAGE_HOME("home"),
    PAGE_PRODUCT("product");

    private final String value;

    PageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
