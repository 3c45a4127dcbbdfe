/*
 * Serves two buttons of the sub-category filter sheet, choosing its action from the kind fixed at
 * construction. Kind 0 copies the fragment's selected values into the filter's selected parent
 * facet and closes the sheet. Any other kind marks every value of that facet as unselected and
 * shows the facet's values again in the sheet's value list. Both actions change the filter model
 * that the fragment was opened with rather than a copy of it.
 */
package productlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TaggedLayoutBinding;
import app.productlist.adapters.FilterValueAdapter;

import com.rennetor.pelroro.features.productlist.domain.FilterFacetUiModel;
import com.rennetor.pelroro.features.productlist.domain.FilterUiModel;
import com.rennetor.pelroro.features.productlist.domain.FilterValueUiModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FacetClickListener implements View.OnClickListener {
    /**
     * 0 applies and dismisses; every other value clears the selection.
     */
    public final int kind;
    public final ProductListSubCategoriesFilterFragment fragment;

    public FacetClickListener(ProductListSubCategoriesFilterFragment productListSubCategoriesFilterFragment, int i) {
        this.kind = i;
        this.fragment = productListSubCategoriesFilterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final ProductListSubCategoriesFilterFragment productListSubCategoriesFilterFragment = this.fragment;
                // The values are written to the shared filter model, so whoever holds that filter
                // sees the new selection after the sheet closes.
                FilterFacetUiModel selectedParentFacet = productListSubCategoriesFilterFragment.getInitialFilter().getSelectedParentFacet();
                if (selectedParentFacet != null) {
                    // With no selected parent facet, nothing is written back, but dismiss still runs.
                    selectedParentFacet.setValues(productListSubCategoriesFilterFragment.getSelectedValues());
                }
                productListSubCategoriesFilterFragment.dismiss();
                return;
            default:
                ProductListSubCategoriesFilterFragment productListSubCategoriesFilterFragment2 = this.fragment;
                FilterUiModel filterUiModel = productListSubCategoriesFilterFragment2.getInitialFilter();
                FilterFacetUiModel selectedParentFacet2 = filterUiModel.getSelectedParentFacet();
                if (selectedParentFacet2 != null) {
                    // Values are unselected in place on the filter model, so the clearing already
                    // counts before apply is pressed.
                    Iterable<FilterValueUiModel> values = selectedParentFacet2.getValues();
                    if (values != null) {
                        for (FilterValueUiModel filterValueUiModel : values) {
                            filterValueUiModel.setSelected(Boolean.FALSE);
                        }
                    }
                }
                FilterFacetUiModel selectedParentFacet3 = filterUiModel.getSelectedParentFacet();
                // Null when there is no parent facet, in which case an empty or null list is
                // submitted.
                ArrayList values2 = selectedParentFacet3 != null ? selectedParentFacet3.getValues() : null;
                FilterValueAdapter valueAdapter = productListSubCategoriesFilterFragment2.getValueAdapter();
                TaggedLayoutBinding taggedLayoutBinding = productListSubCategoriesFilterFragment2.binding;
                // The adapter is set again before submitting because ListAdapter skips a
                // submitList call that passes the same list instance it already holds; resetting
                // the adapter makes RecyclerView rebind every row, so the cleared selections show.
                if (taggedLayoutBinding != null) {
                    ((RecyclerView) taggedLayoutBinding.thirdView).setAdapter(valueAdapter);
                    valueAdapter.submitList(values2);
                    return;
                }
                // A null binding means the sheet's view is not available, and this throws instead
                // of updating the list.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
