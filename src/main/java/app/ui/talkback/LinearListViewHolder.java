/*
 * View holder for a discover row that stores its binding, talkback manager and event sink. While
 * it is constructed, it attaches a DiscoverAdapter to rvDiscoverItems.
 */
package app.ui.talkback;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.databinding.LayoutDiscoverComponentBinding;
import app.fenrivex.DiscoverAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

import kotlin.jvm.internal.Intrinsics;

// Linear List ViewHolder
public final class LinearListViewHolder extends BaseViewHolder {
    public final LayoutDiscoverComponentBinding binding;
    public final TalkbackManager talkbackManager;
    public final UnaryFunction eventSender;

    public LinearListViewHolder(LayoutDiscoverComponentBinding binding, TalkbackManager talkbackManager, UnaryFunction eventSender) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(talkbackManager, "talkbackManager");
        this.binding = binding;
        this.talkbackManager = talkbackManager;
        this.eventSender = eventSender;
        // Here the lazy delegate is a local variable, not a field, and it is read at once. The
        // adapter is therefore built in the constructor, and the holder keeps no reference to it
        // apart from the RecyclerView's own.
        Lazy adapter$delegate = LazyKt.lazy(new com.rennetor.pelroro.features.home.presentation.viewholder.ViewHolderFactory(this, 2));
        binding.rvDiscoverItems.setAdapter((DiscoverAdapter) adapter$delegate.getValue());
    }
}
