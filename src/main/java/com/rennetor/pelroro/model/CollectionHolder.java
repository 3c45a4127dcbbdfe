/*
 * Holds two lists of Collection objects, one for men and one for women, exposed through getters
 * only.
 */
package com.rennetor.pelroro.model;

import java.util.ArrayList;

public class CollectionHolder {

    private ArrayList<Collection> men;

    private ArrayList<Collection> women;

    public ArrayList<Collection> getMen() {
        return men;
    }

    public ArrayList<Collection> getWomen() {
        return women;
    }
}
