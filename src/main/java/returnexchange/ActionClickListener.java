/*
 * Routes clicks from two list adapters through one listener, choosing behaviour by a kind code
 * that each constructor fixes. Kind 0, built for a return/exchange row, opens that row's reason
 * spinner with the adapter's replacement reasons. It does so only when the fragment has a
 * replacement reason. Kind 1, built for a gift-card row, passes the tapped string to the adapter's
 * callback and moves the selection to this row. The owner, data and holder fields are kept as
 * general types and cast back in onClick according to kind.
 */
package returnexchange;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ReplacementUiModel;
import com.rennetor.pelroro.features.order.presentation.returnexchange.ReturnExchangeFragment;

import giftcard.ui.GiftCardAdapter;
import giftcard.ui.GiftCardViewHolder;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 for a return/exchange row, 1 for a gift-card row; onClick runs the gift-card branch for
     * any value other than 0.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object data;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public ActionClickListener(
            ReturnExchangeAdapter returnExchangeAdapter,
            OrderProductUiModel orderProductUiModel,
            ReturnExchangeViewHolder productViewHolder2,
            int i) {
        this.kind = 0;
        this.owner = returnExchangeAdapter;
        this.data = orderProductUiModel;
        this.holder = productViewHolder2;
        this.position = i;
    }

    public ActionClickListener(
            GiftCardAdapter giftCardAdapter,
            String str,
            int i,
            GiftCardViewHolder giftCardViewHolder) {
        this.kind = 1;
        this.owner = giftCardAdapter;
        this.data = str;
        this.position = i;
        this.holder = giftCardViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.data;
        int i = this.position;
        switch (this.kind) {
            case 0:
                ReturnExchangeAdapter returnExchangeAdapter = (ReturnExchangeAdapter) this.owner;
                OrderProductUiModel orderProductUiModel = (OrderProductUiModel) obj;
                ReturnExchangeViewHolder productViewHolder2 = (ReturnExchangeViewHolder) this.holder;
                ReturnExchangeFragment returnExchangeFragment = returnExchangeAdapter.fragment;
                // An adapter with no fragment attached makes the click do nothing.
                if (returnExchangeFragment == null) {
                    return;
                }
                ReplacementUiModel replacementUiModel = returnExchangeFragment.replacementUiModel;
                // The spinner opens only when the replacement model exists, has a replacement
                // reason and this row has a product; otherwise the click is ignored.
                if ((replacementUiModel == null
                                        ? null
                                        : replacementUiModel.getReplacementReason())
                                != null
                        && orderProductUiModel != null) {
                    // Gets a mutable copy of the adapter's replacementReasons as an ArrayList,
                    // with false where the refund path in ReturnExchangeClickListener passes true.
                    productViewHolder2.setupReasonSpinner(
                            i,
                            (ArrayList) CollectionsKt.toMutableList(returnExchangeAdapter.replacementReasons),
                            false);
                    return;
                }
                return;
            default:
                GiftCardAdapter giftCardAdapter = (GiftCardAdapter) this.owner;
                String str = (String) obj;
                GiftCardViewHolder giftCardViewHolder = (GiftCardViewHolder) this.holder;
                giftCardAdapter.clickListener.invoke(str);
                // The old selection is saved before it is overwritten so the previous row can be
                // redrawn. For example, with row 2 selected, tapping row 5 sets selectedPosition
                // to 5, shows row 5's marker directly and notifies row 2.
                int i2 = giftCardAdapter.selectedPosition;
                giftCardAdapter.selectedPosition = i;
                AppCompatImageView appCompatImageView =
                        (AppCompatImageView) giftCardViewHolder.binding.firstView;
                ViewExtensionsKt.show(appCompatImageView);
                giftCardAdapter.notifyItemChanged(i2);
                return;
        }
    }
}
