/*
 * Shows a bottom sheet where the user picks a product's size and length before adding it to the
 * basket or continuing a return or exchange. onCreateView reads the arguments, and
 * buildSizeLengthList turns the product's variant options into distinct size and length chips plus
 * per-variant pairs. initAdapters then wires the chips and the main button. Each chip listener
 * updates the shared isSelected flags and selectedSize or selectedLength, then rebuilds the other
 * axis's adapter. A size recommendation from the embedded fit widget or from FitAnalyticsActivity
 * goes through doSelection, which replays chip clicks. The host callback and the coming-soon flag
 * live in the companion object, so instance() must run before the sheet is shown.
 */
package com.rennetor.pelroro.ui.product_details_size_height_bottom_sheet_dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.fitanalytics.webwidget.FITAWebWidget
import com.fitanalytics.webwidget.FITAWebWidgetHandler
import com.fitanalytics.webwidget.WidgetOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennetor.pelroro.Activity.FitAnalyticsActivity
import com.rennetor.pelroro.Interface.BottomSheetOnClick
import com.rennetor.pelroro.Interface.OnClickInterface
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.LengthModel
import com.rennetor.pelroro.Model.ManufacturesModel
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.VariantOptionModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.Model.SizeAndLengthModel
import com.rennetor.pelroro.Model.SizeModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils.isNotNullAndNotEmpty
import com.rennetor.pelroro.Utils.Utils.showToast
import com.rennetor.pelroro.databinding.ProductDetailsSizeHeightBottomSheetBinding
import com.rennetor.pelroro.ui.product_details_store.ProductHeightChipAdapter
import com.rennetor.pelroro.ui.product_details_store.ProductSizeChipAdapter
import java.io.Serializable
import org.json.JSONObject

/**
 * Acts as its own FITAWebWidgetHandler, so the widget created in onCreateView reports readiness,
 * product load and recommendations to the overrides at the end of the class.
 */
class ProductDetailsSizeHeightBottomSheet : BottomSheetDialogFragment(), FITAWebWidgetHandler {

    /**
     * Set in onCreateView and cleared in onDestroyView; view access goes through getBinding() with
     * safe calls, so delayed or widget callbacks that arrive after the view is gone skip their UI
     * updates.
     */
    private var _binding: ProductDetailsSizeHeightBottomSheetBinding? = null
    private var productModel: ProductModel? = null
    private var sizeModels: ArrayList<SizeModel>? = null
    private var lengthModels: ArrayList<LengthModel>? = null
    private var onClickListenerSize: OnClickInterface? = null
    private var onClickListenerLength: OnClickInterface? = null
    /**
     * Read from the arguments and only handed on to FitAnalyticsActivity; chip building uses
     * productModel instead.
     */
    private var sizeAndHeightList: ArrayList<ManufacturesModel>? = null
    /**
     * An empty string means nothing is chosen; the button checks and activateAddToBasketButton
     * test for emptiness, not null.
     */
    private var selectedLength = ""
    private var selectedSize = ""
    /**
     * Positions within each variant's qualifier list, fixed from the first variant in
     * buildSizeLengthList; -1 means the product has no such qualifier.
     */
    private var lengthIndex = 0
    private var sizeIndex = 0
    private var styleIndex = 0
    private var productSizeChipAdapter: ProductSizeChipAdapter? = null
    private var productHeightChipAdapter: ProductHeightChipAdapter? = null
    /**
     * One entry per variant with its size, length, code and stock level; it is given to both chip
     * adapters together with the distinct lists.
     */
    private var sizeAndLengthModelList: ArrayList<SizeAndLengthModel>? = null
    /**
     * Distinct values in first-seen order, appended by buildSizeLengthList.
     */
    private val resultSize = ArrayList<String>()
    private val resultLength = ArrayList<String>()
    private var mWidget: FITAWebWidget? = null
    /**
     * The companion callback that was current when this instance was created; onDestroy compares
     * against it before clearing the shared callback.
     */
    private var shownCallBack: BottomSheetCallBack? = null

