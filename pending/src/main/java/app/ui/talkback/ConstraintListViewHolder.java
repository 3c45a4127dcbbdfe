package app.ui.talkback;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FavoriteAddedBinding;
import app.fenrivex.MelsaZoAdapter;

import lazy.LazyValue;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

import checks.NullChecks;

// Constraint List ViewHolder
public final class ConstraintListViewHolder extends BaseViewHolder {
    public final FavoriteAddedBinding binding;
    public final TalkbackManager talkbackManager;
    public final UnaryFunction eventSender;
    public final LazyValue adapter$delegate;

    public ConstraintListViewHolder(FavoriteAddedBinding binding, TalkbackManager talkbackManager, UnaryFunction eventSender) {
        super((ConstraintLayout) binding.root);
        NullChecks.checkParam(talkbackManager, "talkbackManager");
        this.binding = binding;
        this.talkbackManager = talkbackManager;
        this.eventSender = eventSender;
        // Variant 3 of ViewHolderFactory. The adapter is created eagerly through getValue and set
        // on productLayout.
        this.adapter$delegate = kotlin.a_2.b(new com.rennetor.pelroro.features.home.presentation.viewholder.ViewHolderFactory(this, 3));
        ((RecyclerView) binding.productLayout).setAdapter((MelsaZoAdapter) adapter$delegate.getValue());
    }


}
