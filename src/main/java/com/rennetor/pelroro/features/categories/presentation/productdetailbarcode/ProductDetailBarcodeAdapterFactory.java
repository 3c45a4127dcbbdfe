/*
 * Builds the adapters of the barcode product detail screen, one per lambdaId, for the
 * ProductDetailBarcodeFragment held in the factory. Id 0 gives the image slider. Ids 1 to 5 give
 * CommonProductAdapter instances in the discover-colors, you-may-also-like, combine, our-picks and
 * last-viewed styles. Every other id gives the Instagram post adapter. Each product list adapter
 * routes item clicks to the fragment's commonProductAdapterOnClick and is told whether the session
 * counts as logged in when the adapter is built.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode;

import accessibility.TalkbackManager;

import app.productdetail.CommonProductAdapter;
import app.productdetail.InstagramPostAdapter;
import app.productdetail.ProductImageSliderAdapter;

import analytics.AnalyticsTracker;

import com.rennetor.pelroro.features.productdetail.presentation.adapters.ProductCommonAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazily creates the adapters of the barcode product detail screen; the id selects which one.
 */
public final class ProductDetailBarcodeAdapterFactory<T> implements Function0<T> {
    /**
     * Selects the adapter in create; the caller's type argument must match the adapter that id
     * yields.
     */
    public final int lambdaId;
    public final ProductDetailBarcodeFragment fragment;

    public ProductDetailBarcodeAdapterFactory(ProductDetailBarcodeFragment productDetailBarcodeFragment, int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = productDetailBarcodeFragment;
    }

