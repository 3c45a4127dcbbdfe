/*
 * Drives the story pager as a RecyclerView ListAdapter with two page layouts. getItemViewType
 * picks the layout for each item. onCreateViewHolder inflates that layout, checks its required
 * child views and wraps them in a binding and a holder that carries an action handler built around
 * this adapter. onBindViewHolder stores the model on the holder and wires the click, touch and
 * progress listeners. onViewAttachedToWindow later resets the page from that stored model and
 * restarts its progress bar, so a holder must be bound before it is attached for the reset to find
 * a model.
 */
package com.rennetor.pelroro.features.story.presentation.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.DiffItemCallback;

import app.binding.ProductViewBinding;
import app.binding.StoriesItemBinding;

import com.rennetor.pelroro.common.customview.StoriesProgressView;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.BannerCollectionUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.stories.CmsSlidersUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.stories.PelroroStoryUiModel;

import app.core.MapManager;

import functions.UnaryFunction;

import app.ui.ClickDispatcher;
import stories.ForwardAction;

import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;

import safety.com.br.progressimageview.ProgressImageView;

import stories.BannerStoryClickListener;
import stories.BannerViewHolder;
import stories.SlidersStoryClickListener;
import stories.SlidersViewHolder;

import text.IntParser;

import app.util2.ImageLoader;
import app.util2.PriceFormatter;
import app.util2.ViewFinder;

import java.util.ArrayList;

/**
 * Shows one page per CmsSlidersUiModel. A model with a Pelroro story gets the points layout (type
 * 2); every other model gets the banner layout (type 1). navigation receives the events raised by
 * the holders.
 */
public final class StoryAdapter extends ListAdapter {
    /**
     * Event sink handed in by the creator and kept public; nothing in this class calls it, while
     * each holder instead gets a handler constructed around the adapter itself.
     */
    public final UnaryFunction navigation;

    public StoryAdapter(UnaryFunction navigation) {
        // ListAdapter compares each submitted list against the current one with this callback, and
        // getItem reads from whichever list was most recently applied.
        super(new DiffItemCallback(6));
        this.navigation = navigation;
    }

    // 2: Pelroro points story, 1: banner story
    @Override
    public int getItemViewType(int position) {
        // Every item is cast to CmsSlidersUiModel, so a list holding any other type fails here
        // with a ClassCastException before a layout is chosen.
        CmsSlidersUiModel story = (CmsSlidersUiModel) getItem(position);
        // A missing Pelroro story always picks the banner layout, even when the banner collection
        // is null.
        return (story.getPelroroStoryUiModel() != null) ? 2 : 1;
    }

