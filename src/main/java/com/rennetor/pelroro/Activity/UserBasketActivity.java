/*
 * Builds the basket screen from the signed-in user's cart as the server returns it, and sends each
 * change back through the same user service. onCreateFinished fetches the cart with the loading
 * indicator up. Each successful fetch stores the cart in userCards, saves its code to the
 * preferences and rebuilds the list and totals. Delete, move-to-favourites and quantity changes
 * all index userCards.getEntries() by the adapter position, so they rely on that list still
 * matching the rows on screen. Deleting reloads the cart without showing a second indicator, and a
 * CallReCallBasket event reloads it with refresh set.
 */
package com.rennetor.pelroro.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennetor.pelroro.Adapter.UserBasketProductAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Events.CallQuantityChangeFromBasket;
import com.rennetor.pelroro.Events.CallReCallBasket;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.CardModificiationModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.EntryModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.FavoriteModel.FavoriteBaseResponse;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.databinding.ActivityUserBasketBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's basket: its lines with their quantities, the totals, and the way on to the checkout.
 * A quantity change is sent to the cart and the basket is reloaded a moment later; an empty basket
 * goes back to the main screen's empty-basket page.
 */
public class UserBasketActivity extends BaseActivity {

    ActivityUserBasketBinding binding;
    /**
     * The cart from the last successful fetch. It is null until the first response arrives, so the
     * row callbacks and events below can only run after a load has succeeded.
     */
    public UserCardContainerModel userCards;
    public String itemListId = "basket";
    public String itemListName = "Sepetim";
    public String itemListLocation = "basket";
    public String itemVariant = "";
    public String itemLength = "";

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // The layout manager goes on here, before showBasket attaches any adapter.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_basket);
        binding.rvBasketProduct.setLayoutManager(new LinearLayoutManager(this));
        // The first load shows the indicator and does not ask the server to recheck the cart.
        getUserCart(true, false);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    @Override
    protected void initListeners() {
        binding.rlBtnBuyOrder.setOnClickListener(v -> NavigationHelper.getInstance().startNewCheckOutActivity(this));
    }

