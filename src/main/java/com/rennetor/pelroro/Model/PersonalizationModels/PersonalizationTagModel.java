/*
 * One tag of a recommended product, holding only its name.
 */
package com.rennetor.pelroro.Model.PersonalizationModels;

public class PersonalizationTagModel {
    private String name;

    public String getName() {
        return name;
    }
}
