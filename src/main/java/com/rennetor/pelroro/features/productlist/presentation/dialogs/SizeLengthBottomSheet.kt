/*
 * Shows a bottom sheet for picking a size and, when the product has them, a length. onCreate reads
 * a VariantOptionsUiModel and a product code from the fragment arguments. onViewCreated starts the
 * fit widget, fills the two adapters and decides whether a single size chip replaces the lists.
 * Taps in either adapter come back through the inner listener classes, which toggle the shared
 * selectedSize and selectedLength fields, pass the value to the other adapter and enable the
 * confirm button only when every required choice is made. The FitaWidgetCallback methods show or
 * hide the find-your-size row, configure the widget and display the body size it reports.
 */
package com.rennetor.pelroro.features.productlist.presentation.dialogs

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import app.injection.fragment.FragmentArgumentReader
import app.productlist.adapters.LengthItemAdapter
import app.productlist.adapters.SizeItemAdapter
import app.ui.hilt.InjectableBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentSizeHeightBottomSheetBinding
import com.rennetor.pelroro.features.productlist.domain.LengthItemUiModel
import com.rennetor.pelroro.features.productlist.domain.SizeItemUiModel
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel
import dagger.hilt.android.AndroidEntryPoint
import fitaconfig.FitaWebConfig
import fitawidget.FitaWebWidget
import fitawidget.FitaWidgetCallback
import javax.inject.Inject
import org.json.JSONException
import productdetail.sizes.SizeSheetClickListener
import accessibility.TalkbackManager
import kotlin.jvm.internal.FunctionReferenceImpl

