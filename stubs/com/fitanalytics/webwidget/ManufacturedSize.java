// Stand-in for the Fit Analytics web widget SDK (com.fitanalytics:webwidget, not served): ManufacturedSize,
// one size of a product and whether it is available.
package com.fitanalytics.webwidget;

public class ManufacturedSize {
    private final String size;
    private final Boolean isAvailable;

    public ManufacturedSize(String size, Boolean isAvailable) {
        this.size = size;
        this.isAvailable = isAvailable;
    }
}
