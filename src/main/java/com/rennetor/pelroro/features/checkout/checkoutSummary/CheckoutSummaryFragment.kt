/*
 * Shows the checkout summary screen using the inflated summary binding, hands the base class a
 * fragment-scoped CheckoutViewModel, and wires the next button to a CheckoutClickListener once the
 * view exists.
 */
package com.rennetor.pelroro.features.checkout.checkoutSummary

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

import app.checkout.ui.CheckoutClickListener
import app.checkout.ui.CheckoutSummaryBaseFragment

import com.rennetor.pelroro.databinding.FragmentCheckoutSummaryBinding
import com.rennetor.pelroro.features.checkout.presentation.CheckoutViewModel

class CheckoutSummaryFragment : CheckoutSummaryBaseFragment<FragmentCheckoutSummaryBinding>(FragmentCheckoutSummaryBinding::inflate) {

    /**
     * The viewModels delegate creates the CheckoutViewModel lazily on first access, scoped to this
     * fragment, so it outlives configuration changes.
     */
    private val viewModelDelegate by viewModels<CheckoutViewModel>()
    override val viewModel: ViewModel
        get() = viewModelDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the base class has finished its own view setup
        // first.
        binding.rlBtnNext.setOnClickListener(CheckoutClickListener(0))
    }

    companion object {
        const val ZERO = 0
    }
}
