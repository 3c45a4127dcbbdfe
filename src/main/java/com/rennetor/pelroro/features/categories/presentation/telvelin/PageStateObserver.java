/*
 * Drives the TelveLin fragment from each PageState it receives. An event with ordinal 0 asks the
 * fragment's view model to load categories. Ordinal 1 renders the current CategoriesApiState:
 * nothing while it is Initial, an error message on Error, and on Success one CMS carousel together
 * with the submenu of a matching cms component, both picked by the fragment's subcategory type.
 * Any other event ordinal, or a CategoriesApiState that is none of Initial, Success or Error,
 * throws NoWhenBranchMatchedException; the other paths return Unit.
 */
package com.rennetor.pelroro.features.categories.presentation.telvelin;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import com.rennetor.pelroro.features.categories.domain.uimodel.CategoriesApiState;
import com.rennetor.pelroro.features.categories.domain.uimodel.CategoriesUiModel;
import com.rennetor.pelroro.features.categories.domain.uimodel.CategoryCmsCarouselComponentUiModel;
import com.rennetor.pelroro.features.categories.domain.uimodel.CategorySubMenuUiModel;

import app.di.BaseFragment;

import functions.UnaryFunction;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class PageStateObserver implements UnaryFunction {

    /**
     * The fragment that every branch acts on; the observer reads its subcategory type and view
     * model and calls its display methods.
     */
    public final TelveLinFragment fragment;

    public PageStateObserver(TelveLinFragment telveLinFragment) {
        this.fragment = telveLinFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast is unchecked, so any argument other than a PageState fails here with
        // ClassCastException; a null argument passes the cast and is rejected by the next line.
        PageState pageState = (PageState) obj;
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        // Branches on the enum ordinal, so reordering the PageEvent constants changes which branch
        // runs.
        int ordinal = pageState.pageEvent.ordinal();
        TelveLinFragment telveLinFragment = this.fragment;
        if (ordinal != 0) {
            // Stays null unless a matching cms component is found, and is then passed as the
            // submenu argument to showCmsCarousel.
            ArrayList<CategorySubMenuUiModel> arrayList = null;
            if (ordinal == 1) {
                CategoriesApiState categoriesApiState = pageState.categoriesApiState;
                // An Initial state matches no branch, and the method returns Unit without touching
                // the fragment.
                if (!Intrinsics.areEqual(categoriesApiState, CategoriesApiState.Initial.INSTANCE)) {
                    if (categoriesApiState instanceof CategoriesApiState.Success) {
                        CategoriesUiModel uiModel = ((CategoriesApiState.Success) categoriesApiState).getUiModel();
                        // Picks the carousel by subcategory type: 1 uses the women carousel with
                        // the "Kadın" item, 0 the men carousel with "Erkek", 2 the child carousel
                        // with "Çocuk" and 3 the outlet carousel with "Outlet". A null type or any
                        // other value returns without showing anything.
                        Integer num = telveLinFragment.getSubCategoryType();
                        TelveLinTypes types = TelveLinTypes.MEN_CAROUSEL;
                        if (num == null || num.intValue() != 1) {
                            if (num == null || num.intValue() != 0) {
                                if (num == null || num.intValue() != 2) {
                                    if (num == null || num.intValue() != 3) {
                                        return Unit.INSTANCE;
                                    }
                                    // With a null ui model both the carousel and the submenu stay
                                    // null, and showCmsCarousel is still called with two nulls.
                                    CategoryCmsCarouselComponentUiModel outletCmsCarouselComponent = uiModel != null ? uiModel.getOutletCmsCarouselComponent() : null;
                                    if (uiModel != null) {
                                        ArrayList<CategorySubMenuUiModel> cmsComponent = uiModel.getCmsComponent();
                                        if (cmsComponent != null) {
                                            Iterator<CategorySubMenuUiModel> it = cmsComponent.iterator();
                                            while (it.hasNext()) {
                                                CategorySubMenuUiModel next = it.next();
                                                // The match is exact and case-sensitive, and items
                                                // with null text never match. The first item whose
                                                // text equals the literal wins and the loop breaks,
                                                // so later items with the same text are ignored.
                                                if (Intrinsics.areEqual(next.getText(), "Outlet")) {
                                                    CategorySubMenuUiModel categorySubMenuUiModel = next;
                                                    if (categorySubMenuUiModel != null) {
                                                        arrayList = categorySubMenuUiModel.getSubMenu();
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // If no item matches, or the cms component list is null, the
                                    // outlet carousel is shown with a null submenu.
                                    telveLinFragment.showCmsCarousel(outletCmsCarouselComponent, arrayList);
                                    return Unit.INSTANCE;
                                }
                                // Same lookup as the outlet branch, keyed on "Çocuk" and paired
                                // with the child carousel.
                                CategoryCmsCarouselComponentUiModel childCmsCarouselComponent = uiModel != null ? uiModel.getChildCmsCarouselComponent() : null;
                                if (uiModel != null) {
                                    ArrayList<CategorySubMenuUiModel> cmsComponent = uiModel.getCmsComponent();
                                    if (cmsComponent != null) {
                                        Iterator<CategorySubMenuUiModel> it = cmsComponent.iterator();
                                        while (it.hasNext()) {
                                            CategorySubMenuUiModel next = it.next();
                                            if (Intrinsics.areEqual(next.getText(), "Çocuk")) {
                                                CategorySubMenuUiModel categorySubMenuUiModel = next;
                                                if (categorySubMenuUiModel != null) {
                                                    arrayList = categorySubMenuUiModel.getSubMenu();
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                                telveLinFragment.showCmsCarousel(childCmsCarouselComponent, arrayList);
                                return Unit.INSTANCE;
                            }
                            // Same lookup keyed on "Erkek", paired with the men carousel; reached
                            // for type 0.
                            CategoryCmsCarouselComponentUiModel menCmsCarouselComponent = uiModel != null ? uiModel.getMenCmsCarouselComponent() : null;
                            if (uiModel != null) {
                                ArrayList<CategorySubMenuUiModel> cmsComponent = uiModel.getCmsComponent();
                                if (cmsComponent != null) {
                                    Iterator<CategorySubMenuUiModel> it = cmsComponent.iterator();
                                    while (it.hasNext()) {
                                        CategorySubMenuUiModel next = it.next();
                                        if (Intrinsics.areEqual(next.getText(), "Erkek")) {
                                            CategorySubMenuUiModel categorySubMenuUiModel = next;
                                            if (categorySubMenuUiModel != null) {
                                                arrayList = categorySubMenuUiModel.getSubMenu();
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                            telveLinFragment.showCmsCarousel(menCmsCarouselComponent, arrayList);
                            return Unit.INSTANCE;
                        }
                        // Reached for type 1: the lookup keyed on "Kadın" feeds the women
                        // carousel.
                        CategoryCmsCarouselComponentUiModel womenCmsCarouselComponent = uiModel != null ? uiModel.getWomenCmsCarouselComponent() : null;
                        if (uiModel != null) {
                            ArrayList<CategorySubMenuUiModel> cmsComponent = uiModel.getCmsComponent();
                            if (cmsComponent != null) {
                                Iterator<CategorySubMenuUiModel> it = cmsComponent.iterator();
                                while (it.hasNext()) {
                                    CategorySubMenuUiModel next = it.next();
                                    if (Intrinsics.areEqual(next.getText(), "Kadın")) {
                                        CategorySubMenuUiModel categorySubMenuUiModel = next;
                                        if (categorySubMenuUiModel != null) {
                                            arrayList = categorySubMenuUiModel.getSubMenu();
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        telveLinFragment.showCmsCarousel(womenCmsCarouselComponent, arrayList);
                    } else {
                        // Success and Error are the handled subtypes; any other subtype reaching
                        // this point throws instead of being ignored.
                        if (!(categoriesApiState instanceof CategoriesApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Hands the error from the state to the fragment's shared error display,
                        // passing null and 14 for the remaining parameters.
                        BaseFragment.showError(telveLinFragment, ((CategoriesApiState.Error) categoriesApiState).getError(), null, 14);
                    }
                }
            } else {
                // Only ordinals 0 and 1 are handled, so a third PageEvent constant would throw
                // here.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // Ordinal 0 starts a load through the view model instead of rendering, and the API
            // state carried with this event is ignored.
            TelveLinViewModelGetCategoriesKt.getCategories(telveLinFragment.getViewModel());
        }
        // The Initial, Success, Error and load paths all finish here with Unit; the four type
        // branches return earlier.
        return Unit.INSTANCE;
    }

}
