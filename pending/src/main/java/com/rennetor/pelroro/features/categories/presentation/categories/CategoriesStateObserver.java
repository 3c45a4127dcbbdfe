/*
 * Reacts to the categories screen's page state and to error-dialog retries as one Function1, with
 * lambdaId choosing the behaviour. A CategoriesPageState arrives and is handled by its event
 * ordinal. The first ordinal starts a fetch by handing the view model's scope and a new
 * CategoriesViewModel$getCategories$1 to u_2.i. The second ordinal renders the fetched
 * CategoriesApiState, and the third is ignored. An Error state opens an error dialog whose
 * callback is a second instance of this class, so a retry re-enters the same fetch path, but only
 * while the device is connected.
 */
package com.rennetor.pelroro.features.categories.presentation.categories;

import androidx.lifecycle.ViewModelKt;

import app.di.BaseFragment;

import app.binding.BasketItemBinding;

import com.rennetor.pelroro.core.ApiErrorModel;
import com.rennetor.pelroro.features.categories.domain.uimodel.CategoriesApiState;
import com.rennetor.pelroro.features.categories.domain.uimodel.CategoriesUiModel;
import com.rennetor.pelroro.features.categories.domain.uimodel.CategoryMenuUiModel;

import eo.m;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lr.u_2;

import util.CategoryMenuHelper;
import util.ConnectionUtils;

/**
 * Id 0 observes the categories page state; id 1 retries loading after an error dialog.
 */
public final class CategoriesStateObserver implements Function1 {
    /**
     * Only 0 selects the page-state branch; every other value, including the 1 passed for the
     * error dialog, runs the retry branch.
     */
    public final int lambdaId;
    public final CategoriesFragment fragment;

    public CategoriesStateObserver(CategoriesFragment categoriesFragment, int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = categoriesFragment;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        ArrayList arrayList = null;
        CategoriesFragment categoriesFragment = this.fragment;
        switch (this.lambdaId) {
            case 0:
                CategoriesPageState pageState = (CategoriesPageState) argument;
                int position = CategoriesFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(pageState, "pageState");
                // Branches on the enum position rather than the constant, so reordering
                // CategoriesViewModel.PageEvent changes which branch runs; a position above 2
                // throws NoWhenBranchMatchedException.
                int ordinal = pageState.pageEvent.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        CategoriesApiState categoriesApiState = pageState.categoriesApiState;
                        // Initial renders nothing and leaves the adapter's current items in place.
                        if (!Intrinsics.areEqual(categoriesApiState, CategoriesApiState.Initial.INSTANCE)) {
                            if (categoriesApiState instanceof CategoriesApiState.Success) {
                                CategoriesUiModel categoriesUiModel = ((CategoriesApiState.Success) categoriesApiState).getUiModel();
                                // A non-empty menu stack takes precedence over the fresh API
                                // result: the entry m.G gives for the stack supplies both the
                                // items and the footer title, and both reads must come before
                                // CategoryMenuHelper.removeLast changes the stack.
                                if (!categoriesFragment.getViewModel().menuStack.isEmpty()) {
                                    categoriesFragment.getCategoryAdapter().setItems(((CategoryMenuUiModel) m.G(categoriesFragment.getViewModel().menuStack)).getSubMenu());
                                    ((BasketItemBinding) categoriesFragment.getBinding()).footer.title.setText(((CategoryMenuUiModel) m.G(categoriesFragment.getViewModel().menuStack)).getToolbarTitle());
                                    CategoryMenuHelper.removeLast(categoriesFragment.getViewModel().menuStack);
                                } else {
                                    // With an empty stack the top-level CMS components are shown;
                                    // a null ui model hands null to setItems.
                                    categoriesFragment.getCategoryAdapter().setItems(categoriesUiModel != null ? categoriesUiModel.getCmsComponent() : arrayList);
                                }
                            } else if (categoriesApiState instanceof CategoriesApiState.Error) {
                                // The dialog's callback is a new observer with id 1, so choosing
                                // retry runs the default branch below with the dialog's
                                // ApiErrorModel as its argument.
                                BaseFragment.showErrorDialog$default(categoriesFragment, ((CategoriesApiState.Error) categoriesApiState).getError(), new CategoriesStateObserver(categoriesFragment, 1), 6);
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                } else {
                    CategoriesViewModel viewModel2 = categoriesFragment.getViewModel();
                    u_2.i(ViewModelKt.getViewModelScope(viewModel2), null, new CategoriesViewModel$getCategories$1(viewModel2, null), 3);
                }
                return unit;
            default:
                ApiErrorModel error = (ApiErrorModel) argument;
                int retryPosition = CategoriesFragment.DEFAULT_POSITION;
                // Without a connection nothing is requested; requireContext throws
                // IllegalStateException if the fragment is no longer attached.
                if (ConnectionUtils.isConnected(categoriesFragment.requireContext())) {
                    CategoriesViewModel viewModel3 = categoriesFragment.getViewModel();
                    u_2.i(ViewModelKt.getViewModelScope(viewModel3), null, new CategoriesViewModel$getCategories$1(viewModel3, null), 3);
                }
                return unit;
        }
    }
}
