/*
 * View holder for a last-order row that only stores its LastOrderBinding, talkback manager and
 * event sink; LastOrderClickListener reads eventSender from it to send order events.
 */
package app.ui.talkback;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LastOrderBinding;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

import kotlin.jvm.internal.Intrinsics;

// Constraint Info ViewHolder
public final class ConstraintInfoViewHolder extends BaseViewHolder {
    public final LastOrderBinding binding;
    public final TalkbackManager talkbackManager;
    public final UnaryFunction eventSender;

    public ConstraintInfoViewHolder(LastOrderBinding binding, TalkbackManager talkbackManager, UnaryFunction eventSender) {
        super(binding.getRoot());
        // Only talkbackManager is null-checked, so a null eventSender is accepted here and fails
        // only when a listener invokes it.
        Intrinsics.checkNotNullParameter(talkbackManager, "talkbackManager");
        this.binding = binding;
        this.talkbackManager = talkbackManager;
        this.eventSender = eventSender;
    }

}
