/*
 * Holds a list of product strings and a type string. The type starts as "insider" until setType
 * replaces it, and the list starts null.
 */
package com.rennetor.pelroro.Adapter.BaseProductListCompAdapter.Models;

import java.util.List;

public class InsiderProductListModel {
    String type = "insider";
    List<String> insiderProd;

    public List<String> getInsiderProd() {
        return insiderProd;
    }

    public void setInsiderProd(List<String> insiderProd) {
        this.insiderProd = insiderProd;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


}
