/*
 * Maps the il_id and il_adi columns into a city that can be sorted, filtered and shown.
 */
package com.rennetor.pelroro.model.database;

import com.core.db.Column;
import com.rennetor.pelroro.interfaces.ActionItem;
import com.rennetor.pelroro.interfaces.FilterSortable;

public class City implements FilterSortable, ActionItem {

    @Column(name = "il_id")
    private String cityId;

    @Column(name = "il_adi")
    private String cityName;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Every city returns the same empty filter parameter, while sorting and display both use the
     * city name.
     */
    @Override
    public String getFilterParameter() {
        return "";
    }

    @Override
    public String getSortParameter() {
        return getCityName();
    }

    @Override
    public String getDisplayText() {
        return getCityName();
    }

}
