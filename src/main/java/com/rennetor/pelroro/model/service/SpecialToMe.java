/*
 * Extends PelroroResponse with a list of SpecialOffer results, and SpecialOffer declares no fields
 * or methods.
 */
package com.rennetor.pelroro.model.service;

import java.util.ArrayList;

public class SpecialToMe extends PelroroResponse {

    private ArrayList<SpecialOffer> result;

    public ArrayList<SpecialOffer> getResult() {
        return result;
    }

    public class SpecialOffer {

    }

}
