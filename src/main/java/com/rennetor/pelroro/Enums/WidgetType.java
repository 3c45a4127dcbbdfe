package com.rennetor.pelroro.Enums;

/**
 * Recommendation widget a suggested product came from; value is the type the service names it by.
 */
public enum WidgetType {
    WIDGET_PERSONAL("personal"),
    WIDGET_POPULAR("popular"),
    WIDGET_FREQUENTLY_BOUGHT_TOGETHER("frequentlyBoughtTogether"),
    WIDGET_RECENT("recent");

    private final String value;

    WidgetType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The widget's name as a suggested product carries it. */
    public String getWidget() {
        return value;
    }
}
