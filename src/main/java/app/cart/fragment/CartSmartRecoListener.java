/*
 * Serves a CartFragment in two roles: as a fragment result listener it reacts to an OK action by
 * setting CART as the pending login direction, opening the authentication screen and unregistering
 * itself for that request key; as a recommendation callback it replaces the view model's smart
 * recommendation container with one parsed from the received JSON.
 */
package app.cart.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.dispatch2.LoginNavigator;

import app.pelroro.core.FragmentNavigation;

import app.res.ResourceIds;

import app.util2.NavigationHelper;

import com.rennetor.pelroro.features.cart.presentation.CartFragment;
import com.rennetor.pelroro.features.cart.presentation.model.SmartRecoContainerModel;
import com.rennetor.pelroro.features.cart.presentation.model.SmartRecoDataModal;
import com.rennetor.pelroro.features.login.data.utils.LoginNavigationDirectionType;
import com.pelteno.insider.RecommendationEngine;

import java.util.ArrayList;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class CartSmartRecoListener implements RecommendationEngine.SmartRecommendation, FragmentResultListener {
    public final CartFragment fragment;

    public CartSmartRecoListener(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        if (Intrinsics.areEqual(bundle.getString("action"), "OK")) {
            LoginNavigationDirectionType loginNavigationDirectionType = LoginNavigator.pendingDirection;
            LoginNavigator.setPendingDirection(LoginNavigationDirectionType.CART);
            NavigationHelper.navigateWithDefaults(FragmentNavigation.from(this.fragment), ResourceIds.authenticationFragment, null, 6);
            // Other actions leave the listener registered, so only an OK result ends further
            // handling under this key.
            this.fragment.getParentFragmentManager().clearFragmentResultListener(str);
        }
    }

    @Override
    public void loadRecommendationData(JSONObject jSONObject) {
        SmartRecoContainerModel smartRecoContainerModel = fragment.getViewModel().smartRecoContainer;
        if (smartRecoContainerModel != null) {
            ArrayList<SmartRecoDataModal> data = smartRecoContainerModel.getData();
            if (data != null) {
                // The previous container's list is emptied before the swap, so any code still
                // holding that list sees it empty.
                data.clear();
            }
        }
        // Gson parses the JSONObject's string form into a new SmartRecoContainerModel.
        fragment.getViewModel().smartRecoContainer = new com.google.gson.Gson().fromJson(jSONObject.toString(), SmartRecoContainerModel.class);
    }
}
