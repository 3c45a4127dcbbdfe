/*
 * Handles clicks for the product list filter dialogs, choosing its behaviour from the type stored
 * with the fragment. For the main filter fragment, it walks the initial filter's facets and
 * collects the names of selected values into one list per known facet name. It tags those lists as
 * a filtered_product Insider event and then passes the fragment's current query to its listener.
 * Next it splits that query on colons to pull out gender, category and sub-category tokens,
 * falling back to the stored gender preference, before dismissing the dialog. Nothing is kept
 * between clicks; every value is read from the fragment at click time.
 */
package com.rennetor.pelroro.features.productlist.presentation;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.analytics.AnalyticsHelper;

import analytics.AnalyticsTracker;

import analytics2.InsiderTracker;

import app.product.ProductSizeUtils;

import com.rennetor.pelroro.features.productlist.domain.FilterFacetUiModel;
import com.rennetor.pelroro.features.productlist.domain.FilterUiModel;
import com.rennetor.pelroro.features.productlist.domain.FilterValueUiModel;
import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderEvent;

import kotlin.collections.CollectionsKt;

import productlist.ProductListFilterFragment;
import productlist.ProductListSubCategoriesFilterFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler with two modes. Type 0 records filter analytics, passes the current query to the
 * listener, then calls dismiss(). Any other type invokes the sub-category fragment's
 * listener and then calls dismiss().
 */
public final class FilterFragmentClickListener implements View.OnClickListener {
    /**
     * A value of 0 selects the filter-fragment path and every other value selects the sub-category
     * path, so the fragment must be of the matching class.
     */
    public final int type;
    /**
     * Stored as a DialogFragment and cast in onClick according to type. A mismatch throws
     * ClassCastException at click time, not at construction.
     */
    public final DialogFragment fragment;

