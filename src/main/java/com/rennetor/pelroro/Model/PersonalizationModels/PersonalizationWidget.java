/*
 * A recommendation widget: its type and the list of recommended products it holds, with getters
 * only.
 */
package com.rennetor.pelroro.Model.PersonalizationModels;

import java.util.List;

public class PersonalizationWidget {
    private String type;
    private List<PersonalizationRecoProduct> products;

    public String getType() {
        return type;
    }

    public List<PersonalizationRecoProduct> getProducts() {
        return products;
    }
}
