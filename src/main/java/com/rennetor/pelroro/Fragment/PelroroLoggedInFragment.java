/*
 * Builds the screen shown after a Pelroro card login. It first fills the view from stored client
 * preferences: the remove-card and profile-link visibility, and the formatted card number. It then
 * asks the Veripark customer service for the card owner's data. When getVeriParkNewToken is set,
 * that request waits for a client-credentials token; otherwise it is sent directly. Both response
 * handlers fill in the name, the points or employee limit and the expiry note. They also write the
 * user model, owner info, customer code and limit back into preferences. A customer who is not yet
 * an app member is also sent to the save-customer service, which stores local contact copies that
 * later customer requests read.
 */
package com.rennetor.pelroro.Fragment;

import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.RequestModel.PelroroPermissionModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.CustomerRequestModel.CustomerRequestModel;
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.SaveCustomerRequestModel.SaveCustomerRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.CreateTokenResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.CustomerResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.Point;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.SaveCustomerResponseModel.SaveCustomerResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Constants;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.Utils.UtilsKt;
import com.rennetor.pelroro.databinding.FragmentLoggedInPelroroBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PelroroLoggedInFragment extends BaseFragment {


    /**
     * Every listener and network callback reaches its views through this binding, so it must be
     * inflated before any of them runs.
     */
    FragmentLoggedInPelroroBinding binding;

    @Override
    protected View onCreateViewFinished(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container; its root is what this method
        // returns at the end.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logged_in_pelroro, container, false);
        // This is a static flag shared through Constants, so the value set here stays in effect
        // after this fragment is gone.
        Constants.ACTIVITY_LANDSPACE = true;
        // A pending basket item opens the product detail for the stored SKU, but the rest of the
        // setup still runs on this fragment.
        if (getClientPreferences().isAddedToBasket()) {
            NavigationHelper.getInstance().startProductDetailLoginActivity(getContext(), getClientPreferences().getCurrentProductSku());
        }
        // Only a Pelroro-only login (no Mavi user) keeps the remove-card button and sends the
        // Firebase login event. Every other case hides the remove button.
        if (getClientPreferences().getMaviUserModel() == null && getClientPreferences().getPelroroUserModel() != null) {
            binding.aptPelroroProfileShow.setVisibility(View.VISIBLE);
            AnalyticsHelper.getInstance().pelroroLoginForFirebase(getActivity());
        } else if (getClientPreferences().getMaviUserModel() != null && getClientPreferences().getPelroroUserModel() != null) {

            // The profile link is made visible in all three branches; only the remove-card
            // visibility and the Firebase login event differ between them.
            binding.rlBtnRemovePelroroCard.setVisibility(View.GONE);
            binding.aptPelroroProfileShow.setVisibility(View.VISIBLE);
        } else {
            // This branch also covers a Mavi-only login and the case with neither user model
            // stored.
            binding.rlBtnRemovePelroroCard.setVisibility(View.GONE);
            binding.aptPelroroProfileShow.setVisibility(View.VISIBLE);
        }
        // This click event is sent on every view creation, whichever login branch was taken above.
        AnalyticsHelper.getInstance().pelroroClickEvent(getActivity());
        setToolbar();
        // The card number is shown from preferences at once, before the customer request below
        // returns.
        initPelroroCardInformations();
        // Customer data is requested only when both the stored phone and card number are
        // non-empty. Otherwise the stored Pelroro data is cleared and the login error is shown.
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroPhoneNumber()) && Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroCardNumber())) {
            getCustomerData();
        } else {
            clearPrefAndShowPelroroLoginError();
        }

        return binding.getRoot();
    }

    @Override
    protected void initListeners() {

        // The profile image and the underlined profile link below both open the same Pelroro
        // profile screen.
        binding.ivPelroroProfile.setOnClickListener(view -> NavigationHelper.getInstance().startPelroroProfileActivity(getContext()));
        // Removing the card clears the stored Pelroro fields and restarts the main activity, so
        // this fragment is not returned to.
        binding.rlBtnRemovePelroroCard.setOnClickListener(view -> this.removePelroroCard());
        // The use-card button always locks the activity to portrait, sends the barcode click event
        // and opens the landscape card screen. Only the analytics calls depend on what is stored.
        binding.rlBtnUsePelroroCard.setOnClickListener(view -> {

            if (getClientPreferences().getPelroroCardNumber() != null) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                AnalyticsHelper.getInstance().pelroroBarcodeClickEvent(getActivity());

                // Within this fragment the limit is written either with String.valueOf of a Double
                // or as the literal "0.0". For example, "125.5" becomes 125.5 here, and an empty
                // or missing limit skips the inbound event.
                if (getClientPreferences().getPelroroLimit() != null && !getClientPreferences().getPelroroLimit().isEmpty()) {
                    Double pelroroLimit = Double.valueOf(getClientPreferences().getPelroroLimit());
                    AnalyticsHelper.getInstance().pelroroUsedForInbounds(getActivity(), "PELRORO KULLANMA",pelroroLimit,getClientPreferences().getPelroroCardNumber(),"0","1");
                }

            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                AnalyticsHelper.getInstance().pelroroBarcodeClickEvent(getActivity());
            }

            // The user-attribute call is wrapped so that a failure from getParent or the analytics
            // helper is only logged. Navigation on the next step then still happens.
            if (getClientPreferences().getPelroroCardNumber() != null && !getClientPreferences().getPelroroCardNumber().isEmpty()) {
                try {
                    // The same formatted current date is passed for both date arguments.
                    AnalyticsHelper.getInstance().setLogoutDate(getParent().getCurrentDateFormatting(),
                            getParent().getCurrentDateFormatting(),
                            getClientPreferences().getPelroroPhoneNumber());
                } catch (Exception e) {
                    Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
                }

            }
            NavigationHelper.getInstance().startPelroroCardLandscapeActivityFromPelroroPage(getContext());
        });

        binding.aptPelroroProfileShow.setOnClickListener(view -> NavigationHelper.getInstance().startPelroroProfileActivity(getContext()));
        // The underline flag is ORed into the existing paint flags, so flags already set on the
        // text view are kept.
        binding.aptPelroroProfileShow.setPaintFlags(binding.aptPelroroProfileShow.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        binding.ivProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A Mavi user token takes priority. Without one, a Pelroro login goes to register
                // when the user is not a web member, and to login when the user is both a web and
                // a Pelroro member. Other combinations do nothing.
                if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
                    // Any non-empty user token opens the logged-in profile, whatever the Pelroro
                    // flags say.
                    NavigationHelper.getInstance().startProfileLoggedInFragment(getActivity());
                } else if (getClientPreferences().getIsPelroroLogin()) {
                    if (!getClientPreferences().getIsWebMember() && getClientPreferences().getIsPelroroMember()) {
                        NavigationHelper.getInstance().startLoginMaviActivity(requireActivity(), "", "", "register", "");
                    } else if (getClientPreferences().getIsWebMember() && getClientPreferences().getIsPelroroMember()) {
                        NavigationHelper.getInstance().startLoginMaviActivity(requireActivity(), "", "", "login", "");

                    }

                }

            }
        });


    }

    /**
     * Clears every stored Pelroro field before restarting the main activity, so the next screen no
     * longer sees a card.
     */
    private void removePelroroCard() {
        getClientPreferences().setPelroroCardNumber(null);
        getClientPreferences().setPelroroAccessToken(null);
        getClientPreferences().setPelroroPhoneNumber(null);
        // The local phone is reset to an empty string, not null, because
        // createGetCustomerRequestModel calls equals("") on it. An empty value makes the next
        // request fall back to the Pelroro phone.
        getClientPreferences().setPelroroLocalPhoneNumber("");
        getClientPreferences().setPelroroMail(null);
        getClientPreferences().setPelroroOwnerInfo(null);
        getClientPreferences().setPelroroUserModel(null);

        // The main activity is started while the existing activities are finished, so nothing on
        // the back stack still shows the removed card.
        NavigationHelper.getInstance().startMainActivityByKillingActivities(getContext());
    }

    @Override
    protected int getViewId() {
        // Returns 0; this fragment builds its view itself through data binding in
        // onCreateViewFinished.
        return 0;
    }

    private void initPelroroCardInformations() {
        // With no stored card number the card-number text view keeps whatever the layout gives it.
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroCardNumber()))
            binding.aptPelroroCardNumber.setText(splitCardNumber(getClientPreferences().getPelroroCardNumber()));
    }

    private String splitCardNumber(String cardNumber) {
        // Splits the first sixteen characters into four groups of four, for example
        // "1234567812345678" becomes "1234 5678 1234 5678". Characters after the sixteenth are
        // dropped, and a shorter string makes substring throw StringIndexOutOfBoundsException.
        return cardNumber.substring(0, 4) + " " + cardNumber.substring(4, 8) + " " + cardNumber.substring(8, 12) + " " + cardNumber.substring(12, 16);
    }

    private CustomerRequestModel createGetCustomerRequestModel() {
        CustomerRequestModel model = new CustomerRequestModel();
        model.setRequestId(Utils.getRequestId());
        model.setChannel(Utils.getChannel());
        model.setStoreCode(Utils.getStoreCode());
        // Once callSaveCustomerMethod has stored a local phone from a response, that local number
        // is used instead of the stored Pelroro phone. An empty local value falls back to the
        // Pelroro phone.
        model.setMobilePhone(UtilsKt.Companion.encryptMessageByRSA(getClientPreferences().getPelroroLocalPhoneNumber().equals("") ? getClientPreferences().getPelroroPhoneNumber() : getClientPreferences().getPelroroLocalPhoneNumber()));
        // The timestamp is epoch seconds taken when the request is built; for example 1000500 ms
        // divided by 1000 gives "1000". It is encrypted with the same RSA helper as the phone.
        model.setTimeStamp(UtilsKt.Companion.encryptMessageByRSA(String.valueOf(System.currentTimeMillis() / 1000)));
        return model;
    }

    private void getCustomerData() {
        // When the flag is set, a client-credentials token is requested first and the customer
        // call happens only inside its success callback. An unsuccessful token response or a token
        // failure requests nothing further.
        if (MaviApplication.getClientPreferences().getVeriParkNewToken()) {
            RestControllerFactory.getInstance().getCreateTokenFactory()
                    .createRefreshToken(
                            "YOUR_CLIENT_ID",
                            "YOUR_CLIENT_SECRET",
                            "client_credentials")
                    .enqueue(new Callback<CreateTokenResponseModel>() {
                        @Override
                        public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                getCustomerDataWithToken(response.body().getAccess_token());
                            }
                        }

                        @Override
                        public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {

                        }
                    });
        } else {
            RestControllerFactory.getInstance().getVeriparkFactory().
                    getCustomer(createGetCustomerRequestModel()).enqueue(new Callback<CustomerResponseModel>() {
                @Override
                public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                    // The loading indicator is hidden before the null-body check, so it is cleared
                    // even when the body is empty.
                    hideLoadingIndicator();
                    if (response.body() == null)
                        return;
                    // An empty stored value skips the expiry block entirely, leaving the expiry
                    // text view's visibility as it was. A non-empty value must parse as both an
                    // int and a long.
                    if (!getClientPreferences().getLastActivePelroroPointDate().isEmpty()) {
                        Double nextCustomerPointExpireAmount = response.body().getNextCustomerPointExpireAmount();
                        String nextCustomerPointExpireDate = response.body().getNextCustomerPointExpireDate();
                        // The expiry amount is shown only when the stored value is positive, both
                        // expiry fields are present, and validatePelroroExpirationDate of the
                        // expiry date is not above the stored value.
                        if (Integer.parseInt(getClientPreferences().getLastActivePelroroPointDate()) > 0 && nextCustomerPointExpireDate != null && nextCustomerPointExpireAmount != null && UtilsKt.Companion.validatePelroroExpirationDate(nextCustomerPointExpireDate) <= Long.parseLong(getClientPreferences().getLastActivePelroroPointDate())) {
                            binding.tvPelroroAmountExpirationDate.setVisibility(View.VISIBLE);
                            // Reads characters 8-9, 5-6 and 0-3 of the expiry string. A value that
                            // starts with "yyyy-MM-dd" is shown as "dd.MM.yyyy", and a string
                            // shorter than ten characters makes substring throw.
                            String expirationDate = nextCustomerPointExpireDate.substring(8, 10) + "." + nextCustomerPointExpireDate.substring(5, 7) + "." + nextCustomerPointExpireDate.substring(0, 4);
                            // The amount is inserted with Double.toString, so 50 is shown as
                            // "50.0", and the reordered date fills the second placeholder.
                            binding.tvPelroroAmountExpirationDate.setText(binding.tvPelroroAmountExpirationDate.getResources().getString(R.string.pelroro_expiration_date_amount, response.body().getNextCustomerPointExpireAmount().toString(), expirationDate));

                        } else binding.tvPelroroAmountExpirationDate.setVisibility(View.GONE);
                    }

                    // The save-customer call is made before the response code is checked, so it
                    // runs even when the code is not 1200. It also stores the response phone as
                    // the local phone that createGetCustomerRequestModel prefers next time.
                    if (!response.body().getAppMember()) {
                        callSaveCustomerMethod(response.body());
                    }
                    // 1200 is the only code this handler treats as success; any other code shows
                    // the server's response message as a toast and changes nothing else.
                    if (response.body().getResponseCode() == 1200) {
                        getClientPreferences().setPelroroOwnerInfo(response.body().getFirstName() + " " + response.body().getLastName());
                        PelroroUserRequestModel model = new PelroroUserRequestModel();
                        model.setCardNumber(response.body().getCardNumber());
                        model.setPhoneNumber(response.body().getMobilePhone());
                        model.setName(response.body().getFirstName());
                        model.setSurname(response.body().getLastName());
                        model.setMobileBarcode(response.body().getMobileBarcode());
                        PelroroPermissionModel permissionModel = new PelroroPermissionModel();

                        // The two Boolean permission flags are stored as 1 or 0 in the permission
                        // model.
                        if (response.body().getSmsPermitted()) {
                            permissionModel.setSmsPermission(1);
                        } else {
                            permissionModel.setSmsPermission(0);
                        }
                        if (response.body().getEmailPermitted()) {
                            permissionModel.setMailPermission(1);
                        } else {
                            permissionModel.setMailPermission(0);
                        }


                        model.setPermissions(permissionModel);
                        // The saved user model is what onCreateViewFinished checks next time to
                        // decide which login branch applies.
                        getClientPreferences().setPelroroUserModel(model);
                        getClientPreferences().setVeriparkCustomerCode(response.body().getCustomerCode());

                        if (response.body().getFirstName() != null && response.body().getLastName() != null) {
                            binding.aptPelroroCustomerName.setText("Merhaba  " + response.body().getFirstName().toUpperCase() + " " + response.body().getLastName().toUpperCase());
                            binding.aptCustomerName.setText(response.body().getFirstName().toUpperCase() + " " + response.body().getLastName().toUpperCase());
                        }

                        try {
                            // Only the first points entry is sent, rounded to a whole number. An
                            // empty or missing points list, or any other exception here, is only
                            // logged, so the card values below are still filled in.
                            AnalyticsHelper.getInstance().setUserAttributesForPelroro(Math.round(response.body().getPoints().get(0).getAmount()), getParent().getCurrentDateFormatting());

                        } catch (Exception e) {
                            Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
                        }

                        // Employees see their remaining limit instead of points. For example,
                        // 1234.5 is shown through "%.2f" with the default locale as "1234.50" or
                        // "1234,50", while preferences store "1234.5".
                        if (response.body().getEmployee()) {
                            binding.aptPointTitle.setText("Limitiniz: ");
                            binding.aptPelroroCardPoint.setText(R.string.pelroro_card_point_title_for_worker);
                            if (response.body().getRemainingEmployeeLimit() != null) {
                                binding.aptPelroroCardPointValue.setText(setSpannableString(String.format("%.2f", response.body().getRemainingEmployeeLimit())));
                                getClientPreferences().setPelroroLimit(String.valueOf(response.body().getRemainingEmployeeLimit()));

                            } else {
                                // The screen shows "0,0", while preferences get "0.0" with a dot.
                                // The use-card listener can then parse the stored value with
                                // Double.valueOf.
                                binding.aptPelroroCardPointValue.setText(setSpannableString("0,0"));
                                getClientPreferences().setPelroroLimit("0.0");
                            }

                        } else {
                            binding.aptPelroroCardPoint.setText(R.string.pelroro_card_point_title);
                            if (response.body().getSpendablePoint() != null) {
                                // The point amount goes through String.valueOf; when that string
                                // contains a dot, setSpannableString turns it into a comma and
                                // shrinks the decimal part.
                                binding.aptPelroroCardPointValue.setText(setSpannableString(String.valueOf(response.body().getSpendablePoint().getPointAmount())));
                                getClientPreferences().setPelroroLimit(String.valueOf(response.body().getSpendablePoint().getPointAmount()));

                            } else {
                                binding.aptPelroroCardPointValue.setText(setSpannableString("0,0"));
                                getClientPreferences().setPelroroLimit("0.0");
                            }
                        }

                    } else {
                        showToast(response.body().getResponseMessage());

                    }


                }

                @Override
                public void onFailure(Call<CustomerResponseModel> call, Throwable t) {
                    // A failed customer call only hides the loading indicator; no message is shown
                    // and the view keeps its stored values.
                    hideLoadingIndicator();

                }
            });
        }
    }

    /**
     * Handles the customer response like the direct call in getCustomerData, but sends the given
     * token with the request. Two differences: the expiry note is shown only for non-employees,
     * and its text is parsed as HTML.
     */
    private void getCustomerDataWithToken(String authorization) {
        RestControllerFactory.getInstance().getVeriparkFactory().
                getCustomerWithNewToken(authorization, createGetCustomerRequestModel()).enqueue(new Callback<CustomerResponseModel>() {
            @Override
            public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {

                hideLoadingIndicator();
                if (response.body() == null)
                    return;
                if (!getClientPreferences().getLastActivePelroroPointDate().isEmpty()) {
                    Double nextCustomerPointExpireAmount = response.body().getNextCustomerPointExpireAmount();
                    String nextCustomerPointExpireDate = response.body().getNextCustomerPointExpireDate();
                    // The added non-employee condition means employees always get the expiry note
                    // hidden when a stored value is present.
                    if (Integer.parseInt(getClientPreferences().getLastActivePelroroPointDate()) > 0 &&
                            nextCustomerPointExpireDate != null && nextCustomerPointExpireAmount != null &&
                            UtilsKt.Companion.validatePelroroExpirationDate(nextCustomerPointExpireDate) <= Long.parseLong
                                    (getClientPreferences().getLastActivePelroroPointDate()) && !response.body().getEmployee()) {
                        binding.tvPelroroAmountExpirationDate.setVisibility(View.VISIBLE);
                        String expirationDate = nextCustomerPointExpireDate.substring(8, 10) + "." + nextCustomerPointExpireDate.substring(5, 7) + "." + nextCustomerPointExpireDate.substring(0, 4);
                        // The formatted string is parsed as HTML in legacy mode and set as
                        // spannable text, so markup in the string resource shows as styling.
                        binding.tvPelroroAmountExpirationDate.setText(HtmlCompat.fromHtml(binding.tvPelroroAmountExpirationDate.getResources().getString(R.string.pelroro_expiration_date_amount, response.body().getNextCustomerPointExpireAmount().toString(), expirationDate), HtmlCompat.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                    } else binding.tvPelroroAmountExpirationDate.setVisibility(View.GONE);
                }
                if (!response.body().getAppMember()) {
                    callSaveCustomerMethod(response.body());
                }
                // As in the direct path, 1200 alone is treated as success; every other code shows
                // the response message as a toast.
                if (response.body().getResponseCode() == 1200) {
                    getClientPreferences().setPelroroOwnerInfo(response.body().getFirstName() + " " + response.body().getLastName());
                    PelroroUserRequestModel model = new PelroroUserRequestModel();
                    model.setCardNumber(response.body().getCardNumber());
                    model.setPhoneNumber(response.body().getMobilePhone());
                    model.setName(response.body().getFirstName());
                    model.setSurname(response.body().getLastName());
                    model.setMobileBarcode(response.body().getMobileBarcode());
                    PelroroPermissionModel permissionModel = new PelroroPermissionModel();

                    if (response.body().getSmsPermitted()) {
                        permissionModel.setSmsPermission(1);
                    } else {
                        permissionModel.setSmsPermission(0);
                    }
                    if (response.body().getEmailPermitted()) {
                        permissionModel.setMailPermission(1);
                    } else {
                        permissionModel.setMailPermission(0);
                    }


                    model.setPermissions(permissionModel);
                    getClientPreferences().setPelroroUserModel(model);
                    getClientPreferences().setVeriparkCustomerCode(response.body().getCustomerCode());

                    if (response.body().getFirstName() != null && response.body().getLastName() != null) {
                        binding.aptPelroroCustomerName.setText("Merhaba  " + response.body().getFirstName().toUpperCase() + " " + response.body().getLastName().toUpperCase());
                        binding.aptCustomerName.setText(response.body().getFirstName().toUpperCase() + " " + response.body().getLastName().toUpperCase());
                    }
                    try {
                        // The first points entry is rounded for the analytics attributes; any
                        // exception, such as an empty list, is logged and the rest still runs.
                        AnalyticsHelper.getInstance().setUserAttributesForPelroro(Math.round(response.body().getPoints().get(0).getAmount()), getParent().getCurrentDateFormatting());

                    } catch (Exception e) {
                        Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
                    }

                    if (response.body().getEmployee()) {
                        binding.aptPointTitle.setText("Limitiniz: ");
                        binding.aptPelroroCardPoint.setText(R.string.pelroro_card_point_title_for_worker);
                        if (response.body().getRemainingEmployeeLimit() != null) {
                            binding.aptPelroroCardPointValue.setText(setSpannableString(String.format("%.2f", response.body().getRemainingEmployeeLimit())));
                            getClientPreferences().setPelroroLimit(String.valueOf(response.body().getRemainingEmployeeLimit()));
                        } else {
                            binding.aptPelroroCardPointValue.setText(setSpannableString("0,0"));
                            getClientPreferences().setPelroroLimit("0.0");
                        }
                    } else {
                        binding.aptPelroroCardPoint.setText(R.string.pelroro_card_point_title);
                        if (response.body().getSpendablePoint() != null) {
                            binding.aptPelroroCardPointValue.setText(setSpannableString(String.valueOf(response.body().getSpendablePoint().getPointAmount())));
                            getClientPreferences().setPelroroLimit(String.valueOf(response.body().getSpendablePoint().getPointAmount()));
                        } else {
                            binding.aptPelroroCardPointValue.setText(setSpannableString("0,0"));
                            getClientPreferences().setPelroroLimit("0.0");
                        }
                    }

                } else {
                    showToast(response.body().getResponseMessage());

                }
            }

            @Override
            public void onFailure(Call<CustomerResponseModel> call, Throwable t) {

                // A failure here only hides the loading indicator and leaves the screen as it was.
                hideLoadingIndicator();

            }
        });
    }

    /**
     * Builds a save-customer request from a customer response and sends it, with a token or
     * without, following the same flag as getCustomerData. The local contact copies are written to
     * preferences before any network call, so they stay even when saving fails. Neither save
     * callback reads the result, and the screen is never updated from it.
     */
    private void callSaveCustomerMethod(CustomerResponseModel body) {

        SaveCustomerRequestModel saveCustomerRequestModel = new SaveCustomerRequestModel();
        getClientPreferences().setPelroroLocalMail(body.getEmail());
        // From here on, createGetCustomerRequestModel sends this phone instead of the stored
        // Pelroro phone, because the local value is no longer the empty string.
        getClientPreferences().setPelroroLocalPhoneNumber(body.getMobilePhone());
        getClientPreferences().setPelroroLocalFirstName(body.getFirstName());
        getClientPreferences().setPelroroLocalLasttName(body.getLastName());
        saveCustomerRequestModel.setChannel(Utils.getChannel());
        saveCustomerRequestModel.setRequestId(Utils.getRequestId());
        saveCustomerRequestModel.setStoreCode(Utils.getStoreCode());
        saveCustomerRequestModel.setCustomerCode(body.getCustomerCode());
        // The name and surname are encrypted with the RSA helper. The customer code and card
        // number are copied through unencrypted.
        saveCustomerRequestModel.setFirstName(UtilsKt.Companion.encryptMessageByRSA(body.getFirstName()));
        saveCustomerRequestModel.setLastName(UtilsKt.Companion.encryptMessageByRSA(body.getLastName()));
        saveCustomerRequestModel.setCardNumber(body.getCardNumber());
        saveCustomerRequestModel.setMobilePhone(UtilsKt.Companion.encryptMessageByRSA((body.getMobilePhone())));
        // A missing email is sent as an empty string rather than being passed to the encryption
        // helper.
        if (body.getEmail() == null) {
            saveCustomerRequestModel.setEmail("");
        } else
            saveCustomerRequestModel.setEmail(UtilsKt.Companion.encryptMessageByRSA(body.getEmail()));
        saveCustomerRequestModel.setGender(body.getGender());
        saveCustomerRequestModel.setBirthDate(body.getBirthDate());
        saveCustomerRequestModel.setCity(body.getCity());
        saveCustomerRequestModel.setCounty(body.getCounty());
        saveCustomerRequestModel.setEmailPermitted(body.getEmailPermitted());
        saveCustomerRequestModel.setSmsPermitted(body.getSmsPermitted());
        saveCustomerRequestModel.setDataPermitted(body.getDataPermitted());
        saveCustomerRequestModel.setWebFormApproved(body.getWebFormApproved());
        saveCustomerRequestModel.setWebFormVersion(body.getWebFormVersion());
        saveCustomerRequestModel.setWebFormApproved(body.getWebFormApproved());
        saveCustomerRequestModel.setWebFormApproveIP(body.getWebFormApproveIP());
        saveCustomerRequestModel.setPelroroFormVersion(body.getPelroroFormVersion());
        saveCustomerRequestModel.setHybrisCustomerId(body.getHybrisCustomerId());
        saveCustomerRequestModel.setTwitterFollowerCount(body.getTwitterFollowerCount());
        saveCustomerRequestModel.setTweetCount(body.getTweetCount());
        saveCustomerRequestModel.setPhoneModel(body.getPhoneModel());
        saveCustomerRequestModel.setPhoneBrand(body.getPhoneBrand());
        saveCustomerRequestModel.setAppVersion(body.getAppVersion());
        saveCustomerRequestModel.setDeviceID(body.getDeviceID());
        saveCustomerRequestModel.setOperatingSystem(body.getOperatingSystem());
        saveCustomerRequestModel.setUserIP(body.getUserIP());
        saveCustomerRequestModel.setWifiMacAddress(body.getWifiMacAddress());
        saveCustomerRequestModel.setBluetoothMacAddress(body.getBluetoothMacAddress());
        // The timestamp is built the same way as in createGetCustomerRequestModel: epoch seconds
        // taken now, then RSA-encrypted.
        saveCustomerRequestModel.setTimeStamp(UtilsKt.Companion.encryptMessageByRSA(String.valueOf(System.currentTimeMillis() / 1000)));


        // With the new-token flag, the save request is sent only inside the token's success
        // callback. A failed or unsuccessful token call means no save is attempted.
        if (MaviApplication.getClientPreferences().getVeriParkNewToken()) {
            RestControllerFactory.getInstance().getCreateTokenFactory()
                    .createRefreshToken(
                            "YOUR_CLIENT_ID",
                            "YOUR_CLIENT_SECRET",
                            "client_credentials")
                    .enqueue(new Callback<CreateTokenResponseModel>() {
                        @Override
                        public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                callSaveCustomerMethodWithToken(response.body().getAccess_token(), saveCustomerRequestModel);
                            }
                        }

                        @Override
                        public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {

                        }
                    });
        } else {
            RestControllerFactory.getInstance().getVeriparkFactory().
                    saveCustomerData(saveCustomerRequestModel).enqueue(new Callback<SaveCustomerResponseModel>() {
                // Both callbacks are empty, so neither a failed save nor its response changes
                // preferences or the view.
                @Override
                public void onFailure(Call<SaveCustomerResponseModel> call, Throwable t) {

                }

                @Override
                public void onResponse(Call<SaveCustomerResponseModel> call, Response<SaveCustomerResponseModel> response) {

                }
            });
        }
    }

    /**
     * Sends the prebuilt save request with the given token. Its callbacks ignore the outcome, just
     * like the direct save path.
     */
    private void callSaveCustomerMethodWithToken(String authorization, SaveCustomerRequestModel saveCustomerRequestModel) {
        RestControllerFactory.getInstance().getVeriparkFactory().
                saveCustomerDataWithToken(authorization, saveCustomerRequestModel).enqueue(new Callback<SaveCustomerResponseModel>() {
            @Override
            public void onFailure(Call<SaveCustomerResponseModel> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<SaveCustomerResponseModel> call, Response<SaveCustomerResponseModel> response) {

            }
        });
    }


    /**
     * Turns the decimal point into a comma and shows the digits after the integer part at 70%
     * size. For example, "125.75" becomes "125,75": the integer part "125" has length 3, so the
     * span covers indexes 3 to 6, which is ",75". A value without a dot, such as "0,0" or a "%.2f"
     * result already using a comma, is returned with no span.
     */
    private SpannableString setSpannableString(String pointValue) {

        try {
            if (pointValue.contains(".")) {
                pointValue = pointValue.replace(".", ",");
                // Splitting on the comma only after the replacement puts the span start at the
                // first separator, whichever character the value first used.
                String point = pointValue.split(",")[0];
                int indexAdd = point.length();
                SpannableString spannableString = new SpannableString(pointValue);
                RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f);
                spannableString.setSpan(relativeSizeSpan, indexAdd, pointValue.length(), 0);
                return spannableString;
            } else {
                return new SpannableString(pointValue);
            }
        } catch (Exception e) {

            // Any exception is logged and the value is returned without a span. For a null input,
            // contains throws, and an empty spannable is returned instead.
            Logger.debugLog("PELRORO LOGGED IN FRAGMENT: TUTAR YAZMA HATASI (SPANNABLE STRING)");
            SpannableString errorSpannableString = new SpannableString("");
            if (pointValue != null)
                errorSpannableString = new SpannableString(pointValue);
            return errorSpannableString;
        }
    }

    private void setToolbar() {
        // The parent activity's shared toolbar is hidden each time this fragment builds its view.
        getParent().getToolbarForFragment().toolbarbase.setVisibility(View.GONE);
    }

}
