/*
 * Serves the apply and reset buttons of the product list filter sheet, choosing its action from
 * the kind fixed at construction. Kind 0 writes the sheet's edited breadcrumbs and its per-facet
 * value lists back into the initial filter, then closes the sheet. Any other kind unselects every
 * value of every facet and empties the breadcrumb list. It then resubmits the facets and
 * breadcrumbs to the sheet's views and resets the current query string. Both actions change the
 * fragment's initial filter object in place.
 */
package productlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LastOrderBinding;

import kotlin.collections.CollectionsKt;

import com.rennetor.pelroro.features.productlist.domain.FilterBreadcrumbUiModel;
import com.rennetor.pelroro.features.productlist.domain.FilterFacetUiModel;
import com.rennetor.pelroro.features.productlist.domain.FilterUiModel;
import com.rennetor.pelroro.features.productlist.domain.FilterValueUiModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    public final int kind;
    public final ProductListFilterFragment fragment;

    public FilterClickListener(ProductListFilterFragment productListFilterFragment, int i) {
        this.kind = i;
        this.fragment = productListFilterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final ProductListFilterFragment productListFilterFragment = this.fragment;
                FilterUiModel filterUiModel = productListFilterFragment.initialFilter;
                if (filterUiModel != null) {
                    // Writes back the edited breadcrumbs and per-facet values before dismiss runs. Both
                    // null checks let the call happen even with no initial filter.
                    filterUiModel.setBreadcrumbs(productListFilterFragment.breadcrumbItems);
                }
                if (filterUiModel != null) {
                    Iterable facets = filterUiModel.getFacets();
                    if (facets != null) {
                        // i pairs each facet with the entry at the same position in facetValues,
                        // so three facets take entries 0, 1 and 2; facetValues needs at least as
                        // many entries as there are facets, or get throws
                        // IndexOutOfBoundsException.
                        int i = 0;
                        for (Object obj : facets) {
                            int i2 = i + 1;
                            // The negative-index branch is reached only if the counter overflows
                            // int.
                            if (i >= 0) {
                                ((FilterFacetUiModel) obj).setValues((ArrayList) ((List) productListFilterFragment.facetValues).get(i));
                                i = i2;
                            } else {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                }
                productListFilterFragment.dismiss();
                return;
            default:
                ProductListFilterFragment productListFilterFragment2 = this.fragment;
                FilterUiModel filterUiModel2 = productListFilterFragment2.initialFilter;
                ArrayList<FilterFacetUiModel> facets2 = filterUiModel2 != null ? filterUiModel2.getFacets() : null;
                ArrayList<FilterBreadcrumbUiModel> breadcrumbs = filterUiModel2 != null ? filterUiModel2.getBreadcrumbs() : null;
                if (facets2 != null) {
                    for (FilterFacetUiModel filterFacetUiModel : facets2) {
                        Iterable<FilterValueUiModel> values = filterFacetUiModel.getValues();
                        if (values != null) {
                            for (FilterValueUiModel filterValueUiModel : values) {
                                filterValueUiModel.setSelected(Boolean.FALSE);
                            }
                        }
                    }
                }
                if (breadcrumbs != null) {
                    // Removing the list from itself empties it in place, so the filter keeps the
                    // same list instance, now with no breadcrumbs.
                    breadcrumbs.removeAll(breadcrumbs);
                }
                LastOrderBinding lastOrderBinding = productListFilterFragment2.binding;
                // The adapter is set again before submitList, so the rows rebind even when facets2
                // is the same instance the adapter already holds, which submitList alone would
                // skip.
                if (lastOrderBinding != null) {
                    ((RecyclerView) lastOrderBinding.followCargoText).setAdapter(productListFilterFragment2.getFacetAdapter());
                    productListFilterFragment2.getFacetAdapter().submitList(facets2);
                    productListFilterFragment2.updateBreadcrumbs(breadcrumbs);
                    // The query is reset only after the views are refreshed, so when the binding
                    // is missing the old query is kept.
                    productListFilterFragment2.currentQuery = ":relavance:";
                    return;
                }
                // A null binding means the sheet's view is not available; the models are already
                // cleared by this point.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
