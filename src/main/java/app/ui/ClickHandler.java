/*
 * Routes the clicks of a product-by-barcode screen through one listener, with the action chosen by
 * the kind given at construction. Most kinds navigate with the fragment's NavController through
 * NavigationHelper, some with a Bundle of KEY_ARGUMENT_ extras. Many of them then call
 * onNavigateAway on the fragment's shared view model. Values such as productCode, barcodeProduct
 * and productDetailRating are read from the fragment at click time, so a handler made early still
 * sees later values.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.res.ResourceIds;
import app.res.StringResources;
import app.util.UrlUtils;
import app.util2.NavigationHelper;

import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeFragment;
import com.rennetor.pelroro.features.categories.presentation.telvelin.TelveLinTypes;
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel;
import com.rennetor.pelroro.features.productlist.domain.BarcodeProductUiModel;

import kotlin.collections.CollectionsKt;

import androidx.navigation.fragment.FragmentKt;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch of onClick: values 0 to 9 map to fixed actions, and any other value opens
     * reviews.
     */
    public final int kind;
    public final ProductDetailBarcodeFragment fragment;

    public ClickHandler(ProductDetailBarcodeFragment productDetailBarcodeFragment, int i9) {
        this.kind = i9;
        this.fragment = productDetailBarcodeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Pops back to the categories destination and keeps it on the stack, since
                // inclusive is false.
                FragmentKt.findNavController(fragment).popBackStack(ResourceIds.categoriesFragment, false);
                return;
            }
            case 1: {
                NavigationHelper.navigate(FragmentKt.findNavController(fragment), ResourceIds.homePageFragment, null, 6);
                return;
            }
            case 2: {
                Bundle bundle2 = new Bundle();
                // The container receives a one-item list holding only this productCode, and
                // position 0 selects that item.
                bundle2.putInt("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION", 0);
                bundle2.putStringArrayList("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST",
                        CollectionsKt.arrayListOf(new String[]{fragment.productCode}));
                NavigationHelper.navigate(FragmentKt.findNavController(fragment), ResourceIds.productDetailContainerFragment, bundle2, 4);
                // onNavigateAway follows the navigation here and in most other navigating
                // branches; kinds 1 and 7 navigate without it, and kind 0 only pops the back
                // stack.
                fragment.sharedViewModel().onNavigateAway();
                return;
            }
            case 3: {
                String progress2;
                String str2;
                // With no barcodeProduct loaded, both the URL and the name are null, and the share
                // still starts with those null parts.
                BarcodeProductUiModel n0 = fragment.barcodeProduct;
                if (n0 != null) {
                    progress2 = n0.getUrl();
                } else {
                    progress2 = null;
                }
                BarcodeProductUiModel n02 = fragment.barcodeProduct;
                if (n02 != null) {
                    str2 = n02.getName();
                } else {
                    str2 = null;
                }
                Object[] array = new Object[2];
                array[0] = str2;
                // The name comes first and productCode second, and this order must match the
                // placeholders in share_subject_format.
                array[1] = fragment.productCode;
                Intent intent4 = new Intent("android.intent.action.SEND");
                intent4.setType("text/plain");
                String string = fragment.getString(StringResources.share_subject_format, array);
                intent4.putExtra("android.intent.extra.SUBJECT", string);
                intent4.putExtra("android.intent.extra.TEXT", progress2);
                // createChooser shows the system picker on every share, headed by
                // share_chooser_title, instead of reusing a remembered default app.
                fragment.startActivity(Intent.createChooser(intent4, fragment.getString(StringResources.share_chooser_title)));
                return;
            }
            case 4: {
                // The favourite flag is read after toggleFavorite returns, so updateFavoriteState
                // gets whatever barcodeProduct holds at that moment, or null when no product is
                // loaded.
                fragment.toggleFavorite(fragment.productCode);
                Boolean isFavorite = null;
                BarcodeProductUiModel n0 = fragment.barcodeProduct;
                if (n0 != null) {
                    isFavorite = n0.isFavorite();
                }
                fragment.updateFavoriteState(isFavorite);
                return;
            }
            case 5: {
                BarcodeProductUiModel n03 = fragment.barcodeProduct;
                if (n03 != null) {
                    // Nothing happens when the product or its button URL is null.
                    String pdpButtonTitleURL = n03.getPdpButtonTitleURL();
                    if (pdpButtonTitleURL != null) {
                        // There are three outcomes: a URL opens the web view, an exact categoryNav
                        // value from 1 to 4 opens that sub-category, and any other text becomes a
                        // product-list query.
                        if (UrlUtils.isUrl(pdpButtonTitleURL)) {
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("url", pdpButtonTitleURL);
                            NavigationHelper.navigate(FragmentKt.findNavController(fragment), ResourceIds.webViewFragment, bundle3, 4);
                            fragment.sharedViewModel().onNavigateAway();
                        } else {
                            // Matching is exact and case-sensitive: "categoryNav=2" opens
                            // MEN_CAROUSEL with id "2", while "categoryNav=5" or "CategoryNav=2"
                            // falls through to the product-list search below.
                            switch (pdpButtonTitleURL) {
                                case "categoryNav=1": {
                                    fragment.openSubCategory(TelveLinTypes.WOMEN_CAROUSEL, "1");
                                    return;
                                }
                                case "categoryNav=2": {
                                    fragment.openSubCategory(TelveLinTypes.MEN_CAROUSEL, "2");
                                    return;
                                }
                                case "categoryNav=3": {
                                    fragment.openSubCategory(TelveLinTypes.CHILD_CAROUSEL, "3");
                                    return;
                                }
                                case "categoryNav=4": {
                                    fragment.openSubCategory(TelveLinTypes.OUTLET_CAROUSEL, "4");
                                    return;
                                }
                                default:
                                    break;
                            }
                            Bundle bundle4 = new Bundle();
                            bundle4.putString("KEY_ARGUMENT_PRODUCT_LIST_QUERY", pdpButtonTitleURL);
                            // The category name is passed as an empty string rather than left out
                            // of the bundle.
                            bundle4.putString("KEY_ARGUMENT_PRODUCT_LIST_CATEGORY_NAME", "");
                            NavigationHelper.navigate(FragmentKt.findNavController(fragment), ResourceIds.productListFragment, bundle4, 4);
                            fragment.sharedViewModel().onNavigateAway();
                        }
                    }
                }
                return;
            }
            case 6: {
                fragment.onAddToBasketClick();
                return;
            }
            case 7: {
                Bundle bundle5 = new Bundle();
                // The find-store event is tracked before navigating, whether or not a product is
                // loaded.
                fragment.analyticsTracker.trackFindStore();
                bundle5.putString("KEY_ARGUMENT_FIND_IN_STORE_CODE", fragment.productCode);
                AnalyticsUiModel analyticsUiModel = null;
                BarcodeProductUiModel n04 = fragment.barcodeProduct;
                if (n04 != null) {
                    analyticsUiModel = n04.getAnalyticsUiModel();
                }
                // When no product is loaded, a null analytics model is put in the bundle.
                bundle5.putParcelable("KEY_ARGUMENT_ANALYTICS_MODEL", analyticsUiModel);
                NavigationHelper.navigate(FragmentKt.findNavController(fragment), ResourceIds.alriNiaFragment, bundle5, 4);
                return;
            }
            case 8: {
                NavigationHelper.navigate(FragmentKt.findNavController(fragment), ResourceIds.cartFragment, null, 6);
                fragment.sharedViewModel().onNavigateAway();
                return;
            }
            case 9: {
                NavigationHelper.navigate(FragmentKt.findNavController(fragment), ResourceIds.favoriteProductsFragment, null, 6);
                fragment.sharedViewModel().onNavigateAway();
                return;
            }
            default: {
                // Reached for every kind outside 0 to 9.
                Bundle bundle6 = new Bundle();
                bundle6.putString("KEY_ARGUMENT_REVIEWS_PRODUCT_CODE", fragment.productCode);
                // productDetailRating is read from the fragment at click time and passed as it is.
                bundle6.putParcelable("KEY_ARGUMENT_REVIEWS_RATING_UI_MODEL", fragment.productDetailRating);
                NavigationHelper.navigate(FragmentKt.findNavController(fragment), ResourceIds.reviewsFragment, bundle6, 4);
                fragment.sharedViewModel().onNavigateAway();
                return;
            }
        }
    }
}
