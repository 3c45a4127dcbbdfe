/*
 * Binds two kinds of RecyclerView rows from one ListAdapter, picked by which constructor built it:
 * opening hours per weekday, or checkout basket entries with name, prices, size and length,
 * quantity, discount badge and image. onCreateViewHolder and onBindViewHolder both switch on the
 * final adapterType, so a holder is always bound by the branch of the same adapter that created
 * it. Basket binding reads an EntryUiModel and its product, shows or hides a view for each
 * optional piece, and calls bindFinalPrice and bindOldPrice to fill the two price views when a
 * discount applies. Inflation checks each required child view first and throws, naming the first
 * one that is missing.
 */
package app.jaldato;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PointHistoryItemBinding;
import app.binding.TextRowBinding;
import app.carousel.CarouselHolder;
import app.checkout.ui.CheckoutClickListener;
import kotlin.collections.CollectionsKt;
import app.filter.ProductDiffCallback;
import app.res.R;
import text.IntParser;
import text.StringUtils;
import app.ui.text.TextFormatKt;
import app.util2.ImageLoader;
import app.util2.ViewFinder;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.cart.domain.uimodel.CartProductUiModel;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntryUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.WeekDayOpeningItemUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.ImageUiModel;
import com.rennetor.pelroro.features.productdetail.domain.BaseOptionUiModel;
import com.rennetor.pelroro.features.productdetail.domain.SelectedUiModel;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionQualifierUiModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Items are untyped; each branch casts getItem(position) to the model its layout expects, so the
 * list submitted must match adapterType.
 */
public final class BasketAdapter extends ListAdapter {
    // 0: store working hours, 1: checkout basket entries
    public final int adapterType;

    /**
     * Builds the opening-hours variant, with the differ config supplied by the caller.
     */
    public BasketAdapter(AsyncDifferConfig config) {
        super(config);
        this.adapterType = 0;
    }

    /**
     * Writes the pre-discount price into createdAt and strikes it through; if the formatted value
     * is null or empty the view is left as it is, hidden or not.
     */
    public static final void bindOldPrice(BasketAdapter adapter, PriceUiModel priceUiModel, PointHistoryItemBinding pointHistoryItemBinding) {
        Double doubleValue = null;
        // The formatted string is checked first even when a numeric value exists, so a price with
        // a value but no formatted text shows nothing.
        if (TextFormatKt.isNotNullOrEmpty(priceUiModel != null ? priceUiModel.getFormattedValue() : null)) {
            if (priceUiModel != null) {
                Double value = priceUiModel.getValue();
                if (value != null) {
                    doubleValue = value * 1;
                }
            }
            TextView textView = pointHistoryItemBinding.createdAt;
            // DecimalFormat built from a pattern uses the default locale, so 149.9 becomes "149.90
            // TL" where the decimal mark is a dot; when the numeric value is null, the supplied
            // formatted string is used instead.
            String formatted = doubleValue != null ? new DecimalFormat("0.00").format(doubleValue).concat(" TL") : priceUiModel.getFormattedValue();
            textView.setText(TextFormatKt.formatSmallCents(formatted));
            // strike-through
            textView.setPaintFlags(textView.getPaintFlags() | 16);
            ViewExtensionsKt.show(textView);
        }
    }

    /**
     * Fills createdAtRefund with the price after discount. priceUiModel is dereferenced without a
     * null check, so callers must pass a non-null model, as both call sites in onBindViewHolder
     * do.
     */
    public static final void bindFinalPrice(BasketAdapter adapter, PriceUiModel priceUiModel, PointHistoryItemBinding pointHistoryItemBinding) {
        if (TextFormatKt.isNotNullOrEmpty(priceUiModel.getFormattedValue())) {
            Double value = priceUiModel.getValue();
            // Multiplying by 1 leaves the value unchanged; it only turns a present value into a
            // new Double, and null stays null.
            Double doubleValue = value != null ? Double.valueOf(value.doubleValue() * 1) : null;
            TextView textView = pointHistoryItemBinding.createdAtRefund;
            // The numeric value is rendered when present; otherwise the formatted string is shown
            // as it is.
            String formatted = doubleValue != null ? new DecimalFormat("0.00").format(doubleValue).concat(" TL") : priceUiModel.getFormattedValue();
            textView.setText(TextFormatKt.formatSmallCents(formatted));
            ViewExtensionsKt.show(pointHistoryItemBinding.createdAtRefund);
            // The base price view `point` is hidden once the final price is shown, so the row
            // never shows both the unit price and the discounted total.
            ViewExtensionsKt.hide(pointHistoryItemBinding.point);
        }
    }

