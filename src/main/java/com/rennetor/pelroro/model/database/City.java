package com.rennetor.pelroro.model.database;

import com.e.a.a.a_2;
import com.rennetor.pelroro.interfaces.ActionItem;
import com.rennetor.pelroro.interfaces.FilterSortable;

public class City implements FilterSortable, ActionItem {

    @a_2(a = "il_id")
    private String cityId;

    @a_2(a = "il_adi")
    private String cityName;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Empty filter value, so cities are not narrowed by any parent.
     */
    @Override
    public String getFilterParameter() {
        return "";
    }

    /**
     * Cities sort and display by name.
     */
    @Override
    public String getSortParameter() {
        return getCityName();
    }

    @Override
    public String getDisplayText() {
        return getCityName();
    }

}
