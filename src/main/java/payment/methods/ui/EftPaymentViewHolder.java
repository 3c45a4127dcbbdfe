/*
 * Binds an EFT payment row: its name, logo, HTML description and the radio icon that shows whether
 * the mode is expanded. The row has no large logo, so getLogoLarge returns null and callers must
 * null-check it. The bank list sits in the expanded layout, which bind hides. PaymentModeAdapter
 * then fills and shows that layout when the model has a banks list, and hands over the bank
 * listener.
 */
package payment.methods.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PaymentModeUiModel;

import app.binding.StoriesItemBinding;

import analytics.tag.BankSelectListener;

import app.res.DrawableResIds;

import app.ui.text.TextFormatKt;

import kotlin.jvm.internal.Intrinsics;

public final class EftPaymentViewHolder extends PaymentModeViewHolder {
    public final StoriesItemBinding binding;
    /**
     * Set by PaymentModeAdapter on each bind. The bank list's callback reads this field when a
     * bank is picked, so the latest assignment is the one used.
     */
    public BankSelectListener bankListener;

    public EftPaymentViewHolder(StoriesItemBinding itemPaymentMethodEftBinding) {
        super((LinearLayout) itemPaymentMethodEftBinding.containerLayout);
        Intrinsics.checkNotNullExpressionValue((LinearLayout) itemPaymentMethodEftBinding.containerLayout, "getRoot(...)");
        this.binding = itemPaymentMethodEftBinding;
    }

    @Override // payment.methods.ui.PaymentModeViewHolder
    public final View getSeparatorView() {
        View viewSeperator = this.binding.trailingView;
        Intrinsics.checkNotNullExpressionValue(viewSeperator, "viewSeperator");
        return viewSeperator;
    }

    @Override // payment.methods.ui.PaymentModeViewHolder
    public final ConstraintLayout getHeaderLayout() {
        return (ConstraintLayout) this.binding.secondaryLayout;
    }

    @Override // payment.methods.ui.PaymentModeViewHolder
    public final ConstraintLayout getExpandedLayout() {
        return (ConstraintLayout) this.binding.primaryLayout;
    }

    @Override // payment.methods.ui.PaymentModeViewHolder
    public final ImageView getLogoLarge() {
        return null;
    }

    @Override // payment.methods.ui.PaymentModeViewHolder
    public final void bind(PaymentModeUiModel paymentModeModel) {
        StoriesItemBinding storiesItemBinding = this.binding;
        ((TextView) storiesItemBinding.subtitleText).setText(paymentModeModel.getName());
        ImageView imageView = (ImageView) storiesItemBinding.detailView;
        // The logo value gets an "https:" prefix by string concatenation, so a null logo would
        // become the literal "https:null".
        com.bumptech.glide.Glide.with(imageView.getContext()).load("https:" + paymentModeModel.getLogo()).into(imageView);
        // This row reads getDescription, while the other rows read getPaymentInfo. A null value
        // clears tvDesc.
        String description = paymentModeModel.getDescription();
        if (description != null) {
            ((TextView) storiesItemBinding.titleText).setText(TextFormatKt.fromHtmlText(description));
        } else {
            ((TextView) storiesItemBinding.titleText).setText("");
        }
        ImageView imageView2 = (ImageView) storiesItemBinding.imageView;
        imageView2.setImageResource(paymentModeModel.isExpanded() ? DrawableResIds.radio_select : DrawableResIds.radio_null);
        ConstraintLayout constraintLayout = (ConstraintLayout) storiesItemBinding.primaryLayout;
        // This runs before bindItem's animateExpansion, which makes the layout visible again when
        // the mode is expanded. It also runs before the adapter shows the layout for a non-null
        // banks list.
        ViewExtensionsKt.hide(constraintLayout);
    }
}
