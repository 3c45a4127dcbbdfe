/*
 * View holder for a simple banner row that stores its binding, talkback manager, lifecycle owner
 * and event sink. It also has fields for a countdown timer and a progress value.
 */
package app.ui.talkback;

import android.os.CountDownTimer;

import androidx.lifecycle.LifecycleOwner;

import com.rennetor.pelroro.databinding.LayoutSimpleBannerBinding;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

import kotlin.jvm.internal.Intrinsics;

// ViewHolder with Countdown Timer
public final class CountdownViewHolder extends BaseViewHolder {
    public final LayoutSimpleBannerBinding binding;
    public final TalkbackManager talkbackManager;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final UnaryFunction eventSender;
    /**
     * The constructor sets neither timer nor progress, so timer is null and progress is 0.0 until
     * something assigns them.
     */
    public CountDownTimer timer;
    public double progress;

    public CountdownViewHolder(LayoutSimpleBannerBinding binding, TalkbackManager talkbackManager, LifecycleOwner lifecycleOwner, UnaryFunction eventSender) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(talkbackManager, "talkbackManager");
        // The lifecycle owner is checked here, so a null owner fails at construction rather than
        // when it is first used.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.binding = binding;
        this.talkbackManager = talkbackManager;
        this.lifecycleOwner = lifecycleOwner;
        this.eventSender = eventSender;
    }

}
