/*
 * View holder for a CMS slider row that holds its binding, event sink and talkback manager. At
 * construction it builds a CmsSliderAdapter through a lazy delegate and sets it on the row's
 * ViewPager2.
 */
package app.ui.talkback;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.rennetor.pelroro.databinding.LayoutCmsSliderBinding;
import app.fenrivex.CmsSliderAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

import kotlin.jvm.internal.Intrinsics;

// ViewHolder with ViewPager
public final class BannerPagerViewHolder extends BaseViewHolder {
    public final LayoutCmsSliderBinding binding;
    public final TalkbackManager talkbackManager;
    public final UnaryFunction eventSender;
    public String title;
    public final Lazy adapter$delegate;

    public BannerPagerViewHolder(LayoutCmsSliderBinding binding, UnaryFunction eventSender, TalkbackManager talkbackManager) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(talkbackManager, "talkbackManager");
        this.binding = binding;
        this.talkbackManager = talkbackManager;
        this.eventSender = eventSender;
        // title starts as an empty string rather than null.
        this.title = "";
        this.adapter$delegate = LazyKt.lazy(new com.rennetor.pelroro.features.home.presentation.viewholder.ViewHolderFactory(this, 1));
        // getValue is called right away, so the adapter is created in the constructor. The cast
        // fails with ClassCastException if the factory returns another type.
        binding.viewPagerCmsSliders.setAdapter((CmsSliderAdapter) adapter$delegate.getValue());
    }
}
