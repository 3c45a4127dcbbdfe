/*
 * Turns cart entries into rows of a RecyclerView. onCreateViewHolder inflates the item layout,
 * checks that each required child view is present and wraps them in an ItemCartProductBinding, and
 * onBindViewHolder fills that binding from one EntryUiModel. A bind sets the name, code, size and
 * length text, the image, a quantity spinner capped by stock, a discount badge, the prices,
 * matching promotion texts, the click listeners and an accessibility description. The three static
 * price helpers write into the shared price views, and bindStrikePrice may call onPriceChanged.
 * The promotions list and the callbacks are given once at construction and are used by every row.
 */
package app.basket.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.ActionClickListener;
import adapters2.DiffItemCallback;

import app.binding.ItemCartProductBinding;

import app.res.ColorResIds;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;

import accessibility.TalkbackManager;

import app.text.StringConcatHelper;

import app.ui.text.TextFormatKt;

import app.util2.ImageLoader;
import kotlin.math.MathKt;
import app.util2.ViewFinder;

import kotlin.Unit;

import com.rennetor.pelroro.features.cart.domain.uimodel.CartProductUiModel;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntryUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.ImageUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.AppliedProductPromotionsItemUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ConsumedEntriesItemUiModel;
import com.rennetor.pelroro.features.productdetail.domain.BaseOptionUiModel;
import com.rennetor.pelroro.features.productdetail.domain.SelectedUiModel;
import com.rennetor.pelroro.features.productlist.domain.StockUiModel;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionQualifierUiModel;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

