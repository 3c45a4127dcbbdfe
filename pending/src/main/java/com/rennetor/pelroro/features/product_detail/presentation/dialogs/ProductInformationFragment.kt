/*
 * Shows a product's information as swipeable tabs. The arguments supply a
 * ProductInformationUiModel and a starting tab index. The model's text list feeds a pager adapter,
 * and a TabLayoutMediator titles each tab from the model's title list. Text and badge taps in the
 * adapter call back here to open a web view screen or a badge dialog.
 */
package com.rennetor.pelroro.features.product_detail.presentation.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.FragmentProductInformationBinding
import com.rennetor.pelroro.features.product_detail.domain.ProductInformationUiModel
import badge.BadgeDialog
import app.di.BaseFragment
import informationdetail.InformationDetailAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProductInformationFragment : BaseFragment(1) {
    /**
     * Set in onViewCreated. The adapter callbacks read it, so they depend on that having run
     * first.
     */
    private lateinit var currentProductInformation: ProductInformationUiModel
    private var tabPosition = 0
    /**
     * Created on first access in onViewCreated. Its text taps go to openWebView and its badge taps
     * go to openBadgeDetails on this fragment.
     */
    private val informationDetailAdapter by lazy {
        InformationDetailAdapter(
            onTextClick = ::openWebView,
            onBadgeIconClick = ::openBadgeDetails,
        )
    }
    private lateinit var binding: FragmentProductInformationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentProductInformationBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On API 33 and up the typed getParcelable is used, and older versions cast the untyped
        // result. Missing arguments or a missing key give null, and an empty
        // ProductInformationUiModel() is used instead.
        currentProductInformation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(PRODUCT_INFORMATION_INFO_BUNDLE_KEY, ProductInformationUiModel::class.java)
        } else {
            arguments?.getParcelable(PRODUCT_INFORMATION_INFO_BUNDLE_KEY) as? ProductInformationUiModel
        } ?: ProductInformationUiModel()

        // Defaults to 0 both when the key is absent and when there are no arguments.
        tabPosition = arguments?.getInt(PRODUCT_INFORMATION_INFO_TAB_BUNDLE_KEY, 0) ?: 0

        // The adapter receives the whole model before any list is submitted to it.
        informationDetailAdapter.productInformation = currentProductInformation
        binding.vpProductInformation.adapter = informationDetailAdapter
        // If informationItem or its text list is null, null is passed to submitList.
        informationDetailAdapter.submitList(currentProductInformation.informationItem?.informationTextList)
        // Select the requested tab after a short delay
        lifecycleScope.launch {
            // The coroutine resumes only after the rest of onViewCreated has run, including the
            // mediator attach below, so the pager and tabs are already wired when the page
            // changes.
            delay(100)
            binding.vpProductInformation.setCurrentItem(tabPosition)
        }
        // Each tab title is informationTitle converted with toInt() and used as a string resource
        // id. A missing title at that position falls back to R.string.empty_string. The third
        // TabTitleView argument is true only for position 0.
        TabLayoutMediator(
            binding.tabLayoutProductInformation,
            binding.vpProductInformation,
        ) { tab, position ->
            tab.customView =
                TabTitleView(
                    requireContext(),
                    getString(currentProductInformation.informationItem?.informationTitleList?.getOrNull(position)?.informationTitle?.toInt() ?: R.string.empty_string),
                    position == 0,
                )
        }.attach()
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * The dialog gets openWebView, so a link tapped inside it navigates through this fragment's
     * nav controller.
     */
    private fun openBadgeDetails() {
        BadgeDialog(
            currentProductInformation.pdpProductBadgeUrl,
            currentProductInformation.pdpBadgePopupUrl,
            ::openWebView,
        ).show(parentFragmentManager, "BADGE_DIALOG_TAG")
    }

    private fun openWebView(url: String) {
        // The web view destination gets the url and a false flag under "toolbarVisibility".
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putBoolean("toolbarVisibility", false)
        findNavController().navigate(R.id.webViewFragment, bundle)
    }

    companion object {
        /**
         * Keys that callers use when building this fragment's arguments, read back in
         * onViewCreated.
         */
        const val PRODUCT_INFORMATION_INFO_BUNDLE_KEY = "PRODUCT_INFORMATION_CURRENT_PRODUCT_INFO"
        const val PRODUCT_INFORMATION_INFO_TAB_BUNDLE_KEY =
            "PRODUCT_INFORMATION_TAB_POSITION"
    }
}
