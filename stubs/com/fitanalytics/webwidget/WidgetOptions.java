// Stand-in for the Fit Analytics web widget SDK (com.fitanalytics:webwidget, not served): WidgetOptions, the
// settings handed to FITAWebWidget.create; each setter returns the options for chaining.
package com.fitanalytics.webwidget;

import java.util.List;

public class WidgetOptions {
    public static final int UNITS_METRIC = 0;

    private String language;
    private String shopCountry;
    private int metric;
    private boolean cartEnabled;
    private boolean openEnabled;
    private boolean recommendEnabled;
    private String userId;
    private List<ManufacturedSize> manufacturedSizes;

    public WidgetOptions setLanguage(String language) {
        this.language = language;
        return this;
    }

    public WidgetOptions setShopCountry(String shopCountry) {
        this.shopCountry = shopCountry;
        return this;
    }

    public WidgetOptions setMetric(int metric) {
        this.metric = metric;
        return this;
    }

    public WidgetOptions setCartEnabled(boolean cartEnabled) {
        this.cartEnabled = cartEnabled;
        return this;
    }

    public WidgetOptions setOpenEnabled(boolean openEnabled) {
        this.openEnabled = openEnabled;
        return this;
    }

    public WidgetOptions setRecommendEnabled(boolean recommendEnabled) {
        this.recommendEnabled = recommendEnabled;
        return this;
    }

    public WidgetOptions setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public WidgetOptions setManufacturedSizes(List<ManufacturedSize> manufacturedSizes) {
        this.manufacturedSizes = manufacturedSizes;
        return this;
    }
}
