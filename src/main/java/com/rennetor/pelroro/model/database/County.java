package com.rennetor.pelroro.model.database;

import com.e.a.a.a_2;
import com.rennetor.pelroro.interfaces.ActionItem;
import com.rennetor.pelroro.interfaces.FilterSortable;

public class County implements FilterSortable, ActionItem {

    @a_2(a = "il_id")
    private String cityId;

    @a_2(a = "ilce_id")
    private String countyId;

    @a_2(a = "ilce_ad")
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