    /**
     * Clears every length flag, then for a matching length sets selectedLength and replays a click
     * through onClickListenerLength. Because the flag was cleared first, the listener takes its
     * select branch for an enabled chip, and it rebuilds the size adapter filtered by that length.
     * A match implies a non-empty list, and initChips creates the listener for any non-empty list.
     * If nothing matches, all length chips end up unselected and selectedLength is left unchanged.
     */
    private fun findYourLengthClick(size: String) {
        Handler().postDelayed({
            for (i in lengthModels!!.indices) {
                lengthModels!![i].isSelected = false
                if (lengthModels!![i].lengthNo == size) {
                    selectedLength = size
                    onClickListenerLength!!.onItemClicked(null, i)
                }
            }
            if (productHeightChipAdapter != null)
                productHeightChipAdapter!!.notifyDataSetChanged()
        }, 300)
    }

    /**
     * Resetting selectedSize first means a recommended size that is not offered leaves no size
     * selected. For a match, the replayed click finds the chip unselected and selects it, and it
     * rebuilds the length adapter filtered by that size.
     */
    private fun findYourSizeClick(size: String) {
        selectedSize = ""
        for (i in sizeModels!!.indices) {
            sizeModels!![i].isSelected = false
            if (sizeModels!![i].sizeNo == size) {
                selectedSize = size
                onClickListenerSize!!.onItemClicked(null, i)
            }
        }
        if (productSizeChipAdapter != null) productSizeChipAdapter!!.notifyDataSetChanged()
    }