    public FilterFragmentClickListener(DialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * The clicked view is never read; only the stored fragment and type decide what happens.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Scratch variables shared by the branches: str first holds a value name in the facet loop
        // and later the category token parsed from the query.
        String str;
        FilterValueUiModel filterValueUiModel;
        switch (this.type) {
            case 0:
                // Type 0 requires a ProductListFilterFragment here.
                ProductListFilterFragment productListFilterFragment = (ProductListFilterFragment) this.fragment;
                // The filter event is only built when an initial filter exists. The query handoff
                // and the dismiss() call below run either way.
                FilterUiModel filterUiModel = productListFilterFragment.initialFilter;
                if (filterUiModel != null) {
                    // This lookup sits outside the try, so a null tracker throws past the catch
                    // and stops the click before the listener or dismiss() run.
                    AnalyticsTracker analyticsTracker = productListFilterFragment.analyticsTracker;
                    if (analyticsTracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                        throw null;
                    }
                    // The Insider tracker is fetched once and serves both the success log and the
                    // error log below.
                    InsiderTracker insiderTracker = analyticsTracker.getInsiderAnalytics();
                    // The result is discarded, but dereferencing a null tracker here raises
                    // NullPointerException, which is also outside the try.
                    insiderTracker.getClass();
                    // An Exception thrown while collecting values or building the event is caught
                    // and logged. It does not stop the query handoff or the dismiss() call that follow.
                    try {
                        // One list per facet name: arrayList gender, arrayList2 categoryValue,
                        // arrayList3 subCategoryValue, arrayList4 categoryTheme, arrayList5
                        // length, arrayList6 fit, arrayList7 size, arrayList8 waist, arrayList9
                        // swatchColor, arrayList10 priceOrSalePrice.
                        ArrayList arrayList = new ArrayList();
                        ArrayList arrayList2 = new ArrayList();
                        ArrayList arrayList3 = new ArrayList();
                        ArrayList arrayList4 = new ArrayList();
                        ArrayList arrayList5 = new ArrayList();
                        ArrayList arrayList6 = new ArrayList();
                        ArrayList arrayList7 = new ArrayList();
                        ArrayList arrayList8 = new ArrayList();
                        ArrayList arrayList9 = new ArrayList();
                        ArrayList arrayList10 = new ArrayList();
                        // With no facets every list stays empty, and the event is still tagged
                        // with ten empty arrays.
                        if (filterUiModel.getFacets() != null) {
                            ArrayList<FilterFacetUiModel> facets = filterUiModel.getFacets();
                            // getFacets() is called a second time here, and the check throws
                            // NullPointerException if that call returns null.
                            Intrinsics.checkNotNull(facets);
                            Iterator<FilterFacetUiModel> it2 = facets.iterator();
                            Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                            while (it2.hasNext()) {
                                Object next = it2.next();
                                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                                FilterFacetUiModel filterFacetUiModel = (FilterFacetUiModel) next;
                                ArrayList<FilterValueUiModel> values = filterFacetUiModel.getValues();
                                // A facet without a value list contributes nothing.
                                if (values != null) {
                                    // The size is read once before the loop, while each case below
                                    // calls getValues() again and indexes it with i. The loop
                                    // relies on the list not changing while it runs.
                                    int size = values.size();
                                    for (int i = 0; i < size; i++) {
                                        // The name is read again for each value index. A null
                                        // name, or any name outside the ten cases, adds nothing,
                                        // and the String switch matches exactly and
                                        // case-sensitively.
                                        String name = filterFacetUiModel.getName();
                                        if (name != null) {
                                            switch (name) {
                                                // Example: a priceOrSalePrice facet with values
                                                // named a, b and c and selected flags true, null and
                                                // true adds a and c to arrayList10, which is sent as
                                                // price.
                                                case "priceOrSalePrice":
                                                    ArrayList<FilterValueUiModel> values2 = filterFacetUiModel.getValues();
                                                    // Only a selected flag equal to Boolean.TRUE counts;
                                                    // a false or null flag, or a null entry at index i,
                                                    // is skipped. Every case below uses the same test.
                                                    if (Intrinsics.areEqual(values2 != null && values2.get(i) != null ? values2.get(i).getSelected() : null, Boolean.TRUE)) {
                                                        ArrayList<FilterValueUiModel> values3 = filterFacetUiModel.getValues();
                                                        if (values3 == null || (filterValueUiModel = values3.get(i)) == null) {
                                                            str = null;
                                                        } else {
                                                            str = filterValueUiModel.getName();
                                                        }
                                                        // A selected value with a null name is kept as an
                                                        // empty string, so every selected value yields
                                                        // exactly one entry.
                                                        if (str == null) {
                                                            str = "";
                                                        }
                                                        // If two facets share this name, both facets'
                                                        // selections are appended to the same list in facet
                                                        // order.
                                                        arrayList10.add(str);
                                                    }
                                                    break;
                                                // Selected colour values go to arrayList9, which is
                                                // sent as colour.
                                                case "swatchColor":
                                                    ArrayList<FilterValueUiModel> values4 = filterFacetUiModel.getValues();
                                                    if (Intrinsics.areEqual(values4 != null && values4.get(i) != null ? values4.get(i).getSelected() : null, Boolean.TRUE)) {
                                                        ArrayList<FilterValueUiModel> values5 = filterFacetUiModel.getValues();
                                                        if (values5 == null || (filterValueUiModel = values5.get(i)) == null) {
                                                            str = null;
                                                        } else {
                                                            str = filterValueUiModel.getName();
                                                        }
                                                        if (str == null) {
                                                            str = "";
                                                        }
                                                        arrayList9.add(str);
                                                    }
                                                    break;
                                                // Selected fit values go to arrayList6, which is
                                                // sent as fit.
                                                case "fit":
                                                    ArrayList<FilterValueUiModel> values6 = filterFacetUiModel.getValues();
                                                    if (Intrinsics.areEqual(values6 != null && values6.get(i) != null ? values6.get(i).getSelected() : null, Boolean.TRUE)) {
                                                        ArrayList<FilterValueUiModel> values7 = filterFacetUiModel.getValues();
                                                        if (values7 == null || (filterValueUiModel = values7.get(i)) == null) {
                                                            str = null;
                                                        } else {
                                                            str = filterValueUiModel.getName();
                                                        }
                                                        if (str == null) {
                                                            str = "";
                                                        }
                                                        arrayList6.add(str);
                                                    }
                                                    break;
                                                // Selected size values go to arrayList7, which is
                                                // sent as size.
                                                case "size":
                                                    ArrayList<FilterValueUiModel> values8 = filterFacetUiModel.getValues();
                                                    if (Intrinsics.areEqual(values8 != null && values8.get(i) != null ? values8.get(i).getSelected() : null, Boolean.TRUE)) {
                                                        ArrayList<FilterValueUiModel> values9 = filterFacetUiModel.getValues();
                                                        if (values9 == null || (filterValueUiModel = values9.get(i)) == null) {
                                                            str = null;
                                                        } else {
                                                            str = filterValueUiModel.getName();
                                                        }
                                                        if (str == null) {
                                                            str = "";
                                                        }
                                                        arrayList7.add(str);
                                                    }
                                                    break;
                                                // Selected waist values go to arrayList8, which is
                                                // sent as waist.
                                                case "waist":
                                                    ArrayList<FilterValueUiModel> values10 = filterFacetUiModel.getValues();
                                                    if (Intrinsics.areEqual(values10 != null && values10.get(i) != null ? values10.get(i).getSelected() : null, Boolean.TRUE)) {
                                                        ArrayList<FilterValueUiModel> values11 = filterFacetUiModel.getValues();
                                                        if (values11 == null || (filterValueUiModel = values11.get(i)) == null) {
                                                            str = null;
                                                        } else {
                                                            str = filterValueUiModel.getName();
                                                        }
                                                        if (str == null) {
                                                            str = "";
                                                        }
                                                        arrayList8.add(str);
                                                    }
                                                    break;
                                                // Selected gender values go to arrayList, which is
                                                // sent as produt_gender.
                                                case "gender":
                                                    ArrayList<FilterValueUiModel> values12 = filterFacetUiModel.getValues();
                                                    if (Intrinsics.areEqual(values12 != null && values12.get(i) != null ? values12.get(i).getSelected() : null, Boolean.TRUE)) {
                                                        ArrayList<FilterValueUiModel> values13 = filterFacetUiModel.getValues();
                                                        if (values13 == null || (filterValueUiModel = values13.get(i)) == null) {
                                                            str = null;
                                                        } else {
                                                            str = filterValueUiModel.getName();
                                                        }
                                                        if (str == null) {
                                                            str = "";
                                                        }
                                                        arrayList.add(str);
                                                    }
                                                    break;
                                                // Selected category values go to arrayList2, which
                                                // is sent as category.
                                                case "categoryValue":
                                                    ArrayList<FilterValueUiModel> values14 = filterFacetUiModel.getValues();
                                                    if (Intrinsics.areEqual(values14 != null && values14.get(i) != null ? values14.get(i).getSelected() : null, Boolean.TRUE)) {
                                                        ArrayList<FilterValueUiModel> values15 = filterFacetUiModel.getValues();
                                                        if (values15 == null || (filterValueUiModel = values15.get(i)) == null) {
                                                            str = null;
                                                        } else {
                                                            str = filterValueUiModel.getName();
                                                        }
                                                        if (str == null) {
                                                            str = "";
                                                        }
                                                        arrayList2.add(str);
                                                    }
                                                    break;
                                                // Selected theme values go to arrayList4, which is
                                                // sent as tema.
                                                case "categoryTheme":
                                                    ArrayList<FilterValueUiModel> values16 = filterFacetUiModel.getValues();
                                                    if (Intrinsics.areEqual(values16 != null && values16.get(i) != null ? values16.get(i).getSelected() : null, Boolean.TRUE)) {
                                                        ArrayList<FilterValueUiModel> values17 = filterFacetUiModel.getValues();
                                                        if (values17 == null || (filterValueUiModel = values17.get(i)) == null) {
                                                            str = null;
                                                        } else {
                                                            str = filterValueUiModel.getName();
                                                        }
                                                        if (str == null) {
                                                            str = "";
                                                        }
                                                        arrayList4.add(str);
                                                    }
                                                    break;
                                                // Selected sub-category values go to arrayList3,
                                                // which is sent as sub_category.
                                                case "subCategoryValue":
                                                    ArrayList<FilterValueUiModel> values18 = filterFacetUiModel.getValues();
                                                    if (Intrinsics.areEqual(values18 != null && values18.get(i) != null ? values18.get(i).getSelected() : null, Boolean.TRUE)) {
                                                        ArrayList<FilterValueUiModel> values19 = filterFacetUiModel.getValues();
                                                        if (values19 == null || (filterValueUiModel = values19.get(i)) == null) {
                                                            str = null;
                                                        } else {
                                                            str = filterValueUiModel.getName();
                                                        }
                                                        if (str == null) {
                                                            str = "";
                                                        }
                                                        arrayList3.add(str);
                                                    }
                                                    break;
                                                // Selected length values go to arrayList5, which is
                                                // sent as lenght.
                                                case "length":
                                                    ArrayList<FilterValueUiModel> values20 = filterFacetUiModel.getValues();
                                                    if (Intrinsics.areEqual(values20 != null && values20.get(i) != null ? values20.get(i).getSelected() : null, Boolean.TRUE)) {
                                                        ArrayList<FilterValueUiModel> values21 = filterFacetUiModel.getValues();
                                                        if (values21 == null || (filterValueUiModel = values21.get(i)) == null) {
                                                            str = null;
                                                        } else {
                                                            str = filterValueUiModel.getName();
                                                        }
                                                        if (str == null) {
                                                            str = "";
                                                        }
                                                        arrayList5.add(str);
                                                    }
                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The event is tagged only after every facet has been scanned, so an
                        // exception earlier in the try means no event is tagged or built.
                        InsiderEvent event = Insider.Instance.tagEvent("filtered_product");
                        AnalyticsHelper analyticsHelper = AnalyticsHelper.instance;
                        // Each list is converted with AnalyticsHelper.toStringArray and attached
                        // under its key, in the order gender, category, sub-category, theme, fit,
                        // waist, size, length, colour, price, and build() ends the chain.
                        event.addParameterWithArray("produt_gender", AnalyticsHelper.toStringArray(arrayList)).addParameterWithArray("category", AnalyticsHelper.toStringArray(arrayList2)).addParameterWithArray("sub_category", AnalyticsHelper.toStringArray(arrayList3)).addParameterWithArray("tema", AnalyticsHelper.toStringArray(arrayList4)).addParameterWithArray("fit", AnalyticsHelper.toStringArray(arrayList6)).addParameterWithArray("waist", AnalyticsHelper.toStringArray(arrayList8)).addParameterWithArray("size", AnalyticsHelper.toStringArray(arrayList7)).addParameterWithArray("lenght", AnalyticsHelper.toStringArray(arrayList5)).addParameterWithArray("colour", AnalyticsHelper.toStringArray(arrayList9)).addParameterWithArray("price", AnalyticsHelper.toStringArray(arrayList10)).build();
                        // Logged only when the whole event was built without an exception.
                        insiderTracker.logMessage("filterEvent");
                    } catch (Exception e) {
                        // Any Exception from the scan or the event calls ends up here. Errors are
                        // not caught and would propagate.
                        insiderTracker.logError("filterEvent", e);
                    }
                }
                // The listener receives the raw query before any parsing below. It is cast to a
                // one-argument Kotlin function, so a listener of another shape throws
                // ClassCastException. A null query skips the listener.
                String str2 = productListFilterFragment.currentQuery;
                if (str2 != null) {
                    ((kotlin.jvm.functions.Function1) productListFilterFragment.listener).invoke(str2);
                }
                // The query is read again after the listener ran, so this block works on whatever
                // value the fragment holds at that point.
                String str3 = productListFilterFragment.currentQuery;
                if (str3 != null) {
                    // Same requirement as above, but this throw is not caught. A missing helper
                    // stops the click before dismiss() runs.
                    AnalyticsTracker analyticsTracker2 = productListFilterFragment.analyticsTracker;
                    if (analyticsTracker2 != null) {
                        // Only the analytics utils object is used from the tracker here, for its
                        // client preferences.
                        ProductSizeUtils productSizeUtils = analyticsTracker2.getAnalyticsUtils();
                        productSizeUtils.getClass();
                        ArrayList arrayList11 = new ArrayList();
                        // The stored gender preference is the default. An absent key gives null,
                        // which becomes the empty string in str5.
                        String string = productSizeUtils.clientPreferences.prefs.getString("gender", null);
                        String str4 = "";
                        String str5 = string == null ? str4 : string;
                        // Kotlin's Regex.split with limit 0 keeps every segment, including empty
                        // ones: gender:men:categoryValue:shoes: gives gender, men, categoryValue,
                        // shoes and a trailing empty string.
                        List split = new Regex(":").split(str3, 0);
                        // Drop trailing empty segments of the split query
                        Collection collection;
                        if (!split.isEmpty()) {
                            // Walks backwards from the end. Once previous() returns a non-empty
                            // segment, nextIndex() equals that segment's index, so take(nextIndex
                            // + 1) keeps everything up to it. For a followed by two empty
                            // segments, the walk stops at index 0 and keeps one element.
                            ListIterator listIterator = split.listIterator(split.size());
                            while (true) {
                                if (listIterator.hasPrevious()) {
                                    if (((String) listIterator.previous()).length() != 0) {
                                        collection = CollectionsKt.take(split, listIterator.nextIndex() + 1);
                                        break;
                                    }
                                } else {
                                    // Reached when every segment is empty; for example, the query
                                    // :: splits into three empty strings and ends here.
                                    collection = EmptyList.INSTANCE;
                                    break;
                                }
                            }
                        } else {
                            collection = EmptyList.INSTANCE;
                        }
                        // strArr is the trimmed token array that every lookup below indexes. parts
                        // is a list copy used only for the first indexOf.
                        String[] strArr = (String[]) collection.toArray(new String[0]);
                        ArrayList parts = CollectionsKt.arrayListOf(Arrays.copyOf(strArr, strArr.length));
                        // indexOf finds the first token equal to gender, whether it stands in a
                        // key position or is a value that happens to equal gender.
                        int indexOf = parts.indexOf("gender");
                        // Gender comes from the query only when a gender token exists and is
                        // followed by another token. Otherwise str5 keeps the stored preference.
                        if (indexOf == -1 || strArr.length <= indexOf + 1) {
                            if (str5.equals(str4)) {
                                str5 = str4;
                            }
                        } else {
                            // The token after the first gender key takes priority over the
                            // preference. If another gender key remains after that pair is
                            // removed, str5 becomes empty rather than falling back to the
                            // preference. Example: gender:men:gender:women leaves gender:women, so
                            // str5 is empty.
                            str5 = strArr[indexOf + 1];
                            ArrayList partsCopy = CollectionsKt.arrayListOf(Arrays.copyOf(strArr, strArr.length));
                            ArrayList remainingParts = (ArrayList) CollectionsKt.toMutableList(partsCopy);
                            // The second removal hits the value that shifted into the same slot.
                            // That value is present because the length check above guarantees a
                            // following token.
                            remainingParts.remove(indexOf);
                            remainingParts.remove(indexOf);
                            if (remainingParts.contains("gender")) {
                                str5 = str4;
                            }
                        }
                        // Category follows the same rule as gender but has no stored default. A
                        // missing, trailing or repeated categoryValue key gives the empty string.
                        int indexOf2 = CollectionsKt.arrayListOf(Arrays.copyOf(strArr, strArr.length)).indexOf("categoryValue");
                        String str6 = str4;
                        if (indexOf2 != -1 && strArr.length > indexOf2 + 1) {
                            str6 = strArr[indexOf2 + 1];
                            ArrayList categoryParts = CollectionsKt.arrayListOf(Arrays.copyOf(strArr, strArr.length));
                            categoryParts.remove(indexOf2);
                            categoryParts.remove(indexOf2);
                            if (categoryParts.contains("categoryValue")) {
                                str6 = str4;
                            }
                        }
                        // str is reused to hold the category token.
                        str = str6;
                        // Sub-category uses the same lookup with the subCategoryValue key and also
                        // defaults to the empty string.
                        int indexOf3 = CollectionsKt.arrayListOf(Arrays.copyOf(strArr, strArr.length)).indexOf("subCategoryValue");
                        String str7 = str4;
                        if (indexOf3 != -1 && strArr.length > indexOf3 + 1) {
                            str7 = strArr[indexOf3 + 1];
                            ArrayList subCategoryParts = CollectionsKt.arrayListOf(Arrays.copyOf(strArr, strArr.length));
                            subCategoryParts.remove(indexOf3);
                            subCategoryParts.remove(indexOf3);
                            if (subCategoryParts.contains("subCategoryValue")) {
                                str7 = str4;
                            }
                        }
                        // Only non-empty results are collected, in the order gender, category,
                        // sub-category. Example: gender:men:categoryValue:shoes gives men and
                        // shoes; subCategoryValue is absent, so nothing is added for it.
                        if (str5.length() > 0) {
                            arrayList11.add(str5);
                        }
                        // Category and sub-category are compared with the empty string instead of
                        // by length; both checks exclude only the empty value.
                        if (!Intrinsics.areEqual(str, str4)) {
                            arrayList11.add(str);
                        }
                        if (!Intrinsics.areEqual(str7, str4)) {
                            arrayList11.add(str7);
                        }
                        arrayList11.toArray(new String[0]);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                        throw null;
                    }
                }
                // Reached after both blocks unless one of the uncaught throws above fired, so the
                // listener has already run when the dialog closes.
                productListFilterFragment.dismiss();
                return;
            // Every type other than 0 comes here, so the fragment must be a
            // ProductListSubCategoriesFilterFragment or the cast throws ClassCastException. The
            // listener is called as a no-argument Kotlin function.
            default:
                // The listener must be a ProductListFilterFragment$facetClicked$1. It is invoked
                // before dismiss(), so it runs while this fragment is still shown.
                ProductListSubCategoriesFilterFragment productListFilterSubCategoriesFragment = (ProductListSubCategoriesFilterFragment) this.fragment;
                ((kotlin.jvm.functions.Function0) productListFilterSubCategoriesFragment.listener).invoke();
                productListFilterSubCategoriesFragment.dismiss();
                return;
        }
    }
}
