/*
 * Builds the slider model for an expiring-points story from a customer's loyalty details and
 * values held in ClientPreferences. The small and big story images come from shared preferences,
 * the customer from the cached customer data, and the banner list is a single entry built on the
 * spot. A model is returned only when every precondition holds; otherwise the result is null.
 */
package app.pelroro.core;

import android.content.SharedPreferences;

import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.BannerCollectionUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.stories.CmsSlidersUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.stories.PelroroStoryUiModel;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.SpendablePointUiModel;

import java.util.ArrayList;

import dates.DateTextUtils;
import app.di.ClientPreferences;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class CmsSlidersMapper {
    /**
     * Returns null when there is no cached customer data, it has no customer, hasExpiringPoints is
     * null or false, or the small image is empty.
     */
    public static final CmsSlidersUiModel toCmsSliders(GetCustomerLoyaltyDetailsUiModel getCustomerLoyaltyDetailsUiModel, ClientPreferences preferences) {
        Intrinsics.checkNotNullParameter(getCustomerLoyaltyDetailsUiModel, "<this>");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        SharedPreferences prefs = preferences.sharedPreferences;
        String smallImg = StringsKt.removePrefix(StringsKt.removePrefix(
                prefs.getString("pelroro_story_img_small", ""),
                "https://"), "http://");
        GetCustomerUiModel sharedCustomerData = preferences.getCustomer();
        if (sharedCustomerData != null) {
            CustomerUiModel customer = sharedCustomerData.getCustomer();
            if (customer != null) {
                // The story is only shown when points are expiring and a small image is configured
                if (Intrinsics.areEqual(getCustomerLoyaltyDetailsUiModel.getHasExpiringPoints(), Boolean.TRUE) && smallImg.length() != 0) {
                    // The slider holds exactly one banner, which carries a "PELRORO" deeplink.
                    ArrayList list = CollectionsKt.arrayListOf(new BannerCollectionUiModel[]{new BannerCollectionUiModel(null,
                            null, null, null, null, null, null, null, null, null,
                            new GetDeeplinkUiModel("PELRORO", null, java.util.UUID.randomUUID().toString(), null),
                            null)});
                    String firstName = customer.getFirstName();
                    SpendablePointUiModel spendablePoint = customer.getSpendablePoint();
                    // With no spendable point object the point amount is null, and it is passed on
                    // as is.
                    Double pointAmount = spendablePoint != null ? spendablePoint.getPointAmount() : null;
                    Double expireAmount = customer.getNextCustomerPointExpireAmount();
                    String expireDate = customer.getNextCustomerPointExpireDate();
                    // A missing expiry date is replaced by the empty string before truncate(6, …)
                    // runs.
                    String expireDateText = DateTextUtils.truncate(6, expireDate == null ? "" : expireDate);
                    // String.valueOf gives a non-null string even when the entry is absent.
                    String bigImg = String.valueOf(prefs.getString("pelroro_story_img_big", null));
                    PelroroStoryUiModel story = new PelroroStoryUiModel(firstName, pointAmount, expireAmount,
                            expireDateText, bigImg);
                    // The banner's deeplink carries a fresh random UUID, so each call yields a
                    // distinct banner; the campaign flag is copied from the loyalty details and
                    // the unnamed slots stay null.
                    return new CmsSlidersUiModel(Boolean.TRUE,
                            list,
                            smallImg
                            , "74", "74",
                            null,
                            null, null, "4000",
                            story,
                            getCustomerLoyaltyDetailsUiModel.isCampaignAvailable());
                }
            }
        }
        return null;
    }

}
