/*
 * Binds a generic payment row, used for every code other than "Metropol" and "EFT": title, small
 * and large logos, radio icon and HTML payment info. Unlike the Metropol row, it leaves the large
 * logo's visibility alone, so PaymentModeAdapter alone sets it from the list size. A null payment
 * info becomes an empty string rather than null.
 */
package payment.methods.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PaymentModeUiModel;

import app.binding.StoriesItemBinding;

import app.res.DrawableResIds;

import app.ui.text.TextFormatKt;

import app.util2.ImageLoader;

import app.text.StringConcatHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SimplePaymentViewHolder extends PaymentModeViewHolder {
    /**
     * Built in the adapter's fallback branch. Here extraView holds the large logo ImageView,
     * whereas in the EFT row the same field is a RecyclerView.
     */
    public final StoriesItemBinding binding;

    public SimplePaymentViewHolder(StoriesItemBinding itemPaymentMethodSimpleBinding) {
        super((LinearLayout) itemPaymentMethodSimpleBinding.containerLayout);
        Intrinsics.checkNotNullExpressionValue((LinearLayout) itemPaymentMethodSimpleBinding.containerLayout, "getRoot(...)");
        this.binding = itemPaymentMethodSimpleBinding;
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
        ImageView ivLogoLarge = (ImageView) this.binding.extraView;
        Intrinsics.checkNotNullExpressionValue(ivLogoLarge, "ivLogoLarge");
        return ivLogoLarge;
    }

    @Override // payment.methods.ui.PaymentModeViewHolder
    public final void bind(PaymentModeUiModel payModeUi) {
        StoriesItemBinding storiesItemBinding = this.binding;
        ((TextView) storiesItemBinding.subtitleText).setText(payModeUi.getName());
        ImageView ivLogo = (ImageView) storiesItemBinding.detailView;
        ImageLoader.loadImage(ivLogo, StringConcatHelper.concat("https:", payModeUi.getLogo()), 0, 0, null, null, null, 62);

        // Loaded on every bind, even when the adapter will hide it for a list with several modes.
        ImageLoader.loadLargeImage((ImageView) storiesItemBinding.extraView, "https:" + payModeUi.getLogo());

        ImageView imageView = (ImageView) storiesItemBinding.imageView;
        // radio_select for an expanded model, radio_null otherwise. This runs before bindItem
        // animates the expanded layout to match.
        imageView.setImageResource(payModeUi.isExpanded() ? DrawableResIds.radio_select : DrawableResIds.radio_null);
        // A null payment info clears the description.
        String description = payModeUi.getPaymentInfo();
        if (description != null) {
            ((TextView) storiesItemBinding.titleText).setText(TextFormatKt.fromHtmlText(description));
        } else {
            ((TextView) storiesItemBinding.titleText).setText("");
        }
    }
}