    // A five-character value carries the size in its first two and the length in its last two characters.
    private fun doSelection(size: String){
        // For a five-character value c0..c4, the size is c0c1 and the length c3c4; the character
        // at index 2 is skipped. Any other length, including a plain two-character size, goes only
        // to the size chips.
        if (size.length == 5) {
            findYourSizeClick(size.substring(0, 2))
            findYourLengthClick(size.substring(3, 5))
        }else {
            findYourSizeClick(size)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("OnActivityResult","Billllo")
        // Request code 900 matches openFitAnalyticsActivity. For any successful result with data,
        // the spinner is hidden and the label underlined, even when the size extra is null or
        // empty and the label keeps its text. Assigning paintFlags replaces all other paint flags.
        if (requestCode == 900 && resultCode == Activity.RESULT_OK && data != null) {
            val size = data.getStringExtra("size")
            val sizeNullorEmpty = isNotNullAndNotEmpty(size)
            if (sizeNullorEmpty) {
                // A value longer than five characters is not applied and the label falls back.
                // selectedSize is set at once, so a repeated identical result that arrives before
                // the selection runs does not schedule it again. The selection itself runs 500 ms later.
                if (size!!.length <= 5) {
                    // Example: selectedSize is "30" and the result is "30", so no selection is
                    // scheduled and only the label is updated. For a five-character result,
                    // selectedSize holds all five characters until the delayed findYourSizeClick
                    // resets it to the two-character size.
                    if(size != selectedSize){
                        Handler().postDelayed({
                                                doSelection(size)}, 500)
                        selectedSize = size
                    }
                    getBinding()?.tvFindYourSize?.text = "Önerilen beden : $size"
                } else getBinding()?.tvFindYourSize?.text = "Bedeninizi bulun"

            }
            getBinding()?.pbFindYourSize?.visibility = View.GONE
            getBinding()?.tvFindYourSize?.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        }


    }


    /**
     * Taken from the arguments; it runs from the not-product link and from the button when a
     * return or exchange product has neither sizes nor lengths.
     */
    private var noProductOnClick: BottomSheetOnClick? = null
    /**
     * Bundle.getBoolean yields false for an absent key, and instance() only stores the key when a
     * non-null value is given, so null ends up as false here.
     */
    private var isCommandComeFromReturnExchangeActivity: Boolean? = false

    private fun getBinding() = _binding

    /**
     * Forces the sheet fully open on every start; the parent of this fragment's view is the
     * dialog's sheet container, which BottomSheetBehavior.from reads.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    /**
     * The shared callback is captured before anything else, and the theme is set here because
     * setStyle takes effect only before the dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shownCallBack = bottomSheetCallBack
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * The order matters: the arguments must be read before buildSizeLengthList, which must fill
     * sizeModels and lengthModels before initAdapters builds the chips from them. The widget is
     * loaded into the layout's web view, and its callbacks later read productModel.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ProductDetailsSizeHeightBottomSheetBinding.inflate(inflater, container, false)
        arguments?.let {
            noProductOnClick =
                it.getSerializable("noProductOnClick") as BottomSheetOnClick?
            productModel = it.getParcelable("productModel")
            sizeAndHeightList = it.getParcelableArrayList("sizeAndHeightList")
            isCommandComeFromReturnExchangeActivity =
                it.getBoolean("isCommandComeFromReturnExchangeActivity")
        }
        buildSizeLengthList(productModel)
        mWidget = FITAWebWidget(getBinding()?.wvFitAnalyticts,this)
        mWidget!!.load()
        initAdapters()
        return getBinding()?.root!!
    }

    /**
     * Passes the same prefixed product id that the widget uses; the chosen size comes back through
     * onActivityResult under request code 900.
     */
    private fun openFitAnalyticsActivity() {
        val intent = Intent(context, FitAnalyticsActivity::class.java)
        intent.putExtra("widgetpreview","mavi-"+productModel?.code)
        intent.putParcelableArrayListExtra("manufacturedSizes",sizeAndHeightList)
        startActivityForResult(intent,900)
    }

    /**
     * The button label follows a fixed precedence: return or exchange mode first, then coming
     * soon, then plain add to cart.
     */
    private fun initAdapters() {
        initChips(sizeModels, lengthModels)

        if (isCommandComeFromReturnExchangeActivity == true) {
            getBinding()?.btnAddToBasket?.text = resources.getString(R.string.continue_)
            getBinding()?.notProduct?.visibility = View.VISIBLE
            getBinding()?.notProduct?.setOnClickListener {
                noProductOnClick?.onBottomSheetItemClicked()
                dismiss()
            }
        } else if (isComingSoon) {
            getBinding()?.btnAddToBasket?.text = resources.getString(R.string.let_me_know_when_it_arrives)
        } else {
            getBinding()?.btnAddToBasket?.text = resources.getString(R.string.add_to_cart)
        }

        getBinding()?.btnAddToBasket?.setOnClickListener {
            // Covers the "Standart Beden" case from initChips: with no sizes and no lengths in
            // return or exchange mode, the sheet closes and hands over to noProductOnClick without
            // any selection.
            if (isCommandComeFromReturnExchangeActivity == true && sizeModels?.isEmpty() == true && lengthModels?.isEmpty() == true) {
                dismiss()
                noProductOnClick?.onBottomSheetItemClicked()
                return@setOnClickListener
            }


            // A product with a single size is added directly with that size, without a size
            // selection, once any length it offers has been chosen.
            if (sizeModels?.size==1 && (lengthModels.isNullOrEmpty() || selectedLength.isNotEmpty())){
                // The host callback runs before dismiss, so the host sees the add before onDismiss
                // reports onBottomSheetDialogDismiss.
                bottomSheetCallBack?.onAddToBasketButtonClick(sizeModels?.first()?.sizeNo,selectedLength)
                dismiss()
                return@setOnClickListener
            }


            // Example: the sizes are [S, M] and there are no lengths. With selectedSize "M", the
            // call is onAddToBasketButtonClick("M", "") and the sheet closes; with nothing
            // selected, only a toast is shown and the sheet stays open. When both axes exist, both
            // values are required.
            if (sizeModels.isNullOrEmpty() || lengthModels.isNullOrEmpty()){
                if (sizeModels.isNullOrEmpty()){
                    if (selectedLength.isNotEmpty()){
                        bottomSheetCallBack?.onAddToBasketButtonClick("",selectedLength)
                        dismiss()
                    }else
                        showToast(context, "Boy, Lütfen Boy Seçiniz.")
                }else if (lengthModels.isNullOrEmpty()){
                    if (selectedSize.isNotEmpty()){
                        bottomSheetCallBack?.onAddToBasketButtonClick(selectedSize,"")
                        dismiss()
                    }else
                        showToast(context, "Beden, Lütfen Beden Seçiniz.")
                }
            }else {
                if (selectedSize.isNotEmpty() && selectedLength.isNotEmpty()) {
                    bottomSheetCallBack?.onAddToBasketButtonClick(selectedSize, selectedLength)
                    dismiss()
                } else
                    showToast(context, "Boy/Beden, Lütfen Boy Beden Seçiniz.")
            }
        }

        getBinding()?.llFindYourSize?.setOnClickListener {
            openFitAnalyticsActivity()
        }

        // The single-size chip only changes its look and enables the button; no selection is
        // stored, because the button path above reads sizeModels.first() directly.
        getBinding()?.tvChipSizeHeightValue?.setOnClickListener {
            setSelectedBackground()
            getBinding()?.btnAddToBasket?.isEnabled = true
            getBinding()?.btnAddToBasket?.alpha = 1.0f
        }

    }

    private fun setSelectedBackground() {
        this.getBinding()?.tvChipSizeHeightValue?.setBackgroundResource(R.drawable.one_size_bg_black_rectangle)
        this.getBinding()?.tvChipSizeHeightValue?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.white
            )
        )
    }


    /**
     * Runs on every dismissal, including those that follow an add to basket or a no-product click.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheetCallBack?.onBottomSheetDialogDismiss()
    }

    /**
     * These values are static, so the latest instance() call applies to every open sheet; they are
     * not kept in the arguments bundle.
     */
    companion object {
        private var bottomSheetCallBack: BottomSheetCallBack? = null
        private var isComingSoon = false

        /**
         * Optional values are stored only when non-null. noProductOnClick must also implement
         * Serializable, otherwise the cast throws.
         */
        fun instance(
            productModel: ProductModel?,
            bottomSheetCallBack: BottomSheetCallBack,
            sizeAndHeightList: ArrayList<ManufacturesModel>?,
            isCommandComeFromReturnExchangeActivity: Boolean? = null,
            noProductOnClick: BottomSheetOnClick? = null,
            isComingSoon: Boolean = false
        ): ProductDetailsSizeHeightBottomSheet {
            val args = Bundle()
            val fragment = ProductDetailsSizeHeightBottomSheet()
            args.putParcelable("productModel", productModel)
            Companion.bottomSheetCallBack = bottomSheetCallBack
            Companion.isComingSoon = isComingSoon
            args.putParcelableArrayList("sizeAndHeightList", sizeAndHeightList)
            if (isCommandComeFromReturnExchangeActivity != null) {
                args.putBoolean("isCommandComeFromReturnExchangeActivity",
                    isCommandComeFromReturnExchangeActivity)
            }
            if (noProductOnClick != null) {
                args.putSerializable("noProductOnClick", noProductOnClick as Serializable)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * initAdapters passes the fields, so sizeModelList and sizeModels are the same list here.
     * Empty sections are hidden. Then exactly one fallback applies: "Standart Beden" for an empty
     * return or exchange product, a plain chip in place of the grid for a single size, or no plain
     * chip at all.
     */
    private fun initChips(
        sizeModelList: ArrayList<SizeModel>?,
        lengthModels: ArrayList<LengthModel>?,
    ) {
        if (!sizeModelList.isNullOrEmpty()) {
            for (i in sizeModelList.indices) {
                sizeModelList[i].isSelected = false
            }
            initProductSizeChipAdapter(null)
        } else getBinding()?.llSize?.visibility = View.GONE

        if (!lengthModels.isNullOrEmpty()) {
            for (i in lengthModels.indices) {
                lengthModels[i].isSelected = false
            }
            initProductHeightChipAdapter(null)
        } else getBinding()?.llHeight?.visibility = View.GONE

        if (sizeModelList?.isEmpty() == true && lengthModels?.isEmpty() == true && isCommandComeFromReturnExchangeActivity == true){
            this.getBinding()?.tvChipSizeHeightValue?.visibility = View.VISIBLE
            this.getBinding()?.llSize?.visibility = View.VISIBLE
            this.getBinding()?.tvChipSizeHeightValue?.text = "Standart Beden"
        }else if(sizeModels!=null && sizeModels?.size==1){
            this.getBinding()?.tvChipSizeHeightValue?.visibility = View.VISIBLE
            this.getBinding()?.rvChooseSize?.visibility = View.GONE
            this.getBinding()?.tvChipSizeHeightValue?.text = sizeModels?.first()?.sizeNo
        }else{
            this.getBinding()?.tvChipSizeHeightValue?.visibility = View.GONE
        }
    }


    /**
     * Builds the size chip listener and adapter. The listener captures selectedHeight, which
     * becomes the length filter when the size adapter is rebuilt after a click. Tapping an enabled
     * chip toggles it with single selection. Example: with S selected, tapping M clears S and sets
     * selectedSize to "M"; tapping M again clears it and sets "". The length adapter is rebuilt
     * for the tapped size either way. Disabled chips change nothing, but the button check still
     * runs.
     */
    private fun initProductSizeChipAdapter(selectedHeight: String?) {
        onClickListenerSize = OnClickInterface { view, position ->
            if (sizeModels != null) {
                if (sizeModels?.get(position)?.isEnabled == true) {
                    if (sizeModels?.get(position)!!.isSelected) {
                        sizeModels?.get(position)!!.isSelected = false
                        selectedSize = ""
                    } else {
                        for (i in sizeModels!!.indices) {
                            sizeModels!![i].isSelected = false
                        }
                        sizeModels?.get(position)!!.isSelected = true
                        selectedSize = sizeModels?.get(position)!!.sizeNo
                    }
                    initProductHeightChipAdapter(sizeModels?.get(position)!!.sizeNo)
                    if (productSizeChipAdapter != null) productSizeChipAdapter!!.notifyDataSetChanged()
                    initSizeAdapter(selectedHeight)
                }
            }
            activateAddToBasketButton()
        }
        initSizeAdapter(selectedHeight)
    }

    /**
     * Mirrors the size listener. A length tap rebuilds the size adapter filtered by the tapped
     * length, so the two axes keep recreating each other's listener and adapter on every click.
     */
    private fun initProductHeightChipAdapter(selectedSize: String?) {
        onClickListenerLength = OnClickInterface { view, position ->
            if (lengthModels != null) {
                if (lengthModels?.get(position)?.isEnabled == true) {
                    if (lengthModels?.get(position)!!.isSelected) {
                        lengthModels?.get(position)!!.isSelected = false
                        selectedLength = ""
                    } else {
                        for (i in lengthModels!!.indices) {
                            lengthModels!![i].isSelected = false
                        }
                        lengthModels?.get(position)!!.isSelected = true
                        selectedLength = lengthModels?.get(position)!!.lengthNo
                    }
                    initProductSizeChipAdapter(lengthModels?.get(position)!!.lengthNo)
                    if (productHeightChipAdapter != null) productHeightChipAdapter!!.notifyDataSetChanged()
                    initHeightAdapter(selectedSize)
                }
            }
            activateAddToBasketButton()
        }
        initHeightAdapter(selectedSize)
    }

    /**
     * This only ever enables the button. Example: after both values are chosen, deselecting a chip
     * leaves the button enabled; the click handler repeats its own checks before calling the host.
     */
    private fun activateAddToBasketButton() {
        if (!sizeModels.isNullOrEmpty() && !lengthModels.isNullOrEmpty()){
            if (selectedLength.isNotEmpty() && selectedSize.isNotEmpty())  {
                getBinding()?.btnAddToBasket?.isEnabled = true
                getBinding()?.btnAddToBasket?.alpha = 1.0f
            }
        }else {
            if (sizeModels.isNullOrEmpty()){
                if (selectedLength.isNotEmpty())  {
                    getBinding()?.btnAddToBasket?.isEnabled = true
                    getBinding()?.btnAddToBasket?.alpha = 1.0f
                }
            }else if (lengthModels.isNullOrEmpty()){
                if (selectedSize.isNotEmpty()){
                    getBinding()?.btnAddToBasket?.isEnabled = true
                    getBinding()?.btnAddToBasket?.alpha = 1.0f
                }
            }
        }
    }

    /**
     * The parameter, not the field of the same name, is what the adapter receives as its filter. A
     * new adapter is created on every call in a six-column grid; with no context, a null adapter
     * is set.
     */
    private fun initSizeAdapter(selectedLength: String?) {
        if (sizeModels != null && !sizeModels.isNullOrEmpty()) {
            val context = context
            productSizeChipAdapter = if (context == null) null else ProductSizeChipAdapter(context,
                sizeModels,
                sizeAndLengthModelList,
                lengthModels,
                selectedLength,
                onClickListenerSize,
                false,
                isComingSoon)
            getBinding()?.rvChooseSize?.setHasFixedSize(true)
            getBinding()?.rvChooseSize?.layoutManager = GridLayoutManager(context, 6)
            getBinding()?.rvChooseSize?.adapter = productSizeChipAdapter
        }
    }

    /**
     * Same pattern as initSizeAdapter, but the adapter takes its listener before sizeModels and
     * the filter value after them.
     */
    private fun initHeightAdapter(selectedHeight: String?) {
        if (lengthModels != null && !lengthModels.isNullOrEmpty()) {
            val context = context
            productHeightChipAdapter = if (context == null) null else ProductHeightChipAdapter(context,
                lengthModels,
                sizeAndLengthModelList,
                onClickListenerLength,
                sizeModels,
                selectedHeight,
                false,
                isComingSoon)
            getBinding()?.rvChooseHeight?.setHasFixedSize(true)
            getBinding()?.rvChooseHeight?.layoutManager = GridLayoutManager(context, 6)
            getBinding()?.rvChooseHeight?.adapter = productHeightChipAdapter
        }
    }

    /**
     * Example: three variants with size values 30, 31, 30 and length values 32, 32, 34 give the
     * sizes [30, 31] and the lengths [32, 34] in first-seen order, and three pair entries. The
     * lists are replaced on each call.
     */
    private fun buildSizeLengthList(productModel: ProductModel?) {
        sizeAndLengthModelList = ArrayList()
        sizeModels = ArrayList()
        lengthModels = ArrayList()
        val seenSizes: MutableSet<String> = HashSet()
        val seenLengths: MutableSet<String> = HashSet()
        val sizeArray = ArrayList<String>()
        val lengthArray = ArrayList<String>()
        try {
            // The first variant decides which qualifier positions hold style, size and length. A
            // size or length index that is not found is -1, and those values are then left empty.
            // An empty variant list throws here. The toast is then shown and the previous indices
            // are kept.
            if (productModel != null && productModel!!.getVariantOptions().get(0) != null) {
                val variantOptionModel: VariantOptionModel = productModel.variantOptions.get(0)
                sizeIndex = -1
                lengthIndex = -1
                for(j in variantOptionModel.variantOptionQualifiers.indices) {
                    when (variantOptionModel.variantOptionQualifiers.get(j).qualifier) {
                        "style" -> styleIndex = j
                        "size" -> sizeIndex = j
                        "length" -> lengthIndex = j
                    }
                }
            }
        } catch (e: Exception) {
            showToast(context, "Beden seçim işlemleri yapılamamaktadır.")
        }

        // This loop is outside the try, so every variant must have a qualifier at the indices
        // found on the first one. Empty or null values are left out of the chips, but they are
        // still copied into the pair entries.
        if (!productModel?.variantOptions.isNullOrEmpty()) {
            productModel?.variantOptions?.forEach { variantOption ->
                val model = SizeAndLengthModel()
                model.length = if (lengthIndex >= 0) variantOption.variantOptionQualifiers.get(lengthIndex).value else ""
                model.size = if (sizeIndex >= 0) variantOption.variantOptionQualifiers.get(sizeIndex).value else ""
                model.productCode = variantOption.code
                model.stockLevel = variantOption.stock.stockLevel

                if (lengthIndex >= 0 && isNotNullAndNotEmpty(variantOption.variantOptionQualifiers.get(
                        lengthIndex).value)) lengthArray.add(variantOption.variantOptionQualifiers.get(
                    lengthIndex).value)

                if (sizeIndex >= 0 && isNotNullAndNotEmpty(variantOption.variantOptionQualifiers.get(
                        sizeIndex).value)) sizeArray.add(variantOption.variantOptionQualifiers.get(
                    sizeIndex).value)

                sizeAndLengthModelList?.add(model)
            }
        }
        // The seen sets drop duplicates, while the source lists keep the variant order for the
        // chips.
        for (size in lengthArray) {
            if (!seenLengths.contains(size)) {
                resultLength.add(size)
                seenLengths.add(size)
                val mHeightModel = LengthModel()
                mHeightModel.lengthNo = (size)
                lengthModels?.add(mHeightModel)
            }
        }
        for (size in sizeArray) {
            if (!seenSizes.contains(size)) {
                resultSize.add(size)
                seenSizes.add(size)
                val mSizeModel = SizeModel()
                mSizeModel.sizeNo = (size)
                sizeModels?.add(mSizeModel)
            }
        }
    }


    /**
     * Clearing the binding makes the delayed selection and widget callbacks that arrive later skip
     * their view updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The shared callback is cleared only outside a configuration change and only if no later
     * instance() call has replaced it. Example: sheet A is created with cb1, then instance()
     * stores cb2; when A is destroyed, cb2 is kept.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true && bottomSheetCallBack === shownCallBack) {
            bottomSheetCallBack = null
        }
        shownCallBack = null
    }

    /**
     * Sets up the widget in Turkish for the Turkish shop, in metric units, with cart and open
     * disabled and only recommendations enabled.
     */
    override fun onWebWidgetReady(widget: FITAWebWidget?) {
        widget?.create(null,  WidgetOptions()
            .setLanguage("tr")
            .setShopCountry("TR")
            .setMetric(WidgetOptions.UNITS_METRIC)
            .setCartEnabled(false)
            .setOpenEnabled(false)
            .setRecommendEnabled(true)
            )

    }

    /**
     * Calls through the mWidget field rather than the parameter, opening and requesting a
     * recommendation for the same prefixed product id.
     */
    override fun onWebWidgetInit(widget: FITAWebWidget?) {
        mWidget?.open("mavi-"+productModel?.code)
        mWidget?.recommend("mavi-"+productModel?.code)
    }

    /**
     * The find-your-size row appears only after the widget has loaded the product; a load error
     * hides it together with its container.
     */
    override fun onWebWidgetProductLoad(widget: FITAWebWidget?, productId: String?, details: JSONObject?) {
       getBinding()?.llFindYourSize?.visibility = View.VISIBLE
    }

    override fun onWebWidgetProductLoadError(widget: FITAWebWidget?, productId: String?, details: JSONObject?) {
        getBinding()?.llFindYourSizeContainer?.visibility = View.GONE
        getBinding()?.llFindYourSize?.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    override fun onWebWidgetRecommend(widget: FITAWebWidget?, productId: String?, recommendedSize: String?, details: JSONObject?) {
        if(isNotNullAndNotEmpty(recommendedSize)) {
            var size = recommendedSize!!.replace(" ", "")
            if (size.length <= 5) {
                if(!isNotNullAndNotEmpty(selectedSize) && size != selectedSize) {
                    doSelection(size)
                }
                getBinding()?.tvFindYourSize?.text = "Önerilen beden : $size"
                MaviApplication.getClientPreferences().setUserSizeLengthValue(size)
            }
            else getBinding()?.tvFindYourSize?.text = "Bedeninizi bulun"
        }
        getBinding()?.pbFindYourSize?.visibility = View.GONE
        getBinding()?.tvFindYourSize?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Open, add-to-cart, close and load-error events from the widget have no effect in this sheet.
     */
    override fun onWebWidgetOpen(widget: FITAWebWidget?, productId: String?) {

    }

    override fun onWebWidgetAddToCart(widget: FITAWebWidget?, productId: String?, size: String?, details: JSONObject?) {

    }

    override fun onWebWidgetClose(widget: FITAWebWidget?, productId: String?, size: String?, details: JSONObject?) {

    }

    override fun onWebWidgetLoadError(widget: FITAWebWidget?, description: String?) {

    }

}
