/*
 * Shows each product of an order as a list row on which the user picks a return or an exchange,
 * with price, name, image, size and the chosen reason or size. onCreateViewHolder inflates the row
 * layout, checks that every required child view exists and wraps them in a SpinnerFormBinding held
 * by a ReturnExchangeViewHolder. onBindViewHolder then fills that binding from the
 * OrderProductUiModel at the row's position and attaches the click listeners. The items list, the
 * fragment's ReplacementUiModel and the two reason lists are shared by all rows, and the reason
 * lists are rebuilt during binding while needsReasonsRefresh is set. items must be assigned before
 * rows appear, since a null list reports zero rows.
 */
package returnexchange;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SpinnerFormBinding;
import app.res.DrawableResIds;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;
import app.ui.text.TextFormatKt;
import app.util2.ImageLoader;
import app.util2.ViewFinder;
import functions.UnaryFunction;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.FitUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.ImageUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ReplacementUiModel;
import com.rennetor.pelroro.features.order.presentation.returnexchange.ItemSelectionHandler;
import com.rennetor.pelroro.features.order.presentation.returnexchange.ReturnExchangeFragment;
import com.rennetor.pelroro.features.productdetail.domain.BaseOptionUiModel;
import com.rennetor.pelroro.features.productdetail.domain.SelectedUiModel;
import com.rennetor.pelroro.features.productlist.domain.StockUiModel;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionQualifierUiModel;

import kotlin.collections.CollectionsKt;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;

/**
 * RecyclerView adapter for return and exchange rows. Its public fields are assigned from outside
 * and read on every bind, so a change reaches a row only when that row is bound again.
 */
public final class ReturnExchangeAdapter extends RecyclerView.Adapter {
    public UnaryFunction listener;
    /**
     * Source of the ReplacementUiModel whose refund and replacement reasons are copied into the
     * two reason lists during a refresh. When it is null, no refresh happens.
     */
    public ReturnExchangeFragment fragment;
    /**
     * Rows shown, in order; getItemCount and onBindViewHolder treat null as no rows. Binding also
     * writes the return and change selection flags back into these models.
     */
    public ArrayList<OrderProductUiModel> items;
    /**
     * After a refresh, holds a copy of the replacement reasons with a placeholder FitUiModel
     * inserted at index 0; the placeholder has an empty first value and the reason-for-change
     * text.
     */
    public ArrayList replacementReasons;
    /**
     * Built the same way as replacementReasons, from the refund reasons, with the
     * reason-for-return text as the placeholder at index 0.
     */
    public ArrayList refundReasons;
    public ItemSelectionHandler presenter;
    /**
     * While true, each bind rebuilds the reason lists. It is cleared only once refund reasons are
     * found, so a missing refund list leaves it set and the next bind tries again.
     */
    public boolean needsReasonsRefresh;
    public int unusedIndexA;
    public int unusedIndexB;
    public NestedScrollView scrollView;
    /**
     * When true, every bound row hides its change button. It is read per bind, so rows already on
     * screen change only after they are rebound.
     */
    public boolean showActionButton;

