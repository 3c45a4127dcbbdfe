package app.ui.talkback;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.MultiLayoutBinding;
import app.fenrivex.CmsSliderAdapter;

import lazy.LazyValue;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

import checks.NullChecks;

// ViewHolder with ViewPager
public final class BannerPagerViewHolder extends BaseViewHolder {
    public final MultiLayoutBinding binding;
    public final TalkbackManager talkbackManager;
    public final UnaryFunction eventSender;
    public String title;
    public final LazyValue adapter$delegate;

    public BannerPagerViewHolder(MultiLayoutBinding binding, UnaryFunction eventSender, TalkbackManager talkbackManager) {
        super((ConstraintLayout) binding.rootGroup);
        NullChecks.checkParam(talkbackManager, "talkbackManager");
        this.binding = binding;
        this.talkbackManager = talkbackManager;
        this.eventSender = eventSender;
        // title starts as an empty string, never null.
        this.title = "";
        // Variant 1 of ViewHolderFactory. getValue forces creation now, so the pager has its
        // adapter during construction.
        this.adapter$delegate = kotlin.a_2.b(new com.rennetor.pelroro.features.home.presentation.viewholder.ViewHolderFactory(this, 1));
        ((ViewPager2) binding.secondView).setAdapter((CmsSliderAdapter) adapter$delegate.getValue());
    }
}
