/*
 * Reports screen and order events as tag requests through one shared Retrofit client. tagData
 * turns each event name into a query map holding the client key, the id type and, once known, the
 * advertising id. setAdvertisignId should run before the event methods, because tags sent earlier
 * carry no ck entry. All requests are enqueued, and their outcome is only logged on failure.
 */
package com.rennetor.pelroro.Helper;

import android.text.TextUtils;

import com.rennetor.pelroro.BuildConfig;
import com.rennetor.pelroro.Connection.Factories.AnalyticsFactory;
import com.rennetor.pelroro.Utils.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * RTB House tags: each screen event is one request to the tag host, named
 * "pr_{client key}_{event}" and carrying the device's advertising id.
 */
public class RTBHelper {
    private static final RTBHelper instance = new RTBHelper();
    private static final String CLIENT_KEY = "YOUR_RTB_CLIENT_KEY";
    private static final String ADVERTISING_ID_TYPE = "IDFA";

    private final AnalyticsFactory service = new Retrofit.Builder()
            .baseUrl(BuildConfig.RTB_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AnalyticsFactory.class);
    /**
     * Null until setAdvertisignId runs, and read by tagData on every tag.
     */
    private String advertisingId;

    public static RTBHelper getInstance() {
        return instance;
    }

    /**
     * Keeps the id for the later tags and sends it once.
     */
    public void setAdvertisignId(String advertisingId) {
        this.advertisingId = advertisingId;
        // This request passes type, key and id as separate arguments instead of a tagData map.
        service.rtbRequest(ADVERTISING_ID_TYPE, CLIENT_KEY, advertisingId).enqueue(new TagCallback());
    }

    public void homeEvent() {
        sendTag("home");
    }

    public void categoryEvent(String categoryId) {
        sendTag("category2_" + categoryId);
    }

    public void listingEvent(List<String> productIds) {
        // Product ids are comma-joined into the event name, so ids [12, 34] give the event
        // "listing_12,34".
        sendTag("listing_" + TextUtils.join(",", productIds));
    }

    public void productPageEvent(String productCode) {
        sendTag("offer_" + productCode);
    }

    public void basketEvent(List<String> productIds) {
        sendTag("basketstatus_" + TextUtils.join(",", productIds));
    }

    public void orderStartEvent() {
        sendTag("startorder");
    }

    /**
     * isTrackEvent false marks the order as one RTB House should not count ("cd=false").
     */
    public void orderFinishEvent(String orderId, List<String> productIds, String value, boolean isTrackEvent) {
        // Value, order id and products are joined by underscores, so value 99.90, order 555 and
        // ids [1, 2] give "orderstatus2_99.90_555_1,2".
        Map<String, String> data = tagData("orderstatus2_" + value + "_" + orderId + "_" + TextUtils.join(",", productIds));
        // Only order finish tags carry a cd entry: true sends "default" and false sends "false".
        data.put("cd", isTrackEvent ? "default" : "false");
        service.rtbRequest(data).enqueue(new TagCallback());
    }

    private void sendTag(String event) {
        service.rtbRequest(tagData(event)).enqueue(new TagCallback());
    }

    private Map<String, String> tagData(String event) {
        Map<String, String> data = new HashMap<>();
        // The event is prefixed with "pr_" and the client key, so homeEvent sends the id "pr_" +
        // CLIENT_KEY + "_home".
        data.put("id", "pr_" + CLIENT_KEY + "_" + event);
        data.put("ckt", ADVERTISING_ID_TYPE);
        // Without an advertising id the ck entry is left out rather than sent as null.
        if (advertisingId != null) {
            data.put("ck", advertisingId);
        }
        return data;
    }

    private static class TagCallback implements Callback<Object> {
        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
        }

        @Override
        public void onFailure(Call<Object> call, Throwable t) {
            // Non-2xx replies reach onResponse and are ignored, so only transport failures are
            // logged here.
            Logger.debugLog("RTB HOUSE TAG ERROR: " + t.getMessage());
        }
    }
}
