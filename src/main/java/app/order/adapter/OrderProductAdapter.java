/*
 * Renders order product rows in a RecyclerView list adapter whose items are diffed with a
 * ProductDiffCallback. onCreateViewHolder inflates the row layout, checks that every required
 * child view exists and wraps the ones it uses in an ItemOrderProductBinding held by a
 * PriceViewHolder. onBindViewHolder reads an OrderProductUiModel and fills in status, size and
 * length, name, one or two prices, the base product code and the first image. It hands the
 * single-price case to PriceViewHolder.bindPrice. Row clicks go to a ClickListener built from the
 * model and this adapter, whose handler and showStatus flag are fixed at construction.
 */
package app.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.basket.adapters.ClickListener;
import app.filter.ProductDiffCallback;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;
import com.rennetor.pelroro.databinding.ItemOrderProductBinding;
import app.sessions.UiActionHandler;
import app.ui.text.TextFormatKt;
import app.util2.ImageLoader;
import app.util2.ViewFinder;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.ImageUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel;
import com.rennetor.pelroro.features.productdetail.domain.BaseOptionUiModel;
import com.rennetor.pelroro.features.productdetail.domain.SelectedUiModel;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionQualifierUiModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class OrderProductAdapter extends ListAdapter {
    /**
     * Kept for row click handling; onBindViewHolder passes this adapter, not the handler itself,
     * to each row's ClickListener.
     */
    public final UiActionHandler listener;
    /**
     * When false, onBindViewHolder never writes tvProductSubTitle, so the row keeps whatever text
     * the layout gives it.
     */
    public final boolean showStatus;

    public OrderProductAdapter(UiActionHandler listener, boolean showStatus) {
        // Submitted lists are diffed item by item through ProductDiffCallback; its argument is
        // passed as it stands.
        super( new ProductDiffCallback(23));
        this.listener = listener;
        this.showStatus = showStatus;
	}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing true would
        // return the parent instead of the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_order_product, parent, false);
        // viewId always holds the ID being looked up, so when a lookup fails, the exception at the
        // end names that exact view.
        int viewId = ResourceIds.ivProductImage;
        AppCompatImageView ivProductImage = (AppCompatImageView) ViewFinder.findChildViewById(viewId, view);
        if (ivProductImage != null) {
            // The inflated root itself must be a LinearLayout; any other root type fails this cast
            // with a ClassCastException.
            LinearLayout root = (LinearLayout) view;
            viewId = ResourceIds.llPrice;
            // llPrice, llPriceParent, llProductSizeAndBody and tvProductBody are only checked for
            // presence and are not kept in the binding.
            if ((LinearLayout) ViewFinder.findChildViewById(viewId, view) != null) {
                viewId = ResourceIds.llPriceParent;
                if ((LinearLayout) ViewFinder.findChildViewById(viewId, view) != null) {
                    viewId = ResourceIds.llProductSizeAndBody;
                    if ((LinearLayout) ViewFinder.findChildViewById(viewId, view) != null) {
                        viewId = ResourceIds.tvCertainPrice;
                        AppCompatTextView tvCertainPrice = (AppCompatTextView) ViewFinder.findChildViewById(viewId, view);
                        if (tvCertainPrice != null) {
                            viewId = ResourceIds.tvFirstPrice;
                            AppCompatTextView tvFirstPrice = (AppCompatTextView) ViewFinder.findChildViewById(viewId, view);
                            if (tvFirstPrice != null) {
                                viewId = ResourceIds.tvLastPrice;
                                AppCompatTextView tvLastPrice = (AppCompatTextView) ViewFinder.findChildViewById(viewId, view);
                                if (tvLastPrice != null) {
                                    viewId = ResourceIds.tvProductBody;
                                    if ((AppCompatTextView) ViewFinder.findChildViewById(viewId, view) != null) {
                                        viewId = ResourceIds.tvProductCodeSecondary;
                                        AppCompatTextView tvProductCodeSecondary = (AppCompatTextView) ViewFinder.findChildViewById(viewId, view);
                                        if (tvProductCodeSecondary != null) {
                                            viewId = ResourceIds.tvProductName;
                                            AppCompatTextView tvProductName = (AppCompatTextView) ViewFinder.findChildViewById(viewId, view);
                                            if (tvProductName != null) {
                                                viewId = ResourceIds.tvProductSize;
                                                AppCompatTextView tvProductSize = (AppCompatTextView) ViewFinder.findChildViewById(viewId, view);
                                                if (tvProductSize != null) {
                                                    viewId = ResourceIds.tvProductSubTitle;
                                                    AppCompatTextView tvProductSubTitle = (AppCompatTextView) ViewFinder.findChildViewById(viewId, view);
                                                    if (tvProductSubTitle != null) {
                                                        // Reached only when all twelve lookups succeeded;
                                                        // the binding keeps the root plus the eight views
                                                        // that the bind step writes to.
                                                        ItemOrderProductBinding binding = new ItemOrderProductBinding(root, ivProductImage, tvCertainPrice, tvFirstPrice, tvLastPrice, tvProductCodeSecondary, tvProductName, tvProductSize, tvProductSubTitle);
                                                        return new PriceViewHolder(this, binding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here, and getResourceName turns the ID left in
        // viewId into its resource name, so a missing tvProductSize is reported by that name
        // rather than by a number.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    /**
     * Assumes every item is an OrderProductUiModel and every holder a PriceViewHolder, as
     * onCreateViewHolder creates them; anything else fails the casts. Holders are reused across
     * positions, so most views are set or hidden on every bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.getItem(position);
        OrderProductUiModel orderProductUiModel = (OrderProductUiModel)item;
        PriceViewHolder priceHolder = (PriceViewHolder)holder;
        ItemOrderProductBinding binding = priceHolder.binding;
        OrderProductAdapter owner = priceHolder.adapter;
        // owner is this adapter. Status text is set when present; otherwise the recycled row's
        // text is cleared.
        if (owner.showStatus) {
            String productStatus = orderProductUiModel.getProductStatus();
            if (productStatus != null) {
                binding.tvProductSubTitle.setText(productStatus);
            } else {
                binding.tvProductSubTitle.setText("");
            }
        }

        // A null option list counts as empty, which leaves both size and length empty and so shows
        // the standard-size text.
        Iterable baseOptions = orderProductUiModel.getBaseOptions();
        if (baseOptions == null) {
            baseOptions = EmptyList.INSTANCE;
        }

        // Find the "length" qualifier among the selected variant options
        ArrayList variants = new ArrayList();
        // Qualifiers from each option's selected value are flattened into one list; an option with
        // no selection, or a selection with no qualifiers, adds nothing.
        Iterator optionIterator = baseOptions.iterator();
        while (optionIterator.hasNext()) {
            Iterable qualifiers = null;
            SelectedUiModel selected = ((BaseOptionUiModel) optionIterator.next()).getSelected();
            if (selected != null) {
                qualifiers = selected.getVariantOptionQualifiers();
            }
            if (qualifiers == null) {
                qualifiers = EmptyList.INSTANCE;
            }
            CollectionsKt.addAll(variants, qualifiers);
        }

        Object lengthMatch = null;
        Iterator variantIterator = variants.iterator();
        while (variantIterator.hasNext()) {
            Object element = variantIterator.next();
            VariantOptionQualifierUiModel it = (VariantOptionQualifierUiModel) element;
            // Null entries are skipped; the first entry whose qualifier equals "length" wins and
            // any later ones are ignored.
            if (Intrinsics.areEqual(it != null ? it.getQualifier() : null, "length")) {
                lengthMatch = element;
                break;
            }
        }
        VariantOptionQualifierUiModel lengthQualifier = (VariantOptionQualifierUiModel) lengthMatch;
        String length = lengthQualifier != null ? lengthQualifier.getValue() : null;
        // size starts empty and is replaced only when a size qualifier with a non-null value turns
        // up.
        String size = "";
        // A missing length qualifier and a null value both become the empty string, which the
        // display step treats as absent.
        if (length == null) {
            length = "";
        }

        // Find the "size" qualifier among the selected variant options
        ArrayList sizeVariants = new ArrayList();
        // The same flattening runs again over the same options, this time to look for "size".
        for (BaseOptionUiModel option : (Iterable<BaseOptionUiModel>) baseOptions) {
            SelectedUiModel selected = option.getSelected();
            Iterable variantOptionQualifiers = null;
            if (selected != null) {
                variantOptionQualifiers = selected.getVariantOptionQualifiers();
            }
            if (variantOptionQualifiers == null) {
                variantOptionQualifiers = EmptyList.INSTANCE;
            }
            CollectionsKt.addAll(sizeVariants, variantOptionQualifiers);
        }

        Object sizeMatch = null;
        Iterator sizeIterator = sizeVariants.iterator();
        while (sizeIterator.hasNext()) {
            Object element = sizeIterator.next();
            VariantOptionQualifierUiModel it = (VariantOptionQualifierUiModel) element;
            // As with length, the first non-null qualifier named "size" is taken.
            if (Intrinsics.areEqual(it != null ? it.getQualifier() : null, "size")) {
                sizeMatch = element;
                break;
            }
        }
        VariantOptionQualifierUiModel sizeQualifier = (VariantOptionQualifierUiModel) sizeMatch;
        String sizeValue = sizeQualifier != null ? sizeQualifier.getValue() : null;
        if (sizeValue != null) {
            size = sizeValue;
        }

        // Size "M" with length "32" shows "M / 32", and size alone shows "M". Length alone hides
        // the view. Neither shows the standard-size string.
        if (size.length() > 0 && length.length() > 0) {
            ViewExtensionsKt.show(binding.tvProductSize);
            binding.tvProductSize.setText(size + " / " + length);
        } else if (size.length() > 0) {
            ViewExtensionsKt.show(binding.tvProductSize);
            binding.tvProductSize.setText(size);
        } else if (length.length() > 0) {
            ViewExtensionsKt.hide(binding.tvProductSize);
        } else {
            ViewExtensionsKt.show(binding.tvProductSize);
            binding.tvProductSize
                    .setText(binding.root.getContext().getString(StringResources.standard_size_uppercase));
        }

        // A null or empty name hides tvProductName, so a recycled row never keeps an earlier
        // item's name.
        String name = orderProductUiModel.getName();
        if (name != null && name.length() != 0) {
            binding.tvProductName.setText(orderProductUiModel.getName());
            ViewExtensionsKt.show(binding.tvProductName);
        } else {
            ViewExtensionsKt.hide(binding.tvProductName);
        }

        // Two prices are shown only when both models exist and their numeric values differ; equal
        // values or a missing sale price fall back to bindPrice with the regular price. When price
        // itself is null, nothing in this chain runs and the price views keep their current state.
        if (orderProductUiModel.getSalePrice() != null && orderProductUiModel.getPrice() != null) {
            // The values are boxed Doubles compared with null-tolerant equality, so two null
            // values count as equal and take the single-price path.
            if (!Intrinsics.areEqual(orderProductUiModel.getSalePrice().getValue(), orderProductUiModel.getPrice().getValue())) {
                // Sale price differs: show it next to the struck-through original price
                PriceUiModel salePrice = orderProductUiModel.getSalePrice();
                String saleFormattedValue = salePrice.getFormattedValue();
                // The formatted string only decides whether to show this price; the text shown is
                // rebuilt from the numeric value.
                if (saleFormattedValue != null && saleFormattedValue.length() != 0) {
                    Double saleValue = salePrice.getValue();
                    // "#.00" gives exactly two decimals with the default locale's separator and no
                    // grouping, so 1299.5 becomes "1299.50" and 0.5 becomes ".50"; a null value
                    // here makes DecimalFormat throw IllegalArgumentException.
                    String formattedSale = new DecimalFormat("#.00").format(saleValue);
                    TextView tvLastPrice = binding.tvLastPrice;
                    // The number fills the placeholder of price_format_with_currency, and
                    // formatSmallCents styles the result before it is set on the view.
                    String priceWithCurrencyFormat = binding.root.getContext().getString(StringResources.price_format_with_currency, new Object[]{formattedSale});
                    tvLastPrice.setText(TextFormatKt.formatSmallCents(priceWithCurrencyFormat));
                    ViewExtensionsKt.show(binding.tvLastPrice);
                    // tvCertainPrice is hidden so the single-price view, possibly left visible by
                    // a recycled row, does not show beside the pair.
                    ViewExtensionsKt.hide(binding.tvCertainPrice);
                }

                PriceUiModel price = orderProductUiModel.getPrice();
                String priceFormattedValue = price.getFormattedValue();
                if (priceFormattedValue != null && priceFormattedValue.length() != 0) {
                    Double priceValue = price.getValue();
                    String formattedPrice = new DecimalFormat("#.00").format(priceValue);
                    TextView tvFirstPrice = binding.tvFirstPrice;
                    String priceWithCurrencyFormat = binding.root.getContext().getString(StringResources.price_format_with_currency, new Object[]{formattedPrice});
                    tvFirstPrice.setText(TextFormatKt.formatSmallCents(priceWithCurrencyFormat));
                    // 16 is Paint.STRIKE_THRU_TEXT_FLAG, added to the view's other
                    // paint flags.
                    tvFirstPrice.setPaintFlags(tvFirstPrice.getPaintFlags() | 16);
                    ViewExtensionsKt.show(tvFirstPrice);
                    ViewExtensionsKt.hide(binding.tvCertainPrice);
                }
            } else {
                // Equal sale and regular values show just the regular price.
                priceHolder.bindPrice(orderProductUiModel.getPrice());
            }
        } else if (orderProductUiModel.getPrice() != null) {
            // With no sale price, the regular price alone is shown.
            priceHolder.bindPrice(orderProductUiModel.getPrice());
        }

        // The base product code is set on every bind with no handling for empty values.
        binding.tvProductCodeSecondary.setText(orderProductUiModel.getBaseProduct());
        // Only the first image loads. A null list, an empty list or a null first image leaves the
        // image empty.
        binding.ivProductImage.setImageDrawable(null);
        ArrayList<ImageUiModel> images = orderProductUiModel.getImages();
        if (images != null && !images.isEmpty()) {
            ImageUiModel image = images.get(0);
            if (image != null) {
                // The stored URL is used with "https:" put in front, so a value starting with "//"
                // becomes an https URL.
                String url = "https:" + image.getUrl();
                ImageLoader.load(binding.ivProductImage, url, 0, 0, null, null, null, 62);
            }
        }
        // A new ClickListener is set on each bind, so a click always refers to the model bound
        // now, not the one from before the row was recycled.
        binding.root.setOnClickListener(new ClickListener(20, orderProductUiModel, owner));
    }
}
