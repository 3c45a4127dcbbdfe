/*
 * Reacts to each SearchPageState pushed to the search screen by choosing work from the page
 * event's ordinal and calling back into the owning SearchFragment and its SearchViewModel.
 * Depending on the event, it does one of four things. It requests widgets or recommendations,
 * passes API states to the fragment's autocomplete and search handlers, turns a deeplink result
 * into navigation to the product list or an error display, or resets the category adapter and
 * restores the query from the fragment arguments. It keeps no state beyond the fragment reference
 * and returns Unit so it can serve as a Kotlin Function1 callback.
 */
package com.rennetor.pelroro.features.categories.presentation.search;

import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.t_2;

import app.binding.CategoryListBinding;

import com.rennetor.pelroro.features.deeplink.data.utils.DeeplinkType;
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkApiState;
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel;
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteApiState;

import app.pelroro.core.FragmentNavigation;

import app.deeplink.DeeplinkTypeMatcher;

import app.di.BaseFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import lr.u_2;

import app.res.ResourceIds;

import app.util2.NavigationHelper;

public final class SearchPageEventHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Owning fragment; every branch reaches the view model, binding, arguments or error handling
     * through it.
     */
    public final SearchFragment fragment;

    public SearchPageEventHandler(SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast assumes the callback only receives SearchPageState; any other value throws
        // ClassCastException.
        SearchPageState pageState = (SearchPageState) value;
        SearchAutoCompleteApiState searchAutoCompleteApiState = pageState.searchAutoCompleteApiState;
        SearchAutoCompleteApiState widgetsApiState = pageState.widgetsApiState;
        // Branches follow the declaration order of SearchViewModel.PageEvent, so reordering or
        // inserting constants in that enum changes which branch runs.
        switch (pageState.pageState.ordinal()) {
            case 0:
                // With the isPrimeWidgetsActive preference set (false when absent), a new
                // SearchViewModel$getWidgets$1 is handed to u_2.i and recommendations are skipped;
                // otherwise recommendations are loaded.
                if (this.fragment.clientPreferences.sharedPreferences.getBoolean("isPrimeWidgetsActive", false)) {
                    SearchViewModel viewModel = this.fragment.getViewModel();
                    u_2.i(t_2.f(viewModel), null, new SearchViewModel$getWidgets$1(viewModel, null), 3);
                    break;
                }

                this.fragment.getViewModel().loadRecommendations();
                break;
            case 1:
                // Only the widgets state goes to the autocomplete handler here; event 3 below
                // sends both states.
                this.fragment.handleAutoCompleteState(widgetsApiState);
                break;
            case 2:
                this.fragment.handleSearchState(searchAutoCompleteApiState);
                break;
            case 3:
                this.fragment.handleAutoCompleteState(widgetsApiState);
                this.fragment.handleSearchState(searchAutoCompleteApiState);
                break;
            case 4:
                GetDeeplinkApiState deeplinkApiState = pageState.getDeeplinkApiState;
                // Initial does nothing; any subtype other than Initial, Success or Error ends in
                // NoWhenBranchMatchedException.
                if (!Intrinsics.areEqual(deeplinkApiState, GetDeeplinkApiState.Initial.INSTANCE)) {
                    if (deeplinkApiState instanceof GetDeeplinkApiState.Success) {
                        GetDeeplinkUiModel uiModel = ((GetDeeplinkApiState.Success) deeplinkApiState).getUiModel();
                        // A Success without a ui model, without a page, or whose page matches no
                        // DeeplinkType falls through to break without navigating or clearing the
                        // state.
                        if (uiModel != null) {
                            DeeplinkType type = null;
                            String page = uiModel.getPage();
                            if (page != null) {
                                type = DeeplinkTypeMatcher.findByValue(page);
                            }

                            // Only the deeplink type with ordinal 11 opens the product list from here
                            if (type != null && type.ordinal() == 11) {
                                Bundle bundle = new Bundle();
                                // The deeplink parameter becomes the product list query, while the
                                // category name is the text currently in the search bar.
                                bundle.putString("KEY_ARGUMENT_PRODUCT_LIST_QUERY", uiModel.getParameter());
                                bundle.putString("KEY_ARGUMENT_PRODUCT_LIST_CATEGORY_NAME", ((SearchView) ((CategoryListBinding) this.fragment.getBinding()).searchBar.searchView).getQuery().toString());
                                NavigationHelper.navigate(FragmentNavigation.findNavController(this.fragment), ResourceIds.productListFragment, bundle, 4);
                                // The deeplink state is cleared only after navigation is
                                // requested, so an unmatched Success stays in the view model.
                                this.fragment.getViewModel().clearDeeplinkState();
                            }
                        }

                        break;
                    }

                    if (!(deeplinkApiState instanceof GetDeeplinkApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    // Error hands its error to the base fragment's handler, with null and 14
                    // passed as given.
                    BaseFragment.handleError(this.fragment, ((GetDeeplinkApiState.Error) deeplinkApiState).getError(), null, 14);
                }
                break;
            case 5:
                // The category adapter is reset first, then the PARAMETER_SEARCH_FRAGMENT query is
                // put back into the search bar with submit false, so setting the text does not
                // submit a search.
                this.fragment.getSafeCategoryAdapter().reset();
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    String query = arguments.getString("PARAMETER_SEARCH_FRAGMENT");
                    if (query != null) {
                        ((SearchView) ((CategoryListBinding) this.fragment.getBinding()).searchBar.searchView).setQuery(query, false);
                    }
                }
                break;
            case 6:
                // Event 6 needs no work.
                break;
            default:
                // Any ordinal beyond 6 throws here, so a new PageEvent constant needs its own
                // branch.
                throw new NoWhenBranchMatchedException();
        }

        // Unit satisfies the Function1 contract; the result carries no information.
        return Unit.INSTANCE;
    }
}
