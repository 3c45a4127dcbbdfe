package productlist

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.rennetor.pelroro.R
import com.rennetor.pelroro.features.productlist.domain.FilterUiModel
import com.rennetor.pelroro.features.productlist.domain.FilterValueUiModel
import app.productlist.adapters.FilterValueAdapter
import com.rennetor.pelroro.features.productlist.presentation.FilterAdapterProvider
import com.rennetor.pelroro.features.productlist.presentation.FilterFragmentClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.binding.TaggedLayoutBinding

/**
 * A full-screen dialog fragment for selecting sub-category filters.
 *
 * This fragment lists the values of the selected parent facet.
 */
@AndroidEntryPoint
class ProductListSubCategoriesFilterFragment(
    /** The initial filter model containing the selected parent facet and its values. */
    val initialFilter: FilterUiModel?,
    @JvmField
    val listener: Function0<*>?
) : DialogFragment() {

    /**
     * Used by the system when it re-creates the page with the filter screen that shows it; the
     * filter and listener are not kept, and the filter screen closes, taking this page with it.
     */
    constructor() : this(null, null)

    /** Copies of the values of the selected parent facet. */
    var selectedValues: ArrayList<FilterValueUiModel> = ArrayList()

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, so it is set here and not in
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    /**
     * Assigned only in onCreateView once every required view is found. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TaggedLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_product_list_filter_sub_categories, container, false)
        // Every view of the layout is required; a missing one is reported by its resource name.
        var id = R.id.rlApplyFilterBtn
        val applyFilterButton = ViewBindings.findChildViewById<RelativeLayout>(view, id)
        if (applyFilterButton != null) {
            id = R.id.rlBackButton
            val backButton = ViewBindings.findChildViewById<RelativeLayout>(view, id)
            if (backButton != null) {
                id = R.id.rlBtnContainer
                // rlBtnContainer and tvFilterDetailTitle are only checked for presence; the
                // binding does not keep them.
                if (ViewBindings.findChildViewById<RelativeLayout>(view, id) != null) {
                    id = R.id.rvFiltersCategory
                    val filtersCategory = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (filtersCategory != null) {
                        id = R.id.tvFilterClear
                        val filterClear = ViewBindings.findChildViewById<TextView>(view, id)
                        if (filterClear != null) {
                            id = R.id.tvFilterDetailTitle
                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                // The layout's root has to be a LinearLayout; any other root type
                                // throws ClassCastException here.
                                val root = view as LinearLayout
                                binding = TaggedLayoutBinding(
                                    root,
                                    applyFilterButton,
                                    backButton,
                                    filtersCategory,
                                    filterClear,
                                    3
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first ID whose lookup failed, because each step assigns it before
        // searching.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If initialFilter, its selected parent facet or its values are null, selectedValues is an
        // empty list.
        selectedValues = initialFilter?.selectedParentFacet?.values?.map { it.copy() } as ArrayList<FilterValueUiModel>? ?: ArrayList()
        // The adapter is given the original values, not the copies held in selectedValues.
        val selectedParentFacet = initialFilter?.selectedParentFacet?.values

        with(binding.thirdView as RecyclerView) {
            this.adapter = valueAdapter
            valueAdapter.submitList(selectedParentFacet)
        }

        binding.root.setOnClickListener {
            // Prevents closing the dialog when clicking inside the filter content area.
        }

        // Apply hands the selections to the listener and dismisses; back puts the copied values
        // back and dismisses; clear deselects every value of the facet.
        binding.primaryView.setOnClickListener(FilterFragmentClickListener(this, 1))
        binding.secondaryView.setOnClickListener(FacetClickListener(this, 0))
        binding.fourthView.setOnClickListener(FacetClickListener(this, 1))
    }

    /** RecyclerView adapter for the sub-category values. */
    val valueAdapter: FilterValueAdapter by lazy {
        FilterAdapterProvider(this, 2).invoke() as FilterValueAdapter
    }
}
