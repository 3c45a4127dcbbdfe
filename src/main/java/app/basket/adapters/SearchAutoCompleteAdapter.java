/*
 * Shows search autocomplete results in a RecyclerView list, binding each
 * SearchAutoCompleteItemUiModel into a CartProductCategoryItemBinding held by a
 * SmartRecoViewHolder. onBindViewHolder fills in the name and first image, and it chooses between
 * a discounted price pair and a single price line by the discount rate. It shows a discount badge
 * according to the discount amount and attaches click handlers to the add-to-basket button and to
 * the whole row. Those handlers receive this adapter and the item's code, while the two
 * constructor callbacks are kept in fields on the adapter.
 */
package app.basket.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.ActionClickListener;
import adapters2.DiffItemCallback;

import app.binding.CartProductCategoryItemBinding;
import app.util2.ImageLoader;

import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteDiscountUiModel;
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteItemUiModel;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class SearchAutoCompleteAdapter extends ListAdapter {
    public final kotlin.jvm.functions.Function3 itemClickListener;
    public final kotlin.jvm.functions.Function2 cartListener;

    public SearchAutoCompleteAdapter(kotlin.jvm.functions.Function3 ternaryFunction, kotlin.jvm.functions.Function2 binaryFunction) {
        super(new DiffItemCallback(27));
        this.itemClickListener = ternaryFunction;
        this.cartListener = binaryFunction;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Number amount;
        Number rate;
        // The cast holds because onCreateViewHolder only returns SmartRecoViewHolder.
        SmartRecoViewHolder smartRecoViewHolder = (SmartRecoViewHolder) holder;
        SearchAutoCompleteItemUiModel searchAutoCompleteItemUiModel = (SearchAutoCompleteItemUiModel) getItem(position);
        SearchAutoCompleteAdapter searchAutoCompleteAdapter = smartRecoViewHolder.adapter;
        CartProductCategoryItemBinding cartProductCategoryItemBinding = smartRecoViewHolder.binding;
        TextView tvDiscountValue = (TextView) cartProductCategoryItemBinding.discountValueText;
        TextView tvProductDiscountPrice = (TextView) cartProductCategoryItemBinding.firstPriceText;
        TextView tvProductPrice = (TextView) cartProductCategoryItemBinding.lastPriceText;
        TextView tvProductSinglePriceLine = cartProductCategoryItemBinding.certainPriceText;
        ((TextView) cartProductCategoryItemBinding.nameText).setText(searchAutoCompleteItemUiModel.getName());
        ArrayList<String> images = searchAutoCompleteItemUiModel.getImages();
        // A null or empty image list leaves the image view as it was, and so does a null first
        // entry.
        if (images != null && !images.isEmpty()) {
            // Only the first image is shown, with 'https:' put in front of the stored path.
            String str = images.get(0);
            if (str != null) {
                ImageLoader.load(cartProductCategoryItemBinding.productImage, "https:" + str);
            }
        }
        cartProductCategoryItemBinding.addBasketLayout.setVisibility(0);
        // The discount is read twice, once here for the price lines and again below for the badge.
        SearchAutoCompleteDiscountUiModel discount3 = searchAutoCompleteItemUiModel.getDiscount();
        // If there is no discount or the discount has no rate, only the single price line is shown.
        if (discount3 != null && (rate = discount3.getRate()) != null) {
            // A positive rate shows the current price and the struck-through old price and hides
            // the single line; a zero or negative rate falls back to the single line. Each view
            // changes only when its text is non-empty, so an empty text leaves that view as it
            // was.
            if (rate.floatValue() > 0.0f) {
                String price = String.valueOf(searchAutoCompleteItemUiModel.getPrice());
                if (price.length() != 0) {
                    tvProductPrice.setText(price);
                    tvProductPrice.setVisibility(0);
                    tvProductSinglePriceLine.setVisibility(8);
                }
                String oldPrice = String.valueOf(searchAutoCompleteItemUiModel.getOldPrice());
                if (oldPrice.length() != 0) {
                    tvProductDiscountPrice.setText(oldPrice);
                    // Strike through the old price
                    tvProductDiscountPrice.setPaintFlags(tvProductDiscountPrice.getPaintFlags() | 16);
                    tvProductDiscountPrice.setVisibility(0);
                    tvProductSinglePriceLine.setVisibility(8);
                }
            } else {
                String singlePrice = String.valueOf(searchAutoCompleteItemUiModel.getPrice());
                if (singlePrice.length() != 0) {
                    tvProductSinglePriceLine.setText(singlePrice);
                    tvProductSinglePriceLine.setVisibility(0);
                    tvProductDiscountPrice.setVisibility(8);
                    tvProductPrice.setVisibility(8);
                }
            }
        } else {
            // Without a rate, the price text is set with no emptiness check.
            tvProductSinglePriceLine.setText(String.valueOf(searchAutoCompleteItemUiModel.getPrice()));
            tvProductSinglePriceLine.setVisibility(0);
            tvProductDiscountPrice.setVisibility(8);
            tvProductPrice.setVisibility(8);
        }
        SearchAutoCompleteDiscountUiModel discount4 = searchAutoCompleteItemUiModel.getDiscount();
        // A null discount or amount hides the discount badge.
        if (discount4 != null && (amount = discount4.getAmount()) != null) {
            // The amount is compared as a float, so the badge shows for any positive value,
            // including fractions below one.
            float amountValue = amount.floatValue();
            if (amountValue > 0.0f) {
                cartProductCategoryItemBinding.discountTriangle.setVisibility(0);
                String amountText = String.valueOf(amountValue);
                if (StringsKt.contains(amountText, ".", false)) {
                    tvDiscountValue.setText("" + StringsKt.split(String.valueOf(amountValue), new String[]{"\\."}, false, 0).toArray(new String[0])[0]);
                } else {
                    tvDiscountValue.setText("" + amountValue);
                }
            } else {
                cartProductCategoryItemBinding.discountTriangle.setVisibility(8);
            }
        } else {
            cartProductCategoryItemBinding.discountTriangle.setVisibility(8);
        }
        // Handlers are cleared when the item has no code, so a recycled row does not keep the
        // previous item's click actions.
        String code = searchAutoCompleteItemUiModel.getCode();
        if (code != null) {
            // ClickListener gets the action value 2, this adapter and the code, and it runs when
            // the add-to-basket button is tapped.
            cartProductCategoryItemBinding.addBasketButton.setOnClickListener(new ClickListener(2, searchAutoCompleteAdapter, code));
        } else {
            cartProductCategoryItemBinding.addBasketButton.setOnClickListener(null);
        }
        String code2 = searchAutoCompleteItemUiModel.getCode();
        if (code2 != null) {
            // Taps on the whole row go to ActionClickListener, which gets the adapter, the code,
            // this holder and the action value 13.
            cartProductCategoryItemBinding.rootLayout.setOnClickListener(new ActionClickListener(searchAutoCompleteAdapter, code2, smartRecoViewHolder, 13));
        } else {
            cartProductCategoryItemBinding.rootLayout.setOnClickListener(null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The binding is inflated against the parent, and the holder keeps a reference to this
        // adapter for binding.
        return new SmartRecoViewHolder(this, CartProductCategoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
