/*
 * Lists the signed-in user's saved addresses and lets them add, edit or delete one.
 * getAddressInformation fetches the addresses with the stored mail and token, replaces
 * userAddressModel and builds a fresh adapter wired to the two row listeners, so row positions
 * index into the list last shown. Deleting calls the delete endpoint and reloads the list on
 * success. Adding opens another screen with request code 810 and reloads when it returns
 * RESULT_OK. Editing hands the chosen model to the edit screen and closes this one.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennetor.pelroro.Adapter.UserAddressRecyclerAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressContainer;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.databinding.ActivityAddressInformationsBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressInformationsActivity extends BaseActivity {
    ActivityAddressInformationsBinding binding;
    /**
     * Starts empty and is replaced, not appended to, by each successful fetch; both row listeners
     * read from it by adapter position.
     */
    List<UserAddressModel> userAddressModel = new ArrayList<>();
    /**
     * The adapter is given whatever these fields hold when a fetch response arrives, so they need
     * to be assigned in initListeners before then.
     */
    OnClickInterface onClickListener, editListener;

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        // 810 is also the request code checked in onActivityResult; the two values have to stay
        // equal for the list to reload after an address is added.
        binding.rlBtnAddNewAddress.setOnClickListener(view -> NavigationHelper.getInstance().startAddNewCustomerAddressActivityWithResult(AddressInformationsActivity.this, false, 810));
        binding.rlBackButtonAddressInformationsActivity.setOnClickListener(view -> onBackPressed());

        // A row click deletes the address at that position straight away; it also attaches a
        // listener to the row's delete view that finishes this screen.
        onClickListener = (view, position) -> {
            View btnDeleteAddress = view.findViewById(R.id.aptDeleteAddressItem);
            btnDeleteAddress.setOnClickListener(view1 -> finish());
            deleteCustomerAddress(userAddressModel.get(position).getId(), position);
        };

        // The string names this screen as the caller for the edit screen; finishing here takes
        // this list off the back stack.
        editListener = (view, position) -> {
            NavigationHelper.getInstance().startEditCustomerAddressActivity(this, userAddressModel.get(position), "AddressInformationActivity");
            finish();
        };

    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // binding must exist before the fetch, because the response callback sets the layout
        // manager and adapter on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_informations);
        getAddressInformation();
    }

    private void getAddressInformation() {
        RestControllerFactory.getInstance().getGetUserFactory().getUserAddresses(getClientPreferences().getUserMail(), getClientPreferences().getUserToken(), true).enqueue(new Callback<UserAddressContainer>() {
            @Override
            public void onResponse(Call<UserAddressContainer> call, Response<UserAddressContainer> response) {
                // Only a successful response with a body replaces the list; other responses and
                // failures leave the previous list and adapter in place.
                if (response.isSuccessful() & response.body() != null) {
                    userAddressModel = response.body().getAddresses();
                    UserAddressRecyclerAdapter adapter = new UserAddressRecyclerAdapter(AddressInformationsActivity.this, userAddressModel, onClickListener, editListener);
                    binding.rvUserAddress.setLayoutManager(new LinearLayoutManager(AddressInformationsActivity.this, LinearLayoutManager.VERTICAL, false));
                    binding.rvUserAddress.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<UserAddressContainer> call, Throwable t) {
            }
        });
    }

    private void deleteCustomerAddress(String customerAddressId, int position) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getDeleteAddressFactory().deleteAddress(getClientPreferences().getUserMail(), customerAddressId, getClientPreferences().getUserToken(), "FULL").enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // The indicator shown at the start is hidden on every outcome: success, HTTP error
                // or transport failure.
                hideLoadingIndicator();
                if (response.isSuccessful()) {
                    showToast(getResources().getString(R.string.delete_address));
                    // Reloading rebuilds the adapter from the server's list rather than removing
                    // the row locally.
                    getAddressInformation();
                } else
                    showToast(getResources().getString(R.string.delete_address_error));
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 810) {
            if (resultCode == RESULT_OK)
                getAddressInformation();
            }
    }
}