import returnexchange.SpinnerAdapter2;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class CartProductAdapter extends ListAdapter {
    public final Function6 onDeleteClick;
    /**
     * Optional callback. bindStrikePrice checks it for null and then calls it when the rounded
     * struck base price is not above the rounded total price.
     */
    public final Function0 onPriceChanged;
    /**
     * Promotions shared by every row. Each bind walks the whole list and shows a promotion's
     * description on a row whose binding adapter position equals one of that promotion's
     * consumed-entry orderEntryNumber values. A null list shows no promotion on any row.
     */
    public final ArrayList<AppliedProductPromotionsItemUiModel> promotions;
    public final Function3 onPromotionClick;
    public final Function3 onQuantityChange;
    public final TalkbackManager talkbackManager;

    public CartProductAdapter(TalkbackManager talkbackManager, ArrayList<AppliedProductPromotionsItemUiModel> promotions, Function6 onDeleteClick, Function0 onPriceChanged, Function3 onQuantityChange, Function3 onPromotionClick) {
        super(new DiffItemCallback(25));
        this.talkbackManager = talkbackManager;
        this.promotions = promotions;
        this.onDeleteClick = onDeleteClick;
        this.onPriceChanged = onPriceChanged;
        this.onQuantityChange = onQuantityChange;
        this.onPromotionClick = onPromotionClick;
    }

    /**
     * Writes the undiscounted total into aptTotalPrice and hides the struck and last price views.
     * A null price, or a null or empty formatted value, returns before anything changes, so the
     * row keeps its earlier price views. A non-empty formatted value with a null numeric value
     * still hides the two views but leaves aptTotalPrice as it was.
     */
    public static final void bindSinglePrice(CartProductAdapter adapter, PriceUiModel price, ItemCartProductBinding binding) {
        String formattedValue = price != null ? price.getFormattedValue() : null;
        if (formattedValue == null || formattedValue.length() == 0) {
            return;
        }
        if (price != null) {
            Number value = price.getValue();
            if (value != null) {
                double amount = value.doubleValue() * 1;
                // The pattern "0.00" always gives two decimals and at least one integer digit,
                // using the default locale's symbols. For example, 12.5 becomes "12.50" and 0.456
                // becomes "0.46" before formatSmallCents and the " TL" suffix are applied.
                String format = new DecimalFormat("0.00").format(amount);
                String str = TextFormatKt.formatSmallCents(format) + " TL";
                binding.aptTotalPrice.setText(str);
            }
        }
        TextView previousPrice = binding.aptFirstPrice;
        previousPrice.setVisibility(8);
        binding.aptLastPrice.setVisibility(8);
    }

    /**
     * Shows basePrice in aptFirstPrice with strike-through, formatted like the other helpers, then
     * compares it with totalPrice. Nothing happens when basePrice, its formatted value or its
     * numeric value is missing. The comparison uses values rounded to whole numbers, so
     * differences well under one unit can compare as equal.
     */
    public static final void bindStrikePrice(CartProductAdapter adapter, PriceUiModel basePrice, ItemCartProductBinding binding, PriceUiModel totalPrice) {
        String formattedValue = basePrice != null ? basePrice.getFormattedValue() : null;
        if (formattedValue != null && formattedValue.length() != 0 && basePrice != null) {
            Number value = basePrice.getValue();
            if (value == null) {
                return;
            }
            double amount = value.doubleValue() * 1;
            String format = new DecimalFormat("0.00").format(amount);
            String str = TextFormatKt.formatSmallCents(format) + " TL";
            TextView previousPrice = binding.aptFirstPrice;
            previousPrice.setText(str);
            // 16 is Paint.STRIKE_THRU_FLAG. This call adds it to the paint flags already on the
            // view.
            previousPrice.setPaintFlags(previousPrice.getPaintFlags() | 16);
            previousPrice.setVisibility(0);
            if (totalPrice != null) {
                Number value2 = totalPrice.getValue();
                if (value2 == null) {
                    return;
                }
                double d = value2.doubleValue();
                // Calls onPriceChanged when the rounded base is equal to or below the rounded
                // total. Example: a base of 99.60 and a total of 100.40 both round to 100, so the
                // callback runs. A base of 120 and a total of 100 give 120 > 100, so it does not.
                // A missing total value returns without calling it.
                if (MathKt.roundToInt(amount) == MathKt.roundToInt(d) || MathKt.roundToInt(amount) < MathKt.roundToInt(d)) {
                    Function0 priceChanged = adapter.onPriceChanged;
                    if (priceChanged != null) {
                        priceChanged.invoke();
                    }
                }
            }
        }
    }

    /**
     * Shows price in both aptTotalPrice and aptLastPrice and hides the per-unit price view. Unlike
     * bindSinglePrice, it accepts an empty formatted value. It returns early only when price, its
     * formatted value or its numeric value is null.
     */
    public static final void bindFinalPrice(CartProductAdapter adapter, PriceUiModel price, ItemCartProductBinding binding) {
        if (price == null || price.getFormattedValue() == null) {
            return;
        }
        Number value = price.getValue();
        if (value == null) {
            return;
        }
        double amount = value.doubleValue() * 1;
        String format = new DecimalFormat("0.00").format(amount);
        String str = TextFormatKt.formatSmallCents(format) + " TL";
        TextView priceView = binding.aptTotalPrice;
        TextView certainPrice = binding.aptLastPrice;
        priceView.setText(str);
        certainPrice.setText(str);
        certainPrice.setVisibility(0);
        binding.aptProductSinglePrice.setVisibility(8);
    }

    /**
     * Binds one row. The delete and detail click listeners, the prices and the promotions are set
     * only when the product is non-null. Otherwise they stay as the row
     * last had them.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates BasketItemViewHolder instances.
        // The row's adapter is read from the holder and passed to the static price helpers and to
        // the listeners.
        BasketItemViewHolder holder = (BasketItemViewHolder) viewHolder;
        Object item = getItem(position);
        EntryUiModel entryUiModel = (EntryUiModel) item;
        CartProductAdapter adapter = holder.adapter;
        CartProductUiModel product3 = entryUiModel.getProduct();
        ItemCartProductBinding basketItemBinding = holder.binding;
        TextView productName = basketItemBinding.aptProductName;
        View root = basketItemBinding.aptDeleteProduct;
        View totalPrice = basketItemBinding.llDiscountTriangle;
        TextView productSize = basketItemBinding.aptProductSize;
        Spinner spProductQuantity = basketItemBinding.spProductQuantity;
        View itemView = basketItemBinding.rootView;
        View productNameLayout = basketItemBinding.llEarnings;
        CartProductUiModel product4 = entryUiModel.getProduct();
        productName.setText(product4 != null ? product4.getName() : null);
        CartProductUiModel product5 = entryUiModel.getProduct();
        String baseProduct = product5 != null ? product5.getBaseProduct() : null;
        // The product code is written only when present, so a null base product leaves whatever
        // text this view showed for its last bound row.
        if (baseProduct != null) {
            basketItemBinding.aptProductCode.setText(baseProduct);
        }
        PriceUiModel basePrice = entryUiModel.getBasePrice();
        String formattedValue = basePrice != null ? basePrice.getFormattedValue() : null;
        Number quantity;
        // The per-unit price is set only when the base price has a formatted value and the
        // quantity is non-null and non-zero. Otherwise aptProductSinglePrice keeps its earlier
        // text. The formatted value is shown without the " TL" suffix that the helpers add.
        if (formattedValue != null && (quantity = entryUiModel.getQuantity()) != null && quantity.intValue() != 0) {
            basketItemBinding.aptProductSinglePrice.setText(TextFormatKt.formatSmallCents(formattedValue));
        }
        ArrayList<BaseOptionUiModel> baseOptions;
        // Scans the selected variant qualifiers of every base option. A qualifier named exactly
        // "length" (case-sensitive) fills str, and one named "size" fills str2. When several
        // match, the last one scanned wins, and a null value counts as empty.
        int size = (product3 == null || (baseOptions = product3.getBaseOptions()) == null) ? 0 : baseOptions.size();
        String str = "";
        String str2 = "";
        for (int i = 0; i < size; i++) {
            ArrayList<BaseOptionUiModel> baseOptions1;
            BaseOptionUiModel baseOptionUiModel;
            SelectedUiModel selected;
            ArrayList<VariantOptionQualifierUiModel> qualifiers;
            int size2 = (product3 != null && (baseOptions1 = product3.getBaseOptions()) != null
                    && (baseOptionUiModel = baseOptions1.get(i)) != null
                    && (selected = baseOptionUiModel.getSelected()) != null
                    && (qualifiers = selected.getVariantOptionQualifiers()) != null) ? qualifiers.size() : 0;
            for (int i2 = 0; i2 < size2; i2++) {
                ArrayList<BaseOptionUiModel> baseOptions2;
                BaseOptionUiModel baseOptionUiModel2;
                SelectedUiModel selected2;
                ArrayList<VariantOptionQualifierUiModel> arrayList2 = (product3 != null
                        && (baseOptions2 = product3.getBaseOptions()) != null
                        && (baseOptionUiModel2 = baseOptions2.get(i)) != null
                        && (selected2 = baseOptionUiModel2.getSelected()) != null)
                        ? selected2.getVariantOptionQualifiers() : null;
                VariantOptionQualifierUiModel lengthQualifier = arrayList2 != null ? arrayList2.get(i2) : null;
                if (StringsKt.equals(lengthQualifier != null ? lengthQualifier.getQualifier() : null, "length", false)) {
                    VariantOptionQualifierUiModel variantOptionQualifierUiModel = arrayList2 != null ? arrayList2.get(i2) : null;
                    str = variantOptionQualifierUiModel != null ? variantOptionQualifierUiModel.getValue() : null;
                    if (str == null) {
                        str = "";
                    }
                }
                VariantOptionQualifierUiModel sizeQualifier = arrayList2 != null ? arrayList2.get(i2) : null;
                String qualifier = sizeQualifier != null ? sizeQualifier.getQualifier() : null;
                if (StringsKt.equals(qualifier, "size", false)) {
                    VariantOptionQualifierUiModel variantOptionQualifierUiModel2 = arrayList2 != null ? arrayList2.get(i2) : null;
                    str2 = variantOptionQualifierUiModel2 != null ? variantOptionQualifierUiModel2.getValue() : null;
                    if (str2 == null) {
                        str2 = "";
                    }
                }
            }
        }
        TextView productBody = basketItemBinding.aptProductBody;
        // Each text view is shown only when its value is non-empty, and the slash only when both
        // are. Example: size "M" with length "32" shows both views and the slash, while size "M"
        // alone shows only aptProductSize and hides the body and the slash.
        productSize.setVisibility(str2.length() > 0 ? 0 : 8);
        productBody.setVisibility(str.length() > 0 ? 0 : 8);
        basketItemBinding.aptSlash.setVisibility((str2.length() > 0 && str.length() > 0) ? 0 : 8);
        // An empty size becomes "STANDARD SIZE", but aptProductSize was hidden just above in that
        // case, so this text only appears if something later makes the view visible.
        if (str2.length() == 0) {
            str2 = "STANDARD SIZE";
        }
        productSize.setText(str2);
        productBody.setText(str);
        CartProductUiModel product6 = entryUiModel.getProduct();
        if (product6 != null) {
            ArrayList<ImageUiModel> images = product6.getImages();
            if (images != null) {
                ImageUiModel imageUiModel = CollectionsKt.firstOrNull(images);
                if (imageUiModel != null) {
                    String imageUrl = imageUiModel.getUrl();
                    if (imageUrl != null) {
                        // Only the first image is loaded, and its url is joined after "https:" as
                        // stored, with no check of its form. A row without a product, images or
                        // url leaves ivProductImage showing whatever it last loaded.
                        String url = "https:".concat(imageUrl);
                        ImageLoader.load(basketItemBinding.ivProductImage, url, 0, 0, null, null, null, 62);
                    }
                }
            }
        }
        // Spinner entries run from "1 Adet " up to the smaller of the stock level and the cap.
        // Example: a stock of 3 gives three entries. A zero or negative stock, or a missing
        // product, stock or stock level, gives an empty list.
        ArrayList arrayList3 = new ArrayList();
        if (product3 != null) {
            StockUiModel stockUiModel = product3.getStock();
            if (stockUiModel != null) {
                Number stockLevel = stockUiModel.getStockLevel();
                if (stockLevel != null) {
                    // The cap is 7 when the StringsKt.contains check passes, otherwise 5. The smaller of that cap
                    // and the stock level wins.
                    int maxQuantity = Math.min(stockLevel.intValue(), StringsKt.contains("https://p1-api.shop.example", "s1", false) ? 7 : 5);
                    if (1 <= maxQuantity) {
                        int i3 = 1;
                        while (true) {
                            arrayList3.add(i3 + " Adet ");
                            if (i3 == maxQuantity) {
                                break;
                            }
                            i3++;
                        }
                    }
                }
            }
        }
        Number quantity2 = entryUiModel.getQuantity();
        // Each bind gives the spinner a fresh adapter holding the item list built above.
        SpinnerAdapter2 spinnerAdapter = new SpinnerAdapter2();
        spinnerAdapter.items = arrayList3;
        spProductQuantity.setAdapter(spinnerAdapter);
        if (quantity2 != null) {
            int intValue = quantity2.intValue();
            // Entry k (zero-based) stands for quantity k + 1, so the selection is the quantity
            // minus one, clamped to the list size. Example: quantity 2 with five entries selects
            // index 1, and quantity 9 with five entries selects index 4. With a null quantity,
            // neither the selection nor the listener is set, so a listener from the row's previous
            // bind stays attached.
            spProductQuantity.setSelection(Math.min(intValue, arrayList3.size()) - 1);
            spProductQuantity.setOnItemSelectedListener(new ItemSelectedListener(intValue, holder, entryUiModel, adapter));
        }
        if (product3 != null) {
            Number discountRate = product3.getDiscountRate();
            // The discount badge shows "%" followed by the StringsKt.substringBefore result only for a positive rate. A
            // null, zero or negative rate, or a null product, hides llDiscountTriangle.
            if (discountRate != null) {
                double doubleValue = discountRate.doubleValue();
                if (doubleValue > 0.0d) {
                    // Example: a rate of 15.0 becomes "15.0", substringBefore cuts it at the first
                    // "." to "15", and the badge reads "%15". A rate of 12.75 shows "%12", because
                    // the fraction is dropped, not rounded.
                    String rate = String.valueOf(doubleValue);
                    String string = StringsKt.substringBefore(rate, ".", rate);
                    basketItemBinding.aptDiscountValue.setText("%".concat(string));
                    totalPrice.setVisibility(0);
                } else {
                    totalPrice.setVisibility(8);
                }
            } else {
                totalPrice.setVisibility(8);
            }
        } else {
            totalPrice.setVisibility(8);
        }
        Number discountRate;
        if (product3 != null) {
            discountRate = product3.getDiscountRate();
            double doubleValue2 = discountRate != null ? discountRate.doubleValue() : 0.0d;
            Unit unit = Unit.INSTANCE;
            // A positive discount rate, or failing that a discount price with a positive value,
            // shows the final price plus the struck base price. Any other case shows the single
            // total price and hides llEarnings.
            if (doubleValue2 > 0.0d) {
                bindFinalPrice(adapter, entryUiModel.getTotalPrice(), basketItemBinding);
                bindStrikePrice(adapter, entryUiModel.getTotalBasePrice(), basketItemBinding, entryUiModel.getTotalPrice());
            } else {
                PriceUiModel discountPrice = entryUiModel.getDiscountPrice();
                if (discountPrice != null) {
                    Number value = discountPrice.getValue();
                    if (value == null) {
                        // A discount price whose value is null counts as 0, so it takes the
                        // single-price path.
                        value = 0;
                    }
                    if (value.doubleValue() > 0.0d) {
                        bindFinalPrice(adapter, entryUiModel.getTotalPrice(), basketItemBinding);
                        bindStrikePrice(adapter, entryUiModel.getTotalBasePrice(), basketItemBinding, entryUiModel.getTotalPrice());
                    } else {
                        bindSinglePrice(adapter, entryUiModel.getTotalPrice(), basketItemBinding);
                        productNameLayout.setVisibility(8);
                    }
                } else {
                    // unit serves only as a marker here. Null means the entry has no discount
                    // price, which sends the row to the total-price fallback below.
                    unit = null;
                }
            }
            // In the fallback, the total price is used only when it is non-null. Otherwise the
            // price views keep what they showed before.
            if (unit == null) {
                PriceUiModel totalPrice2 = entryUiModel.getTotalPrice();
                if (totalPrice2 != null) {
                    bindSinglePrice(adapter, totalPrice2, basketItemBinding);
                    productNameLayout.setVisibility(8);
                }
            }
            // A promotion applies to this row when one of its consumed entries has an
            // orderEntryNumber equal to holder.getBindingAdapterPosition(). Null promotions, null entry lists and null
            // entries are skipped.
            basketItemBinding.llPromotionTextView.removeAllViews();
            ArrayList<AppliedProductPromotionsItemUiModel> arrayList4 = adapter.promotions;
            if (arrayList4 != null) {
                for (AppliedProductPromotionsItemUiModel next : arrayList4) {
                    if (next == null) {
                        continue;
                    }
                    Iterable consumedEntries = next.getConsumedEntries();
                    if (consumedEntries == null) {
                        continue;
                    }
                    for (ConsumedEntriesItemUiModel next2 : (Iterable<ConsumedEntriesItemUiModel>) consumedEntries) {
                        if (next2 == null) {
                            continue;
                        }
                        Integer orderEntryNumber = next2.getOrderEntryNumber();
                        // The position is read from the holder for each consumed entry. A holder
                        // with no current position gives RecyclerView.NO_POSITION (-1), which
                        // matches no non-negative entry number.
                        int adapterPosition = holder.getBindingAdapterPosition();
                        if (orderEntryNumber == null || orderEntryNumber.intValue() != adapterPosition) {
                            continue;
                        }
                        String description = next.getDescription();
                        if (description != null) {
                            ViewGroup linearLayout = basketItemBinding.llPromotionTextView;
                            // llEarnings becomes visible for any non-null description, even an
                            // empty one, and even if the price step above hid it. An empty
                            // description shows the section but adds no row.
                            productNameLayout.setVisibility(0);
                            if (description.length() == 0) {
                                continue;
                            }
                            // Each matching description appends a new wrap-content text row in
                            // gray_color_11. Rows left from an earlier bind are cleared above.
                            View inflate = LayoutInflater.from(itemView.getContext()).inflate(LayoutIds.item_promotion_text_view, linearLayout, false);
                            TextView textView = (TextView) inflate.findViewById(ResourceIds.aptEarningsCount);
                            textView.setTextColor(textView.getContext().getColor(ColorResIds.gray_color_11));
                            textView.setText(description);
                            linearLayout.addView(inflate, new ViewGroup.LayoutParams(-2, -2));
                        }
                    }
                }
            }
            // The delete button and the detail area get listeners only when the product is
            // non-null. With a null product, both keep any listener from the row's previous bind.
            root.setOnClickListener(new ActionClickListener(adapter, holder, entryUiModel, 10));
            basketItemBinding.llproductDetail.setOnClickListener(new ActionClickListener(product3, adapter, holder, 11));
        }
        // Sets the delete button's accessibility description to the removed_to_cart string, then
        // ". ", then the product name. This runs even without a product, in which case a null name
        // goes to the concat helper.
        String string2 = itemView.getContext().getString(StringResources.removed_to_cart);
        CartProductUiModel product7 = entryUiModel.getProduct();
        String announcement = StringConcatHelper.concat(string2, ". ", product7 != null ? product7.getName() : null);
        TalkbackManager.setDescription(announcement, new View[]{root});
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, since RecyclerView attaches item views itself. The layout's
        // root must be a RelativeLayout, because the binding is built with it cast to that type.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_cart_product, parent, false);
        // i always holds the ID being looked up. When a lookup returns null, control drops out of
        // the nested ifs with i naming the first missing view.
        int i = ResourceIds.aptCertainPrice;
        if ((TextView) ViewFinder.find(i, inflate) != null) {
            i = ResourceIds.aptDeleteProduct;
            ImageView imageView = (ImageView) ViewFinder.find(i, inflate);
            if (imageView != null) {
                i = ResourceIds.aptDiscountValue;
                TextView textView2 = (TextView) ViewFinder.find(i, inflate);
                if (textView2 != null) {
                    i = ResourceIds.aptFirstPrice;
                    TextView textView3 = (TextView) ViewFinder.find(i, inflate);
                    if (textView3 != null) {
                        i = ResourceIds.aptLastPrice;
                        TextView textView4 = (TextView) ViewFinder.find(i, inflate);
                        if (textView4 != null) {
                            i = ResourceIds.aptProductBody;
                            TextView textView5 = (TextView) ViewFinder.find(i, inflate);
                            if (textView5 != null) {
                                i = ResourceIds.aptProductCode;
                                TextView textView6 = (TextView) ViewFinder.find(i, inflate);
                                if (textView6 != null) {
                                    i = ResourceIds.aptProductName;
                                    TextView textView7 = (TextView) ViewFinder.find(i, inflate);
                                    if (textView7 != null) {
                                        i = ResourceIds.aptProductSinglePrice;
                                        TextView textView8 = (TextView) ViewFinder.find(i, inflate);
                                        if (textView8 != null) {
                                            i = ResourceIds.aptProductSize;
                                            TextView textView9 = (TextView) ViewFinder.find(i, inflate);
                                            if (textView9 != null) {
                                                i = ResourceIds.aptSlash;
                                                TextView textView10 = (TextView) ViewFinder.find(i, inflate);
                                                if (textView10 != null) {
                                                    i = ResourceIds.aptTotalPrice;
                                                    TextView textView11 = (TextView) ViewFinder.find(i, inflate);
                                                    if (textView11 != null) {
                                                        i = ResourceIds.ivProductImage;
                                                        ImageView productImageView = (ImageView) ViewFinder.find(i, inflate);
                                                        if (productImageView != null) {
                                                            i = ResourceIds.llDiscountTriangle;
                                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.find(i, inflate);
                                                            if (linearLayout != null) {
                                                                i = ResourceIds.llEarnings;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(i, inflate);
                                                                if (linearLayout2 != null) {
                                                                    i = ResourceIds.llPrice;
                                                                    // llPrice, llProductSizeAndBody, rlImageInfo and
                                                                    // aptCertainPrice must exist in the layout, but they
                                                                    // are only checked and are not passed into the
                                                                    // binding.
                                                                    if ((LinearLayout) ViewFinder.find(i, inflate) != null) {
                                                                        i = ResourceIds.llProductSizeAndBody;
                                                                        if ((LinearLayout) ViewFinder.find(i, inflate) != null) {
                                                                            i = ResourceIds.llPromotionTextView;
                                                                            LinearLayout linearLayout5 = (LinearLayout) ViewFinder.find(i, inflate);
                                                                            if (linearLayout5 != null) {
                                                                                i = ResourceIds.llproductDetail;
                                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(i, inflate);
                                                                                if (relativeLayout != null) {
                                                                                    i = ResourceIds.rlImageInfo;
                                                                                    if ((RelativeLayout) ViewFinder.find(i, inflate) != null) {
                                                                                        i = ResourceIds.spProductQuantity;
                                                                                        Spinner spinner = (Spinner) ViewFinder.find(i, inflate);
                                                                                        if (spinner != null) {
                                                                                            // The argument order must match the
                                                                                            // ItemCartProductBinding constructor. Two views of the
                                                                                            // same type in swapped positions would still
                                                                                            // compile.
                                                                                            return new BasketItemViewHolder(this, new ItemCartProductBinding((RelativeLayout) inflate, imageView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, productImageView, linearLayout, linearLayout2, linearLayout5, relativeLayout, spinner));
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. The message gives the resource name of the ID left in
        // i; for example, a layout without aptSlash fails naming that view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
