/*
 * Sets up the fast-delivery screen. On view creation it fills three location spinners with prompt
 * adapters, wires the toolbar back button and the go-shopping button to animated click listeners
 * that receive the analytics tracker and this fragment, and then subscribes to the view model's
 * state with an observer that also gets this fragment. expressCheckout hands a value to the view
 * model.
 */
package com.rennetor.pelroro.features.fastdelivery.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import analytics.AnalyticsTracker
import app.fastdelivery.base.HiltFragmentBase
import dialog.click.ButtonAnimator
import app.ui.clicks.NavigationClickListener
import ui.spinner.LocationSpinnerAdapter
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.databinding.FragmentFastDeliveryBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FastDeliveryFragment :
  HiltFragmentBase<FragmentFastDeliveryBinding>(FragmentFastDeliveryBinding::inflate) {

  /**
   * Scoped to this fragment by viewModels(), so the same instance survives configuration changes.
   */
  private val fastDeliveryViewModel: FastDeliveryViewModel by viewModels()

  var isProvinceSelected: Boolean = false
  var isDistrictSelected: Boolean = false
  var isNeighbourhoodSelected: Boolean = false

  @Inject
  lateinit var analyticsHelper: AnalyticsTracker

  /**
   * Exposes the delegated instance, so the base class and this fragment use one view model.
   */
  override val viewModel: FastDeliveryViewModel
    get() = fastDeliveryViewModel

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupSpinnerAdapters()
    setupToolbar()

    binding.btnGoShoppingFastDelivery.setOnClickListener(
      FastDeliveryClickListener(
        binding.btnGoShoppingFastDelivery,
        ButtonAnimator(20, binding.btnGoShoppingFastDelivery),
        analyticsHelper,
        this
      )
    )
    // Runs last, so state delivered on subscription finds the adapters and listeners already set.
    observeViewModel()
  }

  /** Starts the express checkout for the given value through the view model. */
  fun expressCheckout(value: String) {
    viewModel.expressCheckout(value)
  }

  private fun observeViewModel() {
    observe(viewModel.state, FastDeliveryPageStateObserver(this))
  }

  private fun setupSpinnerAdapters() {
    binding.spnProvince.adapter = LocationSpinnerAdapter("İl Seçiniz")
    binding.spnDistrict.adapter = LocationSpinnerAdapter("İlçe Seçiniz")
    binding.spnNeighbourhood.adapter = LocationSpinnerAdapter("Mahalle Seçiniz")
  }

  private fun setupToolbar() {
    val talkBackAction = TalkBackAction.LOGIN_BUTTON
    binding.toolbar.ivBackButton.apply {
      // Inside apply, plain this is the ImageView, so the fragment is passed with the qualified
      // this.
      setOnClickListener(
        NavigationClickListener(
          binding.toolbar.ivBackButton,
          ButtonAnimator(
            20,
            binding.toolbar.ivBackButton
          ),
          analyticsHelper,
          this@FastDeliveryFragment
        )
      )
    }
  }
}
