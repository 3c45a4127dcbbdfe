/*
 * Holds a ListRowBinding and fills its price views from a PriceUiModel: bindPrice shows one
 * formatted price in accentView and hides the two views beside it.
 */
package app.returnform;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListRowBinding;
import app.res.StringResources;
import app.ui.text.TextFormatKt;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class PriceViewHolder extends RecyclerView.ViewHolder {
    public final ListRowBinding binding;

    public PriceViewHolder(ListRowBinding viewBinding) {
        super((LinearLayout) viewBinding.rootGroup);
        this.binding = viewBinding;
    }

    public final void bindPrice(PriceUiModel price) {
        CharSequence formattedValue = price.getFormattedValue();
        // An empty or null formattedValue returns early and leaves the views as an earlier bind
        // set them. Only its emptiness is checked; the shown text is built from getValue.
        if (formattedValue == null || formattedValue.length() == 0) {
            return;
        }
        // The pattern "#.00" gives exactly two decimals and drops a zero integer part: 12.5
        // becomes "12.50" and 0.5 becomes ".50". That text then fills price_format_with_currency.
        Object[] objArr = {new DecimalFormat("#.00").format(price.getValue())};
        TextView tvCertainPrice = (AppCompatTextView) this.binding.accentView;
        String string = ((LinearLayout) this.binding.rootGroup).getContext().getString(StringResources.price_format_with_currency, objArr);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        tvCertainPrice.setText(TextFormatKt.formatSmallCents(string));
        Intrinsics.checkNotNullExpressionValue(tvCertainPrice, "tvCertainPrice");
        ViewExtensionsKt.visible(tvCertainPrice);
        // The other two price views are set GONE so they take no space next to the single price.
        AppCompatTextView tvFirstPrice = (AppCompatTextView) this.binding.iconView;
        Intrinsics.checkNotNullExpressionValue(tvFirstPrice, "tvFirstPrice");
        ViewExtensionsKt.gone(tvFirstPrice);
        AppCompatTextView tvLastPrice = (AppCompatTextView) this.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(tvLastPrice, "tvLastPrice");
        ViewExtensionsKt.gone(tvLastPrice);
    }
}
