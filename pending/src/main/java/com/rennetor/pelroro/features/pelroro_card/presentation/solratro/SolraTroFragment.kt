package com.rennetor.pelroro.features.pelroro_card.presentation.solratro

import Q2.ImageBinder
import Q2.setup
import Za.AnalyticsHelper
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.rennetor.pelroro.common.extensions.TimedVisibility
import com.rennetor.pelroro.databinding.FragmentSolraTroBinding
import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.PelroroLoginContainerApiState
import com.rennetor.pelroro.features.pelroro_card.presentation.PelroroCardImageBottomSheet
import e6.R
import javax.inject.Inject
import app.di.ClientPreferences as AppPreferences
import o6.showError
import app.di.BaseFragment

class SolraTroFragment :
    BaseFragment<FragmentSolraTroBinding>(FragmentSolraTroBinding::inflate) {

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    // Shared with the other screens of the navigation graph
    override val viewModel: SolraTroViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvSkipThisStep.setOnClickListener {
                findNavController().popBackStack()
            }
            btnPelroroResume.setOnClickListener {
                // Sends whatever the field holds, typed or prefilled.
                viewModel.pelroroLoginContainer(etPhoneNumber.text.toString())
            }
            etPhoneNumber.setup()
            // A missing preference key falls back to an empty string.
            ImageBinder.bind(
                imagePelroroGenc,
                preferences.sharedPreferences.getString("image_1_genckartus1", "").toString()
            )

            ImageBinder.bind(
                imagePelroro,
                preferences.sharedPreferences.getString("image_2_genckartus1", "").toString()
            )

            tvPelroroInfo.text =
                preferences.sharedPreferences.getString("image_1_genckartus1a", "").toString()

            // The key is read again on each tap, so the sheet uses the value stored at click time,
            // not the one bound above.
            imagePelroroGenc.setOnClickListener {
                openImageBottomSheet(
                    ImageBinder.getImageLink(
                        preferences.sharedPreferences.getString(
                            "image_1_genckartus1",
                            ""
                        ).toString()
                    )
                )
            }
            imagePelroro.setOnClickListener {
                openImageBottomSheet(
                    ImageBinder.getImageLink(
                        preferences.sharedPreferences.getString(
                            "image_2_genckartus1",
                            ""
                        ).toString()
                    )
                )
            }
            val customerModel = preferences.getCustomerModel()
            // A stored non-empty mobile number is filled in and locked, so the request always
            // sends that number; a missing or empty one leaves the field editable.
            customerModel?.customer?.mobilePhone?.let { phone ->
                if (phone.isNotEmpty()) {
                    etPhoneNumber.setText(phone)
                    etPhoneNumber.isClickable = false
                    etPhoneNumber.isEnabled = false
                }
            }
            // The skip link is shown only when the "pelroroLoginSuggestion" argument is true;
            // missing arguments or a missing key hide it.
            if (arguments?.getBoolean("pelroroLoginSuggestion", false) == true) {
                TimedVisibility.show(tvSkipThisStep)
            } else {
                TimedVisibility.hide(tvSkipThisStep)
            }
        }

        // Observing starts after the views are bound, so the first state handled can use them.
        viewModel.state.observeFlow(onState = ::handleState)
    }

    fun openImageBottomSheet(imageUrl: String) {
        val onImageClickStatus: (Bundle) -> Unit = {}
        val bottomSheet = PelroroCardImageBottomSheet(imageUrl)
        // Registering again under the same key replaces the earlier listener, so repeated taps
        // keep only one.
        setFragmentResultListener("IMAGE_CLICK_STATUS") { _, bundle ->
            onImageClickStatus(bundle)
        }
        bottomSheet.show(childFragmentManager, "PelroroCardImageBottomSheet")
    }

    fun handleState(state: PelroroLoginContainerApiState) {
        when (state) {
            is PelroroLoginContainerApiState.Success -> {
                state.uiModel
            }

            is PelroroLoginContainerApiState.Error -> {
                showError(state.error)
            }

            // The initial state needs no change to the screen.
            PelroroLoginContainerApiState.Initial -> Unit
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
