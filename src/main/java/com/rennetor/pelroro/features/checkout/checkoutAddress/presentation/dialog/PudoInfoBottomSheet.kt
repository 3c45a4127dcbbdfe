/*
 * Bottom sheet that reads a PudoInfoUiModel from its arguments in onCreate and writes its title
 * and description into two text views in onViewCreated. It also applies the app's bottom sheet
 * dialog theme before the dialog is built.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.DialogFragment
import app.ui.hilt.InjectableBottomSheet
import com.rennetor.pelroro.R
import app.binding.FragmentBottomSheetPudoInfoBinding
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoInfoUiModel

/**
 * Bottom sheet that shows PUDO info (title + description).
 */
class PudoInfoBottomSheet : InjectableBottomSheet<FragmentBottomSheetPudoInfoBinding>(
    FragmentBottomSheetPudoInfoBinding::inflate, 1
) {

    var pudoInfo: PudoInfoUiModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, for DialogFragment to apply the
        // theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // Missing arguments, a missing key or a value of another type all leave pudoInfo null.
        pudoInfo = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARG_PUDO_INFO, PudoInfoUiModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                (args.getParcelable<Parcelable>(ARG_PUDO_INFO) as? PudoInfoUiModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null pudoInfo or null fields show empty text rather than failing.
        binding.tvTitle.text = pudoInfo?.title ?: ""
        binding.tvDescription.text = pudoInfo?.description ?: ""
    }

    companion object {
        /**
         * The same key must be used by whoever fills this sheet's arguments.
         */
        private const val ARG_PUDO_INFO = "arg_pudo_info"
    }
}
