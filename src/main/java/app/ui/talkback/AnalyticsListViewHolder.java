/*
 * View holder for a story-components row. It keeps the binding and helpers it is given, builds a
 * CircularImageAdapter through a lazy delegate, and attaches that adapter to the row's
 * RecyclerView while it is constructed.
 */
package app.ui.talkback;

import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;

import com.rennetor.pelroro.databinding.LayoutStoryComponentsBinding;
import app.fenrivex.CircularImageAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

// ViewHolder with Item List Management
public final class AnalyticsListViewHolder extends BaseViewHolder {
    public final LayoutStoryComponentsBinding binding;
    public final TalkbackManager talkbackManager;
    public final AnalyticsTracker analytics;
    public final UnaryFunction eventSender;
    public final Lazy adapter2$delegate;
    public ArrayAdapter adapter;
    public final ArrayList items;

    public AnalyticsListViewHolder(LayoutStoryComponentsBinding binding, TalkbackManager talkbackManager, AnalyticsTracker analytics, UnaryFunction eventSender) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(talkbackManager, "talkbackManager");
        // A null tracker fails here with the name analyticsHelper in the message, not the field
        // name analytics.
        Intrinsics.checkNotNullParameter(analytics, "analyticsHelper");
        this.binding = binding;
        this.talkbackManager = talkbackManager;
        this.analytics = analytics;
        this.eventSender = eventSender;
        // The constructor reads getValue right after creating the lazy, so the adapter is built
        // during construction. The cast throws ClassCastException if the factory yields anything
        // other than a CircularImageAdapter. The constructor sets only items, as an empty list;
        // adapter stays null until it is assigned.
        this.adapter2$delegate = LazyKt.lazy(new com.rennetor.pelroro.features.home.presentation.viewholder.ViewHolderFactory(this, 5));
        this.items = new ArrayList();
        binding.rvStoryComponentItems.setAdapter((CircularImageAdapter) adapter2$delegate.getValue());
    }


}
