/*
 * Fills one product row from a StandardProductUiModel: the title, prices, promotion text, fit and
 * waist names, a discount label, the favorite icon and up to two badges. It then attaches
 * ProductClickListener instances to the basket button, the price layout and the favorite icon.
 * bind hides the optional views before deciding whether to show them, so a recycled row does not
 * keep the previous product's state. Each badge is shown either as an image through ImageLoader,
 * with a BadgeBindingAction passed along, or as text through bindBadge. A null product clears the
 * title and leaves every optional view hidden.
 */
package app.productlist.ui;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.productlist.domain.ProductsItemBadge;
import com.rennetor.pelroro.features.productlist.domain.StandardProductUiModel;

import app.text.StringConcatHelper;

import app.binding.ProductBinding;

import app.res.DrawableResIds;

import app.util2.ImageLoader;
import app.util2.TextSpanHelper;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

import kotlin.jvm.internal.Intrinsics;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    // Shows the badge as text when it has a name.
    public static void bindBadge(ProductsItemBadge badge, ImageView targetView, TextView targetText) {
        // Does nothing when the name is null or empty, leaving both views as they were. A non-null
        // text colour goes through Color.parseColor, which throws IllegalArgumentException for a
        // string it cannot parse.
        String height = badge.getName();
        if (height != null && height.length() != 0) {
            ViewExtensionsKt.hide(targetView);
            ViewExtensionsKt.show(targetText);
            targetText.setText(badge.getName());
            String fit = badge.getTextColor();
            if (fit != null) {
                targetText.setTextColor(Color.parseColor(fit));
            }
        }
    }

    public final TalkbackManager talkbackManager;
    public final ProductBinding binding;
    public final UnaryFunction onItemClick;
    /**
     * When false, bind leaves the favorite icon untouched, and a favorite click does not flip the
     * product's flag.
     */
    public final boolean showFavorite;

    public ProductViewHolder(TalkbackManager talkbackManager, ProductBinding productBinding, UnaryFunction functionRef, boolean showFavorite) {
        super((ConstraintLayout) productBinding.root);
        this.talkbackManager = talkbackManager;
        this.binding = productBinding;
        this.onItemClick = functionRef;
        this.showFavorite = showFavorite;
    }

    public final void bind(StandardProductUiModel product) {
        int intValue;
        ProductBinding productBinding = this.binding;
        ((TextView) productBinding.fabricWebView).setText(product == null ? null : product.getProductTitle());
        String price = product == null ? null : product.getPrice();
        String salePrice = product == null ? null : product.getSalePrice();
        // All three price views start hidden; at most one branch below shows one or two of them.
        TextView measurementsText = productBinding.measurementsText;
        ViewExtensionsKt.hide(measurementsText);
        TextView postalAddressText = productBinding.postalAddressText;
        ViewExtensionsKt.hide(postalAddressText);
        TextView priceEffectiveText = productBinding.priceEffectiveText;
        ViewExtensionsKt.hide(priceEffectiveText);
        // Two different non-empty prices show both; for example, price "100" and sale "80" strike
        // through 100 and show 80. Equal prices or a missing sale price fall through to the
        // single-price branch.
        if (!Intrinsics.areEqual(price, salePrice) && price != null && price.length() != 0 && salePrice != null && salePrice.length() != 0) {
            ViewExtensionsKt.show(postalAddressText);
            TextSpanHelper.setPriceTextWithSuperscript(postalAddressText, price);
            // Strike through the original price.
            postalAddressText.setPaintFlags(postalAddressText.getPaintFlags() | 16);
            ViewExtensionsKt.show(priceEffectiveText);
            TextSpanHelper.setPriceTextWithSuperscript(priceEffectiveText, salePrice);
        } else if (price != null) {
            ViewExtensionsKt.show(measurementsText);
            TextSpanHelper.setPriceTextWithSuperscript(measurementsText, price);
        }
        String potentialPromotionsDescription = product == null ? null : product.getPotentialPromotionsDescription();
        TextView productCodeText = productBinding.productCodeText;
        if (potentialPromotionsDescription != null && potentialPromotionsDescription.length() != 0) {
            productCodeText.setText(potentialPromotionsDescription);
            ViewExtensionsKt.show(productCodeText);
        } else {
            ViewExtensionsKt.hide(productCodeText);
        }
        String waistName = product == null ? null : product.getWaistName();
        String fitName = product == null ? null : product.getFitName();
        TextView badgeList = (TextView) productBinding.badgeList;
        // Both names give "fit,waist", so fit "Slim" and waist "High" show "Slim,High". Only fit
        // shows the fit name, only waist keeps the waist name, and neither hides the view.
        if (waistName != null && waistName.length() != 0 && fitName != null && fitName.length() != 0) {
            waistName = StringConcatHelper.concat(fitName, ",", waistName);
        } else if (fitName != null && fitName.length() != 0) {
            waistName = fitName;
        } else if (waistName == null || waistName.length() == 0) {
            ViewExtensionsKt.hide(badgeList);
            waistName = null;
        }
        if (waistName != null && waistName.length() != 0) {
            ViewExtensionsKt.show(badgeList);
            badgeList.setText(waistName);
        }
        Double discountRate = product == null ? null : product.getDiscountRate();
        if (discountRate == null) {
            intValue = 0;
        } else {
            // The cast truncates toward zero, so 25.9 becomes 25 and the label reads "-%25"; any
            // rate below 1 leaves the label hidden.
            intValue = (int) discountRate.doubleValue();
        }
        TextView modelMeasurementsText = productBinding.modelMeasurementsText;
        ViewExtensionsKt.hide(modelMeasurementsText);
        if (intValue > 0) {
            modelMeasurementsText.setText("-%" + intValue);
            ViewExtensionsKt.show(modelMeasurementsText);
        }
        if (this.showFavorite) {
            boolean isFavorite = false;
            if (product != null) {
                isFavorite = Intrinsics.areEqual(product.isFavorite(), Boolean.TRUE);
            }
            ImageView imageMedium = productBinding.imageMedium;
            if (isFavorite) {
                imageMedium.setImageResource(DrawableResIds.ic_favorite_filled_24);
            } else {
                imageMedium.setImageResource(DrawableResIds.ic_favorite_empty_24);
            }
        }
        // All four badge views start hidden, so a badge that is absent for this product does not
        // linger from a recycled row.
        ViewExtensionsKt.hide(productBinding.imageHigh);
        ViewExtensionsKt.hide(productBinding.contactEmailText);
        ViewExtensionsKt.hide(productBinding.imageLow);
        ViewExtensionsKt.hide(productBinding.manufacturerText);
        if (product != null) {
            ProductsItemBadge productsItemBadge1 = product.getProductsItemBadge1();
            if (productsItemBadge1 != null) {
                String imageUrl = productsItemBadge1.getImageUrl();
                // A non-empty image URL shows the image view and loads the image into it, passing
                // index 1 so that BadgeBindingAction targets this same upper slot; otherwise
                // bindBadge tries the text form directly.
                if (imageUrl != null && imageUrl.length() != 0) {
                    ImageView imageHigh = productBinding.imageHigh;
                    ViewExtensionsKt.show(imageHigh);
                    ViewExtensionsKt.hide(productBinding.contactEmailText);
                    if (productsItemBadge1.getImageUrl() != null) {
                        String length = productsItemBadge1.getImageUrl();
                        ImageLoader.load(imageHigh, length, 0, 0, null, new BadgeBindingAction(this, productsItemBadge1, productBinding, 1), null, 46);
                    }
                } else {
                    bindBadge(productsItemBadge1, productBinding.imageHigh, productBinding.contactEmailText);
                }
            }
        }
        if (product != null) {
            ProductsItemBadge productsItemBadge2 = product.getProductsItemBadge2();
            if (productsItemBadge2 != null) {
                String imageUrl2 = productsItemBadge2.getImageUrl();
                // The second badge follows the same rules in the lower slot (imageLow,
                // manufacturerText), with index 0.
                if (imageUrl2 != null && imageUrl2.length() != 0) {
                    ImageView imageLow = productBinding.imageLow;
                    ViewExtensionsKt.show(imageLow);
                    ViewExtensionsKt.hide(productBinding.manufacturerText);
                    if (productsItemBadge2.getImageUrl() != null) {
                        String length2 = productsItemBadge2.getImageUrl();
                        ImageLoader.load(imageLow, length2, 0, 0, null, new BadgeBindingAction(this, productsItemBadge2, productBinding, 0), null, 46);
                    }
                } else {
                    bindBadge(productsItemBadge2, productBinding.imageLow, productBinding.manufacturerText);
                }
            }
        }
        ((AppCompatButton) productBinding.addToBasketButton).setOnClickListener(new ProductClickListener(this, product, 1));
        ((ConstraintLayout) productBinding.priceLayout).setOnClickListener(new ProductClickListener(this, product, 2));
        // New listeners are set on every bind, replacing the previous ones, and each captures this
        // bind's product.
        productBinding.imageMedium.setOnClickListener(new ProductClickListener(this, product, 3));
    }
}
