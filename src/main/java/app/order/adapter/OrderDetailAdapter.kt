/*
 * Shows an order's consignments as RecyclerView rows, each with a heading, a status line, one
 * action button and a nested list of gift products or ordinary products. onCreateViewHolder wraps
 * the row's four required child views in a TaggedLayoutBinding. onBindViewHolder reads them back
 * by slot and fills them from the ConsignmentUiModel and isReturnOrder. Button clicks and
 * gift-list clicks become OrderDetailActionType values passed to callback.
 */
package app.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.basket.adapters.BasketGiftCardAdapter
import app.binding.TaggedLayoutBinding
import androidx.recyclerview.widget.DiffUtil
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringResources
import app.sessions.UiActionHandler
import app.ui.text.fromHtmlText
import app.ui.text.isNotNullOrEmpty
import app.util2.ViewFinder
import com.google.android.material.button.MaterialButton
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.features.order.domain.uimodel.ConsignmentUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.GiftProductsUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel

/**
 * Rows are diffed with ConsignmentDiff, and callback receives one OrderDetailActionType per click.
 */
class OrderDetailAdapter(
    val callback: (OrderDetailAdapter.OrderDetailActionType) -> Unit
) : ListAdapter<ConsignmentUiModel, ConsignmentViewHolder>(ConsignmentDiff) {

    var orderType: String? = null
    /**
     * Only the exact value true turns on the code-and-status heading and the tracking button,
     * while false and null take the other paths. Changing it does not rebind rows already on
     * screen.
     */
    var isReturnOrder: Boolean? = null
    var orderNumber: String? = null

    /**
     * Each required child is looked up in turn, and missingId is updated before every lookup, so
     * the first null leaves it holding that view's id for the exception message.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsignmentViewHolder {
        val view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_order_detail, parent, false)
        // Id of the view that is looked up last, reported when it is missing
        var missingId = ResourceIds.btnSubmitNew
        val btnSubmitNew: MaterialButton? = ViewFinder.findChildViewById(missingId, view)
        if (btnSubmitNew != null) {
            missingId = ResourceIds.packageDeliveryText
            val packageDeliveryText: AppCompatTextView? = ViewFinder.findChildViewById(missingId, view)
            if (packageDeliveryText != null) {
                missingId = ResourceIds.rvConsignments
                val rvConsignments: RecyclerView? = ViewFinder.findChildViewById(missingId, view)
                if (rvConsignments != null) {
                    missingId = ResourceIds.tvConsignmentNo
                    val tvConsignmentNo: AppCompatTextView? = ViewFinder.findChildViewById(missingId, view)
                    if (tvConsignmentNo != null) {
                        // Argument order fixes the accessors read in onBindViewHolder: primaryView
                        // is the button, secondaryView the package text, thirdView the list,
                        // fourthView the consignment number.
                        val binding = TaggedLayoutBinding(
                            view as ConstraintLayout,
                            btnSubmitNew,
                            packageDeliveryText,
                            rvConsignments,
                            tvConsignmentNo,
                            5
                        )
                        return ConsignmentViewHolder(this, binding)
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName turns missingId
        // into a readable resource name.
        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId))
    }

    /**
     * Fills the heading, the action button and the nested list in that order; the nested list
     * takes gift products when any exist, else ordinary products.
     */
    override fun onBindViewHolder(holder: ConsignmentViewHolder, position: Int) {
        val currentItem: ConsignmentUiModel = getItem(position)
        val binding: TaggedLayoutBinding = holder.binding
        val root: ConstraintLayout = binding.root as ConstraintLayout
        val tvConsignmentNo: AppCompatTextView = binding.fourthView as AppCompatTextView
        val packageText: AppCompatTextView = binding.secondaryView as AppCompatTextView
        val rvConsignments: RecyclerView = binding.thirdView as RecyclerView
        val btnSubmit: MaterialButton = binding.primaryView as MaterialButton
        val context: Context = root.getContext()
        val adapter: OrderDetailAdapter = holder.adapter

        // With isReturnOrder true, the heading shows the consignment code and the status line
        // shows its consignmentStatus, both passed through fromHtmlText.
        if (java.lang.Boolean.TRUE.equals(adapter.isReturnOrder)) {
            tvConsignmentNo.setText(
                context.getString(
                    StringResources.consignment_package_number,
                    currentItem.code
                ).fromHtmlText()
            )
            packageText.setText(
                context.getString(
                    StringResources.bold_text,
                    currentItem.consignmentStatus
                ).fromHtmlText()
            )
        } else {
            // Here the heading is a fixed string with no consignment data, and the status line is
            // hidden.
            tvConsignmentNo.setText(context.getString(StringResources.returning_items).fromHtmlText())
            packageText.hide()
        }

        // Button branches are checked in order. For example, isReturnOrder true with a
        // trackingLink that URLUtil rejects and status STATUS_8 falls through to the invoice
        // button.
        val status: String? = currentItem.status
        if (java.lang.Boolean.TRUE.equals(adapter.isReturnOrder) && currentItem.trackingLink
                .isNotNullOrEmpty() && URLUtil.isValidUrl(currentItem.trackingLink)
        ) {
            btnSubmit.show()
            btnSubmit.setText(context.getString(StringResources.cargo_chase))
            // Each branch that shows the button sets a new listener that captures this bind's
            // currentItem, so a recycled holder reports its current consignment.
            btnSubmit.setOnClickListener {
                adapter.callback.invoke(ConsignmentAction(currentItem))
            }
        } else if ("STATUS_6" == status || "STATUS_8" == status || "STATUS_23" == status) {
            // Invoice button; with the old invoice flow it is always visible
            btnSubmit.setVisibility(if (currentItem.useOldInvoiceLinkFlow == false) if (currentItem.invoiceLinkUrl
                    .isNotNullOrEmpty()
            ) View.VISIBLE else View.GONE else View.VISIBLE)
            btnSubmit.setText(context.getString(StringResources.view_invoice))
            btnSubmit.setOnClickListener {
                adapter.callback.invoke(
                    ConsignmentInvoiceAction(currentItem)
                )
            }
        } else if (java.lang.Boolean.FALSE.equals(adapter.isReturnOrder)) {
            btnSubmit.hide()
        } else {
            btnSubmit.hide()
        }

        // Gift products of all entries, flattened; a null entries list gives null, and a null
        // orderEntry adds no gifts.
        val giftProductUiModels: List<GiftProductsUiModel>? =
            currentItem.entries?.flatMap { it.orderEntry?.giftProducts ?: emptyList() }
        if (giftProductUiModels != null && !giftProductUiModels.isEmpty()) {
            // The gift adapter's first lambda reports a product click, and the second reports an
            // image click carrying the gift's code.
            rvConsignments.setAdapter(
                BasketGiftCardAdapter(true, { product ->
                    adapter.callback.invoke(ProductItemAction(product))
                }, { giftProductCode ->
                    adapter.callback.invoke(ItemImageAction(giftProductCode))
                })
            )
            // Products are flattened here only to find images for gifts that lack selectedMedia;
            // matching is by equal code and takes the first hit.
            val productUiModels: List<OrderProductUiModel>? =
                currentItem.entries?.flatMap { it.orderEntry?.products ?: emptyList() }
            val giftProducts: List<GiftProductsUiModel>? =
                currentItem.entries?.flatMap { it.orderEntry?.giftProducts ?: emptyList() }
            // Gift image: its own selected media, else the first image of the matching product
            val listModels: List<GiftProductsUiModel>? = giftProducts?.map { giftProduct ->
                val productModel: OrderProductUiModel? =
                    productUiModels?.firstOrNull { it.code == giftProduct.code }
                // For example, a gift with no selectedMedia whose code matches a product with
                // images [A, B] gets image A. With no matching product, it stays without one.
                giftProduct.selectedMedia?.let { giftProduct }
                    ?: giftProduct.copy(selectedMedia = productModel?.images?.firstOrNull()?.url)
            }
            (rvConsignments.getAdapter() as BasketGiftCardAdapter).submitList(listModels)
            // Returning here means a row with gifts never shows its list of ordinary products.
            return
        }
        // With no gifts, a new OrderProductAdapter is set on each bind; isReturnOrder != true
        // gives true for both false and null. If entries is null, submitList(null) leaves the
        // nested list empty.
        rvConsignments.setAdapter(
            // The products' own status shows outside the orders tab (returns and exchanges).
            OrderProductAdapter(
                UiActionHandler(3, adapter),
                adapter.isReturnOrder != true
            )
        )
        (rvConsignments.getAdapter() as OrderProductAdapter).submitList(
            currentItem.entries?.flatMap { it.orderEntry?.products ?: emptyList() }
        )
    }

    sealed class OrderDetailActionType

    class ConsignmentInvoiceAction(val consignment: ConsignmentUiModel) : OrderDetailActionType()

    class ConsignmentAction(val consignment: ConsignmentUiModel) : OrderDetailActionType()

    class ItemImageAction(val productCode: String?) : OrderDetailActionType()

    class ProductItemAction(val product: Any?) : OrderDetailActionType()

    /**
     * Rows count as the same item when their codes are equal, so two consignments with null codes
     * match; contents are compared with equals.
     */
    private object ConsignmentDiff : DiffUtil.ItemCallback<ConsignmentUiModel>() {
        override fun areItemsTheSame(oldItem: ConsignmentUiModel, newItem: ConsignmentUiModel) = oldItem.code == newItem.code
        override fun areContentsTheSame(oldItem: ConsignmentUiModel, newItem: ConsignmentUiModel) = oldItem == newItem
    }
}
