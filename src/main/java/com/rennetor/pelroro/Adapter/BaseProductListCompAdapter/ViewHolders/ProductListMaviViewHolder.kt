/*
 * Binds one product from a list into a RecyclerView row whose contents depend on the column count.
 * The row can show a product card, a discount badge, prices, a favorite heart and either an image
 * slider or a single image. bind first resets the badge views and sets visibility for the chosen
 * column count. For one or two columns it then fills badges, title, fit/waist detail, promotion,
 * discount and prices; for every count it sets the favorite icon and the image, then wires click
 * listeners that report to the optional interfaces. The slider adapter, the dot views,
 * currentImage and the registered page callback live on the holder and are replaced on each bind
 * that uses the slider.
 */
package com.rennetor.pelroro.Adapter.BaseProductListCompAdapter.ViewHolders

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Interface.OnClickFavoriteInterface
import com.rennetor.pelroro.Interface.OnClickInterface
import com.rennetor.pelroro.Model.HomePageModels.AppMediaModel
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.custom_view.ApTextView
import com.rennetor.pelroro.ui.product_listing.OnAddToBasketInterface
import com.rennetor.pelroro.ui.product_listing.SliderAdapter
import com.squareup.picasso.Picasso

/**
 * The constructor's context comes from the parent in createHolder and is used to build the slider
 * adapter and the dot views and to load images.
 */
class ProductListMaviViewHolder(context: Context, view: View) : RecyclerView.ViewHolder(view) {
    lateinit var ivProductImage: ImageView

    // products info
    lateinit var aptProductName: TextView
    lateinit var aptProductDetail: TextView
    lateinit var aptFirstPrice: TextView
    lateinit var aptLastPrice: TextView
    lateinit var aptCertainPrice: TextView
    lateinit var tvDiscountValue: TextView
    lateinit var aptProductCampaignText: TextView
    lateinit var flImageContainer: FrameLayout
    lateinit var llDiscountTriangle: LinearLayout
    lateinit var rlPromotionContainer: RelativeLayout
    lateinit var aptDiscountValue: ApTextView
    lateinit var rlProductContainer: ConstraintLayout
    lateinit var ivFavoritesIcon: ImageView
    lateinit var llPrice: LinearLayout
    lateinit var vpSlider: ViewPager2
    lateinit var dotsLayout: LinearLayout
    lateinit var rlViewPager: RelativeLayout
    lateinit var btnAddToBasketButton: Button
    lateinit var llBadgeLayout: LinearLayout
    lateinit var tvBadge1: TextView
    lateinit var ivBadge1: ImageView
    lateinit var tvBadge2: TextView
    lateinit var ivBadge2: ImageView
    lateinit var llInformationContent: LinearLayout
    var context: Context
    /**
     * Replaced on every bind that shows the slider; initIndicator reads its itemCount to decide
     * how many dots to draw.
     */
    var adapter: SliderAdapter? = null
    /**
     * Parallel to the slider pages, one dot per page; null until initIndicator runs with an
     * adapter.
     */
    var dots: Array<TextView?>? = null
    /**
     * Index of the selected slider page; transitionDots highlights the dot at this index.
     */
    var currentImage = 0
    /**
     * Captured from the inflated layout before any bind so a later bind can restore the layout's
     * own colors after a previous product set a custom badge color.
     */
    private lateinit var defaultBadge1TextColors: ColorStateList
    private lateinit var defaultBadge2TextColors: ColorStateList
    /**
     * Kept so the next initSlider can unregister it first; otherwise each rebind of a recycled
     * holder would add one more page listener to the same ViewPager2.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null


    /**
     * initView must run here, before any bind, because bind reads every lateinit view and the
     * saved default badge colors.
     */
    init {
        this.context = context
        initView(view)
    }

