/*
 * Hosts the checkout steps in a nested navigation graph, reacts to a navigation state shared
 * across the app, and sends order-start analytics. onViewCreated gets the child NavController and
 * registers a destination listener with it, then collects the companion state flow for as long as
 * the view exists. Every non-initial state is first reset to INITIAL and then acted on with the
 * enclosing NavController, so checkout is left rather than stepped through. The INITIAL state,
 * which is also the flow's starting value, sends one tagged event per cart entry from
 * CheckoutDataHolder.
 */
package com.rennetor.pelroro.features.checkout

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.checkout.BaseCheckoutFragment
import app.checkout.CheckoutNavigationListener
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentCheckoutBinding
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder
import com.rennetor.pelroro.features.checkout.presentation.CheckoutViewModel
import com.pelteno.insider.Insider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.navigateSafely

/**
 * @property analyticsHelper used for sending checkout analytics events
 */
class CheckoutFragment :
    BaseCheckoutFragment<FragmentCheckoutBinding>(FragmentCheckoutBinding::inflate) {

    /**
     * Scoped to this fragment; the override below hands the same instance to the base class under
     * the plain ViewModel type.
     */
    private val viewModelDelegate: CheckoutViewModel by viewModels()
    override val viewModel: ViewModel
        get() = viewModelDelegate

    /**
     * Controller of the nested checkout graph, assigned in onViewCreated; reading it earlier
     * throws. It is distinct from findNavController(), which resolves the controller that contains
     * this fragment.
     */
    lateinit var navController: NavController

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Marks payment as the current step by giving it full black while address and summary get the
     * dimmed color; requireContext throws if the fragment is detached.
     */
    fun setLabelColors(
        labelPayment: TextView,
        labelAddress: TextView,
        labelSummary: TextView
    ) {
        labelPayment.setTextColor(requireContext().getColor(R.color.original_black))
        labelAddress.setTextColor(requireContext().getColor(R.color.black_35_opacity_percent))
        labelSummary.setTextColor(requireContext().getColor(R.color.black_35_opacity_percent))
    }

    /**
     * Flow for sharing this data object between fragments
     */
    companion object {
        /**
         * Lives on the companion, so one flow is shared by every instance and outlives any single
         * view. A new collector immediately receives whatever value was last left in it.
         */
        val navigationState =
            MutableStateFlow(CheckoutNavigation.INITIAL)
    }

    /**
     * The title bar and the step row are always shown or hidden together.
     */
    fun showHeader() {
        binding.rlTitle.show()
        binding.llSteps.show()
    }

    fun hideHeader() {
        binding.rlTitle.hide()
        binding.llSteps.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Found among the child fragments after super.onViewCreated has set up the binding; the
        // cast throws if that id holds anything other than a NavHostFragment.
        val navHost =
            childFragmentManager.findFragmentById(R.id.nav_host_checkout_fragment) as NavHostFragment
        navController = navHost.navController
        // The listener gets this fragment so it can react to changes of the nested destination.
        navController.addOnDestinationChangedListener(CheckoutNavigationListener(this))
        binding.rlBtnBack.setOnClickListener {
            // Pops the outer graph, so the back button leaves checkout instead of going to the
            // previous checkout step.
            findNavController().popBackStack()
        }
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // If a new state arrives while a branch is still suspended, that branch is cancelled.
            navigationState.collectLatest {
                when (it) {
                    // Reset before navigating so the next STOCK_OUT is delivered. CART also goes
                    // back to the cart checkout was opened from.
                    CheckoutNavigation.STOCK_OUT, CheckoutNavigation.CART -> {
                        navigationState.emit(CheckoutNavigation.INITIAL)
                        findNavController().popBackStack()
                    }

                    CheckoutNavigation.POP_BACK_STACK, CheckoutNavigation.HOME -> {
                        navigationState.emit(CheckoutNavigation.INITIAL)
                        // Exits checkout to the home destination through the outer controller.
                        findNavController().navigateSafely(R.id.homePageFragment)
                    }

                    // Runs on the first collection too, since INITIAL is the starting value, and
                    // again after each reset above.
                    CheckoutNavigation.INITIAL -> {
                        val insiderTracker = analyticsHelper.insiderTracker
                        val cartUiModel = CheckoutDataHolder.cartUiModel
                        try {
                            // A null or empty cart sends no product events, but orderStarted is
                            // still logged below.
                            if (cartUiModel?.entries != null && cartUiModel.entries.size > 0) {
                                for (i in 0 until cartUiModel.entries.size) {
                                    val product = cartUiModel.entries[i].product
                                    // An empty category list gives an empty name.
                                    val category = product?.mainCategories?.firstOrNull()?.name ?: ""
                                    val subCategory = product?.subCategories?.firstOrNull()?.name ?: ""
                                    // Size is "second/first" qualifier value when the second one is set
                                    var size = ""
                                    // Only the first base option is read; an empty options list
                                    // throws, which is caught below and ends the loop.
                                    val qualifiers =
                                        product?.baseOptions?.get(0)?.selected?.variantOptionQualifiers
                                    if (!qualifiers.isNullOrEmpty()) {
                                        if (qualifiers.size > 1 && qualifiers[1]?.value?.isNotEmpty() == true) {
                                            size = qualifiers[1]?.value ?: ""
                                        }
                                        // Example: qualifier values ["M", "32"] give "32/M"; with
                                        // an empty second value the result is just "M".
                                        val first = qualifiers[0]
                                        if (first != null) {
                                            size = if (size.isNotEmpty()) {
                                                size + "/" + first.value
                                            } else {
                                                first.value ?: ""
                                            }
                                        }
                                    }
                                    // A null or empty fit name both become "".
                                    val fit =
                                        (if (product?.fit?.name.isNullOrEmpty()) "" else product?.fit?.name)
                                            ?: ""
                                    // One event per cart entry; a null quantity is reported as 1.
                                    Insider.Instance.tagEvent("order_start")
                                        .addParameterWithString("product_name", product?.name)
                                        .addParameterWithString("product_id", product?.baseProduct)
                                        .addParameterWithString("product_fit", fit)
                                        .addParameterWithString("product_size", size)
                                        .addParameterWithString("product_subcategory", subCategory)
                                        .addParameterWithString("product_category", category)
                                        .addParameterWithInt(
                                            "item_quantity",
                                            cartUiModel.entries[i].quantity ?: 1
                                        )
                                        .build()
                                }
                            }
                            // Logged only when every entry was tagged without an exception;
                            // otherwise the error is logged and any remaining entries are skipped.
                            insiderTracker.logMessage("orderStarted")
                        } catch (e: Exception) {
                            insiderTracker.logError("orderStarted", e)
                        }
                    }
                }
            }
        }
        // launch returns at once, so this runs once per onViewCreated, whatever navigation state
        // is collected.
        val rtbAnalytics = analyticsHelper.rtbAnalytics
        try {
            rtbAnalytics.appAnalytics.trackEvent("startorder")
            rtbAnalytics.logMessage("orderStartEvent")
        } catch (e: Exception) {
            rtbAnalytics.logError("orderStartEvent", e)
        }
    }

}
