/*
 * Two product-list kinds, each holding a fixed integer that getTypeValue returns: 0 and 1.
 */
package com.rennetor.pelroro.Adapter.BaseProductListCompAdapter;

public enum EnumProdListType {
    LIST_FROM_MAVI(0),
    LİST_FROM_INSIDER(1);

    private int typeValue;

    EnumProdListType(int typeValue) {
        this.typeValue = typeValue;
    }

    public int getTypeValue() {
        return typeValue;
    }
}
