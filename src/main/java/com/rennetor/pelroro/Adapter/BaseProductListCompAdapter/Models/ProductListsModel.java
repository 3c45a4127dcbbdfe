/*
 * One entry in a product list. The type field tells which payload applies, a ProductModel or an
 * InsiderProductListModel. The setters are independent, so setting one payload does not change the
 * type or clear the other.
 */
package com.rennetor.pelroro.Adapter.BaseProductListCompAdapter.Models;

import com.rennetor.pelroro.Adapter.BaseProductListCompAdapter.EnumProdListType;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;

public class ProductListsModel {
    EnumProdListType type;
    ProductModel prodMavi;
    InsiderProductListModel prodInsider;

    public ProductModel getProdMavi() {
        return prodMavi;
    }

    public void setProdMavi(ProductModel prodMavi) {
        this.prodMavi = prodMavi;
    }

    public InsiderProductListModel getProdInsider() {
        return prodInsider;
    }

    public void setProdInsider(InsiderProductListModel prodInsider) {
        this.prodInsider = prodInsider;
    }

    public EnumProdListType getType() {
        return type;
    }

    public void setType(EnumProdListType type) {
        this.type = type;
    }
}