    companion object {
        /**
         * Inflates item_product with attachToRoot false, because the RecyclerView attaches the row
         * itself; the parent's context becomes the holder's context.
         */
        fun createHolder(parent: ViewGroup): ProductListMaviViewHolder {
            return ProductListMaviViewHolder(parent.context,
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_product, parent, false))
        }
    }

    /**
     * Looks up every view once per holder; each id must exist in item_product, or the lateinit
     * assignment fails at inflation time.
     */
    private fun initView(view: View) {
        ivProductImage = view.findViewById(R.id.ivProductImage)
        aptProductName = view.findViewById(R.id.aptProductName)
        aptProductDetail = view.findViewById(R.id.aptProductDetail)
        aptFirstPrice = view.findViewById(R.id.aptFirstPrice)
        aptLastPrice = view.findViewById(R.id.aptLastPrice)
        aptCertainPrice = view.findViewById(R.id.aptCertainPrice)
        tvDiscountValue = view.findViewById(R.id.tvDiscountValue)
        aptProductCampaignText = view.findViewById(R.id.aptProductCampaignText)
        flImageContainer = view.findViewById(R.id.flImageContainer)
        llDiscountTriangle = view.findViewById(R.id.llDiscountTriangle)
        rlPromotionContainer = view.findViewById(R.id.rlPromotionContainer)
        aptDiscountValue = view.findViewById(R.id.aptDiscountValue)
        rlProductContainer = view.findViewById(R.id.rlProductContainer)
        ivFavoritesIcon = view.findViewById(R.id.ivFavoritesIcon)
        llPrice = view.findViewById(R.id.llPrice)
        vpSlider = view.findViewById(R.id.vpSlider)
        dotsLayout = view.findViewById(R.id.dotsLayout)
        rlViewPager = view.findViewById(R.id.rlViewPager)
        btnAddToBasketButton = view.findViewById(R.id.btnAddToBasketButton)
        llBadgeLayout = view.findViewById(R.id.llBadgeLayout)
        tvBadge1 = view.findViewById(R.id.tvBadge1)
        defaultBadge1TextColors = tvBadge1.textColors
        ivBadge1 = view.findViewById(R.id.ivBadge1)
        tvBadge2 = view.findViewById(R.id.tvBadge2)
        defaultBadge2TextColors = tvBadge2.textColors
        ivBadge2 = view.findViewById(R.id.ivBadge2)
        llInformationContent = view.findViewById(R.id.llInformationContent)
    }

    /**
     * productModel is indexed by position, so position must lie inside the list. colomnCount
     * selects the layout: 1, 2 and 4 each have their own branch, and any other value leaves
     * visibility unchanged and skips the detail block. Each listener may be null, and a click then
     * does nothing.
     */
    fun bind(
        productModel: ArrayList<ProductModel>,
        colomnCount: Int,
        position: Int,
        listener: OnClickInterface?,
        favoriteListener: OnClickFavoriteInterface?,
        listenerForPromotion: OnClickInterface?,
        onAddToBasketListener: OnAddToBasketInterface?,
    ) {
        val currentProduct: ProductModel = productModel[position]

        // Holders are recycled, so badges from the previous product are hidden first; a badge
        // appears again only if the branches below turn it on.
        tvBadge1.visibility = View.GONE
        ivBadge1.visibility = View.GONE
        tvBadge2.visibility = View.GONE
        ivBadge2.visibility = View.GONE

        // A one-element array lets the favorite click lambda replace the state that was captured
        // at bind time.
        var isInList = arrayOf<Boolean?>(currentProduct.inList)

        // One column shows the info block, the heart and the add-to-basket button. Two columns
        // drop the button, and four columns hide both the info block and the heart.
        when (colomnCount) {
            1 -> {
                llInformationContent.visibility = View.VISIBLE
                ivFavoritesIcon.visibility = View.VISIBLE
                btnAddToBasketButton.visibility = View.VISIBLE
            }
            2 -> {
                llInformationContent.visibility = View.VISIBLE
                ivFavoritesIcon.visibility = View.VISIBLE
                btnAddToBasketButton.visibility = View.GONE
            }
            4 -> {
                llInformationContent.visibility = View.GONE
                ivFavoritesIcon.visibility = View.GONE
            }
        }

        // Badges, title, detail, promotion, discount and prices are filled only for one or two
        // columns; with four columns the row gets only the image, the favorite icon state and the
        // listeners.
        if (colomnCount == 1 || colomnCount == 2) {
            //ürünlere set edilen badge'lerin null olmama durumu ve resim olup olmama durumu kontrol ediliyor
            if (currentProduct.badge1 != null) {
                // A non-empty small image URL wins over the name; when both are empty the badge
                // stays hidden from the reset above.
                if (currentProduct.badge1.imgSmallURL == null || currentProduct.badge1.imgSmallURL.isEmpty()) {
                    if (currentProduct.badge1.name != null && !currentProduct.badge1.name.isEmpty()) {
                        tvBadge1.visibility = View.VISIBLE
                        ivBadge1.visibility = View.GONE

                        tvBadge1.text = currentProduct.badge1.name
                        if (currentProduct.badge1.textColor != null) {
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot parse, such as one without a leading "#" or a known color
                            // name.
                            tvBadge1.setTextColor(Color.parseColor(currentProduct.badge1.textColor))
                        } else {
                            tvBadge1.setTextColor(defaultBadge1TextColors)
                        }

                    }
                } else {
                    ivBadge1.visibility = View.VISIBLE
                    tvBadge1.visibility = View.GONE
                    // Prepends the "http:" scheme to the stored path before Picasso loads it into
                    // the badge image.
                    val urlPath = "http:" + currentProduct.badge1.imgSmallURL
                    Picasso.get().load(urlPath).into(ivBadge1)
                }
            }

            //ürünlere set edilen badge'lerin null olmama durumu ve resim olup olmama durumu kontrol ediliyor
            if (currentProduct.badge2 != null) {
                // Follows the same rules as the first badge, applied to the second slot with its
                // own saved default color.
                if (currentProduct.badge2.imgSmallURL == null || currentProduct.badge2.imgSmallURL.isEmpty()) {
                    if (currentProduct.badge2.name != null && !currentProduct.badge2.name.isEmpty()) {
                        tvBadge2.visibility = View.VISIBLE
                        ivBadge2.visibility = View.GONE

                        tvBadge2.text = currentProduct.badge2.name
                        if (currentProduct.badge2.textColor != null) {
                            tvBadge2.setTextColor(Color.parseColor(currentProduct.badge2.textColor))
                        } else {
                            tvBadge2.setTextColor(defaultBadge2TextColors)
                        }

                    }
                } else {
                    ivBadge2.visibility = View.VISIBLE
                    tvBadge2.visibility = View.GONE
                    val urlPath = "http:" + currentProduct.badge2.imgSmallURL
                    Picasso.get().load(urlPath).into(ivBadge2)
                }
            }

            //product name set ediliyor.
            if (Utils.isNotNullAndNotEmpty(currentProduct.productTitle)) {
                // productTitle wins over name; each must be non-null and non-empty to be used.
                aptProductName!!.text = currentProduct.productTitle
            } else if (Utils.isNotNullAndNotEmpty(currentProduct.name)) {
                aptProductName!!.text = currentProduct.name
            } else {
                // Setting empty text clears a title left from the previous product on a recycled
                // row.
                aptProductName!!.text = ""
            }

            //product fit ve waist set ediliyor
            if (currentProduct.getFit() != null && currentProduct.getWaist() != null) {
                if (Utils.isNotNullAndNotEmpty(currentProduct.getFit().name) && Utils.isNotNullAndNotEmpty(
                        currentProduct.getWaist().name)
                ) {
                    aptProductDetail.visibility = View.VISIBLE
                    aptProductDetail.text =
                        currentProduct.getFit().name + "," + currentProduct.getWaist().name
                } else {
                    aptProductDetail.visibility = View.GONE
                }
            } else {
                aptProductDetail.visibility = View.GONE
            }


            //product fit ve waist set ediliyor
            if (currentProduct.getFit() != null && currentProduct.getWaist() != null) {
                // With both fit and waist present, both names must be non-empty to show
                // "fit,waist"; if only one object is present, its name alone is shown. For
                // example, fit "Slim" with a null waist shows "Slim". Every other case hides the
                // detail line.
                if (Utils.isNotNullAndNotEmpty(currentProduct.getFit().name) && Utils.isNotNullAndNotEmpty(
                        currentProduct.getWaist().name)
                ) {
                    aptProductDetail.visibility = View.VISIBLE
                    aptProductDetail.text =
                        currentProduct.getFit().name + "," + currentProduct.getWaist().name
                } else {
                    aptProductDetail.visibility = View.GONE
                }
            } else if (currentProduct.getFit() != null) {
                if (Utils.isNotNullAndNotEmpty(currentProduct.getFit().name)) {
                    aptProductDetail.visibility = View.VISIBLE
                    aptProductDetail.text = currentProduct.getFit().name
                } else {
                    aptProductDetail.visibility = View.GONE

                }
            } else if (currentProduct.getWaist() != null) {
                if (Utils.isNotNullAndNotEmpty(currentProduct.getWaist().name)) {
                    aptProductDetail.visibility = View.VISIBLE
                    aptProductDetail.text = currentProduct.getWaist().name
                } else {
                    aptProductDetail.visibility = View.GONE
                }
            } else {
                aptProductDetail.visibility = View.GONE
            }

            // product campaign description set ediliyor.
            if (!currentProduct.potentialPromotions.isNullOrEmpty()) {
                // Only the first promotion is shown; an empty description hides the whole
                // promotion container, and so does a null or empty list.
                if (Utils.isNotNullAndNotEmpty(currentProduct.potentialPromotions!![0].description)) {
                    aptProductCampaignText.text = currentProduct.potentialPromotions!![0].description
                    rlPromotionContainer.visibility = View.VISIBLE
                } else {
                    rlPromotionContainer.visibility = View.GONE
                }
            } else {
                rlPromotionContainer.visibility = View.GONE
            }

            //discount değerleri set ediliyor
            if (currentProduct.discountRate != null) {
                // The discount triangle appears only in the two-column layout and only for a rate
                // above zero; a one-column row hides it even when there is a discount.
                if (currentProduct.discountRate > 0 && colomnCount == 2) {
                    tvDiscountValue.isVisible(true)
                    llDiscountTriangle.visibility = View.VISIBLE
                    // Both branches show the rate truncated to a whole number, so 25.7 becomes
                    // "-%25" and 30.0 becomes "-%30".
                    if (currentProduct.discountRate.toString().toString().contains(".")) {
                        val s = currentProduct.discountRate.toInt().toString().split("\\.".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()[0]
                        tvDiscountValue.text = "-%" + s
                    } else {
                        tvDiscountValue.text = "-%" + currentProduct.discountRate.toInt()
                    }
                } else {
                    llDiscountTriangle.visibility = View.GONE
                    tvDiscountValue.isVisible(false)
                }
            } else {
                tvDiscountValue.isVisible(false)
            }

            //price değerleri set ediliyor
            if ((currentProduct.salePrice != null) && (currentProduct.price != null)) {
                // A sale price different from the list price shows the sale price plus the
                // struck-through list price. Equal values, or a missing sale price, show the
                // single price. A missing list price leaves the price views unchanged.
                if (currentProduct.salePrice.value != currentProduct.price.value) {
                    setDiscountPrice(currentProduct.salePrice)
                    setDiscountLessPrice(currentProduct.price)
                } else {
                    setCertainPrice(currentProduct.price)
                }
            } else if (currentProduct.price != null) {
                setCertainPrice(currentProduct.price)
            }
        }


        //eğer model içinde favorites içinde isinList değeri true veya false olduğu kontrol ediliyor.
        if (isInList[0]!!) {
            // Reached only when the product's inList is true; a null inList makes the !! in the
            // condition throw.
            ivFavoritesIcon!!.setImageResource(R.drawable.icon_heart_red)
        } else {
            ivFavoritesIcon!!.setImageResource(R.drawable.icon_heart)
        }
        //eğer ürüne allMainImage set edilmiş ise ürüne slider(vp yani view pager) set ediliyor.
        if (currentProduct.allMainImage != null && currentProduct.allMainImage.isNotEmpty() && colomnCount != 4) {
            // The slider replaces the single image only when allMainImage has entries and the
            // layout is not four columns.
            ivProductImage.visibility = View.GONE
            rlViewPager.visibility = View.VISIBLE
            initSlider(currentProduct.allMainImage, listener, position)
        } else {
            ivProductImage.visibility = View.VISIBLE
            rlViewPager.visibility = View.GONE
            // Cancels any pending Picasso load from a previous bind and clears the drawable, so a
            // recycled row does not briefly show the old product's picture.
            Picasso.get().cancelRequest(ivProductImage)
            ivProductImage.setImageDrawable(null)
            // Images are walked in order, and every entry with a non-empty url whose format is
            // "product" is requested into the same ImageView, so with several matches the later
            // requests target the view after the earlier ones.
            if (currentProduct.images != null && currentProduct.images.isNotEmpty()) {
                val imageCount = currentProduct.images.size
                if (imageCount > 0) {

                    for (i in 0 until imageCount) {
                        if (currentProduct.images[i] != null) {
                            if (Utils.isNotNullAndNotEmpty(currentProduct.images[i].format)
                                && Utils.isNotNullAndNotEmpty(currentProduct.images[i].url)) {
                                if (currentProduct.images[i].format == "product") {
                                    val url: String = "http:" + currentProduct.images[i].url

                                    Utils.dowlandedImageURLIntoImageView(context,
                                        url,
                                        ivProductImage,
                                        0,
                                        0)

                                }
                            }
                        }
                    }
                }
            }
        }


        //product item listener var.
        rlProductContainer.setOnClickListener {
            // Reports adapterPosition, which is read at click time, while the listeners below
            // report the position captured when bind ran.
            listener?.onItemClicked(itemView, adapterPosition)
        }

        //ürünün promotion layout lisener var
        rlPromotionContainer.setOnClickListener {
            // The promotion click passes the promotion container as the view, not the whole row.
            listenerForPromotion?.onItemClicked(rlPromotionContainer, position)
        }

        //ürünün sepete ekleme listener var
        btnAddToBasketButton.setOnClickListener {
            onAddToBasketListener?.onItemAddToBasketClicked(itemView, position)
        }

        // product favorites un tıklanma listener
        //product favorites a anlık olarak ekleniyor ve çıkarılıyor.
        ivFavoritesIcon!!.setOnClickListener {
            // The new state is the negation of the product's inList. The heart image is switched
            // at once, and the same Boolean goes to favoriteListener with the bound position.
            isInList[0] = !currentProduct.inList
            if (isInList[0]!!) {
                ivFavoritesIcon!!.setImageResource(R.drawable.icon_heart_red)
                favoriteListener?.onItemClicked(ivFavoritesIcon, position, isInList[0]?: false)
            } else {
                ivFavoritesIcon!!.setImageResource(R.drawable.icon_heart)
                favoriteListener?.onItemClicked(ivFavoritesIcon, position, isInList[0]?:false)
            }
        }
    }

    /**
     * Builds a new slider adapter for the product's images, moves the page listener over to this
     * bind, and rebuilds the dot indicator to match the new page count.
     */
    private fun initSlider(
        list: ArrayList<AppMediaModel>,
        clickListener: OnClickInterface?,
        position: Int,
    ) {
        val images =
            object : ArrayList<Int>() {
                init {
                    add(R.drawable.image_for_test2)
                    add(R.drawable.image_for_test3)
                    add(R.drawable.image_for_test4)
                    add(R.drawable.image_for_test2)
                }
            }
        // Clicking a slide forwards the whole row view and the slide value the adapter passes as
        // it to clickListener.
        adapter = SliderAdapter(context,
            position,
            list
        ) {
            clickListener?.onItemClicked(itemView, it)
        }
        vpSlider.adapter = adapter
        // Removing the previous callback before registering the new one keeps a single page
        // listener per ViewPager2 across rebinds.
        pageChangeCallback?.let { vpSlider.unregisterOnPageChangeCallback(it) }
        vpSlider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting a page stores its index so transitionDots can move the highlight; for
                // example, swiping to the third slide sets currentImage to 2.
                currentImage = position
                transitionDots()
            }
        }.also { pageChangeCallback = it })
        // Must run after the adapter is assigned, because the dot count comes from
        // adapter.itemCount.
        initIndicator()
    }

    /**
     * Clears the old dots and creates one TextView per slider page, then highlights the first dot.
     * With no adapter, dots becomes null and transitionDots skips drawing.
     */
    private fun initIndicator() {
        dotsLayout.removeAllViews()
        dots = if (adapter == null) null else arrayOfNulls(adapter!!.itemCount)
        if (adapter != null) {
            val itemCount = adapter!!.itemCount
            if (itemCount > 0) {
                for (i in 0 until itemCount) {
                    dots!![i] = TextView(context)
                    // A width of 0 with weight 1 makes the dots share the row equally; for
                    // example, three pages give three dots of about a third of the width each,
                    // less the 4-pixel side margins. The height and margins are raw pixel values.
                    val params = LinearLayout.LayoutParams(0,
                        5)
                    params.weight = 1.0f
                    params.setMargins(4, 8, 4, 8)

                    dots!![i]?.layoutParams = params
                    dotsLayout.addView(dots!![i])
                }
            }
            // A fresh adapter starts on page 0, so the highlight is reset to the first dot.
            currentImage = 0
            transitionDots()
        }
    }

    /**
     * Gives the dot at currentImage the indicator0 background and every other dot indicator1; dots
     * that are still null are skipped by the safe calls.
     */
    private fun transitionDots() {
        if (dots != null) {
            for (i in dots!!.indices) {
                if (i == currentImage) {
                    dots!![i]?.setBackgroundResource(R.drawable.indicator0)
                } else {
                    dots!![i]?.setBackgroundResource(R.drawable.indicator1)
                }
            }
        }
    }

    /**
     * Shrinks everything from the first comma to the end of the string to 70% size. For example,
     * "129,90" has a first part "129" of length 3, so the span covers indices 3 to 6, which is
     * ",90". A string without a comma is returned unstyled.
     */
    private fun setSpannableString(price: String): SpannableString {
        val spannable: SpannableString
        if (price.contains(",")) {
            val firstCommaIndex: Int = price.split(",").toTypedArray()[0].length
            val lastCommaIndex: Int = price.length
            spannable = SpannableString(price)
            val words1 = RelativeSizeSpan(.7f)
            spannable.setSpan(words1, firstCommaIndex, lastCommaIndex, 0)
        } else {
            spannable = SpannableString(price)
        }

        return spannable
    }

    /**
     * Shows the sale price in aptLastPrice and hides the single-price view; a null or empty
     * formattedValue leaves all views as they were.
     */
    private fun setDiscountPrice(discountPriceModel: PriceModel) {
        if (Utils.isNotNullAndNotEmpty(discountPriceModel.formattedValue)) {
            aptLastPrice.text = setSpannableString(discountPriceModel.formattedValue.toString() + "")
            aptLastPrice.visibility = View.VISIBLE
            aptCertainPrice.visibility = View.GONE
        }
    }

    /**
     * Shows the original price with a strike-through added to the existing paint flags and hides
     * the single-price view; it is always paired with setDiscountPrice in bind.
     */
    private fun setDiscountLessPrice(discountLessPriceModel: PriceModel) {
        if (Utils.isNotNullAndNotEmpty(discountLessPriceModel.formattedValue)) {
            aptFirstPrice.text =
                setSpannableString(discountLessPriceModel.formattedValue.toString() + "")
            aptFirstPrice.paintFlags = aptFirstPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            aptFirstPrice.visibility = View.VISIBLE
            aptCertainPrice.visibility = View.GONE
        }
    }

    /**
     * Shows one price and hides both discount price views; a null or empty formattedValue changes
     * nothing, so views from an earlier bind keep their state.
     */
    private fun setCertainPrice(certainPriceModel: PriceModel) {
        if (Utils.isNotNullAndNotEmpty(certainPriceModel.formattedValue)) {
            aptCertainPrice.text =
                setSpannableString(certainPriceModel.formattedValue.toString() + " ")
            aptCertainPrice.visibility = View.VISIBLE
            aptFirstPrice.visibility = View.GONE
            aptLastPrice.visibility = View.GONE
        }

    }

}
