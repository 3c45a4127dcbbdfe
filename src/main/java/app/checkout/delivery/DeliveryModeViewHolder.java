/*
 * Renders one delivery mode row: bind picks one of three looks from the adapter's updating flag
 * and the model's selection, hands a spoken summary to the adapter's TalkbackManager, then styles
 * the row through applyStyle. All rows share the adapter and read it on every bind, so a change to
 * its updating flag shows only after rows are bound again. Every branch restyles the same set of
 * views, so a recycled holder keeps nothing from its previous item.
 */
package app.checkout.delivery;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import accessibility.TalkbackManager;
import app.binding.OrderItemBinding;
import app.res.ColorResIds;
import app.res.DrawableResIds;
import app.res.StringResources;
import app.ui.text.TextFormatKt;

import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel;

public final class DeliveryModeViewHolder extends RecyclerView.ViewHolder {

    public final DeliveryModesAdapter holder;

    public final OrderItemBinding binding;

    /**
     * The binding's root, cast to RelativeLayout, becomes itemView; the casts here and below
     * assume the layout's root and child view types.
     */
    public DeliveryModeViewHolder(DeliveryModesAdapter deliveryModesAdapter, OrderItemBinding orderItemBinding) {
        super((RelativeLayout) orderItemBinding.baseView);
        this.holder = deliveryModesAdapter;
        this.binding = orderItemBinding;
    }

    public final void applyStyle(int i, int i2, int i3) {
        RelativeLayout relativeLayout = (RelativeLayout) this.binding.baseView;
        // i is a color resource id resolved against the row's context; i2 goes to both radio
        // images and i3 to both container backgrounds, so each pair always matches.
        int color = relativeLayout.getContext().getColor(i);
        ((TextView) this.binding.firstDetail).setTextColor(color);
        ((TextView) this.binding.thirdDetail).setTextColor(color);
        ((TextView) this.binding.secondDetail).setTextColor(color);
        ((ImageView) this.binding.topView).setImageResource(i2);
        ((LinearLayout) this.binding.leadingView).setBackgroundResource(i3);
        ((TextView) this.binding.fourthDetail).setTextColor(color);
        ((ImageView) this.binding.iconView).setImageResource(i2);
        ((LinearLayout) this.binding.groupView).setBackgroundResource(i3);
    }

    // Each branch sets the TalkBack text (state, name, cost, description) and the matching style.
    public final void bind(DeliveryModesDetailUiModel deliveryModesDetailUiModel) {
        boolean selected;
        OrderItemBinding orderItemBinding = this.binding;
        // Updating is checked before selection, so while the adapter is updating, every row, even
        // a selected one, shows as unchosen with the red border.
        if (this.holder.updating) {
            Spanned description = TextFormatKt.fromHtmlText(deliveryModesDetailUiModel.getDescription());
            TalkbackManager talkbackManager = this.holder.textProvider;
            String string = ((RelativeLayout) orderItemBinding.baseView).getContext().getString(StringResources.unchoosed);
            PriceUiModel deliveryCost = deliveryModesDetailUiModel.getDeliveryCost();
            // A null cost leaves an empty segment: name Standard, no cost and description Fast
            // give the state text followed by '. Standard. . Fast'.
            String formattedValue = deliveryCost != null ? deliveryCost.getFormattedValue() : null;
            // Concatenating the Spanned calls its toString, so only the plain text of the HTML
            // description is spoken.
            String str = string + ". " + deliveryModesDetailUiModel.getName() + ". " + (formattedValue == null ? "" : formattedValue) + ". " + ((Object) description);
            View[] viewArr = {(LinearLayout) orderItemBinding.leadingView, (LinearLayout) orderItemBinding.lastView};
            talkbackManager.announce(str, viewArr);
            applyStyle(ColorResIds.steel, DrawableResIds.radio_null, DrawableResIds.rectangle_border_red);
            return;
        }
        // isSelected may return null; Boolean.TRUE.equals treats null as not selected, so such a
        // mode takes the last branch.
        selected = Boolean.TRUE.equals(deliveryModesDetailUiModel.isSelected());
        if (selected) {
            Spanned description2 = TextFormatKt.fromHtmlText(deliveryModesDetailUiModel.getDescription());
            TalkbackManager talkbackManager2 = this.holder.textProvider;
            String string2 = ((RelativeLayout) orderItemBinding.baseView).getContext().getString(StringResources.choosed);
            PriceUiModel deliveryCost2 = deliveryModesDetailUiModel.getDeliveryCost();
            String formattedValue2 = deliveryCost2 != null ? deliveryCost2.getFormattedValue() : null;
            String str2 = string2 + ". " + deliveryModesDetailUiModel.getName() + ". " + (formattedValue2 == null ? "" : formattedValue2) + ". " + ((Object) description2);
            View[] viewArr2 = {(LinearLayout) orderItemBinding.leadingView, (LinearLayout) orderItemBinding.lastView};
            talkbackManager2.announce(str2, viewArr2);
            // Selected look: black text, the selected radio drawable and a steel border.
            applyStyle(ColorResIds.black, DrawableResIds.radio_select, DrawableResIds.rectangle_border_steel);
            return;
        }
        Spanned description3 = TextFormatKt.fromHtmlText(deliveryModesDetailUiModel.getDescription());
        TalkbackManager talkbackManager3 = this.holder.textProvider;
        String string3 = ((RelativeLayout) orderItemBinding.baseView).getContext().getString(StringResources.unchoosed);
        PriceUiModel deliveryCost3 = deliveryModesDetailUiModel.getDeliveryCost();
        String formattedValue3 = deliveryCost3 != null ? deliveryCost3.getFormattedValue() : null;
        String str3 = string3 + ". " + deliveryModesDetailUiModel.getName() + ". " + (formattedValue3 == null ? "" : formattedValue3) + ". " + ((Object) description3);
        View[] viewArr3 = {(LinearLayout) orderItemBinding.leadingView, (LinearLayout) orderItemBinding.lastView};
        talkbackManager3.announce(str3, viewArr3);
        // Differs from the updating look only in its steel border.
        applyStyle(ColorResIds.steel, DrawableResIds.radio_null, DrawableResIds.rectangle_border_steel);
    }
}
