/*
 * Lists the signed-in user's saved addresses and returns the one the user picks to the caller as
 * an activity result carrying its id, title and the shipping flag read from the incoming intent.
 * Selections, deletions and edit requests arrive as CallCheckoutFromRegisteredAddressSelection
 * events handled by onEvent. deleteSelectedAddress and a successful add-address result both end by
 * calling getUserAddress to reload the list. Positions from the adapter's delete callback and from
 * selection events both index into userAddress.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Adapter.RegisteredUserAddressRecyclerAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Events.CallCheckoutFromRegisteredAddressSelection;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressContainer;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.databinding.ActivityRegisteredAddressInformationBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisteredAddressInformationActivity extends BaseActivity {

    ActivityRegisteredAddressInformationBinding binding;
    /**
     * Read from the launching intent; only isShippingAddress is sent back with the selected
     * address.
     */
    boolean isBillingAddress, isShippingAddress;

    List<UserAddressModel> userAddress;

    boolean isComeFromCheckOutAddNewAddress;

    @Override
    protected void initListeners() {
        binding.rlBtnAddNewAddress.setOnClickListener(view -> {
            // Request code 810 is the one onActivityResult matches to reload the list or cancel.
            NavigationHelper.getInstance().startAddNewCustomerAddressActivityWithResult(this,true,810);
        });
        binding.rlBackButtonFromRegisteredAddress.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_registered_address_information);

        isShippingAddress = getIntent().getBooleanExtra("isShippingAddress", false);
        isBillingAddress = getIntent().getBooleanExtra("isBillingAddress", false);
        isComeFromCheckOutAddNewAddress = getIntent().getBooleanExtra("isComeFromCheckOutAddNewAddress", false);
        // When entered from checkout's add-new-address path, the add-address screen opens straight
        // away on top of this one while the list loads beneath it.
        if (isComeFromCheckOutAddNewAddress) {
            NavigationHelper.getInstance().startAddNewCustomerAddressActivityWithResult(this,true,false);
        }
        getUserAddress();

    }

    private void getUserAddress() {
        // The delete callback reads userAddress when tapped, not when created, so after a reload
        // it indexes the newly assigned list.
        OnClickInterface onDeleteButtonClickListener = (view, position) -> deleteSelectedAddress(userAddress.get(position).getId());
        // Created only on the first load, so until a response arrives, positions from selection
        // events index the list the adapter is still showing.
        if (userAddress == null) userAddress = new ArrayList<>();
        RestControllerFactory.getInstance().getGetUserFactory().getUserAddresses(getClientPreferences().getUserMail(),
                getClientPreferences().getUserToken(), true).enqueue(new Callback<UserAddressContainer>() {
            @Override
            public void onResponse(@NonNull Call<UserAddressContainer> call, @NonNull Response<UserAddressContainer> response) {

                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getAddresses().size() != 0) {

                        // The response list replaces userAddress, and every non-empty reload
                        // builds a new adapter on it.
                        userAddress = response.body().getAddresses();
                        List<UserAddressModel> userAddressList = RegisteredAddressInformationActivity.this.userAddress;
                        RegisteredUserAddressRecyclerAdapter mSearchProductAdapter = new RegisteredUserAddressRecyclerAdapter(RegisteredAddressInformationActivity.this, userAddressList, onDeleteButtonClickListener);
                        binding.rvRegisteredAddress.setAdapter(mSearchProductAdapter);
                        binding.rvRegisteredAddress.setLayoutManager(new LinearLayoutManager(RegisteredAddressInformationActivity.this, RecyclerView.VERTICAL, false));
                        binding.rvRegisteredAddress.getAdapter().notifyDataSetChanged();

                    }else {
                        // With no saved addresses the adapter is removed, and userAddress keeps
                        // its previous contents.
                        binding.rvRegisteredAddress.setAdapter(null);
                        showToast("Kayıtlı Adres Bulunmamaktadır.");
                    }
                }
                else {
                    if (getResources() != null) {
                        showToast(getResources().getString(R.string.please_check_connection));
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<UserAddressContainer> call, @NonNull Throwable t) {
                if (getResources() != null) {
                    showToast(getResources().getString(R.string.please_check_connection));
                }
            }
        });
    }

    @Subscribe
    public void onEvent(CallCheckoutFromRegisteredAddressSelection selection) {

        if (selection != null) {
            // A selected position returns that address and closes, an address id triggers
            // deletion, and an edit request only closes this screen; positions index userAddress,
            // so they refer to the list as last loaded.
            switch (selection.getCheckOutEvents()) {
                case CALL_SELECTED_POSITION: {
                    if (userAddress != null) {
                        UserAddressModel model = userAddress.get(selection.getPosition());
                        callActivityResult(model.getId(), model.getAddressTitle());
                    }
                }
                break;
                case CALL_SELECTED_ADDRESS_ID: {
                    if (selection.getAddressId() != null) {
                        deleteSelectedAddress(selection.getAddressId());
                    }
                }
                break;
                case CALL_EDIT_ADDRESS: {
                    finish();
                }
                break;
            }
        }
    }


    /**
     * Puts addressTitle, isShippingAddress and addressId into the result intent, reports RESULT_OK
     * and closes the screen.
     */
    private void callActivityResult(String id, String addressTitle) {

        Intent intent = new Intent();

        intent.putExtra("addressTitle", addressTitle);
        intent.putExtra("isShippingAddress", isShippingAddress);
        intent.putExtra("addressId", id);

        setResult(RESULT_OK, intent);
        finish();
    }
    /**
     * Deletes using the user's mail and token with scope FULL; the loading indicator shown here is
     * hidden on success, error response and failure alike, and only a successful delete reloads
     * the list.
     */
    private void deleteSelectedAddress(String addressId) {
        showLoadingIndicator();
        final String userToken = getClientPreferences().getUserToken();
        final String scope = "FULL";
        RestControllerFactory.getInstance().getDeleteAddressFactory().deleteAddress(getClientPreferences().getUserMail(),
                addressId, userToken, scope).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                if (response.isSuccessful()) {
                    showToast("Adres başarıyla silindi.");
                    getUserAddress();
                }
                else {
                    showToast("Adresiniz silinemedi.");
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 810 is handled: RESULT_OK reloads the list so the new address appears,
        // while RESULT_CANCELED also cancels this screen back to its own caller with an empty
        // intent.
        if (requestCode == 810) {
            if (resultCode == RESULT_OK) {
                getUserAddress();
            }
            else if (resultCode == RESULT_CANCELED) {
                setResult(RESULT_CANCELED, new Intent());
                finish();
            }
        }
    }
}
