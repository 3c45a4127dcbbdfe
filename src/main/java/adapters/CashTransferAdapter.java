/*
 * Lists the banks a customer can pay into by transfer, one row each with name, IBAN, logo and a
 * radio mark drawn from the item's selected flag. onCreateViewHolder inflates
 * item_checkout_cash_transfer_eft, checks its required child views and wraps them in a
 * LastOrderBinding held by CashTransferViewHolder; onBindViewHolder then fills that binding for
 * each position. The row's contentLayout view gets a ClickDispatcher and its closeIcon view a
 * SelectionClickListener, which clears every item's flag in the shared items list, marks the
 * tapped one, tells selectionListener and refreshes all rows.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import analytics.tag.BankSelectListener;
import app.binding.LastOrderBinding;
import app.res.ColorResIds;
import app.res.DrawableResIds;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.ui.ClickDispatcher;
import app.util2.ImageLoader;
import app.util2.ViewFinder;

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.BankLogoUiModel;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetBanksItemUiModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CashTransferAdapter extends RecyclerView.Adapter {
    /**
     * Shared with SelectionClickListener, which rewrites each item's selected flag in place;
     * elements may be null, and every read in onBindViewHolder guards for that.
     */
    public final ArrayList items;
    /**
     * Receives the tapped item and its adapter position from SelectionClickListener.
     */
    public final BankSelectListener selectionListener;

    public CashTransferAdapter(ArrayList items, BankSelectListener selectionListener) {
        this.items = items;
        this.selectionListener = selectionListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CashTransferViewHolder cashTransferViewHolder = (CashTransferViewHolder) holder;
        GetBanksItemUiModel getBanksItemUiModel = (GetBanksItemUiModel) this.items.get(position);
        LastOrderBinding lastOrderBinding = cashTransferViewHolder.binding;
        // Stays null unless the item exists, though the length check below already rules out a
        // null item by the time it is read.
        String bankName = null;
        String name = getBanksItemUiModel != null ? getBanksItemUiModel.getName() : null;
        // A null or empty name skips setText, so the TextView keeps whatever text it already
        // holds; the IBAN below follows the same rule.
        if (name != null && name.length() != 0) {
            TextView textView = lastOrderBinding.orderStatusText;
            if (getBanksItemUiModel != null) {
                bankName = getBanksItemUiModel.getName();
            }
            textView.setText(bankName);
        }
        String iban = getBanksItemUiModel != null ? getBanksItemUiModel.getIban() : null;
        if (iban != null && iban.length() != 0) {
            ((TextView) lastOrderBinding.titleLayout).setText(getBanksItemUiModel != null ? getBanksItemUiModel.getIban() : null);
        }
        if (getBanksItemUiModel != null) {
            BankLogoUiModel bankLogo = getBanksItemUiModel.getBankLogo();
            if (bankLogo != null) {
                String url = bankLogo.getUrl();
                // The stored URL gets "https:" put directly in front with no separator added; a
                // null or empty URL skips image loading entirely.
                if (url != null && url.length() > 0) {
                    String concat = "https:".concat(url);
                    ImageLoader.b((ImageView) lastOrderBinding.followCargoText, concat);
                    ImageLoader.c((ImageView) lastOrderBinding.followCargoText, concat, 0, 0, DrawableResIds.progress_animation, null, null, 48);
                }
            }
        }
        // Only an explicit Boolean.TRUE counts as selected; null and FALSE both take the
        // unselected branch, which uses steel text and radio_null instead of black text and
        // radio_select. Both branches set the same rectangule_grey background.
        if (getBanksItemUiModel != null ? Intrinsics.areEqual(getBanksItemUiModel.getSelected(), Boolean.TRUE) : false) {
            lastOrderBinding.orderStatusText.setTextColor(((RelativeLayout) lastOrderBinding.mainLayout).getContext().getColor(ColorResIds.black));
            ((TextView) lastOrderBinding.titleLayout).setTextColor(((RelativeLayout) lastOrderBinding.mainLayout).getContext().getColor(ColorResIds.black));
            ((ImageView) lastOrderBinding.orderNumberText).setImageDrawable(((RelativeLayout) lastOrderBinding.mainLayout).getContext().getDrawable(DrawableResIds.radio_select));
            ((RelativeLayout) lastOrderBinding.closeIcon).setBackground(((RelativeLayout) lastOrderBinding.mainLayout).getContext().getDrawable(DrawableResIds.rectangule_grey));
        } else {
            lastOrderBinding.orderStatusText.setTextColor(((RelativeLayout) lastOrderBinding.mainLayout).getContext().getColor(ColorResIds.steel));
            ((TextView) lastOrderBinding.titleLayout).setTextColor(((RelativeLayout) lastOrderBinding.mainLayout).getContext().getColor(ColorResIds.steel));
            ((ImageView) lastOrderBinding.orderNumberText).setImageDrawable(((RelativeLayout) lastOrderBinding.mainLayout).getContext().getDrawable(DrawableResIds.radio_null));
            ((RelativeLayout) lastOrderBinding.closeIcon).setBackground(((RelativeLayout) lastOrderBinding.mainLayout).getContext().getDrawable(DrawableResIds.rectangule_grey));
        }
        ((ImageView) lastOrderBinding.contentLayout).setOnClickListener(new ClickDispatcher(1, lastOrderBinding, getBanksItemUiModel));
        ((RelativeLayout) lastOrderBinding.closeIcon).setOnClickListener(new SelectionClickListener(this, getBanksItemUiModel, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches holder views itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_checkout_cash_transfer_eft, viewGroup, false);
        // id is reassigned before each lookup, so when a check fails the exception at the end
        // reports the resource name of the first view not found.
        int id = ResourceIds.aptBankCompanyName;
        TextView textView = (TextView) ViewFinder.a(id, inflate);
        if (textView != null) {
            id = ResourceIds.aptBankIBANNo;
            TextView textView2 = (TextView) ViewFinder.a(id, inflate);
            if (textView2 != null) {
                id = ResourceIds.imgIban;
                ImageView imageView = (ImageView) ViewFinder.a(id, inflate);
                if (imageView != null) {
                    id = ResourceIds.ivBankIcon;
                    ImageView imageView2 = (ImageView) ViewFinder.a(id, inflate);
                    if (imageView2 != null) {
                        id = ResourceIds.ivRadioBank;
                        ImageView imageView3 = (ImageView) ViewFinder.a(id, inflate);
                        if (imageView3 != null) {
                            // The root is passed twice to LastOrderBinding; rlBankInformation and
                            // rlCopyIBANBtn are only checked for presence and are not kept.
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            id = ResourceIds.rlBankInformation;
                            if (((RelativeLayout) ViewFinder.a(id, inflate)) != null) {
                                id = ResourceIds.rlCopyIBANBtn;
                                if (((RelativeLayout) ViewFinder.a(id, inflate)) != null) {
                                    return new CashTransferViewHolder(new LastOrderBinding(relativeLayout, textView, textView2, imageView, imageView2, imageView3, relativeLayout));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
