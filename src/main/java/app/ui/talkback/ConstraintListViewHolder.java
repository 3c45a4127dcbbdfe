/*
 * View holder for a component row that shows a RecyclerView of posts. It stores its binding,
 * talkback manager and event sink, and ActionClickListener sends its events through that event
 * sink.
 */
package app.ui.talkback;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.databinding.LayoutILoveMaviComponentBinding;
import app.fenrivex.MelsaZoAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

import kotlin.jvm.internal.Intrinsics;

// Constraint List ViewHolder
public final class ConstraintListViewHolder extends BaseViewHolder {
    public final LayoutILoveMaviComponentBinding binding;
    public final TalkbackManager talkbackManager;
    public final UnaryFunction eventSender;
    public final Lazy adapter$delegate;

    public ConstraintListViewHolder(LayoutILoveMaviComponentBinding binding, TalkbackManager talkbackManager, UnaryFunction eventSender) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(talkbackManager, "talkbackManager");
        this.binding = binding;
        this.talkbackManager = talkbackManager;
        this.eventSender = eventSender;
        // The constructor reads the lazy delegate right after making it, so the MelsaZoAdapter is
        // built and set on rvInstagramPosts during construction. A factory result of another type
        // fails the cast.
        this.adapter$delegate = LazyKt.lazy(new com.rennetor.pelroro.features.home.presentation.viewholder.ViewHolderFactory(this, 3));
        binding.rvInstagramPosts.setAdapter((MelsaZoAdapter) adapter$delegate.getValue());
    }


}
