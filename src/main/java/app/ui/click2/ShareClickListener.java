/*
 * Shares the current product when its share icon is tapped, taking the URL and name from an
 * optional ProductUiModel and the code from the fragment. Both type branches do the same thing:
 * debounce the icon by clearing its clickable flag and posting the buttonAnimator after 500 ms,
 * log a TalkBack SHARE action, then pass the three values to the fragment's shareProduct. The
 * product code must already be set on the fragment, while the URL and name may each be null.
 */
package app.ui.click2;

import android.view.View;
import android.widget.ImageView;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.productdetail.domain.ProductTitleAndFit;
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel;
import com.rennetor.pelroro.features.productdetail.presentation.ProductDetailFragment;

import analytics.AnalyticsTracker;

import dialog.click.ButtonAnimator;
import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {

    public final int type;

    public final ImageView button;
    public final ButtonAnimator buttonAnimator;

    public final AnalyticsTracker analyticsTracker;

    public final ProductDetailFragment fragment;

    /**
     * May be null, in which case onClick passes null for both the URL and the product name.
     */
    public final ProductUiModel product;

    /**
     * Every branch stores the same five references, and type is read again only in onClick.
     */
    public ShareClickListener(ImageView imageView, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, ProductDetailFragment productDetailFragment, ProductUiModel productUiModel, int type) {
        this.type = type;
        switch (type) {
            case 1:
                TalkBackAction talkBackAction = TalkBackAction.LOGIN_BUTTON;
                this.button = imageView;
                this.buttonAnimator = buttonAnimator;
                this.analyticsTracker = analyticsTracker;
                this.fragment = productDetailFragment;
                this.product = productUiModel;
                break;
            default:
                TalkBackAction talkBackAction2 = TalkBackAction.LOGIN_BUTTON;
                this.button = imageView;
                this.buttonAnimator = buttonAnimator;
                this.analyticsTracker = analyticsTracker;
                this.fragment = productDetailFragment;
                this.product = productUiModel;
                break;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Shared by both branches and assigned before use on each path.
        String url;
        switch (this.type) {
            case 0:
                ImageView imageView = this.button;
                // Only the first tap goes through until the flag comes back; later taps skip
                // sharing entirely.
                if (imageView.isClickable()) {
                    imageView.setClickable(false);
                    imageView.postDelayed(this.buttonAnimator, 500L);
                    this.analyticsTracker.trackTalkBackAction(TalkBackAction.SHARE);
                    Intrinsics.checkNotNull(view);
                    ProductUiModel productUiModel = this.product;
                    String productName = null;
                    if (productUiModel != null) {
                        url = productUiModel.getUrl();
                    } else {
                        url = null;
                    }
                    ProductTitleAndFit productTitleAndFit;
                    // The name needs both the product and its title-and-fit part, and stays null
                    // if either is missing, while the URL depends only on the product.
                    if (productUiModel != null && (productTitleAndFit = productUiModel.getProductTitleAndFit()) != null) {
                        productName = productTitleAndFit.getProductName();
                    }
                    ProductDetailFragment productDetailFragment = this.fragment;
                    String productCode = productDetailFragment.currentProductCode;
                    // A missing product code is fatal: Kotlin's
                    // UninitializedPropertyAccessException is thrown after the icon has already
                    // been made unclickable and the action logged.
                    if (productCode != null) {
                        productDetailFragment.shareProduct(url, productName, productCode);
                    } else {
                        // The call never returns normally; throw null just ends the branch for
                        // Java's flow rules.
                        Intrinsics.throwUninitializedPropertyAccessException("currentProductCode");
                        throw null;
                    }
                }
                break;
            default:
                ImageView imageView2 = this.button;
                // Runs the same sequence as type 0, including the SHARE action, and a missing
                // product code throws here as well.
                if (imageView2.isClickable()) {
                    imageView2.setClickable(false);
                    imageView2.postDelayed(this.buttonAnimator, 500L);
                    this.analyticsTracker.trackTalkBackAction(TalkBackAction.SHARE);
                    Intrinsics.checkNotNull(view);
                    ProductUiModel productUiModel2 = this.product;
                    String productName2 = null;
                    if (productUiModel2 != null) {
                        url = productUiModel2.getUrl();
                    } else {
                        url = null;
                    }
                    ProductTitleAndFit productTitleAndFit2;
                    if (productUiModel2 != null && (productTitleAndFit2 = productUiModel2.getProductTitleAndFit()) != null) {
                        productName2 = productTitleAndFit2.getProductName();
                    }
                    ProductDetailFragment productDetailFragment2 = this.fragment;
                    String productCode2 = productDetailFragment2.currentProductCode;
                    if (productCode2 != null) {
                        productDetailFragment2.shareProduct(url, productName2, productCode2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentProductCode");
                        throw null;
                    }
                }
                break;
        }
    }
}
