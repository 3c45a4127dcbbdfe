/*
 * Builds request parameters keyed by the device id and sends them to the personalization service
 * through one shared Retrofit client. Every public method starts from newParams, so each request
 * carries the visitor id plus the fields that method sets. getRecos reports back through a
 * RecommendationListener, while the event methods fire and forget through EventCallback, which
 * only logs transport failures. Calls are enqueued, so results arrive later through Retrofit
 * callbacks rather than when the method returns.
 */
package com.rennetor.pelroro.Helper;

import com.rennetor.pelroro.BuildConfig;
import com.rennetor.pelroro.Connection.Factories.PersonalizationFactory;
import com.rennetor.pelroro.Enums.PageType;
import com.rennetor.pelroro.Enums.WidgetType;
import com.rennetor.pelroro.Interface.RecommendationListener;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.PersonalizationModels.PersonalizationParams;
import com.rennetor.pelroro.Model.PersonalizationModels.PersonalizationProductModel;
import com.rennetor.pelroro.Model.PersonalizationModels.PersonalizationRecoContainerModel;
import com.rennetor.pelroro.Model.PersonalizationModels.PersonalizationWidget;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends the personalization service its events and asks it for recommendations. The visitor is
 * identified by the device id.
 */
public class PersonalizationHelper {
    /**
     * Created when the class loads, so the Retrofit client in the field below is built once and
     * shared by every caller; getInstance returns this same object.
     */
    public static final PersonalizationHelper instance = new PersonalizationHelper();

    /**
     * The base URL comes from the build configuration, and Gson does the JSON conversion of params
     * and replies.
     */
    private final PersonalizationFactory service = new Retrofit.Builder()
            .baseUrl(BuildConfig.PERSONALIZATION_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PersonalizationFactory.class);

    public static PersonalizationHelper getInstance() {
        return instance;
    }

    /**
     * Calls the listener once per returned widget, or onRecommendationFailed when nothing usable
     * comes back.
     */
    public void getRecos(PageType pageType, String productId, Double price, RecommendationListener listener) {
        // Product id and price are set on top of the device-id params, while the page type is
        // passed to the call itself rather than stored in params.
        PersonalizationParams params = newParams();
        params.setProductId(productId);
        params.setPrice(price);
        service.getRecos(pageType.getValue(), params).enqueue(new Callback<PersonalizationRecoContainerModel>() {
            @Override
            public void onResponse(Call<PersonalizationRecoContainerModel> call, Response<PersonalizationRecoContainerModel> response) {
                PersonalizationRecoContainerModel body = response.body();
                // A non-2xx status, a null body, or a missing or empty widget list are all treated
                // alike: the listener gets one failure call and no success call.
                if (!response.isSuccessful() || body == null || body.getWidgets() == null || body.getWidgets().isEmpty()) {
                    listener.onRecommendationFailed();
                    return;
                }
                // Each widget becomes its own success call, so a reply with three widgets calls
                // onRecommendationSuccess three times, in the reply's order, each with that
                // widget's products and type string.
                for (PersonalizationWidget widget : body.getWidgets()) {
                    listener.onRecommendationSuccess(widget.getProducts(), widget.getType());
                }
            }

            @Override
            public void onFailure(Call<PersonalizationRecoContainerModel> call, Throwable t) {
                // Network or conversion errors end in the same single failure callback as an
                // unusable reply.
                listener.onRecommendationFailed();
            }
        });
    }

    public void productViewEvent(String productCode, Boolean stockAvailable) {
        PersonalizationParams params = newParams();
        params.setInStock(stockAvailable);
        // The product code travels as a separate argument of the call, not inside params.
        service.productViewEvent(params, productCode).enqueue(new EventCallback<>());
    }

    public void addToCartEvent(String productCode, String eventType) {
        PersonalizationParams params = newParams();
        params.setEventType(eventType);
        service.addToCartEvent(params, productCode).enqueue(new EventCallback<>());
    }

    public void suggestedProductClickEvent(String productCode, PageType pageType, WidgetType widgetType) {
        PersonalizationParams params = newParams();
        // Both enums are sent as their getValue strings, so a null pageType or widgetType throws
        // here before any request is made.
        params.setPageType(pageType.getValue());
        params.setWidgetType(widgetType.getValue());
        service.suggestedProductClickEvent(params, productCode).enqueue(new EventCallback<>());
    }

    public void purchasesEvent(String orderId, List<PersonalizationProductModel> products) {
        PersonalizationParams params = newParams();
        params.setOrderId(orderId);
        params.setProducts(products);
        service.purchaseEvent(params).enqueue(new EventCallback<>());
    }

    /**
     * Tells the service which products were added to or removed from the cart.
     */
    public void cartRefreshEvent(List<PersonalizationProductModel> products, boolean fromBasket) {
        PersonalizationParams params = newParams();
        params.setProducts(products);
        params.setFromBasket(fromBasket);
        service.cartRefresh(params).enqueue(new EventCallback<>());
    }

    private PersonalizationParams newParams() {
        // The device id is read from the application instance on every call, so each request gets
        // a fresh params object and none is shared between requests.
        return new PersonalizationParams(Utils.deviceUDID(MaviApplication.getInstance()));
    }

    /**
     * Events need no answer; a failure is only logged.
     */
    private static class EventCallback<T> implements Callback<T> {
        /**
         * Non-2xx replies also land here and are ignored, so only transport failures are ever
         * logged.
         */
        @Override
        public void onResponse(Call<T> call, Response<T> response) {
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Only the throwable's message is logged, and the call is not retried.
            Logger.debugLog("PERSONALIZATION EVENT ERROR: " + t.getMessage());
        }
    }
}
