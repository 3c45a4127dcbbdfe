package com.rennetor.pelroro.interfaces;

/**
 * An item that can be narrowed by a parent value and sorted by a text key.
 */
public interface FilterSortable {
    String getFilterParameter();

    String getSortParameter();
}