    /**
     * Picks the branch by the holder's class, not by getItemViewType, and does nothing for a
     * holder of any other class; in both branches the model is written to the holder before any
     * null check on its content.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CmsSlidersUiModel story = (CmsSlidersUiModel) getItem(position);

        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            // startView is cast to StoriesProgressView, and contentView and innerView to
            // RelativeLayout, so the binding's fields must hold those classes or the casts throw.
            ProductViewBinding binding = bannerHolder.binding;

            // Stored before the listeners are set up, so onViewAttachedToWindow() later resets the page using the model
            // bound here.
            bannerHolder.sliderModel = story;

            ArrayList<BannerCollectionUiModel> bannerCollection = story.getBannerCollection();
            // With a null collection, the listeners from any previous bind that hold its banners
            // are cleared; close and back act on the holder and stay. The touch
            // listener gets viewType 1, and any non-zero value selects its banner branch.
            if (bannerCollection != null) {
                ((RelativeLayout) binding.contentView).setOnClickListener(
                        new BannerStoryClickListener(bannerHolder, 0));
                // The label click goes through ClickDispatcher with this page's collection and
                // holder, and the progress listener below gets the same pair, so both act on the
                // banners of the model bound here.
                binding.labelView.setOnClickListener(
                        new ClickDispatcher(10, bannerCollection, bannerHolder));
                // The content view and the end view both use BannerStoryClickListener on the same
                // holder and differ only in the integer passed: 0 for the content view, 1 for the
                // end view.
                binding.endView.setOnClickListener(
                        new BannerStoryClickListener(bannerHolder, 1));
                ((StoriesProgressView) binding.startView)
                        .setStoriesListener(new MapManager(9, bannerHolder, bannerCollection));
                ((RelativeLayout) binding.innerView)
                        .setOnTouchListener(new StoryTouchListener(bannerHolder, story, 1));
            } else {
                binding.labelView.setOnClickListener(null);
                ((StoriesProgressView) binding.startView).setStoriesListener(null);
                ((RelativeLayout) binding.innerView).setOnTouchListener(null);
            }
        } else if (holder instanceof SlidersViewHolder) {
            SlidersViewHolder slidersHolder = (SlidersViewHolder) holder;
            // Stored before the Pelroro story is checked, so onViewAttachedToWindow can reset the
            // progress bar from this model even when the story is missing.
            slidersHolder.sliderModel = story;
            PelroroStoryUiModel pelroroStory = story.getPelroroStoryUiModel();
            // Without a Pelroro story nothing below runs, so the texts, image and listeners left
            // by any earlier bind of this holder remain as they were.
            if (pelroroStory != null) {
                // Both point values go through PriceFormatter; the formatted expiring value goes
                // whole into the notice text, while the total is processed further for the detail
                // view.
                String totalPoint = PriceFormatter.format(pelroroStory.getTotalPoint());
                Object expiringPoint = PriceFormatter.format(pelroroStory.getExpiringPoint());
                // The greeting and the notice come from string resources formatted with the name,
                // the expiring value and the expiring date; the notice is then parsed as HTML with
                // flag 0 and no image getter or tag handler, so tags in the resource render as
                // styled text.
                StoriesItemBinding binding = slidersHolder.binding;
                ((AppCompatTextView) binding.subtitleText).setText(((FrameLayout)binding.primaryLayout)
                        .getContext().getString(StringResources.pelroro_story_hello, pelroroStory.getName()));
                ((AppCompatTextView) binding.detailView).setText(IntParser.replace(totalPoint, " TL", ""));
                ((AppCompatTextView) binding.titleText).setText(Html.fromHtml(((FrameLayout)binding.primaryLayout)
                        .getContext().getString(StringResources.pelroro_story_expiring_points_notice,
                                expiringPoint, pelroroStory.getExpiringDate()), 0, null, null));
                // A null big image URL is replaced with an empty string, so ImageLoader always
                // receives a non-null address.
                String bigImageUrl = pelroroStory.getBigImageUrl();
                ImageLoader.load((AppCompatImageView) binding.imageView,
                        (bigImageUrl != null) ? bigImageUrl : "");
                ArrayList<BannerCollectionUiModel> bannerCollection2 = story.getBannerCollection();
                // Listeners are set only when the model has banners; the progress listener is an
                // inline StoriesListener that moves currentIndex, which is the field
                // StoryTouchListener reads to pick the banner sent with an upward drag.
                if (bannerCollection2 != null) {
                    ((FrameLayout) binding.secondaryLayout).setOnClickListener(
                            new SlidersStoryClickListener(slidersHolder, 0));
                    // ClickDispatcher gets the collection and the holder, as in the banner layout,
                    // but with a different leading integer.
                    binding.trailingView.setOnClickListener(
                            new ClickDispatcher(9, bannerCollection2, slidersHolder));
                    // secondaryLayout and extraView share SlidersStoryClickListener on this
                    // holder, told apart by the integer 0 or 1.
                    binding.extraView.setOnClickListener(
                            new SlidersStoryClickListener(slidersHolder, 1));
                    ((StoriesProgressView) binding.containerLayout).setStoriesListener(new StoriesProgressView.StoriesListener() {
                            // onNext raises currentIndex without an upper bound; if the index
                            // passes the last banner, getOrNull in StoryTouchListener yields null
                            // banner info instead of failing.
                            public void onNext() { slidersHolder.currentIndex++; }
                            // onPrev stops at 0, so a step back from the first page keeps index 0
                            // and the index never goes negative.
                            public void onPrev() { if (slidersHolder.currentIndex > 0) slidersHolder.currentIndex--; }
                            // After the last segment the holder's listener receives
                            // ForwardAction.INSTANCE; currentIndex is not touched here and is
                            // reset only in onViewAttachedToWindow.
                            public void onComplete() { slidersHolder.listener.invoke(ForwardAction.INSTANCE); } });
                    ((FrameLayout) binding.primaryLayout).setOnTouchListener(
                            new StoryTouchListener(slidersHolder, story, 0));
                } else {
                    // With a null collection only the trailing click and the touch listener are
                    // cleared; the progress listener and the other two click listeners keep
                    // whatever an earlier bind of this holder set.
                    binding.trailingView.setOnClickListener(null);
                    ((FrameLayout) binding.primaryLayout).setOnTouchListener(null);
                }
            }
        }
    }

    /**
     * Inflates the layout for the view type and checks each required child in a fixed order.
     * missingId is updated before each lookup, so when the nested checks fall through it names the
     * first absent view. For example, a layout without ivStory leaves missingId at ivStory, and
     * the thrown message ends with that view's resource name.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 1: {
                // Inflated with the parent so it gets layout parameters, but not attached, because
                // RecyclerView adds item views itself.
                View itemView = inflater.inflate(LayoutIds.item_story, parent, false);
                // ivCloseStory, llMore, llPrice, pivStoriesProfile, the five text views and
                // viewExitStories are only tested for presence; the binding keeps the root, the
                // story image, the close button, the progress view and the reverse and skip views.
                int missingId = ResourceIds.ivCloseStory;
                if ((AppCompatImageView) ViewFinder.find(missingId, itemView) != null) {
                    missingId = ResourceIds.ivStory;
                    AppCompatImageView storyImage = (AppCompatImageView) ViewFinder.find(missingId, itemView);
                    if (storyImage != null) {
                        missingId = ResourceIds.llMore;
                        if ((LinearLayout) ViewFinder.find(missingId, itemView) != null) {
                            missingId = ResourceIds.llPrice;
                            if ((LinearLayout) ViewFinder.find(missingId, itemView) != null) {
                                missingId = ResourceIds.pivStoriesProfile;
                                if ((ProgressImageView) ViewFinder.find(missingId, itemView) != null) {
                                    missingId = ResourceIds.rlBtnClose;
                                    RelativeLayout closeButton = (RelativeLayout) ViewFinder.find(missingId, itemView);
                                    if (closeButton != null) {
                                        missingId = ResourceIds.spvStories;
                                        StoriesProgressView storiesProgress = (StoriesProgressView) ViewFinder.find(missingId, itemView);
                                        if (storiesProgress != null) {
                                            missingId = ResourceIds.tvAgreementTitle;
                                            if ((AppCompatTextView) ViewFinder.find(missingId, itemView) != null) {
                                                missingId = ResourceIds.tvName;
                                                if ((AppCompatTextView) ViewFinder.find(missingId, itemView) != null) {
                                                    missingId = ResourceIds.tvOriginalPrice;
                                                    if ((AppCompatTextView) ViewFinder.find(missingId, itemView) != null) {
                                                        missingId = ResourceIds.tvPrice;
                                                        if ((AppCompatTextView) ViewFinder.find(missingId, itemView) != null) {
                                                            missingId = ResourceIds.tvSalePrice;
                                                            if ((AppCompatTextView) ViewFinder.find(missingId, itemView) != null) {
                                                                missingId = ResourceIds.viewExitStories;
                                                                if (ViewFinder.find(missingId, itemView) != null) {
                                                                    missingId = ResourceIds.viewReverse;
                                                                    View reverseView = ViewFinder.find(missingId, itemView);
                                                                    if (reverseView != null) {
                                                                        missingId = ResourceIds.viewSkip;
                                                                        View skipView = ViewFinder.find(missingId, itemView);
                                                                        if (skipView != null) {
                                                                            // The root is cast to RelativeLayout, so the root of
                                                                            // item_story must be a RelativeLayout.
                                                                            ProductViewBinding binding = new ProductViewBinding(
                                                                                    (RelativeLayout) itemView, storyImage, closeButton,
                                                                                    storiesProgress, reverseView, skipView, 8);
                                                                            // Each banner holder gets a fresh
                                                                            // StoryAdapterSecondActionHandler built around this
                                                                            // adapter; the points layout uses
                                                                            // StoryAdapterFirstActionHandler instead.
                                                                            return new BannerViewHolder(
                                                                                    binding,
                                                                                    new StoryAdapterSecondActionHandler(this)
                                                                            );
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the id into its
                // package:type/name form for the message.
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                // Points layout: ivCloseStory, tvPointAsterisk, tvUsePelroroPoint and
                // viewExitStories are presence checks only, while the image, the close button, the
                // progress view, three text views and the reverse and skip views go into the
                // binding.
                View view = inflater.inflate(LayoutIds.item_story_pelroro, parent, false);
                int missingId = ResourceIds.ivCloseStory;
                if ((AppCompatImageView) ViewFinder.find(missingId, view) != null) {
                    missingId = ResourceIds.ivImage;
                    AppCompatImageView image = (AppCompatImageView) ViewFinder.find(missingId, view);
                    if (image != null) {
                        missingId = ResourceIds.rlBtnClose;
                        // The same rlBtnClose id is a FrameLayout in this layout but a
                        // RelativeLayout in item_story, so each cast matches only its own layout.
                        FrameLayout closeButton = (FrameLayout) ViewFinder.find(missingId, view);
                        if (closeButton != null) {
                            missingId = ResourceIds.spvStories;
                            StoriesProgressView storiesProgress = (StoriesProgressView) ViewFinder.find(missingId, view);
                            if (storiesProgress != null) {
                                missingId = ResourceIds.tvExpiringPoints;
                                AppCompatTextView expiringPoints = (AppCompatTextView) ViewFinder.find(missingId, view);
                                if (expiringPoints != null) {
                                    missingId = ResourceIds.tvName;
                                    AppCompatTextView nameText = (AppCompatTextView) ViewFinder.find(missingId, view);
                                    if (nameText != null) {
                                        missingId = ResourceIds.tvPointAmount;
                                        AppCompatTextView pointAmount = (AppCompatTextView) ViewFinder.find(missingId, view);
                                        if (pointAmount != null) {
                                            missingId = ResourceIds.tvPointAsterisk;
                                            if ((AppCompatTextView) ViewFinder.find(missingId, view) != null) {
                                                missingId = ResourceIds.tvUsePelroroPoint;
                                                if ((AppCompatTextView) ViewFinder.find(missingId, view) != null) {
                                                    missingId = ResourceIds.viewExitStories;
                                                    if (ViewFinder.find(missingId, view) != null) {
                                                        missingId = ResourceIds.viewReverse;
                                                        View reverseView = ViewFinder.find(missingId, view);
                                                        if (reverseView != null) {
                                                            missingId = ResourceIds.viewSkip;
                                                            View skipView = ViewFinder.find(missingId, view);
                                                            if (skipView != null) {
                                                                StoriesItemBinding binding = new StoriesItemBinding(
                                                                        (FrameLayout) view, image, closeButton, storiesProgress,
                                                                        expiringPoints, nameText, pointAmount, reverseView, skipView);
                                                                return new SlidersViewHolder(
                                                                        binding,
                                                                        new StoryAdapterFirstActionHandler(this)
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // getItemViewType never returns anything other than 1 or 2, so this is reached only
            // when a caller passes some other view type.
            default:
                throw new IllegalArgumentException("Invalid story view type");
        }
    }

    // Resets the holder to its first story and reconfigures the progress bar
    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Runs each time a page's view is attached, for example when it scrolls back into view,
        // and reads the model stored by onBindViewHolder; a holder of any other class is ignored.
        if (holder instanceof SlidersViewHolder) {
            SlidersViewHolder slidersHolder = (SlidersViewHolder) holder;
            StoriesItemBinding binding = slidersHolder.binding;
            CmsSlidersUiModel sliderModel = slidersHolder.sliderModel;
            // With no stored model the index is left as it is, yet the progress bar is still
            // destroyed and restarted with whatever count and duration it already had.
            if (sliderModel != null) {
                // Back to the first banner, in step with the restarted bar; the progress listener
                // then moves this index as segments advance.
                slidersHolder.currentIndex = 0;
                ArrayList<BannerCollectionUiModel> bannerCollection = sliderModel.getBannerCollection();
                // The segment count follows the size of the banner list, so three banners give
                // three segments.
                if (bannerCollection != null) {
                    ((StoriesProgressView) binding.containerLayout).setStoriesCount(bannerCollection.size());
                    // The duration arrives as text and is parsed with Long.parseLong, so "5000"
                    // becomes 5000, while a non-numeric or decimal value throws
                    // NumberFormatException; when it is null the bar keeps its previous duration.
                    String transitionDuration = sliderModel.getTransitionDuration();
                    if (transitionDuration != null) {
                        long duration = Long.parseLong(transitionDuration);
                        ((StoriesProgressView) binding.containerLayout).setStoryDuration(duration);
                    }
                }
            }
            ((StoriesProgressView) binding.containerLayout).destroy();
            ((StoriesProgressView) binding.containerLayout).startStories();
        } else if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            ProductViewBinding binding = bannerHolder.binding;
            // Same reset as the points layout, plus loading the image for index 0 before the bar
            // restarts, because in this layout the image is chosen by currentIndex.
            CmsSlidersUiModel model = bannerHolder.sliderModel;
            if (model != null) {
                bannerHolder.currentIndex = 0;
                ArrayList<BannerCollectionUiModel> bannerCollection = model.getBannerCollection();
                if (bannerCollection != null) {
                    // buildImageUrl receives the index that was just reset to 0, so the first
                    // banner's image is the one loaded.
                    var imageUrl = BannerViewHolder.buildImageUrl(bannerHolder.currentIndex, bannerCollection);
                    bannerHolder.loadImage(imageUrl);

                   ((StoriesProgressView) binding.startView).setStoriesCount(bannerCollection.size());
                    // Parsed the same way as in the points layout, with the same
                    // NumberFormatException on non-numeric text.
                    String transitionDuration = model.getTransitionDuration();
                    if (transitionDuration != null) {
                        long duration = Long.parseLong(transitionDuration);
                        ((StoriesProgressView) binding.startView).setStoryDuration(duration);
                    }
                }
            }
            ((StoriesProgressView) binding.startView).destroy();
            ((StoriesProgressView) binding.startView).startStories();
        }
    }
}
