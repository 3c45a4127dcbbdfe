/*
 * View holder for a banner product slider row that keeps only its binding and talkback manager.
 */
package app.ui.talkback;

import android.widget.LinearLayout;

import com.rennetor.pelroro.databinding.LayoutSimpleBannerProductSliderBinding;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

import kotlin.jvm.internal.Intrinsics;

// ViewHolder without click
public final class EmptyViewHolder extends BaseViewHolder {
    public static final int $stable = 0;
    public final LayoutSimpleBannerProductSliderBinding binding;
    public final TalkbackManager talkbackManager;

    /**
     * eventSender is accepted but not stored, so this holder gives click listeners no event sink
     * to call.
     */
    public EmptyViewHolder(LayoutSimpleBannerProductSliderBinding binding, TalkbackManager talkbackManager, UnaryFunction eventSender) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(talkbackManager, "talkbackManager");
        this.binding = binding;
        this.talkbackManager = talkbackManager;
    }
}
