/*
 * Handles a tap on a row's change option, optionally checking stock first. Without the check, the
 * change option is selected straight away. With it, the option is selected only if the product's
 * first variant has stock level TRUE. A product with no variants, or whose first variant is not
 * marked in stock, has its row position reported to the adapter's listener instead, if one is set.
 */
package returnexchange;

import android.view.View;

import kotlin.collections.CollectionsKt;

import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionUiModel;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel;

import functions.UnaryFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class VariantClickListener implements View.OnClickListener {
    /**
     * When false, onClick skips every variant and stock check and selects the change option.
     */
    public final boolean checkStock;
    public final ReturnExchangeViewHolder callback;
    public final OrderProductUiModel product;
    public final ReturnExchangeAdapter owner;
    public final int position;

    public VariantClickListener(boolean z, ReturnExchangeViewHolder productViewHolder, OrderProductUiModel orderProductUiModel, ReturnExchangeAdapter returnExchangeAdapter, int i) {
        this.checkStock = z;
        this.callback = productViewHolder;
        this.product = orderProductUiModel;
        this.owner = returnExchangeAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z = this.checkStock;
        ReturnExchangeViewHolder productViewHolder = this.callback;
        OrderProductUiModel orderProductUiModel = this.product;
        if (!z) {
            productViewHolder.selectChangeOption(orderProductUiModel);
            return;
        }
        VariantOptionUiModel firstVariant = null;
        // A null product or missing options yields a null list, which takes the same listener path
        // as an empty list.
        VariantOptionsUiModel variantOptions = orderProductUiModel != null ? orderProductUiModel.getVariantOptions() : null;
        Collection variantList = variantOptions != null ? variantOptions.getVariantList() : null;
        ReturnExchangeAdapter returnExchangeAdapter = this.owner;
        int i = this.position;
        // With no variants there is nothing to select, so only the position is reported; nothing
        // happens if no listener is set.
        if (variantList == null || variantList.isEmpty()) {
            UnaryFunction unaryFunction = returnExchangeAdapter.listener;
            if (unaryFunction != null) {
                unaryFunction.invoke(Integer.valueOf(i));
                return;
            }
            return;
        }
        // The product cannot be null here, since a non-empty variant list was read from it above.
        VariantOptionsUiModel variantOptions2 = orderProductUiModel.getVariantOptions();
        if (variantOptions2 != null) {
            ArrayList<VariantOptionUiModel> variantList2 = variantOptions2.getVariantList();
            if (variantList2 != null) {
                // Only the first variant is examined; any later in-stock variants are ignored.
                firstVariant = CollectionsKt.firstOrNull(variantList2);
            }
        }
        // Only an in-stock first variant can be selected directly
        if (firstVariant == null ? false : Objects.equals(firstVariant.getStockLevel(), Boolean.TRUE)) {
            productViewHolder.selectChangeOption(orderProductUiModel);
            return;
        }
        // Reached when the first variant's stock level is false or null. A null level counts as
        // not in stock, so the position is reported just as in the empty-list case.
        UnaryFunction unaryFunction2 = returnExchangeAdapter.listener;
        if (unaryFunction2 != null) {
            unaryFunction2.invoke(Integer.valueOf(i));
        }
    }
}
