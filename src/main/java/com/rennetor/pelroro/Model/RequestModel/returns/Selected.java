/*
 * Describes one chosen variant by code, stock, url and its variant option qualifiers. It has only
 * getters and, unlike Product, is not Parcelable.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

import com.rennetor.pelroro.Model.ResponseModel.ProductModel.VariantOptionQualifiers;

import java.util.List;

public class Selected {

    private String code;
    private Stock stock;
    private String url;
    private List<VariantOptionQualifiers> variantOptionQualifiers;

    public String getCode() {
        return code;
    }

    public List<VariantOptionQualifiers> getVariantOptionQualifiers() {
        return variantOptionQualifiers;
    }

    public Stock getStock() {
        return stock;
    }

    public String getUrl() {
        return url;
    }
}
