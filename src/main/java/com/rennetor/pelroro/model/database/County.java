/*
 * Holds one county row read through column annotations and exposes its parent city id as the
 * filter key and its name as sort and display text, so a list of counties can be narrowed to a
 * chosen city.
 */
package com.rennetor.pelroro.model.database;

import com.core.db.Column;
import com.rennetor.pelroro.interfaces.ActionItem;
import com.rennetor.pelroro.interfaces.FilterSortable;

public class County implements FilterSortable, ActionItem {

    /**
     * Uses the same column name as City.cityId, which is what lets getFilterParameter line up with
     * a selected City's id.
     */
    @Column(name = "il_id")
    private String cityId;

    @Column(name = "ilce_id")
    private String countyId;

    @Column(name = "ilce_ad")
    private String countyName;

    public String getCityId() {
        return cityId;
    }

    public String getCountyId() {
        return countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    /**
     * Filters by parent city id, matching a chosen City's getCityId().
     */
    @Override
    public String getFilterParameter() {
        return getCityId();
    }

    /**
     * Counties sort and display by name.
     */
    @Override
    public String getSortParameter() {
        return getCountyName();
    }

    @Override
    public String getDisplayText() {
        return getCountyName();
    }

}
