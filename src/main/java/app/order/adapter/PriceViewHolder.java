/*
 * Holds the views of one order product row and shows a single price in it. OrderProductAdapter
 * creates the holder with the row binding and calls bindPrice when only one price applies;
 * bindPrice then hides the sale/original pair so a recycled row cannot keep showing it.
 */
package app.order.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.databinding.ItemOrderProductBinding;
import app.res.StringResources;
import app.ui.text.TextFormatKt;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel;

import java.text.DecimalFormat;

public final class PriceViewHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter that created this holder; onBindViewHolder reads showStatus through it.
     */
    public final OrderProductAdapter adapter;
    public final ItemOrderProductBinding binding;

    public PriceViewHolder(OrderProductAdapter adapter, ItemOrderProductBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Shows one price in tvCertainPrice. A null or empty formatted value hides the price views
     * and returns early.
     */
    public final void bindPrice(PriceUiModel price) {
        String priceString = price.getFormattedValue();
        // isEmpty stays true for a null string and for one of length zero.
        boolean isEmpty = true;
            if (priceString != null) {
                if (priceString.length() != 0) {
                    isEmpty = false;
                }
            }
        if (isEmpty) {
            binding.tvCertainPrice.setText("");
            ViewExtensionsKt.hide(binding.tvCertainPrice);
            ViewExtensionsKt.hide(binding.tvFirstPrice);
            ViewExtensionsKt.hide(binding.tvLastPrice);
            return;
        }

            // The text shown comes from the numeric value, not the formatted string: 12.3 becomes
            // "12.30", and a value below one such as 0.99 becomes ".99" because "#" allows no
            // integer digit.
            Double value = price.getValue();
            String decimalFormatted = new DecimalFormat("#.00").format(value);

                String priceWithCurrencyFormat;
                    TextView certainPriceTextView = binding.tvCertainPrice;
                        // The formatted number fills the placeholder of
                        // price_format_with_currency, and formatSmallCents then styles the whole
                        // string.
                        priceWithCurrencyFormat = binding.root.getContext().getString(
                                    StringResources.price_format_with_currency,
                                    new Object[]{
                                        decimalFormatted
                                    }
                                );
            certainPriceTextView.setText(TextFormatKt.formatSmallCents(priceWithCurrencyFormat));

            // Only the single price is shown; the sale/original pair is hidden
            ViewExtensionsKt.show(binding.tvCertainPrice);
            ViewExtensionsKt.hide(binding.tvFirstPrice);
            ViewExtensionsKt.hide(binding.tvLastPrice);
    }
}
