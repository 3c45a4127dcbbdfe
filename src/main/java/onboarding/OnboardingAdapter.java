/*
 * RecyclerView adapter that shows onboarding pages, one per OnboardingItem, and wires each page's
 * navigation buttons to the pager callbacks it was given. onCreateViewHolder inflates the page
 * layout, checks that six child views exist and wraps them in a ProductViewBinding held by an
 * OnboardingViewHolder. onBindViewHolder loads the page image through Glide and sets accessibility
 * descriptions. On the last page it switches to a close label and hides contentView, the view
 * wired to back. It then attaches click listeners that reach onNextClick, onCloseClick or
 * onBackClick through OnboardingClickListener.
 */
package onboarding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rennetor.pelroro.features.cart.presentation.SingleClickListener;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import accessibility.TalkbackManager;
import analytics.AnalyticsTracker;
import app.binding.ProductViewBinding;
import app.onboarding.OnboardingPagerAction;
import com.rennetor.pelroro.features.onboarding.presentation.model.OnboardingItem;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;

import com.bumptech.glide.signature.AndroidResourceSignature;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import dialog.click.ButtonAnimator;

import app.util2.ViewFinder;

public final class OnboardingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public final AnalyticsTracker analyticsHelper;


    public final TalkbackManager talkbackManager;


    /**
     * Raw list of OnboardingItem, and its order is the page order. It must be non-null, since
     * getItemCount and the click listeners read its size.
     */
    public final ArrayList items;


    /**
     * The three callbacks are not invoked here. OnboardingClickListener reads them from this
     * adapter when a button is clicked.
     */
    public final OnboardingPagerAction onNextClick;


    public final OnboardingPagerAction onCloseClick;


    public final OnboardingPagerAction onBackClick;

    public OnboardingAdapter(AnalyticsTracker analyticsHelper, TalkbackManager talkbackManager, ArrayList items, OnboardingPagerAction onNextClick, OnboardingPagerAction onCloseClick, OnboardingPagerAction onBackClick) {
        // Only the tracker and the TalkbackManager are null-checked. The list and callbacks are
        // stored as given.
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        Intrinsics.checkNotNullParameter(talkbackManager, "talkbackManager");
        this.analyticsHelper = analyticsHelper;
        this.talkbackManager = talkbackManager;
        this.items = items;
        this.onNextClick = onNextClick;
        this.onCloseClick = onCloseClick;
        this.onBackClick = onBackClick;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads items and callbacks through the holder's adapter, which onCreateViewHolder always
        // sets to this adapter.
        OnboardingViewHolder onboardingViewHolder = (OnboardingViewHolder) holder;
        OnboardingAdapter onboardingAdapter = onboardingViewHolder.adapter;
        ArrayList adapterItems = onboardingAdapter.items;
        // position indexes the item list directly, so it must be from 0 up to getItemCount() minus
        // one.
        Object obj = adapterItems.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        OnboardingItem onboardingItem = (OnboardingItem) obj;
        TalkbackManager talkbackManager = onboardingAdapter.talkbackManager;
        ProductViewBinding productViewBinding = onboardingViewHolder.binding;
        ImageView thirdView = (ImageView) productViewBinding.startView;
        View firstView = productViewBinding.contentView;
        View secondView = productViewBinding.endView;
        View[] views = {thirdView};
        talkbackManager.getClass();
        // Reports startView to accessibility services as a Button.
        TalkbackManager.applyClassName("android.widget.Button", views);
        AppCompatImageView rootGroup = (AppCompatImageView) productViewBinding.outerView;
        int imageRes = onboardingItem.imageRes;
        // The Glide request is scoped to the image view's context and loads the item's drawable
        // resource with that context's theme applied.
        RequestManager requestManager = Glide.with(rootGroup.getContext());
        Integer imageResId = imageRes;
        requestManager.getClass();
        RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class);
        RequestBuilder<Drawable> loadRequest = requestBuilder.load(imageResId);
        Context context = rootGroup.getContext();
        RequestBuilder<Drawable> themedRequest = loadRequest.theme(context.getTheme());
        // Signature built from the app version (cached per package) and the night mode, so a day/night
        // switch or an update loads the image anew
        themedRequest.signature(AndroidResourceSignature.obtain(context)).into(rootGroup);
        // The page image is described to TalkBack by the item's description text.
        TalkbackManager.applyContentDescription(onboardingItem.description, rootGroup);
        // Uses the holder's current binding position, not the position argument. With 3 items,
        // only the holder at position 2 gets the close label and an invisible contentView.
        if (adapterItems.size() - 1 == onboardingViewHolder.getBindingAdapterPosition()) {
            // The close and continue labels go on endView, the forward button.
            TalkbackManager.applyContentDescription(secondView.getContext().getString(StringResources.close), secondView);
            ViewExtensionsKt.makeInvisible(firstView);
        } else {
            TalkbackManager.applyContentDescription(secondView.getContext().getString(StringResources.continue_pop_up), secondView);
            // Other pages show contentView again, because a recycled holder may have been hidden
            // while it last showed the final page.
            ViewExtensionsKt.show(firstView);
        }
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        AnalyticsTracker analyticsHelper = onboardingAdapter.analyticsHelper;
        // Each bind builds new debounce runnables and listeners that capture this position. A page
        // moved without being rebound keeps acting on its old position.
        ButtonAnimator clickDelayRunnable = new ButtonAnimator(20, secondView);
        // endView uses mode 0 and labelView uses mode 1, and both move forward or close.
        // contentView uses mode 2, which moves back.
        secondView.setOnClickListener(new OnboardingClickListener(secondView, clickDelayRunnable, analyticsHelper, position, onboardingAdapter, 0));
        View fifthView = productViewBinding.labelView;
        AnalyticsTracker analyticsHelper2 = onboardingAdapter.analyticsHelper;
        ButtonAnimator clickDelayRunnable2 = new ButtonAnimator(20, fifthView);
        fifthView.setOnClickListener(new OnboardingClickListener(fifthView, clickDelayRunnable2, analyticsHelper2, position, onboardingAdapter, 1));
        View fifthView2 = (ImageView) productViewBinding.startView;
        AnalyticsTracker analyticsHelper3 = onboardingAdapter.analyticsHelper;
        ButtonAnimator clickDelayRunnable3 = new ButtonAnimator(20, fifthView2);
        // startView gets SingleClickListener with the adapter instead of an
        // OnboardingClickListener.
        fifthView2.setOnClickListener(new SingleClickListener(fifthView2, clickDelayRunnable3, analyticsHelper3, onboardingAdapter));
        AnalyticsTracker analyticsHelper4 = onboardingAdapter.analyticsHelper;
        ButtonAnimator clickDelayRunnable4 = new ButtonAnimator(20, firstView);
        firstView.setOnClickListener(new OnboardingClickListener(firstView, clickDelayRunnable4, analyticsHelper4, position, onboardingAdapter, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_onboarding_viewpager, parent, false);
        int id = ResourceIds.ivTutorial;
        // Each lookup sets id before it runs, so when a view is missing, id names the first absent
        // one for the exception message.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(id, view);
        if (appCompatImageView != null) {
            id = ResourceIds.llNavigation;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (linearLayout != null) {
                id = ResourceIds.viewBack;
                View backView = ViewFinder.findChildViewById(id, view);
                if (backView != null) {
                    id = ResourceIds.viewClose;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, view);
                    if (imageView != null) {
                        id = ResourceIds.viewContinue;
                        View continueView = ViewFinder.findChildViewById(id, view);
                        if (continueView != null) {
                            id = ResourceIds.viewNext;
                            View nextView = ViewFinder.findChildViewById(id, view);
                            if (nextView != null) {
                                // The inflated root must be a RelativeLayout, or this cast fails.
                                RelativeLayout relativeLayout = (RelativeLayout) view;
                                ProductViewBinding productViewBinding = new ProductViewBinding(relativeLayout, appCompatImageView, backView, imageView, continueView, nextView, 9);
                                return new OnboardingViewHolder(this, productViewBinding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Any absent child view stops holder creation with a NullPointerException naming its
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
