/*
 * Binds a Metropol payment row: title, small and large logos, HTML payment info, the radio icon
 * and a code field. The code field is shown only when the mode code is "Metropol".
 * PaymentModeAdapter attaches the field's text watcher when the holder is created, and sets its
 * input type and length limit on each bind. The large logo starts invisible here; the adapter then
 * shows it for a single-mode list and hides it otherwise.
 */
package payment.methods.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PaymentModeUiModel;

import app.binding.OrderItemBinding;

import app.res.DrawableResIds;

import app.ui.text.TextFormatKt;

import app.util2.ImageLoader;

import app.text.StringConcatHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MetropolPaymentViewHolder extends PaymentModeViewHolder {
    /**
     * Its root, header, expanded layout and separator are the views the base class and the adapter
     * use for expansion, header clicks and the list-position rules.
     */
    public final OrderItemBinding binding;

    public MetropolPaymentViewHolder(OrderItemBinding itemPaymentMethodMetropolBinding) {
        super((LinearLayout) itemPaymentMethodMetropolBinding.leadingView);
        Intrinsics.checkNotNullExpressionValue((LinearLayout) itemPaymentMethodMetropolBinding.leadingView, "getRoot(...)");
        this.binding = itemPaymentMethodMetropolBinding;
    }

    @Override // payment.methods.ui.PaymentModeViewHolder
    public final View getSeparatorView() {
        View viewSeperator = this.binding.lastView;
        Intrinsics.checkNotNullExpressionValue(viewSeperator, "viewSeperator");
        return viewSeperator;
    }

    @Override // payment.methods.ui.PaymentModeViewHolder
    public final ConstraintLayout getHeaderLayout() {
        return (ConstraintLayout) this.binding.baseView;
    }

    @Override // payment.methods.ui.PaymentModeViewHolder
    public final ConstraintLayout getExpandedLayout() {
        return (ConstraintLayout) this.binding.topView;
    }

    @Override // payment.methods.ui.PaymentModeViewHolder
    public final ImageView getLogoLarge() {
        ImageView ivLogoLarge = (ImageView) this.binding.fourthDetail;
        Intrinsics.checkNotNullExpressionValue(ivLogoLarge, "ivLogoLarge");
        return ivLogoLarge;
    }

    @Override // payment.methods.ui.PaymentModeViewHolder
    public final void bind(PaymentModeUiModel payModeUi) {
        OrderItemBinding orderItemBinding = this.binding;
        ((TextView) orderItemBinding.secondDetail).setText(payModeUi.getName());
        ImageLoader.loadImage((ImageView) orderItemBinding.thirdDetail, StringConcatHelper.concat("https:", payModeUi.getLogo()), 0, 0, null, null, null, 62);
        ImageView ivLogoLarge = (ImageView) orderItemBinding.fourthDetail;
        ViewExtensionsKt.makeInvisible(ivLogoLarge);
        // The large logo is loaded from the same "https:"-prefixed logo value as the small one,
        // even though the adapter may hide it.
        ImageLoader.loadLargeImage(ivLogoLarge, "https:" + payModeUi.getLogo());
        // A null payment info clears the description.
        String description = payModeUi.getPaymentInfo();
        if (description != null) {
            ((TextView) orderItemBinding.firstDetail).setText(TextFormatKt.fromHtmlText(description));
        } else {
            ((TextView) orderItemBinding.firstDetail).setText(null);
        }
        ((EditText) orderItemBinding.groupView).setVisibility(Intrinsics.areEqual(payModeUi.getCode(), "Metropol") ? View.VISIBLE : View.GONE);
        ((ImageView) orderItemBinding.iconView).setImageResource(payModeUi.isExpanded() ? DrawableResIds.radio_select : DrawableResIds.radio_null);
    }
}
