/*
 * A single click listener class serving four actions on a ReviewsFragment, picked by the type
 * given at construction. Type 0 shows the sort popup menu, 1 and 2 turn the media-only filter on
 * or off and refresh tab styles, and any other value pops the navigation back stack.
 */
package reviews.ui;

import android.view.View;
import android.widget.PopupMenu;

import com.rennetor.pelroro.features.reviews.presentation.ReviewsFragment;

import productlist.FragmentMenuItemClickListener;

import app.res.MenuIds;

import app.pelroro.core.FragmentNavigation;

public final class ReviewsMenuClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int type;
    public final ReviewsFragment fragment;

    public ReviewsMenuClickListener(ReviewsFragment reviewsFragment, int type) {
        this.type = type;
        this.fragment = reviewsFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ReviewsFragment reviewsFragment = this.fragment;
        switch (type) {
            case 0: {
                int marker = ReviewsFragment.DEFAULT_POSITION;
                PopupMenu popupMenu = new PopupMenu(reviewsFragment.requireContext(), view);
                popupMenu.getMenuInflater().inflate(MenuIds.reviews_sort_list_menu_items, popupMenu.getMenu());
                // Item clicks go to a FragmentMenuItemClickListener for the same fragment, built
                // with selector value 1.
                popupMenu.setOnMenuItemClickListener(new FragmentMenuItemClickListener(reviewsFragment, 1));
                popupMenu.show();
                return;
            }
            case 1:
                reviewsFragment.mediaOnly = true;
                reviewsFragment.updateTabStyles();
                return;
            case 2:
                reviewsFragment.mediaOnly = false;
                reviewsFragment.updateTabStyles();
                return;
            // Any value other than 0, 1 or 2, including negatives, lands here and leaves the
            // current destination.
            default: {
                int marker = ReviewsFragment.DEFAULT_POSITION;
                FragmentNavigation.navController(reviewsFragment).popBackStack();
                return;
            }
        }
    }
}