    /**
     * Loads the cart of the signed-in user and shows it; refresh asks the server to recheck prices
     * and stock.
     */
    public void getUserCart(boolean showIndicator, boolean refresh) {
        if (showIndicator) {
            showLoadingIndicator();
        }
        // The user is identified by the mail and token in the preferences. Retrofit runs the
        // callbacks on the main thread, so they can update views directly.
        RestControllerFactory.getInstance().getGetUserFactory().getUserCard(getClientPreferences().getUserMail(),
                getClientPreferences().getUserToken(), "FULL", refresh).enqueue(new Callback<UserCardContainerModel>() {
            @Override
            public void onResponse(Call<UserCardContainerModel> call, Response<UserCardContainerModel> response) {
                // This hides the indicator on every outcome, including the reloads after a delete,
                // whose indicator was shown by deleteEntry.
                hideLoadingIndicator();
                if (response.isSuccessful() && response.body() != null) {
                    userCards = response.body();
                    getClientPreferences().setUserCard(userCards.getCode());
                    // This runs before showBasket, so the cart's messages are handled even when
                    // showBasket then leaves for the empty-basket page.
                    checkCartModificationErrorMessage(userCards);
                    showBasket();
                } else {
                    decodeCardError(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<UserCardContainerModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getString(R.string.please_check_connection));
            }
        });
    }

    private void showBasket() {
        // A null entry list and an empty one are treated the same; finish() keeps this screen off
        // the back stack.
        if (userCards.getEntries() == null || userCards.getEntries().isEmpty()) {
            NavigationHelper.getInstance().startMainActivityWithFragmentCode(this, FragmentType.FRAGMENT_BASKET_EMPTY, null);
            finish();
            return;
        }
        // A missing count becomes 0. The same number feeds both the adapter and the heading, so a
        // cart of 3 units shows basket_product_count filled with 3.
        int totalUnitCount = userCards.getTotalUnitCount() != null ? userCards.getTotalUnitCount() : 0;
        // A new adapter is built on each load. Its three callbacks get the row position and, in
        // order, delete the line, move it to favourites, and open the base product's detail.
        binding.rvBasketProduct.setAdapter(new UserBasketProductAdapter(this, userCards.getEntries(),
                userCards.getAppliedProductPromotions(), totalUnitCount,
                (view, position) -> deleteEntry(position),
                (view, position) -> moveEntryToFavorites(position),
                (view, position) -> NavigationHelper.getInstance().startProductDetailActivity(this,
                        userCards.getEntries().get(position).getProduct().getBaseProduct(), position)));
        binding.aptMyBasketTotalProduct.setText(getString(R.string.basket_product_count, totalUnitCount));
        binding.aptSubTotal.setText(formatted(userCards.getCartSubTotal()));
        binding.aptCargoAmount.setText(formatted(userCards.getDeliveryCost()));
        binding.aptOrderTotalAmount.setText(formatted(userCards.getTotalPriceWithTax()));
    }

    /**
     * A null price or a null formatted value gives an empty string, so that total is shown blank.
     */
    private static String formatted(PriceModel price) {
        return price != null && price.getFormattedValue() != null ? price.getFormattedValue() : "";
    }

    private void deleteEntry(int position) {
        EntryModel entry = userCards.getEntries().get(position);
        showLoadingIndicator();
        RestControllerFactory.getInstance().getGetUserFactory().deleteProductFromBasket(getClientPreferences().getUserMail(),
                userCards.getCode(), entry.getEntryNumber(), getClientPreferences().getUserToken()).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // The cart is reloaded whatever the response status. It passes false because the
                // indicator is already up, and the reload's callback hides it.
                getUserCart(false, false);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getString(R.string.please_check_connection));
            }
        });
    }

    /** Adds the line's product to the favourites, then takes it out of the basket. */
    private void moveEntryToFavorites(int position) {
        EntryModel entry = userCards.getEntries().get(position);
        RestControllerFactory.getInstance().getFavoriteFactory().addToFavorite(getClientPreferences().getUserMail(),
                entry.getProduct().getBaseProduct(), getClientPreferences().getUserToken()).enqueue(new Callback<FavoriteBaseResponse>() {
            @Override
            public void onResponse(Call<FavoriteBaseResponse> call, Response<FavoriteBaseResponse> response) {
                if (response.isSuccessful()) {
                    // Only a successful add leads to the delete. It uses the same position, and
                    // userCards is not refetched in between.
                    deleteEntry(position);
                } else {
                    showToast(getString(R.string.please_check_connection));
                }
            }

            @Override
            public void onFailure(Call<FavoriteBaseResponse> call, Throwable t) {
                showToast(getString(R.string.please_check_connection));
            }
        });
    }

    @Subscribe
    public void onEvent(CallQuantityChangeFromBasket event) {
        // The product position indexes the stored entries, and event.getQuantityPosition() is sent
        // as the update's quantity argument.
        EntryModel entry = userCards.getEntries().get(event.getProductPosition());
        showLoadingIndicator();
        RestControllerFactory.getInstance().getGetUserFactory().updateProductFromBasket(getClientPreferences().getUserMail(),
                userCards.getCode(), entry.getEntryNumber(), getClientPreferences().getUserToken(), entry.getProduct().getCode(),
                event.getQuantityPosition()).enqueue(new Callback<CardModificiationModel>() {
            @Override
            public void onResponse(Call<CardModificiationModel> call, Response<CardModificiationModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // On success the indicator stays up, and the thread is handed this activity,
                    // the response and the line's position.
                    new UserCartDelayThread(UserBasketActivity.this, response, event.getProductPosition()).start();
                } else {
                    hideLoadingIndicator();
                    decodeCardError(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<CardModificiationModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getString(R.string.please_check_connection));
            }
        });
    }

    @Subscribe
    public void onEvent(CallReCallBasket event) {
        // The reload runs without an indicator and asks the server to recheck the cart.
        getUserCart(false, true);
    }
}
