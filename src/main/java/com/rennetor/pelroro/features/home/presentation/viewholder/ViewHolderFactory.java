/*
 * Supplies, on demand, the item adapter for one of six list view holder types. Each adapter gets
 * that holder's Talkback manager and a click callback bound to one of the holder's methods. The
 * adapterType given at construction decides which class viewHolder is cast to and which adapter is
 * built, so the two constructor arguments must agree. Each invoke call builds a fresh adapter and
 * callback; nothing is cached here.
 */
package com.rennetor.pelroro.features.home.presentation.viewholder;

import app.fenrivex.CarouselImageAdapter;
import app.fenrivex.CircularImageAdapter;
import app.fenrivex.CmsSliderAdapter;
import app.fenrivex.DiscoverAdapter;
import app.fenrivex.MelsaZoAdapter;
import app.fenrivex.StoriesAdapter;

import analytics.AnalyticsTracker;

import functions.NullaryFunction;

import accessibility.TalkbackManager;

import app.ui.talkback.AnalyticsListViewHolder;
import app.ui.talkback.BannerPagerViewHolder;
import app.ui.talkback.BaseViewHolder;
import app.ui.talkback.ConstraintListViewHolder;
import app.ui.talkback.LinearListViewHolder;
import app.ui.talkback.OrderStatusViewHolder;
import app.ui.talkback.RelativeViewHolder;

// Lazily builds the adapter of the view holder picked by adapterType.
public final class ViewHolderFactory implements NullaryFunction {
    /**
     * Values 0 to 4 select a specific holder and adapter; any other value falls to the analytics
     * list case.
     */
    public final int adapterType;
    /**
     * Must be the concrete holder class that adapterType expects, or the cast in invoke throws
     * ClassCastException.
     */
    public final BaseViewHolder viewHolder;

    public ViewHolderFactory(BaseViewHolder viewHolder, int adapterType) {
        this.adapterType = adapterType;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.adapterType) {
            case 0:
                {
                    RelativeViewHolder holder = (RelativeViewHolder) this.viewHolder;
                    TalkbackManager talkbackManager = holder.talkbackManager;
                    // The callback refers to a method of the holder, given by receiver, owning
                    // class, name and JVM signature; the leading number equals the parameter count
                    // in that signature, 1 here.
                    CmsCarouselAdapterReference onItemClick = new CmsCarouselAdapterReference(1,
                            holder, RelativeViewHolder.class, "onItemClickCmsCarousel",
                            "onItemClickCmsCarousel(Lcom/rennetor/pelroro/features/home/presentation/HomePageNavigation;)V",
                            0);
                    return new CarouselImageAdapter(talkbackManager, onItemClick);
                }
            case 1:
                {
                    BannerPagerViewHolder holder = (BannerPagerViewHolder) this.viewHolder;
                    TalkbackManager talkbackManager = holder.talkbackManager;
                    CmsSliderAdapterReference onItemClick = new CmsSliderAdapterReference(1, holder,
                            BannerPagerViewHolder.class, "onCmsSliderClick",
                            "onCmsSliderClick(Lcom/rennetor/pelroro/features/home/domain/uimodel/banners/BannerCollectionUiModel;)V",
                            0);
                    return new CmsSliderAdapter(talkbackManager, onItemClick);
                }
            case 2:
                {
                    LinearListViewHolder holder = (LinearListViewHolder) this.viewHolder;
                    TalkbackManager talkbackManager = holder.talkbackManager;
                    // Here the count is 0, matching the discover click's no-argument ()V
                    // signature.
                    DiscoverItemClickReference onItemClick = new DiscoverItemClickReference(0,
                            holder, LinearListViewHolder.class, "onDiscoverItemClick", "onDiscoverItemClick()V", 0);
                    return new DiscoverAdapter(talkbackManager, onItemClick);
                }
            case 3:
                {
                    ConstraintListViewHolder holder = (ConstraintListViewHolder) this.viewHolder;
                    TalkbackManager talkbackManager = holder.talkbackManager;
                    InstagramPostClickReference onItemClick = new InstagramPostClickReference(1, holder,
                            ConstraintListViewHolder.class, "onInstagramPostClick",
                            "onInstagramPostClick(Lcom/rennetor/pelroro/features/home/domain/uimodel/melsazo/InstagramPostUiModel;)V",
                            0);
                    return new MelsaZoAdapter(talkbackManager, onItemClick);
                }
            case 4:
                {
                    OrderStatusViewHolder holder = (OrderStatusViewHolder) this.viewHolder;
                    TalkbackManager talkbackManager = holder.talkbackManager;
                    // The story callback takes two arguments, a list and an int, so its count is
                    // 2; StoriesAdapter takes it before the Talkback manager, cast to a
                    // two-argument Kotlin function.
                    StoryClickReference onItemClick = new StoryClickReference(2, holder,
                            OrderStatusViewHolder.class, "onClickStory", "onClickStory(Ljava/util/ArrayList;I)V", 0);
                    return new StoriesAdapter((kotlin.jvm.functions.Function2) onItemClick, talkbackManager);
                }
            default:
                {
                    // Reached for every adapterType outside 0 to 4, such as 5 or -1.
                    AnalyticsListViewHolder holder = (AnalyticsListViewHolder) this.viewHolder;
                    TalkbackManager talkbackManager = holder.talkbackManager;
                    // Only this case also passes the holder's analytics tracker to the adapter.
                    AnalyticsTracker analyticsTracker = holder.analytics;
                    StoryComponentClickReference onItemClick = new StoryComponentClickReference(1,
                            holder, AnalyticsListViewHolder.class, "onItemClickStoryComponent",
                            "onItemClickStoryComponent(Lcom/rennetor/pelroro/features/home/presentation/HomePageNavigation;)V",
                            0);
                    return new CircularImageAdapter(talkbackManager, analyticsTracker, onItemClick);
                }
        }
    }
}
