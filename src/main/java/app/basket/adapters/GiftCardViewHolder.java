/*
 * Holds one gift card row and fills the texts that GiftBasketAdapter does not set by type.
 * bindGiftProduct runs after the adapter has set type-specific visibility and writes the message,
 * end date, online customer fields and price from a GiftProductsUiModel into the shared binding.
 */
package app.basket.adapters;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.GiftBasketItemBinding;
import app.res.StringResources;
import app.ui.text.TextFormatKt;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.GiftProductsUiModel;

import kotlin.jvm.internal.Intrinsics;

public final class GiftCardViewHolder extends RecyclerView.ViewHolder {
    public final GiftBasketAdapter adapter;
    public final GiftBasketItemBinding binding;

    public GiftCardViewHolder(GiftBasketAdapter adapter, GiftBasketItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bindGiftProduct(GiftProductsUiModel item) {
        String safePrice;
        GiftBasketItemBinding binding = this.binding;
        String rawMessage = item.getMessage();
        // A null or empty message hides the whole message container; longer text is cut to its
        // first 25 characters, so a 30-character message shows characters 0 to 24 inside the
        // gift_card_message format.
        if (rawMessage == null || rawMessage.length() == 0) {
            ViewExtensionsKt.hide(binding.llGiftCardMessage);
        } else if (rawMessage.length() >= 25) {
            ((AppCompatTextView) binding.tvGiftCardMessage).setText(binding.root.getContext().getString(StringResources.gift_card_message, new Object[]{rawMessage.substring(0, 25)}));
        } else {
            ((AppCompatTextView) binding.tvGiftCardMessage).setText(binding.root.getContext().getString(StringResources.gift_card_message, new Object[]{rawMessage}));
        }
        String rawDate = item.getEndDate();
        // A null end date leaves the end date text as it was; a present one is converted by
        // isoDateToDotted before formatting.
        if (rawDate != null) {
            ((AppCompatTextView) binding.tvGiftCardSKT).setText(binding.root.getContext().getString(StringResources.gift_card_skt, new Object[]{TextFormatKt.isoDateToDotted(rawDate)}));
        }
        // Customer fields are handled only for ONLINE cards; the adapter already hid them for
        // PHYSICAL ones.
        if (Intrinsics.areEqual(item.getType(), "ONLINE")) {
            String rawEmail = item.getEmail();
            // A missing email shows the information line with empty text and hides the email line.
            if (rawEmail == null || rawEmail.length() == 0) {
                ViewExtensionsKt.show((AppCompatTextView) binding.tvGiftCardInformation);
                ((AppCompatTextView) binding.tvGiftCardInformation).setText("");
                ViewExtensionsKt.hide((AppCompatTextView) binding.tvGiftCardCustomerEmail);
            } else {
                ((AppCompatTextView) binding.tvGiftCardCustomerEmail).setText(binding.root.getContext().getString(StringResources.gift_card_customer_email, new Object[]{rawEmail}));
            }
            String rawName = item.getUsername();
            // Same rule for the name; either missing value alone is enough to show the blank
            // information line.
            if (rawName == null || rawName.length() == 0) {
                ViewExtensionsKt.show((AppCompatTextView) binding.tvGiftCardInformation);
                ((AppCompatTextView) binding.tvGiftCardInformation).setText("");
                ViewExtensionsKt.hide((AppCompatTextView) binding.tvGiftCardCustomerName);
            } else {
                ((AppCompatTextView) binding.tvGiftCardCustomerName).setText(binding.root.getContext().getString(StringResources.gift_card_customer_name, new Object[]{rawName}));
            }
        }
        AppCompatTextView priceView = (AppCompatTextView) binding.tvProductPrice;
        PriceUiModel price = item.getAmount();
        // The price text goes through formatSmallCents; with no amount the text is set to null,
        // clearing any price a reused row still showed.
        if (price != null && (safePrice = price.getFormattedValue()) != null) {
            priceView.setText(TextFormatKt.formatSmallCents(safePrice));
        } else {
            priceView.setText((CharSequence) null);
        }
    }
}
