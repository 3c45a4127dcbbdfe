/*
 * Handles a tap on a return/exchange row, acting on which button the row's product has selected.
 * With return selected, it opens the row's reason spinner with the adapter's refund reasons,
 * provided the fragment's replacement model has a refund reason. With change selected, it scans
 * the replacement results for an id equal to the row's product code and copies the paired size
 * entry's variant options onto that row. It then hands the row and both flags to the adapter's
 * presenter.
 */
package returnexchange;

import android.view.View;

import kotlin.collections.CollectionsKt;

import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ReplacementUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ResultItemUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ResultListSizeItemUiModel;
import com.rennetor.pelroro.features.order.presentation.returnexchange.ItemSelectionHandler;
import com.rennetor.pelroro.features.order.presentation.returnexchange.ReturnExchangeFragment;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ReturnExchangeClickListener implements View.OnClickListener {
    /**
     * Not tested in onClick; it and refund are only forwarded to the presenter, while the branch
     * taken depends on the product's selected buttons.
     */
    public final boolean change;
    public final ReturnExchangeViewHolder callback;
    public final OrderProductUiModel product;
    public final boolean refund;
    public final ReturnExchangeAdapter owner;
    public final int position;

    public ReturnExchangeClickListener(OrderProductUiModel orderProductUiModel, ReturnExchangeAdapter returnExchangeAdapter, ReturnExchangeViewHolder productViewHolder, int i, boolean z, boolean z2) {
        this.product = orderProductUiModel;
        this.owner = returnExchangeAdapter;
        this.callback = productViewHolder;
        this.position = i;
        this.refund = z;
        this.change = z2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        boolean z = this.refund;
        ReturnExchangeAdapter returnExchangeAdapter = this.owner;
        ReturnExchangeFragment returnExchangeFragment = returnExchangeAdapter.fragment;
        ReturnExchangeViewHolder productViewHolder = this.callback;
        OrderProductUiModel orderProductUiModel = this.product;
        // Return selection takes precedence over change selection; a null product, or one with
        // neither button selected, makes the click do nothing.
        if (orderProductUiModel == null || !orderProductUiModel.isReturnBtnSelected()) {
            boolean z2 = this.change;
            int i2 = 0;
            if (orderProductUiModel == null || !orderProductUiModel.isChangeBtnSelected()) {
                return;
            }
            // The adapter's item list, indexed by this listener's position; it is read afresh on
            // every loop step.
            ArrayList<OrderProductUiModel> arrayList = returnExchangeAdapter.items;
            if (returnExchangeFragment == null) {
                return;
            }
            ReplacementUiModel replacementUiModel = returnExchangeFragment.replacementUiModel;
            if (replacementUiModel != null) {
                Iterable result = replacementUiModel.getResult();
                OrderProductUiModel orderProductUiModel2 = null;
                if (result != null) {
                    Iterator it = result.iterator();
                    // i3 runs one step ahead and is copied into i2 at the end of each step, so
                    // inside the loop i2 is the zero-based index of the current result.
                    int i3 = 0;
                    while (it.hasNext()) {
                        i3++;
                        // This overflow guard triggers only if i2 wraps negative, which needs more
                        // than Integer.MAX_VALUE results.
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ResultItemUiModel resultItemUiModel = (ResultItemUiModel) it.next();
                        String id = resultItemUiModel.getId();
                        OrderProductUiModel orderProductUiModel3 = arrayList == null ? null : arrayList.get(i);
                        // Objects.equals also matches a null id against a missing row or a null
                        // code.
                        if (Objects.equals(id, orderProductUiModel3 == null ? null : orderProductUiModel3.getCode())) {
                            returnExchangeAdapter.unusedIndexA = i;
                            if (arrayList != null) {
                                OrderProductUiModel orderProductUiModel4 = arrayList.get(i);
                                if (orderProductUiModel4 != null) {
                                    VariantOptionsUiModel variantOptionsUiModel = null;
                                    ArrayList<ResultListSizeItemUiModel> resultListSize = replacementUiModel.getResultListSize();
                                    if (resultListSize != null) {
                                        // Results and size entries are paired by index, so
                                        // resultListSize needs an entry at every matched index or
                                        // get throws. For example, with result ids [A, B] and row
                                        // code B, the match happens at i2 = 1 and uses
                                        // resultListSize[1].
                                        ResultListSizeItemUiModel resultListSizeItemUiModel = resultListSize.get(i2);
                                        if (resultListSizeItemUiModel != null) {
                                            variantOptionsUiModel = resultListSizeItemUiModel.getVariantOptions();
                                        }
                                    }
                                    // Sets null when the size list or its entry is missing,
                                    // clearing any earlier options on the row.
                                    orderProductUiModel4.setVariantOptions(variantOptionsUiModel);
                                }
                            }
                        }
                        i2 = i3;
                    }
                }
                // The presenter is called whether or not any result matched. It receives the row
                // read from items at position rather than this.product, and gets null when items
                // is null.
                ItemSelectionHandler itemSelectionHandler = returnExchangeAdapter.presenter;
                if (itemSelectionHandler != null) {
                    if (arrayList != null) {
                        orderProductUiModel2 = arrayList.get(i);
                    }
                    itemSelectionHandler.invoke(orderProductUiModel2, z, z2);
                    return;
                }
                return;
            }
            return;
        }
        // The refund path needs both the fragment and a refund reason on its replacement model.
        if (returnExchangeFragment == null) {
            return;
        }
        ReplacementUiModel replacementUiModel2 = returnExchangeFragment.replacementUiModel;
        if ((replacementUiModel2 == null ? null : replacementUiModel2.getRefundReason()) == null) {
            return;
        }
        // Gets a mutable copy of refundReasons, with true where the replacement path in
        // ActionClickListener passes false.
        ArrayList reasons = (ArrayList) CollectionsKt.toMutableList(returnExchangeAdapter.refundReasons);
        productViewHolder.setupReasonSpinner(i, reasons, true);
    }
}
