/*
 * Handles rating changes on the add-comment screen: a change made by the user sets the fragment's
 * hasPendingPermission flag, hides the rating error text and rounds the rating up to a whole star,
 * while changes not made by the user have no effect here.
 */
package app.reviews.addcomment;

import android.view.View;
import android.widget.RatingBar;

import com.rennetor.pelroro.databinding.FragmentAddCommentBinding;

import com.rennetor.pelroro.features.reviews.presentation.addcomment.AddCommentFragment;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final AddCommentFragment fragment;

    public RatingChangeListener(AddCommentFragment addCommentFragment) {
        this.fragment = addCommentFragment;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (fromUser) {
            AddCommentFragment addCommentFragment = this.fragment;
            addCommentFragment.hasPendingPermission = true;
            View ratingBarErrorText = addCommentFragment.getBinding().ratingBarErrorText;
            // 8 is View.GONE, so the error text also stops taking layout space.
            ratingBarErrorText.setVisibility(8);
            // Snap the user's rating to a whole star.
            if (0.0f <= rating && rating <= 1.0f) {
                // Example: 2.5 becomes 3.0, while a value in a gap such as 1.05 matches no range
                // and is left as it is.
                ratingBar.setRating(1.0f);
            } else if (1.1f <= rating && rating <= 2.0f) {
                ratingBar.setRating(2.0f);
            } else if (2.1f <= rating && rating <= 3.0f) {
                ratingBar.setRating(3.0f);
            } else if (3.1f <= rating && rating <= 4.0f) {
                ratingBar.setRating(4.0f);
            } else if (4.1f <= rating && rating <= 5.0f) {
                ratingBar.setRating(5.0f);
            }
            return;
        }
        int stable = AddCommentFragment.FRAMEWORK_REQUIRED_FLAGS;
    }
}
