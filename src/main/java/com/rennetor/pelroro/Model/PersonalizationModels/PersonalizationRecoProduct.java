/*
 * A recommended product as received: id, name, thumbnail URL, sales and regular price as strings,
 * a discount percentage and tags, with getters only.
 */
package com.rennetor.pelroro.Model.PersonalizationModels;

import java.util.List;

public class PersonalizationRecoProduct {
    private String id;
    private String name;
    private String thumbUrl;
    private String salesPrice;
    private String regularPrice;
    /**
     * A primitive double, so it reads 0 when no value was set.
     */
    private double discountPercentage;
    private List<PersonalizationTagModel> tags;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public String getRegularPrice() {
        return regularPrice;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public List<PersonalizationTagModel> getTags() {
        return tags;
    }
}
