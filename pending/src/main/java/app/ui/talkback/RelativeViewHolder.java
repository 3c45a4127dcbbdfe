package app.ui.talkback;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FavoriteAddedBinding;
import app.fenrivex.CarouselImageAdapter;

import lazy.LazyValue;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

import checks.NullChecks;

// ViewHolder with Adapter
public final class RelativeViewHolder extends BaseViewHolder {
    public final FavoriteAddedBinding binding;
    public final TalkbackManager talkbackManager;
    public final UnaryFunction eventSender;
    public final LazyValue adapter$delegate;

    /**
     * Adapter comes from ViewHolderFactory variant 0. getValue creates it right away, so the
     * RecyclerView has it once construction ends.
     */
    public RelativeViewHolder(FavoriteAddedBinding binding, TalkbackManager talkbackManager, UnaryFunction eventSender) {
        super((RelativeLayout) binding.root);
        // Only talkbackManager is checked for null; binding and eventSender are stored unchecked.
        NullChecks.checkParam(talkbackManager, "talkbackManager");
        this.binding = binding;
        this.talkbackManager = talkbackManager;
        this.eventSender = eventSender;
        this.adapter$delegate = kotlin.a_2.b(new com.rennetor.pelroro.features.home.presentation.viewholder.ViewHolderFactory(this, 0));
        ((RecyclerView) binding.productLayout).setAdapter((CarouselImageAdapter) adapter$delegate.getValue());
    }

}
