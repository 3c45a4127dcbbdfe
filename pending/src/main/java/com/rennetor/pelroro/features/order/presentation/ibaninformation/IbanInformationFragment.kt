package com.rennetor.pelroro.features.order.presentation.ibaninformation

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

import analytics.AnalyticsTracker
import app.injection.fragment.HiltInjectedFragment

import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.databinding.FragmentIbanInformationBinding
import com.rennetor.pelroro.features.order.domain.uimodel.bank.BankApiState

import javax.inject.Inject

class IbanInformationFragment : HiltInjectedFragment(FragmentIbanInformationBinding::inflate) {


    private val viewModel by viewModels<IbanInformationViewModel>()
    private var changeItems: ArrayList<Changes>? = null
    private var returnItems: ArrayList<Changes>? = null
    private var selectedCargoCode: String? = null
    private var orderCode: String? = null
    private var returnAtDoorAddress: String? = null
    private var giftcard: Boolean? = null
    private var isIbanMust: Boolean? = null
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.tvTitle.text = getString(R.string.iban_information)

        arguments?.let {
            // The typed getParcelableArrayList overload exists only from API 33. Older versions
            // fall back to the untyped call. Either way the result is null when the key is absent.
            changeItems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelableArrayList("changeItems", Changes::class.java)
            else
                it.getParcelableArrayList("changeItems")
        }
        arguments?.let {
            returnItems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelableArrayList("returnItems", Changes::class.java)
            else
                it.getParcelableArrayList("returnItems")
        }

        orderCode = arguments?.getString("orderCode")
        returnAtDoorAddress = arguments?.getString("returnAtDoorAddress")
        selectedCargoCode = arguments?.getString("selectedCargoCode")
        // Without an arguments bundle the safe call leaves giftcard and isIbanMust null rather
        // than false. The false default applies only when the bundle exists but lacks the key.
        giftcard = arguments?.getBoolean("giftcard", false)
        isIbanMust = arguments?.getBoolean("isIbanMust", false)
        binding.tvKVKK.clickWithAnalytic(TalkBackAction.LOGIN_BUTTON,analyticsHelper)

        binding.toolbar.ivBackButton.clickWithAnalytic(TalkBackAction.LOGIN_BUTTON,analyticsHelper)
        binding.btnSaveIbanInformation.clickWithAnalytic(TalkBackAction.LOGIN_BUTTON,analyticsHelper)

        // The watcher is attached before setText, so it also receives the prefilled
        // R.string.tr_all_caps text.
        binding.etIban.addTextChangedListener(IbanTextWatcher(this))
        // The bank field is not user-editable. It is filled only from a successful bank lookup.
        binding.etBank.isEnabled = false
        binding.etIban.setText(getString(R.string.tr_all_caps))
        binding.etIban.setRawInputType(Configuration.KEYBOARD_12KEY)
        // Because pages is a StateFlow, the current state arrives first, which is the initial Idle
        // state.
        collectFlow(viewModel.pages) { renderPageState(it) }
    }

    override fun provideViewModel(): ViewModel = viewModel

    /**
     * Only Success writes to etBank. Error and Idle leave the field as it is, so an earlier bank
     * name stays after a failed lookup.
     */
    private fun renderPageState(state: IbanPageState) {
        when(state.data){
            is BankApiState.Error -> {

            }
            is BankApiState.Idle -> {

            }
            is BankApiState.Success->{
                binding.etBank.setText((state.data as BankApiState.Success).value.bankDefinition.name)
            }
        }
    }

}
