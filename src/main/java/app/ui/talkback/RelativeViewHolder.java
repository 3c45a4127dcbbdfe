/*
 * View holder for a carousel row that stores its binding, talkback manager and event sink and
 * attaches a CarouselImageAdapter to rvCarouselProducts at construction.
 */
package app.ui.talkback;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.databinding.LayoutCarouselBinding;
import app.fenrivex.CarouselImageAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

import kotlin.jvm.internal.Intrinsics;

// ViewHolder with Adapter
public final class RelativeViewHolder extends BaseViewHolder {
    public final LayoutCarouselBinding binding;
    public final TalkbackManager talkbackManager;
    public final UnaryFunction eventSender;
    public final Lazy adapter$delegate;

    public RelativeViewHolder(LayoutCarouselBinding binding, TalkbackManager talkbackManager, UnaryFunction eventSender) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(talkbackManager, "talkbackManager");
        this.binding = binding;
        this.talkbackManager = talkbackManager;
        this.eventSender = eventSender;
        // The lazy delegate is kept as a field but read at once, so the adapter exists from
        // construction on, and later getValue calls return that same instance.
        this.adapter$delegate = LazyKt.lazy(new com.rennetor.pelroro.features.home.presentation.viewholder.ViewHolderFactory(this, 0));
        binding.rvCarouselProducts.setAdapter((CarouselImageAdapter) adapter$delegate.getValue());
    }

}
