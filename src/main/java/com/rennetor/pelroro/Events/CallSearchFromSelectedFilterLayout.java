package com.rennetor.pelroro.Events;

import java.util.HashMap;

/**
 * Posted when a sort or filter is chosen: the query map the product list searches with.
 */
public class CallSearchFromSelectedFilterLayout {

    private HashMap<String, String> queryMap;

    public HashMap<String, String> getQueryMap() {
        return queryMap;
    }

    public void setQueryMap(HashMap<String, String> queryMap) {
        this.queryMap = queryMap;
    }
}
