/*
 * Handles a tap that selects one entry, in one of two modes fixed by which constructor ran. Bank
 * mode marks only the tapped GetBanksItemUiModel as selected in its CashTransferAdapter's list,
 * reports it and refreshes the list. Facet mode writes the stored position into a
 * FilterFacetUiModel and passes the model to the FacetAdapter's listener. target and data hold
 * different types in each mode, and onClick casts them according to type.
 */
package adapters;

import android.view.View;

import app.productlist.adapters.FacetAdapter;

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetBanksItemUiModel;
import com.rennetor.pelroro.features.productlist.domain.FilterFacetUiModel;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    // 0: bank selection, otherwise: filter facet selection
    public final int type;
    /**
     * A CashTransferAdapter in bank mode, a FilterFacetUiModel in facet mode.
     */
    public final Object target;
    /**
     * The tapped GetBanksItemUiModel in bank mode, the FacetAdapter in facet mode.
     */
    public final Object data;
    public final int position;

    public SelectionClickListener(CashTransferAdapter cashTransferAdapter, GetBanksItemUiModel getBanksItemUiModel, int position) {
        this.type = 0;
        this.target = cashTransferAdapter;
        this.data = getBanksItemUiModel;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CashTransferAdapter cashTransferAdapter = (CashTransferAdapter) this.target;
                GetBanksItemUiModel getBanksItemUiModel = (GetBanksItemUiModel) this.data;
                // Every non-null item is cleared first, so after the click at most one item is
                // TRUE.
                Iterator it = cashTransferAdapter.items.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    GetBanksItemUiModel item = (GetBanksItemUiModel) it.next();
                    if (item != null) {
                        item.setSelected(Boolean.FALSE);
                    }
                }
                // A null tapped item leaves every item unselected, and selectionListener still
                // receives null along with the position.
                if (getBanksItemUiModel != null) {
                    getBanksItemUiModel.setSelected(Boolean.TRUE);
                }
                // The listener runs before notifyDataSetChanged(), so it sees the updated selected flags.
                cashTransferAdapter.selectionListener.onBankSelected(getBanksItemUiModel, this.position);
                cashTransferAdapter.notifyDataSetChanged();
                return;
            default:
                FilterFacetUiModel filterFacetUiModel = (FilterFacetUiModel) this.target;
                FacetAdapter facetAdapter = (FacetAdapter) this.data;
                // A null facet model does nothing: no position is set and the listener is not
                // called.
                if (filterFacetUiModel != null) {
                    filterFacetUiModel.setPosition(this.position);
                }
                if (filterFacetUiModel != null) {
                    facetAdapter.listener.invoke(filterFacetUiModel);
                    return;
                }
                return;
        }
    }

    public SelectionClickListener(FilterFacetUiModel filterFacetUiModel, int position, FacetAdapter facetAdapter) {
        this.type = 1;
        this.target = filterFacetUiModel;
        this.position = position;
        this.data = facetAdapter;
    }
}
