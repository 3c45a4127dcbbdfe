/*
 * Draws each purchased product as a row where the user picks return or exchange, a reason and, for
 * an exchange, a new size. onBindViewHolder rebuilds each row from fields on its ProductModel:
 * returnSelect, changeSelect, isReturnBtnSelected, isChangeBtnSelected, and the reason and size
 * texts. The click listeners set in visibleButton only change those fields and call
 * notifyDataSetChanged, so the product list is the state shared between binding and clicks. Reason
 * lists are copied once from the hosting ReturnExchangeActivity's replacmentReturnModel and shown
 * in a spinner. Size changes go out through onChangeSizeClick.
 */
package com.rennetor.pelroro.Adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Activity.ReturnExchangeActivity
import com.rennetor.pelroro.Model.RequestModel.replacmentModel.Fit
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.custom_view.MaviSpinner
import com.squareup.picasso.Picasso

import java.text.DecimalFormat

/**
 * products is the row source and is edited in place by clicks and updateList. onChangeSizeClick
 * receives the product, whether it shows a standard size and whether its first base option is in
 * stock.
 */
class ReturnExchangeAdapter(
    var products: ArrayList<ProductModel>?,
    private val activity: Activity,
    private val nestedScroll: NestedScrollView,
    var onChangeSizeClick: ((p: ProductModel?, isStandart: Boolean, isStock: Boolean) -> Unit)? = null
) :
    RecyclerView.Adapter<ReturnExchangeAdapter.ViewHolder>() {
    /**
     * Spinner items for the return reason and the exchange reason. After the first bind that finds
     * them, each list has a placeholder Fit with an empty code at index 0.
     */
    var refundReason = arrayListOf<Fit>()
    var replecmentReason = arrayListOf<Fit>()
    /**
     * Adapter-wide flag, not per row. When true, every exchange-selected row shows "Standart
     * Beden" in place of its chosen size.
     */
    var isStandart = false
    var str:String? = null
    /**
     * Stays true until the activity's refundReason list is found, so the reason lists are retried
     * on each bind until then.
     */
    var shouldInintLists = true
    /**
     * Set to the row position when an exchange size change is sent through onChangeSizeClick.
     */
    var selectedIndex = 0
    /**
     * Latest scrollY of nestedScroll, updated by the listener in init and copied onto a product
     * when its return or exchange button is tapped.
     */
    var scrollOfset = 0

    /**
     * Looks up every row view once, so binds that reuse a holder skip the findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivProductImage: ImageView = itemView.findViewById(R.id.ivProductImage)
        var aptProductName: TextView = itemView.findViewById(R.id.aptProductName)
        var aptProductSubTitle: TextView = itemView.findViewById(R.id.aptProductSubTitle)
        var aptFirstPrice: TextView = itemView.findViewById(R.id.aptFirstPrice)
        var aptLastPrice: TextView = itemView.findViewById(R.id.aptLastPrice)
        var aptCertainPrice: TextView = itemView.findViewById(R.id.aptCertainPrice)
        var aptProductSize: TextView = itemView.findViewById(R.id.aptProductSize)
        var returnButton: Button = itemView.findViewById(R.id.returnButton)
        var btnChange: Button = itemView.findViewById(R.id.btnChange)
        var returnAndChangeButton: Button = itemView.findViewById(R.id.changeAndReturnButton)
        var rlReturnAndChangeButton: RelativeLayout = itemView.findViewById(R.id.rlChangeAndReturnButton)
        var replacmentReturnSpinner: MaviSpinner = itemView.findViewById(R.id.replanmentSpinner)
        var btnChangeTo: Button = itemView.findViewById(R.id.btnChangeTo)
        var txtPleaseChoose: TextView = itemView.findViewById(R.id.txtPleaseChoose)
        var tvNoReturnMessage: TextView = itemView.findViewById(R.id.tvNoReturnMessage)
    }

    init {
        // Fires on every scroll of the tree that holds nestedScroll, so scrollOfset always has the
        // current offset.
        nestedScroll.viewTreeObserver.addOnScrollChangedListener {
            scrollOfset = nestedScroll.scrollY
        }
    }

    override fun getItemCount(): Int {
        // A null product list shows no rows.
        return products?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = inflater.inflate(R.layout.item_return_exchange_and_selection_form, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Both flags stay false unless the product has at least one variant qualifier. They are
        // passed to visibleButton and from there to onChangeSizeClick.
        var isSeperateSize = false
        var inStock = false

        if(shouldInintLists){
            (activity as? ReturnExchangeActivity)?.replacmentReturnModel?.refundReason.let {
                if(it is ArrayList){
                    shouldInintLists = false
                    refundReason.clear()
                    refundReason = it
                    refundReason.add(0, Fit("", "İade Nedeni"))
                }
            }
            (activity as? ReturnExchangeActivity)?.replacmentReturnModel?.replecmentReason.let {
                // The identity check stops the placeholder being inserted again into a list that
                // is already held. Without it, each retry while shouldInintLists is true would add
                // another placeholder row.
                if(it is ArrayList && it !== replecmentReason){
                    replecmentReason.clear()
                    replecmentReason = it
                    replecmentReason.add(0, Fit("", "Değişim Nedeni"))
                }
            }
        }

        products?.get(position)?.let {
            // A product with a no-return message hides both action buttons and shows the message.
            // Otherwise the message view is emptied and hidden, because a recycled holder may
            // still carry another product's message.
            if(!it.noReturnMessage.isNullOrEmpty()){
                holder.btnChange.isVisible(false)
                holder.returnButton.isVisible(false)
                holder.tvNoReturnMessage.visibility = View.VISIBLE
                holder.tvNoReturnMessage.text = it.noReturnMessage
            }else{
                holder.btnChange.isVisible(true)
                holder.returnButton.isVisible(true)
                holder.tvNoReturnMessage.text = ""
                holder.tvNoReturnMessage.visibility = View.GONE
            }
            holder.txtPleaseChoose.isVisible(false)

            // pleaseChoose is nullable, so a null counts as false and the hint stays hidden.
            if (it.pleaseChoose != null && it.pleaseChoose) {
                holder.txtPleaseChoose.isVisible(true)
            }

            if (!it.name.isNullOrEmpty()) {
                holder.aptProductName.text = it.name
                holder.aptProductName.isVisible(true)
            } else {
                holder.aptProductName.isVisible(false)
            }
            // Set price
            if (it.salePrice != null && it.price != null) {
                if (it.price.value == it.salePrice.value) {
                    setCertainPrice(it.price, 1, holder)
                } else if (it.price.value > it.salePrice.value) {
                    setDiscountPrice(it.salePrice, 1, holder)
                    setDiscountLessPrice(it.price, 1, holder)
                } else {
                    setCertainPrice(it.price, 1, holder)
                }
            } else if (it.price != null) {
                setCertainPrice(it.price, 1, holder)
            }

            holder.aptProductSubTitle.text = it.baseProduct

            // Set product image
            if (!it.images.isNullOrEmpty()) {
                val imageUrl =
                    "http:" + it.images.first().url
                Utils.dowlandedImageURLIntoImageView(
                    holder.itemView.context,
                    imageUrl,
                    holder.ivProductImage,
                    0,
                    0
                )
            } else {
                // Stops any pending Picasso load into this recycled view and clears it, so the
                // previous product's image does not stay on the row.
                Picasso.get().cancelRequest(holder.ivProductImage)
                holder.ivProductImage.setImageDrawable(null)
            }

            // Set Qualifier and size selected string
            var str = ""
            var str1 = ""
            // Qualifiers are read from each base option in turn, so later options can override
            // earlier values. Example: size "M" and length "32" give "M / 32". Size
            // alone shows the size. Neither gives "Standart Beden" and flags the row as standard
            // size. Length alone hides the label.
            it.baseOptions?.size.let { bosize:Int? ->
                if (bosize != null && bosize > 0){
                    // str and str1 are declared outside both loops, so a value found in one base
                    // option is kept for later options unless replaced.
                    for (i in 0 until bosize) {
                        val qualifiersSize = it.baseOptions?.get(i)?.selected?.variantOptionQualifiers?.size ?: 0
                        for (j in 0 until qualifiersSize) {

                            // Qualifiers are read from the base option of this pass
                            val itemQualifierObj =
                                it.baseOptions?.get(i)?.selected?.variantOptionQualifiers?.get(j)
                            if (itemQualifierObj?.qualifier == "length") {
                                str1 = itemQualifierObj.value
                            }
                            if (itemQualifierObj?.qualifier == "size") {
                                str = itemQualifierObj.value
                            }

                            if (str.isNotEmpty() && str1.isNotEmpty()) {
                                holder.aptProductSize.isVisible(true)
                                holder.aptProductSize.text =
                                    "$str / $str1"
                                isSeperateSize = false
                            } else if (str.isNotEmpty()) {
                                holder.aptProductSize.isVisible(true)
                                holder.aptProductSize.text =
                                    str
                                isSeperateSize = false
                            } else if (str1.isEmpty()) {

                                holder.aptProductSize.isVisible(true)
                                holder.aptProductSize.text =
                                    "Standart Beden"
                                isSeperateSize = true

                            } else {
                                holder.aptProductSize.isVisible(false)
                                isSeperateSize = false
                            }

                            // Stock is always read from the first base option, whatever option i
                            // is, and is only set when some option has qualifiers.
                            inStock =
                                it.baseOptions?.first()?.selected?.stock?.stockLevelStatus == "inStock"
                        }
                    }
                }
            }


            // Handled Button layouts
            holder.rlReturnAndChangeButton.isVisible(false)
            // Puts both buttons back to the unselected look first. A recycled holder may still
            // show another row's selection, and the branches below then recolour only the selected
            // button.
            holder.returnButton.background = holder.itemView.context.resources.getDrawable(R.drawable.item_order_background)
            holder.returnButton.setTextColor(Color.BLACK)
            holder.btnChange.background = holder.itemView.context.resources.getDrawable(R.drawable.item_order_background)
            holder.btnChange.setTextColor(Color.BLACK)

            // returnSelect and changeSelect must be non-null here, because !! throws otherwise. A
            // false toggle clears the matching selected flag, which is how a second tap on the
            // same button deselects it.
            if(!it.returnSelect!!){
                holder.rlReturnAndChangeButton.isVisible(false)
                holder.btnChangeTo.isVisible(false)
                it.isReturnBtnSelected = false
            }
            if(!it.changeSelect!!){
                holder.rlReturnAndChangeButton.isVisible(false)
                holder.btnChangeTo.isVisible(false)
                it.isChangeBtnSelected = false

            }

            // Return mode shows the reason button with the chosen return reason, or the resource
            // prompt while none is chosen. The exchange-reason button stays hidden.
            if(it.isReturnBtnSelected){
                holder.returnButton.setBackgroundColor(Color.BLACK)
                holder.returnButton.setTextColor(Color.WHITE)

                holder.btnChange.background = holder.itemView.context.resources.getDrawable(R.drawable.item_order_background)
                holder.btnChange.setTextColor(Color.BLACK)

                holder.rlReturnAndChangeButton.isVisible(true)
                holder.btnChangeTo.isVisible(false)
                holder.returnAndChangeButton.text = if(it.returnReason.isNullOrEmpty()){
                    holder.itemView.resources.getString(R.string.reasonForReturn)
                }else{
                    it.returnReason
                }
            }
            // Exchange mode uses returnAndChangeButton for the size and btnChangeTo for the
            // exchange reason.
            if(it.isChangeBtnSelected){
                holder.btnChange.setBackgroundColor(Color.BLACK)
                holder.btnChange.setTextColor(Color.WHITE)

                holder.returnButton.background = holder.itemView.context.resources.getDrawable(R.drawable.item_order_background)
                holder.returnButton.setTextColor(Color.BLACK)

                holder.rlReturnAndChangeButton.isVisible(true)
                holder.btnChangeTo.isVisible(true)
                if(isStandart){
                    holder.returnAndChangeButton.text = "Standart Beden"
                }else{
                    holder.returnAndChangeButton.text = if(it.changeSize.isNullOrEmpty()){
                        holder.itemView.resources.getString(R.string.reasonForChange)
                    }else{
                        it.changeSize
                    }
                }
                holder.btnChangeTo.text = if(it.changeReason.isNullOrEmpty()){
                    "Değişim Nedeni"
                }else{
                    it.changeReason
                }
            }
        }
        // Listeners are set again on every bind so they hold this holder's current position and
        // item.
        visibleButton(holder, position, isSeperateSize, inStock)
    }

    /**
     * isStand and inStock are the values computed in onBindViewHolder for this row and are passed
     * to onChangeSizeClick unchanged.
     */
    private fun visibleButton(holder: ViewHolder, position: Int, isStand: Boolean, inStock: Boolean) {
        val item = products?.get(position)
        holder.returnButton.setOnClickListener {
            // Trace: the first tap turns returnSelect from false to true and sets
            // isReturnBtnSelected, so the rebind shows the reason button. A second tap turns
            // returnSelect false, and the rebind then clears isReturnBtnSelected, which deselects
            // the row.
            item?.returnSelect = item?.returnSelect?.not()!!
            item?.changeSelect = false

            // These colour changes last only until notifyDataSetChanged rebinds the row, where
            // onBindViewHolder sets the look again from the flags.
            holder.returnButton.setBackgroundColor(Color.BLACK)
            holder.returnButton.setTextColor(Color.WHITE)

            holder.btnChange.background = holder.itemView.context.resources.getDrawable(R.drawable.edittext_background)
            holder.btnChange.setTextColor(Color.BLACK)

            item?.isChangeBtnSelected = false
            item?.isReturnBtnSelected = true
            item?.pleaseChoose = false
            item?.scrollOfSet = scrollOfset
            notifyDataSetChanged()
        }

        holder.btnChange.setOnClickListener{
            // Same toggle as the return button, applied to changeSelect. Turning on one mode turns
            // the other off.
            item?.changeSelect = item?.changeSelect?.not()!!
            item?.returnSelect = false

            holder.btnChange.setBackgroundColor(Color.BLACK)
            holder.btnChange.setTextColor(Color.WHITE)

            holder.returnButton.background = holder.itemView.context.resources.getDrawable(R.drawable.edittext_background)
            holder.returnButton.setTextColor(Color.BLACK)

            item?.isChangeBtnSelected = true
            item?.isReturnBtnSelected = false
            item?.pleaseChoose = false
            item?.scrollOfSet = scrollOfset
            notifyDataSetChanged()
        }

        holder.btnChangeTo.setOnClickListener{
            val returnExchangeActivity = activity as? ReturnExchangeActivity
            // Opens the exchange-reason spinner only once the activity's model has an
            // exchange-reason list.
            if(returnExchangeActivity?.replacmentReturnModel?.replecmentReason != null){
                replecamentSpinnerAdapter(replecmentReason, holder, activity, position, false)

            }
        }
        holder.returnAndChangeButton.setOnClickListener{
            // The same button opens the refund-reason spinner in return mode, or starts a size
            // change in exchange mode.
            if(item != null && item.isReturnBtnSelected){
                val returnExchangeActivity = activity as? ReturnExchangeActivity
                if(returnExchangeActivity?.replacmentReturnModel?.refundReason != null){
                    replecamentSpinnerAdapter(refundReason, holder, activity, position, true)
                }
            }else if(item != null && item.isChangeBtnSelected){
                val returnExchangeActivity = activity as? ReturnExchangeActivity
                returnExchangeActivity?.replacmentReturnModel?.result.apply {
                    // Calls onChangeSizeClick once for each entry in result whose id equals this
                    // product's code, and not at all if none match.
                    this?.forEachIndexed { index, it ->
                        if(it?.id == products?.get(position)?.code){
                            selectedIndex = position
                            onChangeSizeClick?.invoke(products?.get(position), isStand, inStock)
                        }
                    }
                }

            }
        }
    }
    /**
     * Shrinks everything from the first comma to the end. Example: "1234,50TL" splits to "1234",
     * so chars 4 to 9 (",50TL") are drawn at 70%. For "0,50TL" the first part is empty and the
     * whole string shrinks. Text with no comma is left at full size.
     */
    private fun setSpannableStringForDiscount(price: String): SpannableString {
        var spannable: SpannableString
        if (price.contains(",")) {
            val getLastZero = price.split("\\,".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            spannable = SpannableString(price)
            // Shrink the decimal part that follows the comma
            spannable.setSpan(RelativeSizeSpan(0.7f), getLastZero[0].length, price.length, 0)
        } else {
            spannable = SpannableString(price)
        }
        return spannable
    }

    /**
     * Set Discount price into layout if product has discount price
     */
    private fun setDiscountPrice(discountPriceModel: PriceModel, quantity: Int, viewHolder: ViewHolder) {
        if (!discountPriceModel.formattedValue.isNullOrEmpty()) {

            // DecimalFormat uses the default locale's decimal separator, so a comma, and with it
            // the smaller decimals, appears only in locales that use one. "#.00" always gives two
            // decimals and no grouping.
            viewHolder.aptLastPrice.text =
                setSpannableStringForDiscount("" + (DecimalFormat("#.00").format(discountPriceModel.value)) + "TL")
            viewHolder.aptLastPrice.isVisible(true)
            viewHolder.aptCertainPrice.isVisible(false)
        }
    }

    /**
     * Set Discount less price into layout if product has discount less price
     */
    private fun setDiscountLessPrice(discountLessPriceModel: PriceModel, quantity: Int, viewHolder: ViewHolder) {
        if (!discountLessPriceModel.formattedValue.isNullOrEmpty()) {
            viewHolder.aptFirstPrice.text =
                setSpannableStringForDiscount("" + (DecimalFormat("#.00").format(discountLessPriceModel.value)) + "TL")
            // Strikes through the original price so it reads as the price before the discount.
            viewHolder.aptFirstPrice.paintFlags = viewHolder.aptFirstPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            viewHolder.aptFirstPrice.isVisible(true)
            viewHolder.aptCertainPrice.isVisible(false)
        }
    }

    /**
     * Set Certain price into layout if product has certain price
     */
    private fun setCertainPrice(certainPriceModel: PriceModel, quantity: Int, viewHolder: ViewHolder) {
        if (!certainPriceModel.formattedValue.isNullOrEmpty()) {
            viewHolder.aptCertainPrice.text =
                setSpannableStringForDiscount("" + (DecimalFormat("#.00").format(certainPriceModel.value)) + "TL")
            viewHolder.aptCertainPrice.isVisible(true)
            // Hides the discount pair so a recycled row that showed a discount now shows only the
            // single price.
            viewHolder.aptFirstPrice.isVisible(false)
            viewHolder.aptLastPrice.isVisible(false)
        }
    }


    /**
     * Copies into the existing list rather than replacing it. If the adapter's list is null,
     * nothing is stored and no rows show.
     */
    fun updateList(products: ArrayList<ProductModel>?) {
        this.products?.clear()
        if (products != null) {
            this.products?.addAll(products)
        }
        notifyDataSetChanged()
    }

    /**
     * Builds a new spinner adapter on each tap and opens the dropdown at once with performClick.
     * The listener set afterwards writes the chosen Fit's name and code onto the product at
     * cellPosition.
     */
    private fun replecamentSpinnerAdapter(items: List<Fit>, holder: ViewHolder, activity: Activity, cellPosition: Int, isReturn: Boolean) {
        val replecamentSpinner = holder.replacmentReturnSpinner.spinner
        // Kept per call, so each opening of the dropdown ignores its own first selection event.
        var isFirstOpen = true
        replecamentSpinner?.adapter = ReplacmentSpinnerAdapter(
            activity, R.layout.item_spinner, items, activity.layoutInflater
        )
        replecamentSpinner?.performClick()
        replecamentSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, id: Long) {
                // Ignore the selection fired when the adapter is first attached
                if (isFirstOpen) {
                    isFirstOpen = false
                    return
                }
                if(isReturn){
                    // The returned reason name is what onBindViewHolder later shows on
                    // returnAndChangeButton. The code is stored next to it on the product.
                    products?.get(cellPosition)?.returnReason = items[i]?.name
                    products?.get(cellPosition)?.returnReasonCode = items[i]?.code
                    products?.get(cellPosition)?.pleaseChoose = false
                }else{
                    products?.get(cellPosition)?.pleaseChoose = false
                    products?.get(cellPosition)?.changeReason = items[i]?.name
                    products?.get(cellPosition)?.changeReasonCode = items[i]?.code
                }
                // Rebinds so the new reason text and the hidden pleaseChoose hint appear.
                notifyDataSetChanged()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }
    }



}
