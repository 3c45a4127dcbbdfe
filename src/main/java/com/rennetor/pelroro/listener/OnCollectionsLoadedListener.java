package com.rennetor.pelroro.listener;

import com.rennetor.pelroro.model.Collection;

import java.util.ArrayList;

/** Receives the collections of the asked type once they are loaded. */
public interface OnCollectionsLoadedListener {
    void onCollectionsLoaded(ArrayList<Collection> collections);
}
