package com.rennetor.pelroro.manager;

import com.rennetor.pelroro.listener.OnCollectionsLoadedListener;
import com.rennetor.pelroro.model.Collection;
import com.rennetor.pelroro.model.CollectionHolder;

import java.util.ArrayList;

/**
 * The collections, loaded once per process by CollectionRepository$1. Type 1 is men's, 2 women's.
 * A request made before they are loaded waits as pendingType/pendingListener.
 */
public class CollectionRepository {

    private static CollectionRepository instance;

    public CollectionHolder collections;
    public int pendingType;
    public OnCollectionsLoadedListener pendingListener;

    public static synchronized CollectionRepository getInstance() {
        if (instance == null) {
            instance = new CollectionRepository();
        }
        return instance;
    }

    /** The list of the type; null while nothing is loaded or for an unknown type. */
    public ArrayList<Collection> getCollections(int type) {
        if (collections == null) {
            return null;
        }
        if (type == 1) {
            return collections.getMen();
        }
        if (type == 2) {
            return collections.getWomen();
        }
        return null;
    }
}
