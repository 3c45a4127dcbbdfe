/*
 * Builds and sends a review when the submit button is clicked. It reads the two fit values, the
 * star rating and the trimmed comment from the fragment's views, and stops with an error hint when
 * no rating is available. Otherwise it passes the view model a ReviewData for the selected product
 * plus one ReviewMedia per selected image.
 */
package com.rennetor.pelroro.features.reviews.presentation.addcomment;

import android.view.View;


import com.rennetor.pelroro.features.reviews.data.request.ProductReview;
import com.rennetor.pelroro.features.reviews.data.request.ReviewData;
import com.rennetor.pelroro.features.reviews.data.request.ReviewMedia;

import kotlin.collections.CollectionsKt;

import com.rennetor.pelroro.databinding.FragmentAddCommentBinding;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;


import app.review.ui.ImageFile;

public final class SubmitReviewClickListener implements View.OnClickListener {
    public final AddCommentFragment fragment;

    public SubmitReviewClickListener(AddCommentFragment addCommentFragment) {
        this.fragment = addCommentFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = AddCommentFragment.FRAMEWORK_REQUIRED_FLAGS;
        AddCommentFragment addCommentFragment = this.fragment;
        Integer primaryFitValue = addCommentFragment.getBinding().ratingSize.getValueOrNull();
        Integer secondaryFitValue = addCommentFragment.getBinding().ratingLength.getValueOrNull();
        // The rating counts only while hasPendingPermission is true; otherwise it is null even if
        // the bar shows stars. The float rating is truncated, so 3.5 becomes 3.
        Integer rating = addCommentFragment.hasPendingPermission ? Integer.valueOf((int) addCommentFragment.getBinding().ratingBar.getRating()) : null;
        String comment = StringsKt.trim(addCommentFragment.getBinding().commentInput.getText().toString()).toString();
        // A blank or whitespace-only comment is sent as null.
        if (comment.length() == 0) {
            comment = null;
        }
        if (rating == null) {
            // Shows the rating error and sends nothing; this method never hides that error again.
            addCommentFragment.getBinding().ratingBarErrorText.setVisibility(0);
            return;
        }
        AddCommentViewModel viewModel = addCommentFragment.getViewModel();
        // The product code comes from the view model and may be null; it goes into the
        // ProductReview as is.
        ReviewData reviewData = new ReviewData(new ProductReview(addCommentFragment.getViewModel().selectedProductCode, rating, primaryFitValue, secondaryFitValue, comment));
        ArrayList images = addCommentFragment.selectedImages;
        // Capacity is sized to the number of selected images.
        ArrayList mediaList = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
        Iterator it = images.iterator();
        while (it.hasNext()) {
            ImageFile imageFile = (ImageFile) it.next();
            // Each image becomes a ReviewMedia from its file and name, with an empty string as the
            // third value.
            mediaList.add(new ReviewMedia(imageFile.file, imageFile.name, ""));
        }
        viewModel.sendReview(reviewData, mediaList);
    }
}
