/*
 * Shows an INFO message in a single AlertableView tied to a ConstraintLayout, tagged
 * "custom_message_view_tag" so later calls find and reuse it instead of stacking new views.
 * showMessage places the view in the layout's parent, just below the layout, choosing layout
 * params by the parent's type; showOverlay places it inside the layout, covering it and drawn
 * above its siblings. In both, the view is added only when newly created, and show is then called
 * with a fresh MessageConfig every time.
 */
package com.rennetor.pelroro.common.customview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.widget.ViewPostAction;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public abstract class AlertableViewsKt {

    public static final void showMessage(ConstraintLayout constraintLayout, String message, String actionText, Function0 onActionClick) {
        AlertableView.MessageType messageType = AlertableView.MessageType.INFO;
        ViewGroup viewGroup = null;
        ViewParent parent = constraintLayout.getParent();
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        // Without a ViewGroup parent there is nowhere to attach the view, so the call returns
        // without showing anything.
        if (viewGroup == null) {
            return;
        }
        // -1 is View.NO_ID; the layout needs a real id to serve as the anchor for the
        // ConstraintLayout and RelativeLayout placements below.
        if (constraintLayout.getId() == -1) {
            constraintLayout.setId(View.generateViewId());
        }
        // The tag search covers the parent's whole subtree, so a view already added inside the
        // layout by showOverlay is also found and reused here.
        AlertableView existingView = (AlertableView) viewGroup.findViewWithTag("custom_message_view_tag");
        AlertableView alertableView;
        if (existingView == null) {
            Context context = constraintLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            alertableView = new AlertableView(context);
            alertableView.setTag("custom_message_view_tag");
            alertableView.setId(View.generateViewId());
        } else {
            alertableView = existingView;
        }
        if (existingView == null) {
            if (viewGroup instanceof ConstraintLayout) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; 0 in the start and end constraints
                // is the parent id, so the view spans the parent's width directly beneath the
                // layout.
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
                layoutParams.topToBottom = constraintLayout.getId();
                layoutParams.startToStart = 0;
                layoutParams.endToEnd = 0;
                viewGroup.addView(alertableView, layoutParams);
            } else if (viewGroup instanceof LinearLayout) {
                // Inserting at the layout's index plus one puts the view right after it in the
                // linear order, e.g. a layout at index 2 gets the message at index 3.
                viewGroup.addView(alertableView, viewGroup.indexOfChild(constraintLayout) + 1, new LinearLayout.LayoutParams(-1, -2));
            } else if (viewGroup instanceof RelativeLayout) {
                if (constraintLayout.getId() == -1) {
                    constraintLayout.setId(View.generateViewId());
                }
                RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
                // Rule 3 is RelativeLayout.BELOW, anchored to the layout's id.
                relativeLayoutParams.addRule(3, constraintLayout.getId());
                viewGroup.addView(alertableView, relativeLayoutParams);
            } else {
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
                // For any other parent the view is offset by a top margin equal to the layout's
                // bottom edge, which is only meaningful once the layout has been measured.
                if (constraintLayout.getHeight() > 0) {
                    marginLayoutParams.topMargin = constraintLayout.getBottom();
                    viewGroup.addView(alertableView, marginLayoutParams);
                } else {
                    // Before measurement the params, parent and view are handed to a
                    // ViewPostAction posted on the layout's queue instead of being added now.
                    constraintLayout.post(new ViewPostAction(constraintLayout, marginLayoutParams, viewGroup, alertableView, 7));
                }
            }
        }
        // Reached even when the add was deferred, so the message is configured before the view may
        // be attached.
        alertableView.show(new MessageConfig(message, messageType, actionText, onActionClick));
    }

    public static final void showOverlay(ConstraintLayout constraintLayout, String message, String actionText, Function0 onActionClick) {
        AlertableView alertableView;
        AlertableView.MessageType messageType = AlertableView.MessageType.INFO;
        Intrinsics.checkNotNullParameter(constraintLayout, "<this>");
        AlertableView existingView = (AlertableView) constraintLayout.findViewWithTag("custom_message_view_tag");
        if (existingView == null) {
            Context context = constraintLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            alertableView = new AlertableView(context);
            alertableView.setTag("custom_message_view_tag");
            alertableView.setId(View.generateViewId());
            // Elevation and the bringToFront call below keep the overlay drawn above the layout's
            // other children.
            alertableView.setElevation(10.0f);
        } else {
            alertableView = existingView;
        }
        if (existingView == null) {
            // MATCH_PARENT in both directions, pinned to all four parent edges, so the overlay
            // covers the whole layout.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -1);
            layoutParams.topToTop = 0;
            layoutParams.bottomToBottom = 0;
            layoutParams.startToStart = 0;
            layoutParams.endToEnd = 0;
            constraintLayout.addView(alertableView, layoutParams);
        }
        alertableView.show(new MessageConfig(message, messageType, actionText, onActionClick));
        // Called on every show, including for a reused view, so it moves back on top of any
        // children added since.
        alertableView.bringToFront();
    }
}