    /**
     * Binds one row. Branch 0 fills three text views from a WeekDayOpeningItemUiModel; any other
     * type fills a basket row from an EntryUiModel, with every getter guarded so a null entry or
     * product leaves those views empty or hidden rather than throwing.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String str;
        String str2;
        switch (this.adapterType) {
            case 0:
                WorkingHoursViewHolder workingHoursViewHolder = (WorkingHoursViewHolder) viewHolder;
                WeekDayOpeningItemUiModel weekDayOpeningItemUiModel = (WeekDayOpeningItemUiModel) getItem(position);
                TextRowBinding textRowBinding = workingHoursViewHolder.binding;
                // A null item sets null text on all three views, which shows them as empty.
                textRowBinding.secondText.setText(weekDayOpeningItemUiModel != null ? weekDayOpeningItemUiModel.getWeekDay() : null);
                textRowBinding.thirdText.setText(weekDayOpeningItemUiModel != null ? weekDayOpeningItemUiModel.getOpeningTimeFormattedHour() : null);
                textRowBinding.firstText.setText(weekDayOpeningItemUiModel != null ? weekDayOpeningItemUiModel.getClosingTimeFormattedHour() : null);
                return;
            default:
                // The click handler below takes the adapter stored in the holder, not this adapter
                // instance directly.
                CarouselHolder carouselHolder = (CarouselHolder) viewHolder;
                EntryUiModel entryUiModel = (EntryUiModel) getItem(position);
                PointHistoryItemBinding pointHistoryItemBinding = carouselHolder.binding;
                CartProductUiModel product = entryUiModel != null ? entryUiModel.getProduct() : null;
                BasketAdapter basketAdapter = carouselHolder.owner;
                // An empty or null name clears the view's text.
                if (TextFormatKt.isNotNullOrEmpty(product != null ? product.getName() : null)) {
                    TextView textView = pointHistoryItemBinding.expiredDateNegative;
                    CartProductUiModel entryProduct;
                    if (entryUiModel != null && (entryProduct = entryUiModel.getProduct()) != null) {
                        str2 = entryProduct.getName();
                    } else {
                        str2 = null;
                    }
                    textView.setText(str2);
                } else {
                    pointHistoryItemBinding.expiredDateNegative.setText("");
                }
                // The base price is written only when the entry, its base price and the formatted
                // string are all present; otherwise `point` keeps whatever state it already had.
                if (entryUiModel != null) {
                    PriceUiModel basePrice = entryUiModel.getBasePrice();
                    if (basePrice != null) {
                        str = basePrice.getFormattedValue();
                        if (str != null) {
                            Integer quantity = entryUiModel.getQuantity();
                            // A null quantity still shows the price; only an explicit 0 suppresses
                            // it.
                            if (quantity == null || quantity.intValue() != 0) {
                                pointHistoryItemBinding.point.setText(TextFormatKt.formatSmallCents(str));
                                ViewExtensionsKt.show(pointHistoryItemBinding.point);
                            }
                        }
                    }
                }
                // Collect the selected size and length values from the product's variant qualifiers.
                ArrayList<BaseOptionUiModel> baseOptions;
                int i10;
                // The outer loop runs over every base option, the inner one over the selected
                // variant's qualifiers, and each level re-reads the chain through product, so a
                // null at any link gives a count of 0 and skips that level.
                if (product != null && (baseOptions = product.getBaseOptions()) != null) {
                    i10 = baseOptions.size();
                } else {
                    i10 = 0;
                }
                String str4 = "";
                String str5 = "";
                int i11 = 0;
                while (i11 < i10) {
                    ArrayList<BaseOptionUiModel> optionList;
                    BaseOptionUiModel baseOption;
                    SelectedUiModel selected;
                    ArrayList<VariantOptionQualifierUiModel> variantOptionQualifiers;
                    int i;
                    // Options with no selection or no qualifier list give i = 0, so they add
                    // nothing and do not reset values found earlier.
                    if (product != null && (optionList = product.getBaseOptions()) != null
                            && (baseOption = optionList.get(i11)) != null && (selected = baseOption.getSelected()) != null
                            && (variantOptionQualifiers = selected.getVariantOptionQualifiers()) != null) {
                        i = variantOptionQualifiers.size();
                    } else {
                        i = 0;
                    }
                    int i12 = 0;
                    while (i12 < i) {
                        ArrayList<VariantOptionQualifierUiModel> variantOptionQualifiers2;
                        if (product != null && (optionList = product.getBaseOptions()) != null
                                && (baseOption = optionList.get(i11)) != null
                                && (selected = baseOption.getSelected()) != null) {
                            variantOptionQualifiers2 = selected.getVariantOptionQualifiers();
                        } else {
                            variantOptionQualifiers2 = null;
                        }
                        VariantOptionQualifierUiModel qualifierModel;
                        String qualifier;
                        if (variantOptionQualifiers2 != null && (qualifierModel = variantOptionQualifiers2.get(i12)) != null) {
                            qualifier = qualifierModel.getQualifier();
                        } else {
                            qualifier = null;
                        }
                        // Each match overwrites the value kept so far, so the last "length"
                        // qualifier across all options wins; a match with a null value becomes ""
                        // and clears an earlier one.
                        if (StringUtils.areEqual(qualifier, "length", false)) {
                            VariantOptionQualifierUiModel lengthModel;
                            String value;
                            if (variantOptionQualifiers2 != null && (lengthModel = variantOptionQualifiers2.get(i12)) != null) {
                                value = lengthModel.getValue();
                            } else {
                                value = null;
                            }
                            if (value == null) {
                                value = "";
                            }
                            str5 = value;
                        }
                        VariantOptionQualifierUiModel qualifierModel2;
                        String qualifier2;
                        if (variantOptionQualifiers2 != null && (qualifierModel2 = variantOptionQualifiers2.get(i12)) != null) {
                            qualifier2 = qualifierModel2.getQualifier();
                        } else {
                            qualifier2 = null;
                        }
                        // The same last-wins rule holds for "size": with options [size M] then
                        // [size L, length 32], str4 ends as "L" and str5 as "32".
                        if (StringUtils.areEqual(qualifier2, "size", false)) {
                            VariantOptionQualifierUiModel sizeModel;
                            String value2;
                            if (variantOptionQualifiers2 != null && (sizeModel = variantOptionQualifiers2.get(i12)) != null) {
                                value2 = sizeModel.getValue();
                            } else {
                                value2 = null;
                            }
                            if (value2 == null) {
                                value2 = "";
                            }
                            str4 = value2;
                        }
                        i12++;
                    }
                    i11++;
                }
                // Four cases: both found shows size, the spendPoint view between them and length;
                // size only or length only shows that one and hides spendPoint and the other; none
                // falls to the placeholder below.
                if (TextFormatKt.isNotNullOrEmpty(str4) && TextFormatKt.isNotNullOrEmpty(str5)) {
                    TextView textView2 = pointHistoryItemBinding.shoppingPointRefund;
                    TextView textView3 = pointHistoryItemBinding.earnedPoint;
                    ViewExtensionsKt.show(textView2);
                    pointHistoryItemBinding.shoppingPointRefund.setText(str4);
                    ViewExtensionsKt.show(pointHistoryItemBinding.spendPoint);
                    ViewExtensionsKt.show(textView3);
                    textView3.setText(str5);
                } else if (TextFormatKt.isNotNullOrEmpty(str4)) {
                    ViewExtensionsKt.show(pointHistoryItemBinding.shoppingPointRefund);
                    pointHistoryItemBinding.shoppingPointRefund.setText(str4);
                    ViewExtensionsKt.hide(pointHistoryItemBinding.spendPoint);
                    ViewExtensionsKt.hide(pointHistoryItemBinding.earnedPoint);
                } else if (TextFormatKt.isNotNullOrEmpty(str5)) {
                    TextView textView4 = pointHistoryItemBinding.shoppingPointRefund;
                    TextView textView5 = pointHistoryItemBinding.earnedPoint;
                    ViewExtensionsKt.hide(textView4);
                    ViewExtensionsKt.hide(pointHistoryItemBinding.spendPoint);
                    ViewExtensionsKt.show(textView5);
                    textView5.setText(str5);
                } else {
                    // When neither size nor length was found, a fixed placeholder label is used
                    // instead. The length view is cleared because the length is empty here, and
                    // the size view is shown.
                    ViewExtensionsKt.show(pointHistoryItemBinding.shoppingPointRefund);
                    pointHistoryItemBinding.shoppingPointRefund.setText("STANDART BEDEN");
                    ViewExtensionsKt.hide(pointHistoryItemBinding.spendPoint);
                    pointHistoryItemBinding.earnedPoint.setText(str5);
                }
                TextView textView6 = pointHistoryItemBinding.expiredDate;
                RelativeLayout relativeLayout = (RelativeLayout) pointHistoryItemBinding.root;
                TextView textView7 = (TextView) pointHistoryItemBinding.separator;
                // Quantity 2 shows as "2 " followed by the number_title string; a null quantity or
                // entry gives an empty string.
                Integer valueOf = entryUiModel != null ? entryUiModel.getQuantity() : null;
                String string = relativeLayout.getContext().getString(R.string.number_title);
                textView6.setText(valueOf != null ? valueOf + " " + string : "");
                ((RelativeLayout) pointHistoryItemBinding.secondaryLayout).setOnClickListener(new CheckoutClickListener(basketAdapter));
                // The discount badge is shown only for a strictly positive rate. A zero or null
                // rate hides the badge.
                ViewExtensionsKt.hide(textView7);
                // The badge is hidden first so a recycled row with an earlier positive rate does
                // not keep it when the rate is now null or zero.
                if (product != null) {
                    Number discountRate = product.getDiscountRate();
                    if (discountRate != null) {
                        double doubleValue = discountRate.doubleValue();
                        if (doubleValue > 0.0d) {
                            // The rate's string form is split at "." and only the first piece is
                            // kept, so 25.0 becomes " %25" and 12.5 becomes " %12".
                            textView7.setText(" %" + IntParser.split(String.valueOf(doubleValue), new String[]{"."}).get(0));
                            ViewExtensionsKt.show(textView7);
                        }
                    }
                }
                // contentLayout is shown up front and hidden again only on the path with no
                // discount of any kind.
                ViewExtensionsKt.show(pointHistoryItemBinding.contentLayout);
                // A positive product discount rate takes priority; only when it is missing or not
                // positive is the entry's own discount price checked.
                if ((product != null ? product.getDiscountRate() : null) != null && product.getDiscountRate() > 0.0d) {
                    PriceUiModel totalPrice = entryUiModel.getTotalPrice();
                    if (totalPrice != null) {
                        BasketAdapter.bindFinalPrice(basketAdapter, totalPrice, pointHistoryItemBinding);
                    }
                    // bindOldPrice accepts a null price model and then does nothing, so
                    // totalBasePrice needs no check here.
                    BasketAdapter.bindOldPrice(basketAdapter, entryUiModel.getTotalBasePrice(), pointHistoryItemBinding);
                } else {
                    PriceUiModel discountPrice;
                    Double discountValue;
                    double discountAmount;
                    // A missing entry, discount price or value counts as 0, which takes the
                    // no-discount branch.
                    if (entryUiModel != null && (discountPrice = entryUiModel.getDiscountPrice()) != null
                            && (discountValue = discountPrice.getValue()) != null) {
                        discountAmount = discountValue;
                    } else {
                        discountAmount = 0.0d;
                    }
                    // Any strictly positive discount amount shows the same final/old price pair as
                    // a positive rate does.
                    if (discountAmount > 0.0d) {
                        if (entryUiModel != null) {
                            PriceUiModel totalPrice2 = entryUiModel.getTotalPrice();
                            if (totalPrice2 != null) {
                                BasketAdapter.bindFinalPrice(basketAdapter, totalPrice2, pointHistoryItemBinding);
                            }
                        }
                        BasketAdapter.bindOldPrice(basketAdapter, entryUiModel != null ? entryUiModel.getTotalBasePrice() : null, pointHistoryItemBinding);
                    } else {
                        PriceUiModel totalPrice3;
                        if (entryUiModel != null) {
                            totalPrice3 = entryUiModel.getTotalPrice();
                        } else {
                            totalPrice3 = null;
                        }
                        // Both price views are hidden only when a formatted total exists; with no
                        // total they keep their previous visibility, while contentLayout is hidden
                        // either way.
                        if (TextFormatKt.isNotNullOrEmpty(totalPrice3 != null ? totalPrice3.getFormattedValue() : null)) {
                            ViewExtensionsKt.hide(pointHistoryItemBinding.createdAt);
                            ViewExtensionsKt.hide(pointHistoryItemBinding.createdAtRefund);
                        }
                        ViewExtensionsKt.hide(pointHistoryItemBinding.contentLayout);
                    }
                }
                CartProductUiModel imageProduct;
                // Only the first image of the product is used; a missing product, list, image or
                // URL leaves the icon unchanged, and every path ends the method.
                if (entryUiModel != null && (imageProduct = entryUiModel.getProduct()) != null) {
                    ArrayList<ImageUiModel> images = imageProduct.getImages();
                    if (images != null) {
                        ImageUiModel imageUiModel = CollectionsKt.firstOrNull(images);
                        if (imageUiModel != null) {
                            String url = imageUiModel.getUrl();
                            if (url != null) {
                                // The stored URL is expected to lack a scheme, so a value starting
                                // with "//" becomes a full https address once "https:" is added in
                                // front.
                                ImageLoader.load(pointHistoryItemBinding.icon, "https:".concat(url));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Inflates the layout for adapterType without attaching it to the parent, looks up each
     * required child view in a fixed order, and wraps the found views in a binding inside the
     * matching holder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.adapterType) {
            case 0:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_store_work_hours, viewGroup, false);
                // Before each lookup the id is stored, so if a lookup returns null the exception
                // below names that exact view.
                int i10 = R.id.llWorkingHours;
                if (((LinearLayout) ViewFinder.findChildViewById(R.id.llWorkingHours, inflate)) != null) {
                    i10 = R.id.tvNearlyClosing;
                    TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvNearlyClosing, inflate);
                    if (textView != null) {
                        i10 = R.id.tvNearlyDay;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tvNearlyDay, inflate);
                        if (textView2 != null) {
                            i10 = R.id.tvNearlyOpening;
                            TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.tvNearlyOpening, inflate);
                            if (textView3 != null) {
                                i10 = R.id.viewLineWorking;
                                if (ViewFinder.findChildViewById(R.id.viewLineWorking, inflate) != null) {
                                    // tvNearlyClosing, tvNearlyDay and tvNearlyOpening are passed
                                    // to the binding in that order; llWorkingHours and
                                    // viewLineWorking are only checked for presence.
                                    return new WorkingHoursViewHolder(new TextRowBinding((LinearLayout) inflate, textView, textView2, textView3, 1));
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName turns the stored id
                // into a readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
            default:
                // Same pattern for the basket row: fifteen child views are checked and eleven of
                // them, plus the root, go into the binding.
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_checkout_user_basket, viewGroup, false);
                int i11 = R.id.ivProductImage;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.ivProductImage, inflate2);
                if (imageView != null) {
                    i11 = R.id.llEarnings;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.llEarnings, inflate2);
                    if (linearLayout != null) {
                        i11 = R.id.llPrice;
                        // llPrice, llProductSizeAndBody, rlImageInfo and tvCertainPrice must exist
                        // in the layout but are not passed on.
                        if (((LinearLayout) ViewFinder.findChildViewById(R.id.llPrice, inflate2)) != null) {
                            i11 = R.id.llProductSizeAndBody;
                            if (((LinearLayout) ViewFinder.findChildViewById(R.id.llProductSizeAndBody, inflate2)) != null) {
                                i11 = R.id.llPromotionTextView;
                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(R.id.llPromotionTextView, inflate2);
                                if (linearLayout2 != null) {
                                    i11 = R.id.llproductDetail;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.llproductDetail, inflate2);
                                    if (relativeLayout != null) {
                                        i11 = R.id.rlImageInfo;
                                        if (((RelativeLayout) ViewFinder.findChildViewById(R.id.rlImageInfo, inflate2)) != null) {
                                            i11 = R.id.tvCertainPrice;
                                            if (((TextView) ViewFinder.findChildViewById(R.id.tvCertainPrice, inflate2)) != null) {
                                                i11 = R.id.tvDiscountValue;
                                                TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.tvDiscountValue, inflate2);
                                                if (textView4 != null) {
                                                    i11 = R.id.tvFirstPrice;
                                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(R.id.tvFirstPrice, inflate2);
                                                    if (textView5 != null) {
                                                        i11 = R.id.tvLastPrice;
                                                        TextView textView6 = (TextView) ViewFinder.findChildViewById(R.id.tvLastPrice, inflate2);
                                                        if (textView6 != null) {
                                                            i11 = R.id.tvProductBody;
                                                            TextView textView7 = (TextView) ViewFinder.findChildViewById(R.id.tvProductBody, inflate2);
                                                            if (textView7 != null) {
                                                                i11 = R.id.tvProductCount;
                                                                TextView textView8 = (TextView) ViewFinder.findChildViewById(R.id.tvProductCount, inflate2);
                                                                if (textView8 != null) {
                                                                    i11 = R.id.tvProductName;
                                                                    TextView textView9 = (TextView) ViewFinder.findChildViewById(R.id.tvProductName, inflate2);
                                                                    if (textView9 != null) {
                                                                        i11 = R.id.tvProductSinglePrice;
                                                                        TextView textView10 = (TextView) ViewFinder.findChildViewById(R.id.tvProductSinglePrice, inflate2);
                                                                        if (textView10 != null) {
                                                                            i11 = R.id.tvProductSize;
                                                                            TextView textView11 = (TextView) ViewFinder.findChildViewById(R.id.tvProductSize, inflate2);
                                                                            if (textView11 != null) {
                                                                                i11 = R.id.tvSlash;
                                                                                TextView textView12 = (TextView) ViewFinder.findChildViewById(R.id.tvSlash, inflate2);
                                                                                if (textView12 != null) {
                                                                                    // The holder receives this adapter along with the
                                                                                    // binding; onBindViewHolder later reads it back as
                                                                                    // the owner for the click listener.
                                                                                    return new CarouselHolder(this, new PointHistoryItemBinding((RelativeLayout) inflate2, imageView, linearLayout, linearLayout2, relativeLayout, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12));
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
                // As in the other branch, the message names the first view that was not found,
                // taken from i11.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i11)));
        }
    }

    /**
     * Builds the basket variant; adapterType 1 sends both onCreateViewHolder and onBindViewHolder
     * to their default branches.
     */
    public BasketAdapter() {
        super(new ProductDiffCallback(10));
        this.adapterType = 1;
    }
}
