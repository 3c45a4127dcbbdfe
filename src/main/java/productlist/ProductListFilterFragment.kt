package productlist

import analytics.AnalyticsTracker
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
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.features.productlist.domain.FilterBreadcrumbUiModel
import com.rennetor.pelroro.features.productlist.domain.FilterUiModel
import com.rennetor.pelroro.features.productlist.domain.FilterValueUiModel
import app.productlist.adapters.BreadcrumbAdapter
import app.productlist.adapters.FacetAdapter
import com.rennetor.pelroro.features.productlist.presentation.FilterAdapterProvider
import com.rennetor.pelroro.features.productlist.presentation.FilterFragmentClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LastOrderBinding
import javax.inject.Inject
import accessibility.TalkbackManager

/**
 * A full-screen dialog fragment for displaying product filter options.
 *
 * This fragment presents the list of filter facets and the breadcrumbs
 * of the selected filters.
 */
@AndroidEntryPoint
class ProductListFilterFragment(
    @JvmField
    val initialFilter: FilterUiModel?,
    @JvmField
    val listener: Function1<*, *>?
) : ProductListFilterFragmentBase() {

    /** Used by the system when it re-creates the dialog; the filter and listener are not kept, so onCreate closes it. */
    constructor() : this(null, null)

    /** Injected by Hilt. */
    @Inject
    lateinit var analytics: TalkbackManager

    /** Injected by Hilt. */
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /** The current facet query string. */
    @JvmField
    var currentQuery: String? = initialFilter?.currentQuery

    /** A copy of the facet values from the initial filter state. */
    @JvmField
    var facetValues: List<ArrayList<FilterValueUiModel>> = emptyList()

    /** A list of breadcrumb UI models for the selected filters. */
    @JvmField
    var breadcrumbItems: ArrayList<FilterBreadcrumbUiModel> = ArrayList()

    /**
     * Appends the given query to the current facet query or removes it from it.
     *
     * @param query The facet query part.
     * @param isSelected Whether the query is appended (true) or removed (false).
     */
    fun updateQuery(query: String, isSelected: Boolean) {
        // Removal replaces every occurrence of the part, not only the last one appended. For
        // example, removing ":color:blue" from ":size:M:color:blue" leaves ":size:M". A null query
        // stays null.
        if (!isSelected) {
            currentQuery = currentQuery?.replace(query, "")
        }else{
            currentQuery = "$currentQuery$query"
        }
    }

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
        // Re-created by the system, the dialog has no listener to hand a query to.
        if (listener == null) dismiss()
    }

    /**
     * Assigned only in onCreateView once every required view is found. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LastOrderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_product_list_filter, container, false)
        // Every view of the layout is required; a missing one is reported by its resource name.
        var id = R.id.rlApplyFilterBtn
        val applyFilterButton = ViewBindings.findChildViewById<RelativeLayout>(view, id)
        if (applyFilterButton != null) {
            id = R.id.rlBackButton
            val backButton = ViewBindings.findChildViewById<RelativeLayout>(view, id)
            if (backButton != null) {
                id = R.id.rlBtnContainer
                // rlBtnContainer is only checked for presence; the binding does not keep it.
                if (ViewBindings.findChildViewById<RelativeLayout>(view, id) != null) {
                    id = R.id.rlSelectedFilters
                    val selectedFilters = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                    if (selectedFilters != null) {
                        id = R.id.rvFiltersCategory
                        val filtersCategory = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (filtersCategory != null) {
                            id = R.id.rvSelectedFilters
                            val selectedFiltersList = ViewBindings.findChildViewById<RecyclerView>(view, id)
                            if (selectedFiltersList != null) {
                                id = R.id.tvFilterClear
                                val filterClear = ViewBindings.findChildViewById<TextView>(view, id)
                                if (filterClear != null) {
                                    id = R.id.tvFilterDetailTitle
                                    // tvFilterDetailTitle and viewVerticalSeparator are only
                                    // checked for presence, not stored.
                                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                        id = R.id.viewVerticalSeparator
                                        if (ViewBindings.findChildViewById<View>(view, id) != null) {
                                            // The layout's root has to be a LinearLayout; any
                                            // other root type throws ClassCastException here.
                                            val root = view as LinearLayout
                                            binding = LastOrderBinding(
                                                root,
                                                applyFilterButton,
                                                backButton,
                                                selectedFilters,
                                                filtersCategory,
                                                selectedFiltersList,
                                                filterClear,
                                                0
                                            )
                                            return root
                                        }
                                    }
                                }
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
        // Copy data from the initial filter to avoid modifying the original objects.
        breadcrumbItems = ArrayList(initialFilter?.breadcrumbs?.map { it.copy() } ?: emptyList())
        // Each facet becomes its own ArrayList of copies, and facet order is kept. A facet with
        // null values becomes an empty list instead of being dropped.
        facetValues = ArrayList(initialFilter?.facets?.map { ArrayList(it.values?.map { it.copy() } ?: emptyList()) } ?: emptyList())

        // The row is built from initialFilter's own breadcrumbs, not from the copies in
        // breadcrumbItems.
        updateBreadcrumbs(initialFilter?.breadcrumbs)

        (binding.orderNumber as RecyclerView).adapter = facetAdapter
        // The adapter is attached first, then given the facets of initialFilter itself rather than
        // the copies in facetValues.
        facetAdapter.submitList(initialFilter?.facets)

        // Back puts the copied breadcrumbs and values back and dismisses; clear deselects every
        // value; apply hands the query to the listener and dismisses.
        binding.closeIcon.setOnClickListener(FilterClickListener(this, 0))

        binding.rootLayout.setOnClickListener {
            // This is left empty to intercept touch events and prevent them
            // from passing through to the underlying views.
        }

        binding.orderStatus.setOnClickListener(FilterClickListener(this, 1))
        binding.mainLayout.setOnClickListener(FilterFragmentClickListener(this, 0))
    }

    /**
     * Shows the selected breadcrumbs, or hides their row when there are none.
     * @param breadcrumbList The list of filter breadcrumbs to display.
     */
    fun updateBreadcrumbs(breadcrumbList: ArrayList<FilterBreadcrumbUiModel>?) {
        // isNullOrEmpty smart-casts breadcrumbList to non-null in the else branch.
        if (breadcrumbList.isNullOrEmpty()) {
            binding.followCargo.hide()
        } else {
            binding.followCargo.show()
            with(binding.orderStatusIcon as RecyclerView) {
                adapter = breadcrumbAdapter
                // toList hands the adapter a new list, so later changes to breadcrumbList do not
                // reach it.
                breadcrumbAdapter.submitList(breadcrumbList.toList())
                // The count passed is the size of initialFilter's breadcrumbs, or 0 when it has
                // none. It can differ from breadcrumbList's size.
                breadcrumbAdapter.notifyItemRangeChanged(0, initialFilter?.breadcrumbs?.size ?: 0)
            }
        }
    }

    /** RecyclerView adapter for the list of filter facets. */
    val facetAdapter: FacetAdapter by lazy {
        // First accessed from onViewCreated, after construction, so declaring it below its use
        // does not matter.
        FilterAdapterProvider(this, 1).invoke() as FacetAdapter
    }

    /**  RecyclerView adapter for the breadcrumbs of selected filters. */
    private val breadcrumbAdapter: BreadcrumbAdapter by lazy {
        FilterAdapterProvider(this, 0).invoke() as BreadcrumbAdapter
    }
}

// The filter layout's views under the names this fragment gives them (LastOrderBinding's slots).
private val LastOrderBinding.rootLayout get() = root
private val LastOrderBinding.orderNumber get() = followCargoText
private val LastOrderBinding.orderStatus get() = orderStatusText
private val LastOrderBinding.followCargo get() = contentLayout
private val LastOrderBinding.orderStatusIcon get() = orderNumberText
