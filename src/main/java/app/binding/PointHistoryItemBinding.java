/*
 * Binds the views of a point history item and covers two layout shapes in one class: variant 0 is
 * built from a RelativeLayout tree and variant 1 from a ConstraintLayout tree. Fields whose type
 * differs between the two shapes are declared as ViewGroup or View so that both constructors can
 * fill them. getRoot casts root back to the concrete type its variant implies. The static inflate
 * only produces variant 1: it inflates item_point_history, checks every required id in a fixed
 * order, throws on the first one missing and then calls the ConstraintLayout constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;
import app.util2.ViewFinder;

public final class PointHistoryItemBinding implements ViewBinding {
    // 0: RelativeLayout-based layout, 1: ConstraintLayout-based point history item
    public final int variant;
    /**
     * Holds a RelativeLayout in variant 0 or a ConstraintLayout in variant 1; the variant field
     * tells which.
     */
    public final ViewGroup root;
    /**
     * Typed like root: a RelativeLayout in variant 0, or the ConstraintLayout found under
     * clPositivePoint in variant 1.
     */
    public final ViewGroup secondaryLayout;
    /**
     * ImageView accepts both the plain ImageView of variant 0 and the AppCompatImageView imgArrow
     * of variant 1.
     */
    public final ImageView icon;
    /**
     * Typed View because variant 0 passes a TextView for this slot and variant 1 passes an
     * AppCompatImageView.
     */
    public final View separator;
    public final LinearLayout contentLayout;
    /**
     * The text fields are typed TextView so they accept both plain TextViews and the
     * AppCompatTextViews that inflate finds.
     */
    public final TextView createdAt;
    public final TextView createdAtRefund;
    public final TextView earnedPoint;
    public final TextView expiredDate;
    public final TextView expiredDateNegative;
    public final TextView point;
    public final TextView shoppingPointRefund;
    public final TextView spendPoint;

    /**
     * RelativeLayout form, which sets variant 0. Its argument order is not the field order:
     * secondaryLayout is the fifth argument and separator the sixth.
     */
    public PointHistoryItemBinding(RelativeLayout root, ImageView icon, LinearLayout contentLayout,
                                   LinearLayout innerLayout, RelativeLayout secondaryLayout, TextView separator,
                                   TextView createdAt, TextView createdAtRefund, TextView earnedPoint,
                                   TextView expiredDate, TextView expiredDateNegative, TextView point,
                                   TextView shoppingPointRefund, TextView spendPoint) {
        this.variant = 0;
        this.root = root;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.secondaryLayout = secondaryLayout;
        this.separator = separator;
        this.createdAt = createdAt;
        this.createdAtRefund = createdAtRefund;
        this.earnedPoint = earnedPoint;
        this.expiredDate = expiredDate;
        this.expiredDateNegative = expiredDateNegative;
        this.point = point;
        this.shoppingPointRefund = shoppingPointRefund;
        this.spendPoint = spendPoint;
    }

    /**
     * ConstraintLayout form, which sets variant 1 and is the one inflate calls. Its order differs
     * from the other constructor: secondaryLayout comes second and icon third.
     */
    public PointHistoryItemBinding(ConstraintLayout root, ConstraintLayout secondaryLayout,
                                   AppCompatImageView icon, AppCompatImageView separator,
                                   LinearLayout contentLayout, AppCompatTextView createdAt,
                                   AppCompatTextView createdAtRefund, AppCompatTextView earnedPoint,
                                   AppCompatTextView expiredDate, AppCompatTextView expiredDateNegative,
                                   AppCompatTextView point, AppCompatTextView shoppingPointRefund,
                                   AppCompatTextView spendPoint) {
        this.variant = 1;
        this.root = root;
        this.secondaryLayout = secondaryLayout;
        this.icon = icon;
        this.separator = separator;
        this.contentLayout = contentLayout;
        this.createdAt = createdAt;
        this.createdAtRefund = createdAtRefund;
        this.earnedPoint = earnedPoint;
        this.expiredDate = expiredDate;
        this.expiredDateNegative = expiredDateNegative;
        this.point = point;
        this.shoppingPointRefund = shoppingPointRefund;
        this.spendPoint = spendPoint;
    }

    @Override
    public final View getRoot() {
        // variant is final and set only by the constructors, which store a RelativeLayout for 0
        // and a ConstraintLayout for 1. So neither cast throws for an object built through them.
        switch (variant) {
            case 0:
                return (RelativeLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    public static PointHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // Inflated detached: container only supplies layout parameters, and this method leaves
        // attaching to the caller.
        View view = inflater.inflate(LayoutIds.item_point_history, container, false);
        // Lookups run in a fixed order and stop at the first missing id. For example, if both
        // clPositivePoint and tvPoint are absent, the message names clPositivePoint only.
        ConstraintLayout secondaryLayout = (ConstraintLayout) ViewFinder.findView(ResourceIds.clPositivePoint, view);
        if (secondaryLayout == null) {
            // The message joins a fixed prefix with the missing id's resource name through concat;
            // every check below builds it the same way.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.clPositivePoint)));
        }
        // The four guidelines are looked up only so that their absence fails inflation; none of
        // them is passed to the constructor.
        Guideline guidelineEndOfNegative = (Guideline) ViewFinder.findView(ResourceIds.guidelineEndOfNegative, view);
        if (guidelineEndOfNegative == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.guidelineEndOfNegative)));
        }
        Guideline guidelineEndOfPositive = (Guideline) ViewFinder.findView(ResourceIds.guidelineEndOfPositive, view);
        if (guidelineEndOfPositive == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.guidelineEndOfPositive)));
        }
        Guideline guidelineNegativeIcon = (Guideline) ViewFinder.findView(ResourceIds.guidelineNegativeIcon, view);
        if (guidelineNegativeIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.guidelineNegativeIcon)));
        }
        Guideline guidelinePositiveIcon = (Guideline) ViewFinder.findView(ResourceIds.guidelinePositiveIcon, view);
        if (guidelinePositiveIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.guidelinePositiveIcon)));
        }
        // imgArrow becomes the icon field and imgArrowSpend becomes the separator field.
        AppCompatImageView icon = (AppCompatImageView) ViewFinder.findView(ResourceIds.imgArrow, view);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.imgArrow)));
        }
        AppCompatImageView separator = (AppCompatImageView) ViewFinder.findView(ResourceIds.imgArrowSpend, view);
        if (separator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.imgArrowSpend)));
        }
        // llNegativeLayout is kept as contentLayout, while llRefundTitle and llText below are
        // checked for presence only.
        LinearLayout contentLayout = (LinearLayout) ViewFinder.findView(ResourceIds.llNegativeLayout, view);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.llNegativeLayout)));
        }
        LinearLayout llRefundTitle = (LinearLayout) ViewFinder.findView(ResourceIds.llRefundTitle, view);
        if (llRefundTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.llRefundTitle)));
        }
        LinearLayout llText = (LinearLayout) ViewFinder.findView(ResourceIds.llText, view);
        if (llText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.llText)));
        }
        // Each text id fills the field with the matching stem, except tvExpiredDateNegativeLayout,
        // which fills expiredDateNegative.
        AppCompatTextView createdAt = (AppCompatTextView) ViewFinder.findView(ResourceIds.tvCreatedAt, view);
        if (createdAt == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.tvCreatedAt)));
        }
        AppCompatTextView createdAtRefund = (AppCompatTextView) ViewFinder.findView(ResourceIds.tvCreatedAtRefund, view);
        if (createdAtRefund == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.tvCreatedAtRefund)));
        }
        AppCompatTextView earnedPoint = (AppCompatTextView) ViewFinder.findView(ResourceIds.tvEarnedPoint, view);
        if (earnedPoint == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.tvEarnedPoint)));
        }
        AppCompatTextView expiredDate = (AppCompatTextView) ViewFinder.findView(ResourceIds.tvExpiredDate, view);
        if (expiredDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.tvExpiredDate)));
        }
        AppCompatTextView expiredDateNegative = (AppCompatTextView) ViewFinder.findView(ResourceIds.tvExpiredDateNegativeLayout, view);
        if (expiredDateNegative == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.tvExpiredDateNegativeLayout)));
        }
        AppCompatTextView point = (AppCompatTextView) ViewFinder.findView(ResourceIds.tvPoint, view);
        if (point == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.tvPoint)));
        }
        AppCompatTextView shoppingPointRefund = (AppCompatTextView) ViewFinder.findView(ResourceIds.tvShoppingPointRefund, view);
        if (shoppingPointRefund == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.tvShoppingPointRefund)));
        }
        AppCompatTextView spendPoint = (AppCompatTextView) ViewFinder.findView(ResourceIds.tvSpendPoint, view);
        if (spendPoint == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.tvSpendPoint)));
        }
        // viewSeparator must exist but is not stored; the field named separator holds
        // imgArrowSpend instead.
        View viewSeparator = ViewFinder.findView(ResourceIds.viewSeparator, view);
        if (viewSeparator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.viewSeparator)));
        }
        // The ConstraintLayout cast chooses the variant 1 overload, so the item layout's top view
        // must be a ConstraintLayout or inflate throws ClassCastException.
        return new PointHistoryItemBinding((ConstraintLayout) view, secondaryLayout, icon, separator, contentLayout,
                createdAt, createdAtRefund, earnedPoint, expiredDate, expiredDateNegative, point, shoppingPointRefund, spendPoint);
    }
}
