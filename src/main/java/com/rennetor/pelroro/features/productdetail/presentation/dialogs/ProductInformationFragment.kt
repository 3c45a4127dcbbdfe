/*
 * Shows a product's information as swipeable tabbed pages. Views are looked up by ID in
 * onCreateView and wrapped in a binding, so onViewCreated, which reads that binding, depends on
 * that step having run first. onViewCreated reads the product model and a starting tab from the
 * arguments, feeds the model's text list to the adapter behind a ViewPager2, and links a TabLayout
 * to that pager. Image and link taps in the adapter come back to this fragment, which either shows
 * a badge dialog or opens the web view destination.
 */
package com.rennetor.pelroro.features.productdetail.presentation.dialogs

import analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.alrinia.ProductBadgeDialog
import app.binding.FavoriteAddedBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.setOnClickListenerWithAnalytics
import com.rennetor.pelroro.features.productdetail.domain.ProductInformationUiModel
import dagger.hilt.android.AndroidEntryPoint
import app.productdetail.ProductInformationAdapter
import hilt.fragment.InjectableFragment
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tabs.ProductInformationTabStrategy

/**
 * Needed so Hilt fills the injected field before the fragment uses it.
 */
@AndroidEntryPoint
class ProductInformationFragment : InjectableFragment(2) {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Page to open first; stays 0 when the arguments carry no value.
     */
    private var tabPosition: Int = 0
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FavoriteAddedBinding
    /**
     * Assigned in onViewCreated; the click handlers read it, and they can only fire once the
     * adapter is attached there.
     */
    lateinit var currentProductInformation: ProductInformationUiModel

    /**
     * Built on first access, which happens in onViewCreated, so requireContext() has an attached
     * context; the method references send adapter taps back to this instance.
     */
    val informationDetailAdapter: ProductInformationAdapter by lazy {
        ProductInformationAdapter(
            context = requireContext(),
            imageClickListener = ::onSeeMoreClick,
            linkClickListener = ::openWebView
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_product_information, container, false)
        // The app bar and toolbar results are discarded: these lookups only confirm the views
        // exist and throw if they don't.
        view.findViewById<AppBarLayout>(R.id.appBar)
            ?: throw missingViewException(view, R.id.appBar)
        val ivBack = view.findViewById<ImageView>(R.id.ivBack)
            ?: throw missingViewException(view, R.id.ivBack)
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayoutProductInformation)
            ?: throw missingViewException(view, R.id.tabLayoutProductInformation)
        view.findViewById<Toolbar>(R.id.toolbarProductInformation)
            ?: throw missingViewException(view, R.id.toolbarProductInformation)
        val viewPager = view.findViewById<ViewPager2>(R.id.vpProductInformation)
            ?: throw missingViewException(view, R.id.vpProductInformation)
        // The cast throws ClassCastException unless the layout root is a CoordinatorLayout.
        binding = FavoriteAddedBinding(view as CoordinatorLayout, ivBack, tabLayout, viewPager, 3)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments, a missing key or a value of another type all fall back to an empty
        // ProductInformationUiModel().
        currentProductInformation = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "PRODUCT_INFORMATION_CURRENT_PRODUCT_INFO",
                    ProductInformationUiModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(
                    "PRODUCT_INFORMATION_CURRENT_PRODUCT_INFO"
                ) as? ProductInformationUiModel
            }
        } ?: ProductInformationUiModel()

        // Covers both a null bundle and an absent key, giving 0 either way.
        tabPosition = arguments?.getInt(
            "PRODUCT_INFORMATION_TAB_POSITION",
            0
        ) ?: 0

        // The adapter gets the model before it is attached and handed its list.
        informationDetailAdapter.currentProductGeneralInformation = currentProductInformation
        binding.productLayout.adapter = informationDetailAdapter

        informationDetailAdapter.submitList(currentProductInformation.informationItem?.informationTextList)
        // ViewPager2 ignores setCurrentItem while its adapter has no items, so the jump waits 100
        // ms after submitList.
        lifecycleScope.launch {
            delay(100)
            binding.productLayout.currentItem = tabPosition
        }

        // Must come after the adapter is set, because TabLayoutMediator.attach throws
        // IllegalStateException when the pager has no adapter.
        TabLayoutMediator(binding.tickIcon, binding.productLayout, ProductInformationTabStrategy(5, this)).attach()
        // Tapping this view pops the back stack, closing the sheet.
        binding.cardView.setOnClickListenerWithAnalytics(
            talkBackAction = TalkBackAction.LOGIN_BUTTON,
            analyticsHelper = analyticsHelper,
            listener = {
                parentFragmentManager.popBackStack()
            }
        )
    }

    // Same error the generated view binding raises when a required view is absent
    private fun missingViewException(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * A null badge image URL becomes an empty string, while the popup URL is passed on as is; the
     * dialog's callback reuses openWebView.
     */
    private fun onSeeMoreClick() {
        val pdpProductBadgeUrl = currentProductInformation.pdpProductBadgeUrl
        val pdpBadgePopupUrl = currentProductInformation.pdpBadgePopupUrl

        val dialog = ProductBadgeDialog(
            imageUrl = pdpProductBadgeUrl.orEmpty(),
            actionUrl = pdpBadgePopupUrl,
            callback = ::openWebView
        )

        dialog.show(
            childFragmentManager,
            "BADGE_DIALOG_TAG"
        )
    }

    /**
     * Navigates to the web view destination with the URL and a false toolbarVisibility flag in its
     * arguments.
     */
    private fun openWebView(url: String) {
        val bundle = Bundle().apply {
            this.putString(
                "url",
                url
            )
            this.putBoolean(
                "toolbarVisibility",
                false
            )
        }
        findNavController()
            .navigate(R.id.webViewFragment, bundle)
    }

}

// The sheet's pager and tabs under the names this fragment gives them (FavoriteAddedBinding's fields).
private val FavoriteAddedBinding.productLayout get() = descriptionView as ViewPager2
/**
 * Both getters cast on every read, so a field holding another view type throws ClassCastException.
 */
private val FavoriteAddedBinding.tickIcon get() = addedLayout as TabLayout
