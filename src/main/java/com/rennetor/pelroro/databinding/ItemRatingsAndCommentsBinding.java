/*
 * Gives typed access to the ratings and comments item layout. Its LinearLayout root holds sixteen
 * named children: five LinearLayouts, two plain Views, two RelativeLayouts, a RatingBar and six
 * TextViews. inflate builds the tree and passes its root to bind. bind looks up every child in a
 * fixed order and either returns an instance with all sixteen set or throws NullPointerException
 * naming the first absent one.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

/**
 * The constructor is private, so bind is the only place instances are built. The public final
 * fields are read by callers but never reassigned.
 */
public final class ItemRatingsAndCommentsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as LinearLayout, so bind's assignment casts the found view. A view of any other
     * type under this id throws ClassCastException.
     */
    @NonNull
    public final LinearLayout constraintLayout5;

    /**
     * This field and layoutSizeBar are kept as plain View, so any view type under their ids is
     * accepted and only their presence is checked.
     */
    @NonNull
    public final View layoutLengthBar;

    @NonNull
    public final View layoutSizeBar;

    @NonNull
    public final LinearLayout llLengthLayout;

    @NonNull
    public final LinearLayout llPurchased;

    @NonNull
    public final LinearLayout llSize;

    @NonNull
    public final LinearLayout llSizeLayout;

    @NonNull
    public final RelativeLayout rLayoutSizeBar;

    @NonNull
    public final RatingBar ratingBarReviews;

    @NonNull
    public final RelativeLayout rlCircleBg;

    @NonNull
    public final TextView tvComments;

    @NonNull
    public final TextView tvDateOfComment;

    @NonNull
    public final TextView tvPurchasedLength;

    @NonNull
    public final TextView tvPurchasedSize;

    @NonNull
    public final TextView tvRatingNumber;

    @NonNull
    public final TextView tvUser;

    /**
     * Only stores the sixteen children and the root. bind has already confirmed that none of them
     * is null.
     */
    private ItemRatingsAndCommentsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout constraintLayout5, @NonNull View layoutLengthBar,
            @NonNull View layoutSizeBar, @NonNull LinearLayout llLengthLayout,
            @NonNull LinearLayout llPurchased, @NonNull LinearLayout llSize,
            @NonNull LinearLayout llSizeLayout, @NonNull RelativeLayout rLayoutSizeBar,
            @NonNull RatingBar ratingBarReviews, @NonNull RelativeLayout rlCircleBg,
            @NonNull TextView tvComments, @NonNull TextView tvDateOfComment,
            @NonNull TextView tvPurchasedLength, @NonNull TextView tvPurchasedSize,
            @NonNull TextView tvRatingNumber, @NonNull TextView tvUser) {
        this.rootView = rootView;
        this.constraintLayout5 = constraintLayout5;
        this.layoutLengthBar = layoutLengthBar;
        this.layoutSizeBar = layoutSizeBar;
        this.llLengthLayout = llLengthLayout;
        this.llPurchased = llPurchased;
        this.llSize = llSize;
        this.llSizeLayout = llSizeLayout;
        this.rLayoutSizeBar = rLayoutSizeBar;
        this.ratingBarReviews = ratingBarReviews;
        this.rlCircleBg = rlCircleBg;
        this.tvComments = tvComments;
        this.tvDateOfComment = tvDateOfComment;
        this.tvPurchasedLength = tvPurchasedLength;
        this.tvPurchasedSize = tvPurchasedSize;
        this.tvRatingNumber = tvRatingNumber;
        this.tvUser = tvUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object bind received, typed as LinearLayout.
        return rootView;
    }

    @NonNull
    public static ItemRatingsAndCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment. The root then gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRatingsAndCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root rather than the parent, so bind
        // searches the item's own tree. A true attachToParent requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.item_ratings_and_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRatingsAndCommentsBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first view that is not found.
        String missingId;
        // Checks run in field order and stop at the first null. tvUser is therefore reported only
        // when the other fifteen were all found, and if constraintLayout5 is missing nothing else
        // is looked up.
        missingId: {
            missingId = "constraintLayout5";
            LinearLayout constraintLayout5 = rootView.findViewById(R.id.constraintLayout5);
            if (constraintLayout5 == null) {
                break missingId;
            }

            missingId = "layoutLengthBar";
            // Assigned to View, so no cast can fail here. Only a missing id stops the binding.
            View layoutLengthBar = rootView.findViewById(R.id.layoutLengthBar);
            if (layoutLengthBar == null) {
                break missingId;
            }

            missingId = "layoutSizeBar";
            View layoutSizeBar = rootView.findViewById(R.id.layoutSizeBar);
            if (layoutSizeBar == null) {
                break missingId;
            }

            missingId = "llLengthLayout";
            LinearLayout llLengthLayout = rootView.findViewById(R.id.llLengthLayout);
            if (llLengthLayout == null) {
                break missingId;
            }

            missingId = "llPurchased";
            LinearLayout llPurchased = rootView.findViewById(R.id.llPurchased);
            if (llPurchased == null) {
                break missingId;
            }

            missingId = "llSize";
            LinearLayout llSize = rootView.findViewById(R.id.llSize);
            if (llSize == null) {
                break missingId;
            }

            missingId = "llSizeLayout";
            LinearLayout llSizeLayout = rootView.findViewById(R.id.llSizeLayout);
            if (llSizeLayout == null) {
                break missingId;
            }

            missingId = "rLayoutSizeBar";
            RelativeLayout rLayoutSizeBar = rootView.findViewById(R.id.rLayoutSizeBar);
            if (rLayoutSizeBar == null) {
                break missingId;
            }

            missingId = "ratingBarReviews";
            // Declared as RatingBar, so a different widget under this id throws ClassCastException
            // at assignment.
            RatingBar ratingBarReviews = rootView.findViewById(R.id.ratingBarReviews);
            if (ratingBarReviews == null) {
                break missingId;
            }

            missingId = "rlCircleBg";
            RelativeLayout rlCircleBg = rootView.findViewById(R.id.rlCircleBg);
            if (rlCircleBg == null) {
                break missingId;
            }

            missingId = "tvComments";
            TextView tvComments = rootView.findViewById(R.id.tvComments);
            if (tvComments == null) {
                break missingId;
            }

            missingId = "tvDateOfComment";
            TextView tvDateOfComment = rootView.findViewById(R.id.tvDateOfComment);
            if (tvDateOfComment == null) {
                break missingId;
            }

            missingId = "tvPurchasedLength";
            TextView tvPurchasedLength = rootView.findViewById(R.id.tvPurchasedLength);
            if (tvPurchasedLength == null) {
                break missingId;
            }

            missingId = "tvPurchasedSize";
            TextView tvPurchasedSize = rootView.findViewById(R.id.tvPurchasedSize);
            if (tvPurchasedSize == null) {
                break missingId;
            }

            missingId = "tvRatingNumber";
            TextView tvRatingNumber = rootView.findViewById(R.id.tvRatingNumber);
            if (tvRatingNumber == null) {
                break missingId;
            }

            missingId = "tvUser";
            TextView tvUser = rootView.findViewById(R.id.tvUser);
            if (tvUser == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Another root type throws ClassCastException even
            // when all sixteen children exist.
            return new ItemRatingsAndCommentsBinding((LinearLayout) rootView, constraintLayout5,
                    layoutLengthBar, layoutSizeBar, llLengthLayout, llPurchased, llSize, llSizeLayout,
                    rLayoutSizeBar, ratingBarReviews, rlCircleBg, tvComments, tvDateOfComment,
                    tvPurchasedLength, tvPurchasedSize, tvRatingNumber, tvUser);
        }
        // Reached only by a break. For example, if tvDateOfComment is absent, the message reads
        // "Missing required view with ID: tvDateOfComment".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