@AndroidEntryPoint
class SizeLengthBottomSheet : InjectableBottomSheet<FragmentSizeHeightBottomSheetBinding>(
    FragmentSizeHeightBottomSheetBinding::inflate,
    3,
), FitaWidgetCallback {

    // Data
    var variantOptions: VariantOptionsUiModel? = null
    var onSelectionSubmitted: Function2<*, *, *>? = null

    /**
     * Assigned and started in onViewCreated; onOpenWidget reads it, so reading it before the view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var fitaWebWidget: FitaWebWidget

    @Inject
    lateinit var talkbackManager: TalkbackManager
    /**
     * Text spoken by announceSelection; it is set only in the two single-chip branches, and while
     * it is null nothing is announced.
     */
    var sizeLabel: String? = null
    /**
     * Assigned in onCreate, as an empty string when the argument is missing, and left unassigned
     * when the fragment has no arguments at all.
     */
    lateinit var currentProductCode: String

    /**
     * An empty string means nothing is chosen; the selection listeners toggle these values and
     * test them with isBlank.
     */
    var selectedSize: String = ""
    var selectedLength: String = ""

    // Adapters
    val sizeAdapter by lazy { SizeItemAdapter(SizeSelectionListener()) }
    val lengthAdapter by lazy { LengthItemAdapter(LengthSelectionListener()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        arguments?.let { args ->
            currentProductCode = args.getString(ARG_PRODUCT_CODE).orEmpty()
            // From Android 13 the typed reader is used; older versions use the deprecated untyped
            // getParcelable plus a safe cast, which gives null for any other type.
            variantOptions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                FragmentArgumentReader.getVariantOptions(args)
            } else {
                @Suppress("DEPRECATION") args.getParcelable<Parcelable>(ARG_VARIANT_OPTIONS) as? VariantOptionsUiModel
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        with(binding) {
            fitaWebWidget = FitaWebWidget(wvFitAnalyticts, this@SizeLengthBottomSheet)
            fitaWebWidget.start()
            // Length
            if (!variantOptions?.lengthVariantList.isNullOrEmpty()) {
                rvChooseLength.adapter = lengthAdapter
                var sizeListForResource: List<LengthItemUiModel>? =
                    variantOptions?.lengthVariantList
                // For coming-soon products each length is rebuilt: a slash is removed (e.g. "32/"
                // becomes "32"), the size list is attached with null sizes written as "A",
                // isSelected is kept and the last flag is set to true.
                if (variantOptions?.isComingSoon == true) {
                    sizeListForResource = sizeListForResource?.map { size ->
                        LengthItemUiModel(
                            if (size.length?.contains("/") == true) size.length?.replace(
                                "/",
                                "",
                            ) else size.length,
                            variantOptions?.sizeVariantList?.map { it2 ->
                                it2.size ?: "A"
                            }?.let { ArrayList(it) },
                            size.isSelected,
                            true,
                        )
                    }
                }

                lengthAdapter.submitList(sizeListForResource)
            } else {
                llLength.hide()
            }
            // Size
            rvChooseSize.adapter = sizeAdapter
            var lengthList: List<SizeItemUiModel>? = variantOptions?.sizeVariantList
            // Same rebuild for sizes, with the length list attached and 1 passed as the third
            // argument.
            if (variantOptions?.isComingSoon == true) {
                lengthList = lengthList?.map { length ->
                    SizeItemUiModel(
                        if (length.size?.contains("/") == true) length.size?.replace(
                            "/",
                            "",
                        ) else length.size,
                        variantOptions?.lengthVariantList?.map { it2 -> it2.length ?: "A" }
                            ?.let { ArrayList(it) },
                        1,
                    )
                }
            }
            sizeAdapter.submitList(lengthList)
            // All three views share one listener type; only the integer passed with the sheet
            // differs.
            btnAddToBasket.setOnClickListener(SizeSheetClickListener(this@SizeLengthBottomSheet, 0))
            llFindYourSize.setOnClickListener(SizeSheetClickListener(this@SizeLengthBottomSheet, 1))
            tvChipSizeHeightValue.setOnClickListener(SizeSheetClickListener(this@SizeLengthBottomSheet, 2))

            // Only the first matching branch runs: with no sizes and no lengths, a return/exchange
            // flow shows the standard-size chip; failing that, exactly one size is shown as the
            // chip; any other case hides the chip.
            when {
                variantOptions?.lengthVariantList.isNullOrEmpty() && (variantOptions?.sizeVariantList.isNullOrEmpty()) && variantOptions?.isCommandComeFromReturnExchangeFragment == true -> {
                    tvChipSizeHeightValue.show()
                    tvChipSizeHeightValue.text = getString(R.string.standart_size_all_caps_true)
                    llLength.hide()
                    llSize.hide()
                    sizeLabel = getString(R.string.standart_size_all_caps_true)
                    announceSelection(tvChipSizeHeightValue)
                }

                variantOptions?.sizeVariantList?.size == 1 -> {
                    val sizeVariant = variantOptions?.sizeVariantList?.first()
                    tvChipSizeHeightValue.show()
                    tvChipSizeHeightValue.text = sizeVariant?.size
                    sizeLabel = sizeVariant?.size
                    // A missing stockLevel counts as 0, so null or 0 disables and greys the chip,
                    // while 1 or more leaves it enabled.
                    if (sizeVariant?.stockLevel ?: 0 < 1) {
                        tvChipSizeHeightValue.isEnabled = false
                        tvChipSizeHeightValue.setTextColor(
                            requireContext().getColor(R.color.gray_color_8),
                        )
                        announceSelection(tvChipSizeHeightValue, getString(R.string.there_is_not_stock))
                        sizeLabel?.let { talkbackManager.announce(it, tvChipSizeHeightValue) }
                    } else {
                        announceSelection(tvChipSizeHeightValue)
                    }
                    talkbackManager.setClassName("android.widget.Button", tvChipSizeHeightValue)
                }

                else -> {
                    tvChipSizeHeightValue.hide()
                }
            }
            // The return/exchange text takes priority over the coming-soon text; otherwise the
            // button keeps its layout text.
            if (variantOptions?.isCommandComeFromReturnExchangeFragment == true) {
                btnAddToBasket.text = getString(R.string.continue_pop_up)
            } else if (variantOptions?.isComingSoon == true) {
                btnAddToBasket.text = getString(R.string.let_me_know_when_it_arrives)
            }
        }
    }

    /**
     * The find-your-size row is visible only while the widget reports it is shown.
     */
    override fun onShowWidget() {
        binding.llFindYourSize.show()
    }

    override fun onHideWidget() {
        binding.llFindYourSize.hide()
    }

    override fun onInfo(info: String?) {}

    /**
     * Sets the Turkish language and country codes and the fixed unit and flag values, then hands
     * the config to setup; the non-null assertion throws if the widget passes null.
     */
    override fun onConfigure(fitaWebWidget: FitaWebWidget?) {
        val config = FitaWebConfig()
        config.language = "tr"
        config.country = "TR"
        config.unitCode = "1"
        config.flagF = "0"
        config.flagE = "0"
        config.flagG = "1"
        fitaWebWidget!!.setup(null, config)
    }

    override fun onReady() {}

    /**
     * Sends "open" and then "getRecommendation" for the same prefixed product code; each send has
     * its own catch, so a JSONException from the first does not stop the second.
     */
    override fun onOpenWidget() {
        try {
            fitaWebWidget.send("open", FitaWebWidget.payload("mavi-$currentProductCode", null))
        } catch (ignored: JSONException) {
        }
        try {
            fitaWebWidget.send(
                "getRecommendation",
                FitaWebWidget.payload("mavi-$currentProductCode", null),
            )
        } catch (ignored: JSONException) {
        }
    }

    /**
     * Ignores null and the literal "new user"; otherwise a value such as "M" becomes the
     * find-body-size text plus ": M", and the arrow is hidden.
     */
    override fun onBodySize(bodySize: String?) {
        if (bodySize == null) return
        if (bodySize == "new user") return
        binding.tvFindSize.text =
            requireContext().getString(R.string.find_body_size) + ": " + bodySize
        binding.imgArrow.hide()
    }

    /**
     * Tapping the chosen size again clears it. When lengths exist, the size is copied into
     * lengthAdapter and every row is rebound, and the button needs both a size and a length;
     * without lengths, a size alone enables the button.
     */
    private inner class SizeSelectionListener : (String) -> Unit {
        override fun invoke(value: String) {
            selectedSize = if (selectedSize == value) "" else value
            if (!variantOptions?.lengthVariantList.isNullOrEmpty()) {
                lengthAdapter.apply {
                    this.selectedSize = this@SizeLengthBottomSheet.selectedSize
                    // Rebinds the whole current list because any row may depend on the chosen
                    // size.
                    notifyItemRangeChanged(0, currentList.size)
                }
                if (selectedLength.isBlank() || selectedSize.isBlank()) disableConfirmButton() else enableConfirmButton()
            } else {
                if (selectedSize.isBlank()) disableConfirmButton() else enableConfirmButton()
            }
        }
    }

    /**
     * Always needs both choices: with size "M" set, tapping length "32" enables the button, and
     * tapping "32" again clears it and disables the button.
     */
    private inner class LengthSelectionListener : (String) -> Unit {
        override fun invoke(value: String) {
            selectedLength = if (selectedLength == value) "" else value
            sizeAdapter.apply {
                this.selectedLength = this@SizeLengthBottomSheet.selectedLength
                notifyItemRangeChanged(0, currentList.size)
            }
            if (selectedSize.isBlank() || selectedLength.isBlank()) disableConfirmButton() else enableConfirmButton()
        }
    }

    /**
     * Disabled and faded to 20% opacity; enableConfirmButton restores full opacity.
     */
    fun disableConfirmButton() {
        binding.btnAddToBasket.isEnabled = false
        binding.btnAddToBasket.alpha = 0.2f
    }

    fun enableConfirmButton() {
        binding.btnAddToBasket.isEnabled = true
        binding.btnAddToBasket.alpha = 1f
    }

    /**
     * Speaks "<text> <sizeLabel>", where text defaults to the choosed string. The Button class
     * name is set even when sizeLabel is null and nothing is spoken, so TalkBack still treats the
     * chip as a button.
     */
    fun announceSelection(tvChipSizeHeightValue: TextView, text: String? = null) {
        sizeLabel?.let {
            talkbackManager.announce(
                "${text ?: context?.getString(R.string.choosed)} $it",
                tvChipSizeHeightValue,
            )
        }
        talkbackManager.setClassName("android.widget.Button", tvChipSizeHeightValue)
    }

    companion object {
        /**
         * Argument keys that onCreate reads back.
         */
        private const val ARG_PRODUCT_CODE = "arg_product_code"
        private const val ARG_VARIANT_OPTIONS = "arg_variant_options"
    }

}
