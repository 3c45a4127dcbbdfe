/*
 * Holds one district row read through column annotations; it is the third level below City and
 * County, narrowed by the chosen county's id and shown by its own name.
 */
package com.rennetor.pelroro.model.database;

import com.core.db.Column;
import com.rennetor.pelroro.interfaces.ActionItem;
import com.rennetor.pelroro.interfaces.FilterSortable;

public class District implements FilterSortable, ActionItem {

    /**
     * Uses the same column name as County.countyId, so each district links to exactly one parent
     * county through that value.
     */
    @Column(name = "ilce_id")
    private String countyId;

    @Column(name = "semt_id")
    private String districtId;

    @Column(name = "semt_ad")
    private String districtName;

    public String getCountyId() {
        return countyId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    /**
     * Filters by parent county id, matching a chosen County's getCountyId(); sorted and shown by
     * district name.
     */
    @Override
    public String getFilterParameter() {
        return getCountyId();
    }

    @Override
    public String getSortParameter() {
        return getDistrictName();
    }

    @Override
    public String getDisplayText() {
        return getDistrictName();
    }

}
