package app.ui.talkback;

import android.widget.LinearLayout;

import app.binding.FavoriteAddedBinding;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

import checks.NullChecks;

// Linear Info ViewHolder
public final class LinearViewHolder extends BaseViewHolder {
    public final FavoriteAddedBinding binding;
    public final TalkbackManager talkbackManager;
    public final UnaryFunction eventSender;

    /**
     * Only stores references and sets up no adapter. talkbackManager must be non-null; the other
     * arguments are not checked.
     */
    public LinearViewHolder(FavoriteAddedBinding binding, TalkbackManager talkbackManager, UnaryFunction eventSender) {
        super((LinearLayout) binding.root);
        NullChecks.checkParam(talkbackManager, "talkbackManager");
        this.binding = binding;
        this.talkbackManager = talkbackManager;
        this.eventSender = eventSender;

    }
}