    /**
     * Binds one row in fixed stages: optional reason refresh, no-return message, price, image,
     * size and stock, then button styling by selection state, then click listeners. Each stage
     * sets both the shown and the hidden case where it can, because the holder may be reused from
     * another product.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only ever returns ReturnExchangeViewHolder instances, so this cast
        // holds for every holder this adapter creates.
        ReturnExchangeViewHolder holder = (ReturnExchangeViewHolder) viewHolder;
        // The holder's adapter is this adapter, as set in onCreateViewHolder, so the reason lists
        // and flags below are this adapter's own fields.
        ReturnExchangeAdapter adapter = holder.adapter;
        ArrayList items = this.items;
        if (items != null) {
            // A null product skips the whole bind, leaving the reused row's content as it was.
            OrderProductUiModel product = (OrderProductUiModel) items.get(position);
            if (product != null) {
                SpinnerFormBinding binding = holder.binding;
                // Copied to a local so both the refund and the replacement blocks run in this
                // bind, even after the refund block clears the field.
                boolean refreshReasons = adapter.needsReasonsRefresh;
                ReturnExchangeFragment fragment = adapter.fragment;
                if (refreshReasons) {
                    if (fragment != null) {
                        ReplacementUiModel replacement = fragment.replacementUiModel;
                        if (replacement != null) {
                            ArrayList refundReason = replacement.getRefundReason();
                            if (refundReason != null) {
                                adapter.needsReasonsRefresh = false;
                                adapter.refundReasons.clear();
                                // A fresh copy replaces the cleared list, so inserting the
                                // placeholder does not touch the list held by the
                                // ReplacementUiModel.
                                adapter.refundReasons = new ArrayList<>(refundReason);
                                // Placeholder entry shown first in the reason list
                                FitUiModel placeholder = new FitUiModel("",
                                        binding.getRoot().getContext().getString(StringResources.reason_for_return));
                                // Index 0 is the prompt, so real reasons start at index 1. With
                                // two refund reasons the list becomes prompt, reason one, reason
                                // two.
                                adapter.refundReasons.add(0, placeholder);
                            }
                        }
                    }
                    // Runs whenever the flag was set at entry, whether or not refund reasons
                    // existed, so replacement reasons can refresh while the flag stays set.
                    if (fragment != null) {
                        ReplacementUiModel replacement = fragment.replacementUiModel;
                        if (replacement != null) {
                            ArrayList replacementReason = replacement.getReplacementReason();
                            if (replacementReason != null) {
                                adapter.replacementReasons.clear();
                                adapter.replacementReasons = new ArrayList<>(replacementReason);
                                FitUiModel placeholder = new FitUiModel("",
                                        binding.getRoot().getContext().getString(StringResources.reason_for_change));
                                adapter.replacementReasons.add(0, placeholder);
                            }
                        }
                    }
                }

                // A non-empty message hides both action buttons and shows the text. A null or
                // empty message takes the else branch.
                String noReturnMessage = product.getNoReturnMessage();
                if (noReturnMessage != null && noReturnMessage.length() != 0) {
                    AppCompatButton changeButton = binding.changeButton;
                    AppCompatTextView noReturnText = binding.noReturnMessageText;
                    ViewExtensionsKt.hide(changeButton);
                    ViewExtensionsKt.hide(binding.returnButton);
                    // 0 is View.VISIBLE.
                    noReturnText.setVisibility(0);
                    noReturnText.setText(product.getNoReturnMessage());
                } else {
                    AppCompatButton changeButton = binding.changeButton;
                    TextView noReturnText = binding.noReturnMessageText;
                    ViewExtensionsKt.show(changeButton);
                    ViewExtensionsKt.show(binding.returnButton);
                    // The text is emptied before hiding, so a reused row cannot show another
                    // product's message if something later makes the view visible.
                    noReturnText.setText("");
                    ViewExtensionsKt.hide(noReturnText);
                }

                // This runs after the no-return branch. True hides the change button even when no
                // message is set; false shows it only when no message is set either.
                if (adapter.showActionButton) {
                    ViewExtensionsKt.hide(binding.changeButton);
                } else if (noReturnMessage == null || noReturnMessage.length() == 0) {
                    ViewExtensionsKt.show(binding.changeButton);
                }

                AppCompatTextView pleaseChooseText = binding.pleaseChooseText;
                AppCompatTextView priceText = binding.priceText;
                TextView salePriceText = binding.salePriceText;
                TextView productNameText = binding.productNameText;
                RelativeLayout changeAndReturnLayout = binding.changeAndReturnLayout;
                AppCompatButton reasonOrSizeButton = binding.reasonOrSizeButton;
                AppCompatButton changeReasonButton = binding.changeReasonButton;
                TextView productSizeText = binding.productSizeText;
                AppCompatButton changeButton = binding.changeButton;
                AppCompatButton returnButton = binding.returnButton;
                View root = binding.getRoot();

                // Hidden first, so a null pleaseChoose leaves the hint hidden instead of keeping a
                // reused row's state.
                ViewExtensionsKt.hide(pleaseChooseText);
                Boolean pleaseChoose = product.getPleaseChoose();
                if (pleaseChoose != null) {
                    if (pleaseChoose) {
                        ViewExtensionsKt.show(pleaseChooseText);
                    } else {
                        ViewExtensionsKt.hide(pleaseChooseText);
                    }
                }

                // A null or empty name hides the name view.
                String name = product.getName();
                if (name != null && name.length() != 0) {
                    productNameText.setText(product.getName());
                    ViewExtensionsKt.show(productNameText);
                } else {
                    ViewExtensionsKt.hide(productNameText);
                }

                // If both price models exist but either value is null, no price view is touched in
                // this bind.
                if (product.getSalePrice() != null && product.getPrice() != null) {
                    if (product.getPrice().getValue() != null && product.getSalePrice().getValue() != null) {
                        // Only a strictly higher original price shows a discount: with price 50.0
                        // and sale 39.9 the sale and struck-through original are shown. Equal
                        // values, such as 50.0 and 50.0, go to bindPrice with the original price.
                        if (product.getPrice().getValue() > product.getSalePrice().getValue()) {
                            PriceUiModel salePrice = product.getSalePrice();
                            String formattedValue = salePrice.getFormattedValue();
                            if (formattedValue != null && formattedValue.length() != 0) {
                                Object[] formatArgs = new Object[1];
                                Double value = salePrice.getValue();
                                // The pattern "#.00" always gives two decimals, so 39.9 becomes
                                // "39.90" and 0.5 becomes ".50". The result fills the currency
                                // format string and formatSmallCents styles it.
                                String formatted = new DecimalFormat("#.00").format(value);
                                Context context = root.getContext();
                                formatArgs[0] = formatted;
                                String string = context.getString(StringResources.price_format_with_currency, formatArgs);
                                // The sale text replaces the plain price view only when the sale
                                // model's formattedValue is non-empty, although the shown number
                                // comes from getValue and not from formattedValue.
                                salePriceText.setText(TextFormatKt.formatSmallCents(string));
                                ViewExtensionsKt.show(salePriceText);
                                ViewExtensionsKt.hide(priceText);
                            }

                            PriceUiModel price = product.getPrice();
                            String priceFormattedValue = price.getFormattedValue();
                            if (priceFormattedValue != null && priceFormattedValue.length() != 0) {
                                Object[] formatArgs = new Object[1];
                                Double value = price.getValue();
                                formatArgs[0] = new DecimalFormat("#.00").format(value);
                                // The original price goes into oldPriceText while priceText stays
                                // hidden, so a discounted row shows the sale price and the
                                // struck-through original together.
                                TextView oldPriceText = binding.oldPriceText;
                                String string = root.getContext().getString(StringResources.price_format_with_currency, formatArgs);
                                oldPriceText.setText(TextFormatKt.formatSmallCents(string));
                                // Strike-through for the original price, added to its other paint flags
                                oldPriceText.setPaintFlags(oldPriceText.getPaintFlags() | 16);
                                ViewExtensionsKt.show(oldPriceText);
                                ViewExtensionsKt.hide(priceText);
                            }
                        } else {
                            // The holder renders the original price when no discount applies.
                            holder.bindPrice(product.getPrice());
                        }
                    }
                } else {
                    // Without both models, the original price alone is bound when present. A null
                    // price leaves the price views as they were.
                    PriceUiModel price = product.getPrice();
                    if (price != null) {
                        holder.bindPrice(price);
                    }
                }

                // Set unconditionally, so a reused row's subtitle is always overwritten.
                binding.productSubtitleText.setText(product.getBaseProduct());

                // With no images the image view is left untouched and keeps whatever it showed
                // before.
                Collection images = product.getImages();
                if (images != null && !images.isEmpty()) {
                    AppCompatImageView productImage = binding.productImage;
                    ArrayList<ImageUiModel> imageList = product.getImages();
                    ImageUiModel firstImage;
                    String url;
                    // Only the first image is loaded. "https:" is prepended to its URL, and a null
                    // URL produces the text "https:null".
                    if (imageList != null && (firstImage = CollectionsKt.first(imageList)) != null) {
                        url = firstImage.getUrl();
                    } else {
                        url = null;
                    }
                    // 62: default-argument mask for the trailing parameters
                    ImageLoader.load(productImage, "https:" + url, 0, 0, null, null, null, 62);
                }

                // Walks every qualifier of every base option's selected variant and collects the
                // last size and length values seen. Both carry over from one option to the next
                // because they are declared outside the loops.
                ArrayList<BaseOptionUiModel> baseOptions = product.getBaseOptions();
                int optionCount;
                if (baseOptions != null) {
                    optionCount = baseOptions.size();
                } else {
                    optionCount = 0;
                }
                String length = "";
                String size = "";
                boolean standardSize = false;
                boolean inStock = false;
                // With no base options, or when no option has qualifiers, the inner body never
                // runs: the size view keeps its previous state, and standardSize and inStock stay
                // false.
                for (int optionIndex = 0; optionIndex < optionCount; optionIndex++) {
                    ArrayList<BaseOptionUiModel> options = product.getBaseOptions();
                    BaseOptionUiModel option;
                    SelectedUiModel selected;
                    ArrayList<VariantOptionQualifierUiModel> qualifiers;
                    int qualifierCount;
                    if (options != null && (option = options.get(optionIndex)) != null
                            && (selected = option.getSelected()) != null
                            && (qualifiers = selected.getVariantOptionQualifiers()) != null) {
                        qualifierCount = qualifiers.size();
                    } else {
                        qualifierCount = 0;
                    }
                    for (int qualifierIndex = 0; qualifierIndex < qualifierCount; qualifierIndex++) {
                        ArrayList<BaseOptionUiModel> firstOptions = product.getBaseOptions();
                        BaseOptionUiModel firstOption;
                        SelectedUiModel firstSelected;
                        ArrayList<VariantOptionQualifierUiModel> firstQualifiers;
                        // The qualifiers are read from the option of this pass, whose count bounds qualifierIndex.
                        if (firstOptions != null && (firstOption = firstOptions.get(optionIndex)) != null
                                && (firstSelected = firstOption.getSelected()) != null) {
                            firstQualifiers = firstSelected.getVariantOptionQualifiers();
                        } else {
                            firstQualifiers = null;
                        }

                        VariantOptionQualifierUiModel lengthCandidate;
                        String qualifier;
                        if (firstQualifiers != null && (lengthCandidate = firstQualifiers.get(qualifierIndex)) != null) {
                            qualifier = lengthCandidate.getQualifier();
                        } else {
                            qualifier = null;
                        }
                        // A length qualifier with a null value sets length to the empty string,
                        // which later counts as no length.
                        if ("length".equals(qualifier)) {
                            VariantOptionQualifierUiModel lengthQualifier = firstQualifiers.get(qualifierIndex);
                            length = lengthQualifier != null && lengthQualifier.getValue() != null ? lengthQualifier.getValue() : "";
                        }

                        VariantOptionQualifierUiModel sizeCandidate;
                        String sizeQualifierName;
                        if (firstQualifiers != null && (sizeCandidate = firstQualifiers.get(qualifierIndex)) != null) {
                            sizeQualifierName = sizeCandidate.getQualifier();
                        } else {
                            sizeQualifierName = null;
                        }
                        if ("size".equals(sizeQualifierName)) {
                            VariantOptionQualifierUiModel sizeQualifier = firstQualifiers.get(qualifierIndex);
                            if (sizeQualifier != null) {
                                // Same for size: a null qualifier or a null value yields the empty
                                // string.
                                size = sizeQualifier.getValue();
                                if (size == null) {
                                    size = "";
                                }
                            } else {
                                size = "";
                            }
                        }

                        // Re-evaluated after every qualifier, so the final text reflects the
                        // values gathered up to the last one. With qualifiers size M then length
                        // 32, the first pass shows M and the second shows "M / 32".
                        if (size.length() == 0 || length.length() == 0) {
                            if (size.length() == 0) {
                                // With neither value found so far, the row shows the uppercase
                                // standard size text and sets standardSize, which later disables
                                // the size picker. A length without a size hides the view.
                                if (length.length() == 0) {
                                    ViewExtensionsKt.show(productSizeText);
                                    productSizeText.setText(root.getContext().getString(StringResources.standard_size_uppercase));
                                    standardSize = true;
                                } else {
                                    ViewExtensionsKt.hide(productSizeText);
                                    standardSize = false;
                                }
                            } else {
                                ViewExtensionsKt.show(productSizeText);
                                productSizeText.setText(size);
                                standardSize = false;
                            }
                        } else {
                            ViewExtensionsKt.show(productSizeText);
                            productSizeText.setText(size + " / " + length);
                            standardSize = false;
                        }

                        ArrayList<BaseOptionUiModel> stockOptions = product.getBaseOptions();
                        BaseOptionUiModel stockOption;
                        SelectedUiModel stockSelected;
                        StockUiModel stock;
                        String stockLevelStatus;
                        // Stock is read from the first base option whatever optionIndex is, so
                        // inStock is the same on every pass. Only the exact status "inStock"
                        // counts as in stock.
                        if (stockOptions != null && (stockOption = CollectionsKt.first(stockOptions)) != null
                                && (stockSelected = stockOption.getSelected()) != null && (stock = stockSelected.getStock()) != null) {
                            stockLevelStatus = stock.getStockLevelStatus();
                        } else {
                            stockLevelStatus = null;
                        }
                        inStock = "inStock".equals(stockLevelStatus);
                    }
                }

                // Resets to defaults before the selection state is applied: layout hidden, both
                // buttons on the item background with black text (-16777216 is opaque black as an
                // ARGB int), and the picker enabled.
                ViewExtensionsKt.hide(changeAndReturnLayout);
                Resources resources = root.getContext().getResources();
                returnButton.setBackground(resources.getDrawable(DrawableResIds.item_order_background, null));
                returnButton.setTextColor(-16777216);
                changeButton.setBackground(root.getContext().getResources().getDrawable(DrawableResIds.item_order_background, null));
                changeButton.setTextColor(-16777216);
                reasonOrSizeButton.setEnabled(true);
                // When the product does not allow a return, the return selection is cleared in the
                // model itself, so the styling below and later binds see it unselected. The change
                // check below works the same way.
                if (!product.getReturnSelect()) {
                    ViewExtensionsKt.hide(changeAndReturnLayout);
                    ViewExtensionsKt.hide(changeReasonButton);
                    product.setReturnBtnSelected(false);
                }

                if (!product.getChangeSelect()) {
                    ViewExtensionsKt.hide(changeAndReturnLayout);
                    ViewExtensionsKt.hide(changeReasonButton);
                    product.setChangeBtnSelected(false);
                }

                // A selected return fills the return button black with white text (-1), shows the
                // layout without the change reason button, and labels the picker with the stored
                // return reason or the reason-for-return prompt.
                if (product.isReturnBtnSelected()) {
                    returnButton.setBackgroundColor(-16777216);
                    returnButton.setTextColor(-1);
                    changeButton.setBackground(root.getContext().getResources().getDrawable(DrawableResIds.item_order_background, null));
                    changeButton.setTextColor(-16777216);
                    ViewExtensionsKt.show(changeAndReturnLayout);
                    ViewExtensionsKt.hide(changeReasonButton);
                    String returnReason = product.getReturnReason();
                    reasonOrSizeButton.setText(returnReason != null && returnReason.length() != 0 ? product.getReturnReason()
                            : root.getContext().getString(StringResources.reason_for_return));
                }

                // Checked after return, so if both flags are set the change styling is applied
                // last. It wins for the colors and the picker text, and the change reason button
                // becomes visible.
                if (product.isChangeBtnSelected()) {
                    changeButton.setBackgroundColor(-16777216);
                    changeButton.setTextColor(-1);
                    returnButton.setBackground(root.getContext().getResources().getDrawable(DrawableResIds.item_order_background, null));
                    returnButton.setTextColor(-16777216);
                    ViewExtensionsKt.show(changeAndReturnLayout);
                    ViewExtensionsKt.show(changeReasonButton);
                    // A standard size leaves nothing to choose, so the picker shows the standard
                    // size text, is disabled and loses its compound drawables. The enabled reset
                    // above re-enables it on later binds.
                    if (standardSize) {
                        reasonOrSizeButton.setText(root.getContext().getString(StringResources.standard_size_uppercase));
                        reasonOrSizeButton.setEnabled(false);
                        reasonOrSizeButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        String changeSize = product.getChangeSize();
                        // An empty stored change size falls back to the change size prompt.
                        if (changeSize.length() == 0) {
                            changeSize = root.getContext().getString(StringResources.change_size);
                        }
                        reasonOrSizeButton.setText(changeSize);
                    }

                    String changeReason = product.getChangeReason();
                    changeReasonButton.setText(changeReason != null && changeReason.length() != 0 ? product.getChangeReason()
                            : root.getContext().getString(StringResources.reason_for_change));
                }

                // The listeners use the holder's current adapter position to fetch the product
                // again, rather than the position argument.
                int boundPosition = holder.getBindingAdapterPosition();
                ArrayList adapterItems = adapter.items;
                OrderProductUiModel boundProduct;
                if (adapterItems != null) {
                    boundProduct = (OrderProductUiModel) adapterItems.get(boundPosition);
                } else {
                    boundProduct = null;
                }

                // Each listener receives the product, holder, adapter, position and the flags
                // computed in this pass. A rebind replaces them, so they reflect the latest bind
                // of the row.
                returnButton.setOnClickListener(new adapters2.ActionClickListener(boundProduct, holder, adapter, 2));
                changeButton.setOnClickListener(new VariantClickListener(standardSize, holder, boundProduct, adapter, boundPosition));
                changeReasonButton.setOnClickListener(new ActionClickListener(adapter, boundProduct, holder, boundPosition));
                reasonOrSizeButton.setOnClickListener(new ReturnExchangeClickListener(boundProduct, adapter, holder, boundPosition, standardSize, inStock));
            }
        }
    }

    /**
     * Null items yield zero rows, so onBindViewHolder is not called until a list is set.
     */
    @Override
    public final int getItemCount() {
        ArrayList items = this.items;
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * Inflates the row and resolves each required child by ID in a fixed order. The first missing
     * view ends the chain and falls through to the exception below.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_return_exchange, parent, false);
        int id = ResourceIds.aptCertainPrice;
        AppCompatTextView certainPrice = (AppCompatTextView) ViewFinder.findChildView(id, view);
        if (certainPrice != null) {
            id = ResourceIds.aptFirstPrice;
            AppCompatTextView firstPrice = (AppCompatTextView) ViewFinder.findChildView(id, view);
            if (firstPrice != null) {
                id = ResourceIds.aptLastPrice;
                AppCompatTextView lastPrice = (AppCompatTextView) ViewFinder.findChildView(id, view);
                if (lastPrice != null) {
                    id = ResourceIds.btnChange;
                    AppCompatButton btnChange = (AppCompatButton) ViewFinder.findChildView(id, view);
                    if (btnChange != null) {
                        id = ResourceIds.btnChangeTo;
                        AppCompatButton btnChangeTo = (AppCompatButton) ViewFinder.findChildView(id, view);
                        if (btnChangeTo != null) {
                            id = ResourceIds.changeAndReturnButton;
                            AppCompatButton changeAndReturnButton = (AppCompatButton) ViewFinder.findChildView(id, view);
                            if (changeAndReturnButton != null) {
                                id = ResourceIds.ivProductImage;
                                AppCompatImageView productImage = (AppCompatImageView) ViewFinder.findChildView(id, view);
                                if (productImage != null) {
                                    id = ResourceIds.llProductSizeAndBody;
                                    // This view and two others below are only checked for presence
                                    // and are not passed to the binding.
                                    if ((LinearLayout) ViewFinder.findChildView(id, view) != null) {
                                        id = ResourceIds.replanmentSpinner;
                                        AppCompatSpinner spinner = (AppCompatSpinner) ViewFinder.findChildView(id, view);
                                        if (spinner != null) {
                                            id = ResourceIds.returnButton;
                                            AppCompatButton returnButton = (AppCompatButton) ViewFinder.findChildView(id, view);
                                            if (returnButton != null) {
                                                id = ResourceIds.rlChangeAndReturnButton;
                                                RelativeLayout changeAndReturnLayout = (RelativeLayout) ViewFinder.findChildView(id, view);
                                                if (changeAndReturnLayout != null) {
                                                    id = ResourceIds.sadad;
                                                    if ((LinearLayout) ViewFinder.findChildView(id, view) != null) {
                                                        id = ResourceIds.tvNoReturnMessage;
                                                        AppCompatTextView noReturnMessage = (AppCompatTextView) ViewFinder.findChildView(id, view);
                                                        if (noReturnMessage != null) {
                                                            id = ResourceIds.tvProductBody;
                                                            if ((AppCompatTextView) ViewFinder.findChildView(id, view) != null) {
                                                                id = ResourceIds.tvProductName;
                                                                AppCompatTextView productName = (AppCompatTextView) ViewFinder.findChildView(id, view);
                                                                if (productName != null) {
                                                                    id = ResourceIds.tvProductSize;
                                                                    AppCompatTextView productSize = (AppCompatTextView) ViewFinder.findChildView(id, view);
                                                                    if (productSize != null) {
                                                                        id = ResourceIds.tvProductSubTitle;
                                                                        AppCompatTextView productSubTitle = (AppCompatTextView) ViewFinder.findChildView(id, view);
                                                                        if (productSubTitle != null) {
                                                                            id = ResourceIds.txtPleaseChoose;
                                                                            AppCompatTextView pleaseChoose = (AppCompatTextView) ViewFinder.findChildView(id, view);
                                                                            if (pleaseChoose != null) {
                                                                                // The layout root must be a LinearLayout for this
                                                                                // cast to succeed.
                                                                                LinearLayout root = (LinearLayout) view;
                                                                                SpinnerFormBinding binding = new SpinnerFormBinding(root, certainPrice, firstPrice,
                                                                                        lastPrice, btnChange, btnChangeTo, changeAndReturnButton, productImage,
                                                                                        spinner, returnButton, changeAndReturnLayout, noReturnMessage, productName,
                                                                                        productSize, productSubTitle, pleaseChoose);
                                                                                return new ReturnExchangeViewHolder(this, binding);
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

        // id still holds the ID of the lookup that returned null, so the message names the first
        // missing view by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
