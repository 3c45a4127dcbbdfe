package com.rennetor.pelroro.Interface;

import android.view.View;

/**
 * Favourite icon click of a product row: the icon, the row's position and whether the product is
 * now to be a favourite.
 */
public interface OnClickFavoriteInterface {
    void onItemClicked(View view, int position, boolean isFavorite);
}
