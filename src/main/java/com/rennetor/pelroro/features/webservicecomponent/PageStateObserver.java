/*
 * Reacts to each PageState emitted for the web service component fragment. The page event's
 * ordinal chooses the step: 0 asks the view model to load the landing page category for the stored
 * category, 1 handles the banners state and 2 handles the stories state. A success state makes the
 * fragment's adapter show the view model's current items, and an error goes to the fragment's
 * shared error handler. An initial state does nothing.
 */
package com.rennetor.pelroro.features.webservicecomponent;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;

import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersApiState;
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesApiState;

import app.di.BaseFragment;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;


import functions.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class PageStateObserver implements UnaryFunction {
    public final String category;
    public final WebServiceComponentFragment fragment;

    public PageStateObserver(String str, WebServiceComponentFragment webServiceComponentFragment) {
        this.category = str;
        this.fragment = webServiceComponentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WebServiceComponentFragment fragment = this.fragment;
        // The argument must be a PageState: any other type fails the cast, and null fails the
        // check.
        PageState pageState = (PageState) obj;
        Intrinsics.checkNotNullParameter(pageState, "pageState");

        int ordinal = pageState.pageState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Ordinals above 2 have no branch and throw, so a new page event needs a case
                    // here.
                    throw new NoWhenBranchMatchedException();
                }

                StoriesApiState storiesApiState = pageState.storiesApiState;
                // Stories in the initial state are ignored until a request changes them.
                if (!(storiesApiState instanceof StoriesApiState.Initial)) {
                    if (storiesApiState instanceof StoriesApiState.Success) {
                        ((StoriesApiState.Success) storiesApiState).getUiModel();
                        // submitList skips a list that is the same instance as the current one, so
                        // copying the view model's list makes the adapter diff and redraw.
                        ListAdapter adapter = fragment.getWebServiceComponentAdapter();
                        // The stories entry joined the items: a copy of the list is submitted.
                        adapter.submitList(new ArrayList(fragment.getViewModel().getItems()));
                    } else {
                        // Any stories state other than Initial, Success or Error throws.
                        if (!(storiesApiState instanceof StoriesApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BaseFragment.handleError(fragment, ((StoriesApiState.Error) storiesApiState).getError(), null, 14);
                    }
                }
            } else {
                HomeBannersApiState landingPageCategoryApiState = pageState.landingPageCategoryApiState;
                // Unlike the stories branch, this detects the initial banners state by equality
                // with its single instance.
                if (!Intrinsics.areEqual(landingPageCategoryApiState, HomeBannersApiState.Initial.INSTANCE)) {
                    if (landingPageCategoryApiState instanceof HomeBannersApiState.Success) {
                        ((HomeBannersApiState.Success) landingPageCategoryApiState).getUiModel();
                        // The landing page's components are shown: a copy of the list is submitted.
                        ListAdapter adapter = fragment.getWebServiceComponentAdapter();
                        ArrayList items = fragment.getViewModel().getItems();
                        // As in the stories branch, the copy makes the list resubmit even when
                        // only its contents changed.
                        adapter.submitList(new ArrayList(items));
                    } else {
                        if (!(landingPageCategoryApiState instanceof HomeBannersApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BaseFragment.handleError(fragment, ((HomeBannersApiState.Error) landingPageCategoryApiState).getError(), null, 14);
                    }
                }
            }
        } else {
            WebServiceComponentViewModel viewModel = fragment.getViewModel();
            // This first event only starts the request for the category given to the constructor
            // and leaves the adapter untouched.
            GetLandingPageCategoryKt.getLandingPageCategory(viewModel, this.category);
        }
        // Unit is returned because the function interface expects an object result.
        return Unit.INSTANCE;
    }
}