    /**
     * The cast is unchecked, so a mismatch between T and the id surfaces as a ClassCastException
     * where the caller uses the result, not here.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        return (T) create();
    }

    /**
     * Builds a new adapter on every call; nothing is cached here, so reusing one instance depends
     * on how the caller stores the result.
     */
    public final Object create() {
        // All five styles are read up front; each product list case passes exactly one of them.
        ProductCommonAdapter.ProductAdapterStyle productCommonAdapter$ProductAdapterStyle = ProductCommonAdapter.ProductAdapterStyle.YouMayAlsoLikeThese;
        ProductCommonAdapter.ProductAdapterStyle productCommonAdapter$ProductAdapterStyle2 = ProductCommonAdapter.ProductAdapterStyle.LastViewed;
        ProductCommonAdapter.ProductAdapterStyle productCommonAdapter$ProductAdapterStyle3 = ProductCommonAdapter.ProductAdapterStyle.Combine;
        ProductCommonAdapter.ProductAdapterStyle productCommonAdapter$ProductAdapterStyle4 = ProductCommonAdapter.ProductAdapterStyle.OurPicksForYou;
        ProductCommonAdapter.ProductAdapterStyle productCommonAdapter$ProductAdapterStyle5 = ProductCommonAdapter.ProductAdapterStyle.DiscoverDifferentColors;
        switch (this.lambdaId) {
            case 0:
                int sliderRequestCode = ProductDetailBarcodeFragment.BARCODE_REQUEST_CODE;
                ProductDetailBarcodeFragment productDetailBarcodeFragment = this.fragment;
                // Forwards the tapped image's URL and video flag to the fragment.
                kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit> onProductImageClick = (url, isVideo) -> { productDetailBarcodeFragment.onClickProductImage(url, isVideo); return kotlin.Unit.INSTANCE; };
                TalkbackManager talkbackManager = productDetailBarcodeFragment.talkbackManager;
                // talkbackManager must be set on the fragment before id 0 is requested; otherwise
                // the call below throws an uninitialized-property exception naming it, and the
                // following throw is never reached.
                if (talkbackManager != null) {
                    return new ProductImageSliderAdapter(onProductImageClick, talkbackManager);
                }
                Intrinsics.throwUninitializedPropertyAccessException("talkbackManager");
                throw null;
            case 1:
                int colorsRequestCode = ProductDetailBarcodeFragment.BARCODE_REQUEST_CODE;
                ProductDetailBarcodeFragment productDetailBarcodeFragment2 = this.fragment;
                AnalyticsTracker analytics = productDetailBarcodeFragment2.getAnalytics();
                // Casts each clicked item to kotlin.Pair before passing it on, so the adapter must
                // deliver Pair items or the click throws ClassCastException.
                kotlin.jvm.functions.Function1 productDetailBarcodeFragment$discoverDifferentColorsAdapter$2$1 = item -> { productDetailBarcodeFragment2.commonProductAdapterOnClick((kotlin.Pair) item); return kotlin.Unit.INSTANCE; };
                String token = productDetailBarcodeFragment2.getSession().getToken();
                // The logged-in flag needs both a non-empty token and isLoggedIn; a session with
                // token "" or with isLoggedIn false gives false. The boolean passed is fixed when
                // the adapter is built. This case alone passes an empty label.
                return new CommonProductAdapter("", analytics, productCommonAdapter$ProductAdapterStyle5, productDetailBarcodeFragment$discoverDifferentColorsAdapter$2$1, token != null && token.length() != 0 && productDetailBarcodeFragment2.getSession().isLoggedIn());
            case 2:
                int alsoLikeRequestCode = ProductDetailBarcodeFragment.BARCODE_REQUEST_CODE;
                ProductDetailBarcodeFragment productDetailBarcodeFragment3 = this.fragment;
                AnalyticsTracker analytics2 = productDetailBarcodeFragment3.getAnalytics();
                kotlin.jvm.functions.Function1 productDetailBarcodeFragment$youMayAlsoLikeTheseAdapter$2$1 = item -> { productDetailBarcodeFragment3.commonProductAdapterOnClick((kotlin.Pair) item); return kotlin.Unit.INSTANCE; };
                String token2 = productDetailBarcodeFragment3.getSession().getToken();
                // Ids 2 to 5 share this label and the same login rule; only the style differs.
                return new CommonProductAdapter("\u00dcr\u00fcn detay barkod", analytics2, productCommonAdapter$ProductAdapterStyle, productDetailBarcodeFragment$youMayAlsoLikeTheseAdapter$2$1, token2 != null && token2.length() != 0 && productDetailBarcodeFragment3.getSession().isLoggedIn());
            case 3:
                int combineRequestCode = ProductDetailBarcodeFragment.BARCODE_REQUEST_CODE;
                ProductDetailBarcodeFragment productDetailBarcodeFragment4 = this.fragment;
                AnalyticsTracker analytics3 = productDetailBarcodeFragment4.getAnalytics();
                kotlin.jvm.functions.Function1 productDetailBarcodeFragment$productsInCombineAdapter$2$1 = item -> { productDetailBarcodeFragment4.commonProductAdapterOnClick((kotlin.Pair) item); return kotlin.Unit.INSTANCE; };
                String token3 = productDetailBarcodeFragment4.getSession().getToken();
                return new CommonProductAdapter("\u00dcr\u00fcn detay barkod", analytics3, productCommonAdapter$ProductAdapterStyle3, productDetailBarcodeFragment$productsInCombineAdapter$2$1, token3 != null && token3.length() != 0 && productDetailBarcodeFragment4.getSession().isLoggedIn());
            case 4:
                int picksRequestCode = ProductDetailBarcodeFragment.BARCODE_REQUEST_CODE;
                ProductDetailBarcodeFragment productDetailBarcodeFragment5 = this.fragment;
                AnalyticsTracker analytics4 = productDetailBarcodeFragment5.getAnalytics();
                kotlin.jvm.functions.Function1 productDetailBarcodeFragment$ourPicksForYouAdapter$2$1 = item -> { productDetailBarcodeFragment5.commonProductAdapterOnClick((kotlin.Pair) item); return kotlin.Unit.INSTANCE; };
                String token4 = productDetailBarcodeFragment5.getSession().getToken();
                return new CommonProductAdapter("\u00dcr\u00fcn detay barkod", analytics4, productCommonAdapter$ProductAdapterStyle4, productDetailBarcodeFragment$ourPicksForYouAdapter$2$1, token4 != null && token4.length() != 0 && productDetailBarcodeFragment5.getSession().isLoggedIn());
            case 5:
                int lastViewedRequestCode = ProductDetailBarcodeFragment.BARCODE_REQUEST_CODE;
                ProductDetailBarcodeFragment productDetailBarcodeFragment6 = this.fragment;
                AnalyticsTracker analytics5 = productDetailBarcodeFragment6.getAnalytics();
                kotlin.jvm.functions.Function1 productDetailBarcodeFragment$lastViewedAdapter$2$1 = item -> { productDetailBarcodeFragment6.commonProductAdapterOnClick((kotlin.Pair) item); return kotlin.Unit.INSTANCE; };
                String token5 = productDetailBarcodeFragment6.getSession().getToken();
                return new CommonProductAdapter("\u00dcr\u00fcn detay barkod", analytics5, productCommonAdapter$ProductAdapterStyle2, productDetailBarcodeFragment$lastViewedAdapter$2$1, token5 != null && token5.length() != 0 && productDetailBarcodeFragment6.getSession().isLoggedIn());
            default:
                int instagramRequestCode = ProductDetailBarcodeFragment.BARCODE_REQUEST_CODE;
                // Reached by any id other than 0 to 5; clicks go through an
                // InstagramPostClickHandler bound to the fragment.
                return new InstagramPostAdapter(new InstagramPostClickHandler(this.fragment));
        }
    }
}
