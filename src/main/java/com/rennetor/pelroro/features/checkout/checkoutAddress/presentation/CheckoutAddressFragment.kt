/*
 * Runs the checkout address step. It shows a pager of up to three delivery pages (ship to address,
 * collect in store, delivery point) under tab rows, plus a next button whose label and enabled
 * state follow the view model. The shared view model's flows drive the fragment: a selected store
 * switches the label to payment and resizes the pager, loading blocks the button, and the page
 * state goes to CheckoutEventHandler. handlePudoState builds the pager adapter once PUDO
 * availability is known. Page changes recolor the tab titles and re-check whether the button may
 * be enabled.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.fragments.FragmentListAdapter
import analytics.AnalyticsTracker
import checkoutaddress.CheckoutAddressClickListener
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressClickListener as NextButtonClickListener
import checkoutaddress.CheckoutAddressFragmentBase
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.disable
import com.rennetor.pelroro.common.extensions.enable
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import app.binding.CheckoutAddressBinding
import androidx.fragment.app.Fragment
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums.PudoDeliveryState
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums.SelectedDeliveryPoint
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums.StoreDeliveryState
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoActiveApiState
import com.pelteno.insider.Insider
import app.di.ClientPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.text.DpadHorizontalKeyListener
import app.ui.text.isNotNullOrEmpty

@AndroidEntryPoint
class CheckoutAddressFragment : CheckoutAddressFragmentBase<CheckoutAddressBinding>(CheckoutAddressBinding::inflate) {
    /**
     * Scoped to the checkout navigation graph, so this view model instance is shared with the
     * other destinations in that graph and lives as long as the graph stays on the back stack.
     */
    override val viewModel: CheckoutAddressViewModel by navGraphViewModels(R.id.nav_graph_checkout) {
        defaultViewModelProviderFactory
    }
    @Inject
    internal lateinit var clientPreferences: ClientPreferences

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Built once per fragment instance in page order 0, 1, 2. handlePudoState trims only copies of
     * this list, so it always keeps all three pages.
     */
    private val pagerFragments = arrayListOf<Fragment>(
        CheckoutAddressToAddressFragment(),
        CheckoutAddressToStorePickupFragment(),
        CheckoutAddressPudoDeliveryPointFragment()
    )
    var initialized = true



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rlBtnNext.setOnClickListener(NextButtonClickListener(this))
        // Each tab row passes its page index to the listener: 0 for shipping address, 1 for
        // collect in store and 2 for delivery point. The question mark gets 3, which lies past the
        // last page.
        binding.rlShippingAddress.setOnClickListener(CheckoutAddressClickListener(this, addressTabIndex))
        binding.rlCollectStore.setOnClickListener(CheckoutAddressClickListener(this, addressTabIndex + 1))
        binding.rlDeliveryPoint.setOnClickListener(CheckoutAddressClickListener(this, addressTabIndex + 2))
        binding.tvDeliveryPointQuestionMark.setOnClickListener(CheckoutAddressClickListener(this, addressTabIndex + 3))

        // Sets the button label from the saved checkout address before either flow emits.
        updateAddressText()

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished handler when a newer value arrives. A store
            // gives the pager the height of page 2 when the delivery point is PUDO, and of page 1
            // otherwise. Null, which setSelectedStoreNull also emits, disables the button and
            // shrinks the pager back to page 0.
            viewModel.selectedStoreFlow.collectLatest { storeItem ->
                if (storeItem != null) {
                    setCheckoutPaymentLabel()
                    enableNextButton()
                    if(viewModel.selectedDeliveryPoint == SelectedDeliveryPoint.PUDO){
                        resizePager(addressTabIndex + 2)
                    }else{
                        resizePager(addressTabIndex + 1)
                    }

                } else {
                    disableNextButton()
                    // The saved address string is shown when it is not empty. Otherwise the
                    // generic continue text is used.
                    binding.tvNext.text = if(clientPreferences.prefs.getString("checkout_adres","").isNotNullOrEmpty())
                        clientPreferences.prefs.getString("checkout_adres","") else getString(
                        R.string.continue_pop_up)
                    resizePager(addressTabIndex)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs alongside the store collector, so the end of a load enables the button whatever
            // the store collector last set.
            viewModel.isLoadingFlow.collectLatest { isBusy ->
                if (isBusy) {
                    disableNextButton()
                } else {
                    enableNextButton()
                }
            }
        }
        // Gift card orders skip the shipping choice: the type selector is swapped for the gift
        // card container, and the button label points to payment.
        if(CheckoutDataHolder.hasOnlineGiftCard){
            binding.tvNext.text = requireContext().getString(R.string.checkout_go_payment)
            binding.llShippingTypeSelection.hide()
            binding.llShippingGiftCardContainer.show()
        }
        val insiderTracker = analyticsHelper.insiderTracker
        // Tagging failures are logged and swallowed, so the rest of the view setup still runs.
        try {
            Insider.Instance.tagEvent("order_address").build()
            insiderTracker.logMessage("adressClickEvent")
        } catch (e: Exception) {
            insiderTracker.logError("adressClickEvent", e)
        }
        // The page state drives the step: the PUDO tab once it is known whether PUDO is active,
        // then addresses put on the cart, the cart read and the next step.
        observe(viewModel.pageState) { CheckoutEventHandler(this, 2).invoke(it) }
        binding.vpPages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                this@CheckoutAddressFragment.onPageSelected(position)
            }
        })


    }


    /**
     * Each page highlights its own tab title and decides the button. Pages 1 and 2 enable it only
     * when an address is chosen and their own delivery state is SELECTED, and disable it
     * otherwise. Page 0 enables it only when no address is selected, and otherwise leaves it as it
     * was.
     */
    fun onPageSelected(position: Int) {
        when (position) {
            addressTabIndex -> {
                if (viewModel.selectedAddress == null) {
                    enableNextButton()
                }
                setStoreTabColor(true)
                setPudoTabColor(false)
                setDeliveryTabsColor(false)
                updateAddressText()
            }
            (addressTabIndex + 1) -> {
                if( viewModel.selectedAddress != null && viewModel.storeDeliveryState == StoreDeliveryState.SELECTED){
                    enableNextButton()
                }else{
                    disableNextButton()
                }
                setStoreTabColor(false)
                setPudoTabColor(true)
                setDeliveryTabsColor(false)
                setCheckoutPaymentLabel()
            }
            (addressTabIndex + 2) -> {
                if( viewModel.selectedAddress != null && viewModel.pudoDeliveryState == PudoDeliveryState.SELECTED){

                    enableNextButton()

                }else{
                    disableNextButton()
                }
                setStoreTabColor(false)
                setPudoTabColor(false)
                setDeliveryTabsColor(true)
                setCheckoutPaymentLabel()

            }
        }
    }
    /**
     * Black marks the selected tab and steel the others. This method colors the delivery point
     * title and its question mark, used for page 2.
     */
    private fun setDeliveryTabsColor(isSelected: Boolean) {
        if (isSelected) {
            binding.tvDeliveryPointTitle.setTextColor(requireContext().getColor(R.color.original_black))
            binding.tvDeliveryPointQuestionMark.setTextColor(requireContext().getColor(R.color.original_black))
        } else {
            binding.tvDeliveryPointTitle.setTextColor(requireContext().getColor(R.color.steel_new))
            binding.tvDeliveryPointQuestionMark.setTextColor(requireContext().getColor(R.color.steel_new))
        }
    }

    /**
     * Colors the shipping address title, which page 0 marks as selected.
     */
    private fun setStoreTabColor(isSelected: Boolean) {

        if (isSelected) {
            binding.tvShippingAddressTitle.setTextColor(requireContext().getColor(R.color.original_black))
        } else {
            binding.tvShippingAddressTitle.setTextColor(requireContext().getColor(R.color.steel_new))
        }
    }
    /**
     * Colors the collect store title, which page 1 marks as selected.
     */
    private fun setPudoTabColor(isSelected: Boolean) {
        if (isSelected) {
            binding.tvCollectStoreTitle.setTextColor(requireContext().getColor(R.color.original_black))
        } else {
            binding.tvCollectStoreTitle.setTextColor(requireContext().getColor(R.color.steel_new))
        }
    }
    /**
     * A missing or empty saved address falls back to the continue text. Only enable() is called
     * here, without the isClickable change that enableNextButton also makes.
     */
    private fun updateAddressText() {
        if (clientPreferences.prefs.getString("checkout_adres", "").isNotNullOrEmpty()) {
            val address = clientPreferences.prefs.getString("checkout_adres", "")
            binding.tvNext.text = address
        }
        else {
            binding.tvNext.setText(R.string.continue_pop_up)
        }
        binding.rlBtnNext.enable()

    }

    /**
     * Sets both the enable() state and isClickable. disableNextButton undoes both.
     */
    private fun enableNextButton(){
        binding.rlBtnNext.enable()
        binding.rlBtnNext.isClickable = true
    }
    private fun disableNextButton(){
        binding.rlBtnNext.disable()
        binding.rlBtnNext.isClickable = false
    }
    private fun setCheckoutPaymentLabel() {
        binding.tvNext.text = requireContext().getString(R.string.checkout_go_payment)
    }



    /**
     * Makes the pager as tall as the given page. The page fragment is looked up by the tag "f"
     * plus the position, and a page that is not yet created or has no view leaves the height
     * unchanged. measure(0, 0) passes unspecified specs, so the view reports its natural height; a
     * page measuring 640 px sets the pager to 640 px.
     */
    fun resizePager(position: Int) {
        val nextFragment = childFragmentManager.findFragmentByTag("f$position")
        nextFragment?.view?.let { nextView ->
            nextView.measure(0, 0)
            val nextHeight = nextView.measuredHeight

            val params = binding.vpPages.layoutParams
            params.height = nextHeight
            binding.vpPages.layoutParams = params

            nextFragment.view?.requestLayout()
        }
    }

    fun setSelectedAddressNull() {
        // Runs on the fragment's own lifecycle scope, not the view's, and clears both address
        // selection fields of the view model.
        lifecycleScope.launch {
            viewModel.isNewAddressSelected = null
            viewModel.isPostalAddressSelectedFlow = null
        }
    }

    fun setSelectedStoreNull() {
        lifecycleScope.launch {
            // emit suspends, hence the coroutine. The null reaches the store collector, which
            // disables the button and resizes the pager to page 0.
            viewModel.selectedStoreFlow.emit(null)
        }
    }

    companion object {
        /**
         * Index of the first page. The other page indices and tab listener indices are offsets
         * from it.
         */
        internal const val addressTabIndex = 0

        @JvmStatic
        fun handlePudoState(fragment: CheckoutAddressFragment, uiState: PudoActiveApiState) {
            val binding = fragment.binding
            when (uiState) {
                PudoActiveApiState.Initial -> {}

                is PudoActiveApiState.Success -> {
                    val uiModel = uiState.uiModel

                    // A missing ui model counts as inactive.
                    val isActive = uiModel?.isActive ?: false

                    if (isActive) {
                        binding.llDeliveryPointContainer.show()

                        // Only an active PUDO loads its details.
                        fragment.viewModel.getPudoInfo()

                    } else {
                        binding.llDeliveryPointContainer.hide()
                    }


                    // Without an active pudo its tab goes; gift card or Garanti Pay orders keep only the address tab
                    val shouldRemovePudoTab = !isActive
                    // Trimmed on a copy: the state comes here again once the next step opens, and
                    // the three pages must not shrink each time.
                    val pagerList = ArrayList(fragment.pagerFragments)

                    if (shouldRemovePudoTab) {
                        pagerList.removeLast()
                    }
                    // Resulting page counts: active without gift card or Garanti Pay keeps 3;
                    // inactive without either keeps 2; inactive with either drops once more, to 1;
                    // active with either drops the last two, also leaving 1.
                    if(!CheckoutDataHolder.hasOnlineGiftCard && !fragment.clientPreferences.isGarantiPayEnabled || !isActive){
                        if((CheckoutDataHolder.hasOnlineGiftCard || fragment.clientPreferences.isGarantiPayEnabled) && !isActive){
                            pagerList.removeLast()
                        }
                    }else{
                        pagerList.removeLast()
                        pagerList.removeLast()
                    }

                    // Each Success builds a fresh adapter that replaces any earlier one, and the
                    // adapter gets its own copy of the trimmed list.
                    val fragmentAdapter = FragmentListAdapter(
                        fragment.childFragmentManager,
                        fragment.viewLifecycleOwner.lifecycle,
                        ArrayList<Fragment>(pagerList),
                        1
                    )
                    // Garanti Pay hides the store and delivery point rows and retitles the
                    // shipping tab.
                    if(fragment.clientPreferences.isGarantiPayEnabled){
                        fragment.binding.clClickAndCollect.hide()
                        fragment.binding.llDeliveryPointContainer.hide()
                        fragment.binding.tvShippingAddressTitle.text = fragment.requireContext().getString(R.string.shipping_adress_new)
                    }
                    binding.vpPages.apply {
                        adapter = fragmentAdapter
                        // Pages change only through the tab rows. Swiping is off, and ViewPager2's
                        // first child, its inner RecyclerView, consumes every touch. The key
                        // listener is attached to that same view.
                        isUserInputEnabled = false

                        val recyclerView = getChildAt(0) as? RecyclerView
                        recyclerView?.setOnTouchListener { _, _ -> true }
                        recyclerView?.setOnKeyListener(DpadHorizontalKeyListener())

                    }

                }

                is PudoActiveApiState.Error -> {
                    fragment.showError(uiState.error)
                }
            }
        }
    }
}
