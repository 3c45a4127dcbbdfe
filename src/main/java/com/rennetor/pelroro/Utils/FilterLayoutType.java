package com.rennetor.pelroro.Utils;

/**
 * How many filter values a row of the filter detail list holds.
 */
public enum FilterLayoutType {
    FILTER_SINGLE,
    FILTER_DOUBLE,
    FILTER_TRIPLE,
    FILTER_FIVE
}
