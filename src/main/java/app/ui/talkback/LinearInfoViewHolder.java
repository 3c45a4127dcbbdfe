/*
 * View holder for a group simple banner row that stores its binding, talkback manager and event
 * sink. BannerClickListener reads eventSender and the layout position from it.
 */
package app.ui.talkback;

import android.widget.LinearLayout;

import com.rennetor.pelroro.databinding.LayoutGroupSimpleBannerBinding;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

import kotlin.jvm.internal.Intrinsics;

// Linear Info ViewHolder
public final class LinearInfoViewHolder extends BaseViewHolder {
    public final LayoutGroupSimpleBannerBinding binding;
    public final TalkbackManager talkbackManager;
    public final UnaryFunction eventSender;

    public LinearInfoViewHolder(LayoutGroupSimpleBannerBinding binding, TalkbackManager talkbackManager, UnaryFunction eventSender) {
        super(binding.getRoot());
        // Only talkbackManager is checked for null here; a null binding already fails at getRoot
        // in the super call.
        Intrinsics.checkNotNullParameter(talkbackManager, "talkbackManager");
        this.binding = binding;
        this.talkbackManager = talkbackManager;
        this.eventSender = eventSender;
    }

}
