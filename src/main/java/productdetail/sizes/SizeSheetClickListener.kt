/*
 * Handles three click roles on a size-and-length bottom sheet, chosen by type. A type of 0 closes
 * the sheet and submits the chosen variant, and 1 opens a fit-recommendation dialog built from the
 * sheet's variants. Any other value marks a selection as made by restyling the add-to-basket
 * button and enabling confirmation. Every branch reads and writes state held by the sheet rather
 * than by this listener.
 */
package productdetail.sizes

import android.view.View
import com.rennetor.pelroro.features.productlist.presentation.dialogs.SizeLengthBottomSheet
import app.res.DrawableResIds
import app.res.StringResources
import com.fitanalytics.webwidget.ManufacturedSize
import com.rennetor.pelroro.features.productdetail.presentation.dialogs.FitAnalyticsDialog

class SizeSheetClickListener(val sheet: SizeLengthBottomSheet, val type : Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                // Both branches dismiss the sheet, but when
                // isCommandComeFromReturnExchangeFragment is true nothing is submitted.
                if (sheet.variantOptions?.isCommandComeFromReturnExchangeFragment == true) {
                    sheet.dismiss()
                } else {
                    sheet.dismiss()
                    // The lookup key is selectedSize, a slash, then selectedLength, with the
                    // length left out when lengthVariantList is null or empty. Size M with length
                    // 32 gives M/32, and size M with no lengths gives M/. If nothing matches or
                    // sizeCode is null, nothing is submitted.
                    sheet.variantOptions?.variantList?.find { it.size == sheet.selectedSize.plus("/").plus(if (sheet.variantOptions?.lengthVariantList.isNullOrEmpty()) "" else sheet.selectedLength) }
                        ?.let {
                            it.sizeCode?.let { sizeCode ->
                                val optionTitle =
                                    if (sheet.selectedSize.isNotEmpty() && sheet.selectedLength.isNotEmpty()) {
                                        "${sheet.selectedSize}/${sheet.selectedLength}"
                                    } else if (sheet.selectedSize.isNotEmpty()) {
                                        sheet.selectedSize
                                    } else if (sheet.selectedLength.isNotEmpty()) {
                                        sheet.selectedLength
                                    } else {
                                        ""
                                    }

                                // as? only checks that the callback is a two-argument function.
                                // Its parameter types are not checked at runtime, which is why the
                                // suppression is needed.
                                @Suppress("UNCHECKED_CAST")
                                (sheet.onSelectionSubmitted as? (String, String) -> Unit)?.invoke(sizeCode, optionTitle)
                            }
                        }
                }
            }
            1 -> {
                // A null stockLevel counts as out of stock, and a null variantList becomes an
                // empty list for the dialog.
                val listSizes = sheet.variantOptions?.variantList?.map {
                    ManufacturedSize(
                        it.size,
                        it.stockLevel ?: false
                    )
                }

                FitAnalyticsDialog(
                    sheet.currentProductCode,
                    ArrayList(listSizes.orEmpty())
                ) { size ->
                    // The recommended size is shown on the sheet's find-your-size row.
                    sheet.onBodySize(size)
                }
                .show(
                    sheet.childFragmentManager,
                    "FIT_ANALYTICS_TAG"
                )
            }

            else -> {
                sheet.sizeLabel?.let {
                    sheet.talkbackManager.setCustomTalkBackString(
                        "${
                            sheet.context?.getString(StringResources.choosed)
                        } $it", sheet.binding.btnAddToBasket
                    )
                }
                sheet.binding.btnAddToBasket.setBackgroundResource(DrawableResIds.rectangle_bg_original_black_16_radius)
                sheet.binding.btnAddToBasket.setTextColor(sheet.requireContext().getColor(android.R.color.white))
                sheet.enableConfirmButton()
            }
        }
    }

}
