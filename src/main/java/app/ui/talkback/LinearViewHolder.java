/*
 * View holder for a fast delivery row that stores its binding, talkback manager and event sink;
 * ChangeDetailsClickListener sends FastDelivery events through that event sink.
 */
package app.ui.talkback;

import android.widget.LinearLayout;

import com.rennetor.pelroro.databinding.LayoutFastDeliveryBinding;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

import kotlin.jvm.internal.Intrinsics;

// Linear Info ViewHolder
public final class LinearViewHolder extends BaseViewHolder {
    public final LayoutFastDeliveryBinding binding;
    public final TalkbackManager talkbackManager;
    public final UnaryFunction eventSender;

    public LinearViewHolder(LayoutFastDeliveryBinding binding, TalkbackManager talkbackManager, UnaryFunction eventSender) {
        super(binding.getRoot());
        // Only the talkback manager is null-checked, so eventSender may be null here and fails
        // only when a listener invokes it.
        Intrinsics.checkNotNullParameter(talkbackManager, "talkbackManager");
        this.binding = binding;
        this.talkbackManager = talkbackManager;
        this.eventSender = eventSender;

    }
}
