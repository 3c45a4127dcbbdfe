package com.rennetor.pelroro.listener;

/** A click on a collection of the grid, by its position in the list shown. */
public interface OnCollectionClickListener {
    void onCollectionSelected(int position);
}
