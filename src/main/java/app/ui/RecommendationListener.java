/*
 * Serves two callbacks for the product-by-barcode fragment held from construction. A fragment
 * result whose action is OK sends the user to authentication and then unregisters that result
 * listener. Smart recommendation JSON is parsed with Gson, and each entry is wrapped in a
 * CommonProductUiModel for the fragment's showOurPicksForYou list.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.productdetail.CommonProductAdapter;
import app.res.ResourceIds;
import app.util2.NavigationHelper;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.cart.presentation.model.SmartRecoContainerModel;
import com.rennetor.pelroro.features.cart.presentation.model.SmartRecoDataModal;
import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeFragment;
import com.rennetor.pelroro.features.productlist.domain.CommonProductUiModel;
import com.pelteno.insider.RecommendationEngine;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import androidx.navigation.fragment.FragmentKt;

public final class RecommendationListener implements FragmentResultListener, RecommendationEngine.SmartRecommendation {
    public final ProductDetailBarcodeFragment fragment;

    public RecommendationListener(ProductDetailBarcodeFragment productDetailBarcodeFragment) {
        this.fragment = productDetailBarcodeFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // Only an action of exactly OK acts; a missing action reads as null, equals treats it as
        // no match, and the listener stays registered.
        if ("OK".equals(bundle.getString("action"))) {
            ProductDetailBarcodeFragment productDetailBarcodeFragment = this.fragment;
            NavigationHelper.navigate(FragmentKt.findNavController(productDetailBarcodeFragment), ResourceIds.authenticationFragment, null, 6);
            productDetailBarcodeFragment.sharedViewModel().onNavigateAway();
            // The listener for this request key is cleared after navigating, so a later OK result
            // for the same key is not delivered here.
            productDetailBarcodeFragment.getParentFragmentManager().clearFragmentResultListener(str);
        }
    }

    @Override
    public void loadRecommendationData(JSONObject jSONObject) {
        // The JSON is passed through its string form so Gson can map it onto
        // SmartRecoContainerModel.
        SmartRecoContainerModel smartRecoContainerModel = new com.google.gson.Gson()
                .fromJson(jSONObject.toString(), SmartRecoContainerModel.class);
        ArrayList arrayList = null;
        ProductDetailBarcodeFragment productDetailBarcodeFragment = this.fragment;
        // A missing model or missing data hides the list. Empty but present data still shows it.
        if (smartRecoContainerModel == null || smartRecoContainerModel.getData() == null) {
            productDetailBarcodeFragment.showOurPicksForYou(null);
            return;
        }
        Iterable data = smartRecoContainerModel.getData();
        if (data != null) {
            // The initial capacity is the data's size when it is a Collection, and 10 otherwise.
            List list = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
            Iterator it = data.iterator();
            while (it.hasNext()) {
                SmartRecoDataModal smartRecoDataModal = (SmartRecoDataModal) it.next();
                // Only the fourth constructor argument is filled. A null entry still adds a model
                // with a null reco part, so the list always has as many items as data.
                list.add(new CommonProductUiModel(null, null, null,
                        smartRecoDataModal != null ? smartRecoDataModal.toSmartRecoUiModel() : null, null));
            }
            arrayList = (ArrayList) list;
        }
        productDetailBarcodeFragment.showOurPicksForYou(arrayList);
    }
}
