/*
 * Supplies, each time it is invoked, a new MediaAdapter for the add-comment screen whose two
 * callbacks call back into the held fragment.
 */
package com.rennetor.pelroro.features.reviews.presentation.addcomment;

import functions.Function0;

import app.review.ui.MediaAdapter;

public final class OrderReviewAdapterProvider implements Function0 {
    public final AddCommentFragment fragment;

    public OrderReviewAdapterProvider(AddCommentFragment addCommentFragment) {
        this.fragment = addCommentFragment;
    }

    @Override
    public final Object invoke() {
        int i = AddCommentFragment.DEFAULT_FLAGS;
        AddCommentFragment addCommentFragment = this.fragment;
        // The first callback takes no arguments and calls onAddClick; the second takes one Uri and
        // calls onRemoveClick, both on the same fragment instance.
        return new MediaAdapter(new AddCommentFragment$orderReviewAdapter$2$1(0, addCommentFragment, AddCommentFragment.class, "onAddClick", "onAddClick()V", 0), new AddCommentFragment$orderReviewAdapter$2$2(1, addCommentFragment, AddCommentFragment.class, "onRemoveClick", "onRemoveClick(Landroid/net/Uri;)V", 0));
    }
}
