/*
 * Runs the payment step of checkout, from choosing a payment type to a filled
 * PlaceOrderRequestModel. getMasterPassSettings fetches the MasterPass configuration from the
 * backend and then checks the account, lists, registers, deletes or links cards, with SMS
 * validation dialogs between steps. Entering or selecting a card reloads the cart and requests
 * installments for its first digits, and that response also sets the 3D Secure box.
 * createPlaceOrderModel builds the request for the chosen type, and callSendPaymentMode sets the
 * payment mode on the server before passing the model and a summary map to the host. Retrofit and
 * MasterPass callbacks update shared fields such as userCards and the point limit.
 */
package com.rennetor.pelroro.Fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cardtek.masterpass.attributes.CardNumberTextListener;
import cardtek.masterpass.attributes.MasterPassEditText;
import cardtek.masterpass.data.MasterPassCard;
import cardtek.masterpass.interfaces.CheckMasterPassListener;
import cardtek.masterpass.interfaces.DeleteCardListener;
import cardtek.masterpass.interfaces.GetCardsListener;
import cardtek.masterpass.interfaces.LinkCardToClientListener;
import cardtek.masterpass.interfaces.RegisterCardListener;
import cardtek.masterpass.interfaces.ResendOtpListener;
import cardtek.masterpass.interfaces.ValidateTransactionListener;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.CheckMasterPassResult;
import cardtek.masterpass.results.DeleteCardResult;
import cardtek.masterpass.results.GetCardsResult;
import cardtek.masterpass.results.RegisterCardResult;
import cardtek.masterpass.results.ResendOtpResult;
import cardtek.masterpass.results.ValidateTransactionResult;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennetor.pelroro.Activity.NewCheckOutActivity;
import com.rennetor.pelroro.Adapter.EftRecyclerAdapter;
import com.rennetor.pelroro.Adapter.GenderSpinnerAdapter;
import com.rennetor.pelroro.Adapter.InstallmentSpinnerAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Enums.MasterPassEventType;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.MasterPassServiceManager;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.MasterpassModels.MasterPassModel;
import com.rennetor.pelroro.Model.RequestModel.CardBonusRequestModel;
import com.rennetor.pelroro.Model.RequestModel.PlaceOrderRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.BanksResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.GetPointsForCartModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.CardBonusResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.CheckOutAgreementsResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.GetInstallmentModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.BanksItemModel;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.InstallmentModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.ClientPreferences;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.PaymentTypes;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.databinding.FragmentCheckOutPaymentBinding;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Payment step of checkout. It casts its activity to NewCheckOutActivity throughout, so it works
 * only inside that host. It handles typed cards registered through MasterPass, saved MasterPass
 * cards, EFT and payment on delivery, plus voucher codes and Pelroro points, and hands the finished
 * PlaceOrderRequestModel to the host.
 */
public class CheckOutPaymentFragment extends BaseFragment {

    /**
     * Typed card details are kept as strings: month as two digits, year as four digits, and
     * creditCardNumber only once 16 digits are present. cardCode is the cart id read from the
     * arguments and sent with most cart requests. installmentNumber starts at "1" and follows the
     * typed-card installment spinner.
     */
    String bankLogoUrl = "", creditCardNumber, creditCardYear, creditCardMonth, creditCardCvv, totalPrice, cardCode,
            bankName, installmentNumber = "1", cargoCode, doorPaymentType, phoneNumber;
    /**
     * selectedBank and selectedBankEftCode are set together when an EFT bank row is tapped;
     * createPlaceOrderModel refuses EFT while selectedBank is null.
     */
    BanksItemModel selectedBank;
    String selectedBankEftCode;
    /**
     * hasPelroroCardPoint starts true and turns false only when the usable points come back empty.
     * isSelected3D is set by init3DButton and its toggles and is copied into the order request.
     * isDebitCard comes from the last installment response.
     */
    boolean hasPelroroCardPoint = true, isSelected3D = false, isUsingCreditPoint = false, isDebitCard = false;
    Double bonusAmount;
    String warningAreaText = "";
    FragmentCheckOutPaymentBinding binding;
    Context context;
    /**
     * Holds "CreditCard", "EFT", "BKMExpress", "PaymentOnDelivery" or "MasterPass";
     * createPlaceOrderModel switches on this string, and the continue button changes it to
     * "MasterPass" when a saved card is used.
     */
    String paymentTypeString;
    PlaceOrderRequestModel placeOrderRequestModel;
    OnClickInterface onClickListener;
    UserCardContainerModel userCards;
    EftRecyclerAdapter eftRecyclerAdapter;
    /**
     * Each Retrofit call is kept in a field so cancelAllRequests can cancel it; a field stays null
     * until its request first runs.
     */
    Call<BanksResponseModel> getBanks;
    Call<CheckOutAgreementsResponseModel> getCheckOutAgreements;
    Call<GetInstallmentModel> getPaymentInstallment;
    Call<GetPointsForCartModel> getPointsFromCart;
    Call<UserCardContainerModel> getUserCard, getUserCardForInitPaymentOnDelivery, getUserCardForPelroroPoint, setPaymentMode;

    /**
     * Cards from the last MasterPass card listing; startMasterPassSelectCardActivity opens the
     * picker only when this holds at least one card.
     */
    GetCardsResult cardsResult;
    /**
     * MasterPass account state set by checkMasterPassState: -1 when unknown or reset, 0 when saved
     * cards are listed, 1 when the link prompt is shown. showCreditCardViews shows the link prompt
     * only for 1.
     */
    int masterPassState = -1;
    /**
     * paymentType is set by every case that initPaymentType handles and stays null before its
     * first call; paymentTypeForCvv receives the same value and decides whether the continue
     * button demands a CVV.
     */
    PaymentTypes paymentType, paymentTypeForCvv;
    /**
     * Installment count for saved MasterPass cards, kept apart from installmentNumber and read
     * only by the "MasterPass" order branch.
     */
    String installmentNumberMasterPass = "1";
    MasterPassCard selectedMasterPassCard = null;
    /**
     * Length of the point field after the last reformat in setFormattedPelroroPoint; comparing it
     * with the new length tells that watcher whether the text grew or shrank.
     */
    int pelroroPointLenght = 0;
    private boolean isSelectedSaveCardToMasterPass = false;
    /**
     * payWithSavedCard is true while a listed MasterPass card is selected; isNeedCVVMasterPass is
     * true when the installment response requires the MasterPass CVV field for that card.
     */
    private boolean payWithSavedCard, isNeedCVVMasterPass;
    private boolean isValidCVVMasterPass = false, isUsedVoucherCode = false;
    /**
     * Highest point amount the user may type, worked out by setUseablePoint and checked by
     * usePelroroPointButtonOnClick.
     */
    private double assignedUseablePelroroPoint;
    /**
     * First six or eight card digits from the MasterPass number field; checkMasterPassState reuses
     * them to reload installments after showing the typed-card form.
     */
    private String cardFirstSixCharacter = "";
    /**
     * Set after a voucher is applied and cleared by showAppliedVoucherPopup, so the confirmation
     * shows once per application.
     */
    private Boolean showVoucherPopup = false;

    /**
     * Returns s without the character at pos, e.g. removeCharAt("12,345", 3) gives "12,45"; pos
     * must lie between 0 and length minus 1 or substring throws.
     */
    public static String removeCharAt(String s, int pos) {
        return s.substring(0, pos) + s.substring(pos + 1);
    }

    /**
     * Builds the view and reads the cart and cargo codes from the arguments, which must be present
     * since getArguments() is used without a check. The binding is inflated first because the
     * spinner setup, the MasterPass status check and the input filters all reach views through it.
     */
    @Override
    protected View onCreateViewFinished(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_out_payment, container, false);

        context = getContext();
        // The form starts on typed credit card entry; initPaymentType and changePaymentInformation
        // change this later.
        paymentTypeString = "CreditCard";

        // An empty result keeps cardsResult non-null until MasterPass returns real cards.
        cardsResult = new GetCardsResult();

        // Blank argument values are skipped, so cardCode and cargoCode stay null when not passed.
        if (Utils.isNotNullAndNotEmpty(getArguments().getString("cardCode"))) {
            cardCode = getArguments().getString("cardCode");
        }

        if (Utils.isNotNullAndNotEmpty(getArguments().getString("cargoCode"))) {
            cargoCode = getArguments().getString("cargoCode");
        }

        setMonthSpinnerItem();
        setYearSpinnerItem();

        // Starts the MasterPass chain at once, so saved cards or the link prompt can replace the
        // typed-card form before the user acts.
        getMasterPassSettings(MasterPassEventType.CHECK_STATUS);
        setEdittextFilter();
        return binding.getRoot();
    }

    /**
     * Attaches three input handlers: upper-casing and Turkish-letter removal for the voucher
     * field, a delete-key hook on the same field, and a CVV watcher that starts MasterPass card
     * registration.
     */
    private void setEdittextFilter() {

        TextWatcher textWatcher = new TextWatcher() {
            // Last text the watcher itself wrote; input equal to it is skipped, so the watcher's
            // own setText is not processed again.
            String current = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String str = s.toString();
                if (str.length() > 0 && !str.toString().equals(current)) {
                    // The watcher is detached before setText and attached again after it, so
                    // writing the normalized text doesn't re-enter onTextChanged. For example,
                    // typed "şeker" becomes "SEKER" with the cursor at the end.
                    binding.aptUseVoucherCode.getEditText().removeTextChangedListener(this);
                    // Voucher codes are upper case and free of Turkish characters
                    if(Utils.isNotNullAndNotEmpty(str)){
                        str = str.toUpperCase();
                        clearTurkishVersion = clearTurkishChars(str);
                        current = clearTurkishVersion;
                        binding.aptUseVoucherCode.getEditText().setText(clearTurkishVersion);
                        // setText resets the cursor, so it is moved back to the end of the new
                        // text.
                        binding.aptUseVoucherCode.getEditText().setSelection(clearTurkishVersion.length());
                        binding.aptUseVoucherCode.getEditText().addTextChangedListener(this);

                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }
        };
        binding.aptUseVoucherCode.getEditText().addTextChangedListener(textWatcher);
        binding.aptUseVoucherCode.getEditText().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if(keyCode == KeyEvent.KEYCODE_DEL){
                    binding.aptUseVoucherCode.getEditText().addTextChangedListener(textWatcher);

                }
                // Returning false lets the key event reach the field's normal editing in every
                // case.
                return false;
            }
        });

        // Each change that leaves three or more CVV characters starts MasterPass registration when
        // month and year are chosen, and otherwise shows the expiry prompt.
        binding.aetCVV.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 3) {
                    if (Utils.isNotNullAndNotEmpty(creditCardYear) && Utils.isNotNullAndNotEmpty(creditCardMonth)) {
                        getMasterPassSettings(MasterPassEventType.REGISTER_CARD);
                    } else {
                        showDialog("İşleminize devam edebilmeniz için lütfen kredi kartınızın ön yüzünde yer alan ay ve yıl bilgilerini giriniz.");

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Shows the text prefixed with "*"; null or empty text leaves the area's visibility as it was.
     */
    public void setCosmeticsProductWarningArea(String warningAreaText) {
        this.warningAreaText = warningAreaText;
        if (warningAreaText != null && !warningAreaText.isEmpty()) {
            binding.aptWarningArea.setVisibility(View.VISIBLE);
            binding.aptWarningArea.setText("*" + this.warningAreaText);
        }
    }
    String clearTurkishVersion;
    /**
     * Maps each of the twelve listed Turkish letters to its plain Latin letter, e.g. "çiğ" becomes
     * "cig". replaceAll reads its pattern as a regular expression; these letters have no special
     * meaning there, so each matches literally.
     */
    public String clearTurkishChars(String input) {
        char[] trChars = {'ı','İ','ü','Ü','ö','Ö','ş','Ş','ç','Ç','ğ','Ğ'};
        char[] enChars = {'i','I','u','U','o','O','s','S','c','C','g','G'};

        for (int ik = 0; ik < trChars.length; ik++) {
            input = input.replaceAll(new String(new char[]{trChars[ik]}), new String(new char[]{enChars[ik]}));
        }
        return input;
    }

    /**
     * Wires every click and text handler. The voucher and Pelroro point buttons get a first
     * listener here that later code replaces, e.g. changeBrineRoButtons and setUseablePoint set
     * the point button's listener again.
     */
    @Override
    protected void initListeners() {
        setPaymentInformationOnClicks();
        setCreditCardEditTextWatcher();
        setSelectMasterpassCardOnClicks();
        setSaveCreditCardToMasterPassOnClicks();

        // Each of these fields shows a Done key on the keyboard.
        binding.aptUseVoucherCode.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.aetPelroroUsingPoint.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);

        binding.aetCreditCardNumber.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.aetCreditCardNumberMasterPass.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.aetCVV.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.aetCVVMasterPass.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);


        // Three conditions let the continue step run, tried in order: a typed CVV, a MasterPass
        // CVV, or a payment type other than MASTER_PASS, which also covers a still-null
        // paymentTypeForCvv. All three branches run the same steps; only a MASTER_PASS choice with
        // both CVV fields empty ends in the CVV toast.
        binding.rlBtnContinue.setOnClickListener(view -> {
            if (!binding.aetCVV.getText().isEmpty()) {
                AnalyticsHelper.getInstance().checkoutEventForInbound(getParent(), "Checkout - Payment",userCards,5);
                creditCardCvv = binding.aetCVV.getText();
                // For card payment a selected saved card goes straight to the order as
                // "MasterPass"; a typed card with month and year is first registered with
                // MasterPass, whose onSuccess may build the order; other payment types build the
                // order at once.
                if (paymentTypeString.equals("CreditCard")) {
                    if (payWithSavedCard) {
                        paymentTypeString = "MasterPass";
                        createPlaceOrderModel();
                    } else if (Utils.isNotNullAndNotEmpty(creditCardYear) && Utils.isNotNullAndNotEmpty(creditCardMonth)) {
                        getMasterPassSettings(MasterPassEventType.REGISTER_CARD);
                    } else {
                        showDialog("İşleminize devam edebilmeniz için lütfen kredi kartınızın ön yüzünde yer alan ay ve yıl bilgilerini giriniz.");
                    }
                } else {
                    createPlaceOrderModel();
                }
                hideKeyboard(view);
            } else if (!binding.aetCVVMasterPass.getEditText().isEmpty()) {
                AnalyticsHelper.getInstance().checkoutEventForInbound(getParent(), "Checkout - Payment",userCards,5);
                creditCardCvv = binding.aetCVV.getText();
                if (paymentTypeString.equals("CreditCard")) {
                    if (payWithSavedCard) {
                        paymentTypeString = "MasterPass";
                        createPlaceOrderModel();
                    } else if (Utils.isNotNullAndNotEmpty(creditCardYear) && Utils.isNotNullAndNotEmpty(creditCardMonth)) {
                        getMasterPassSettings(MasterPassEventType.REGISTER_CARD);
                    } else {
                        showDialog("İşleminize devam edebilmeniz için lütfen kredi kartınızın ön yüzünde yer alan ay ve yıl bilgilerini giriniz.");
                    }
                } else {
                    createPlaceOrderModel();
                }
                hideKeyboard(view);
            } else if (paymentTypeForCvv != PaymentTypes.MASTER_PASS) {
                AnalyticsHelper.getInstance().checkoutEventForInbound(getParent(), "Checkout - Payment",userCards,5);
                creditCardCvv = binding.aetCVV.getText();
                if (paymentTypeString.equals("CreditCard")) {
                    if (payWithSavedCard) {
                        paymentTypeString = "MasterPass";
                        createPlaceOrderModel();
                    } else if (Utils.isNotNullAndNotEmpty(creditCardYear) && Utils.isNotNullAndNotEmpty(creditCardMonth)) {
                        getMasterPassSettings(MasterPassEventType.REGISTER_CARD);
                    } else {
                        showDialog("İşleminize devam edebilmeniz için lütfen kredi kartınızın ön yüzünde yer alan ay ve yıl bilgilerini giriniz.");
                    }
                } else {
                    createPlaceOrderModel();
                }
                hideKeyboard(view);
            } else {
                showToast("Lütfen CVV kodunu giriniz.");
            }
        });
        // Payment on delivery needs a cash or card choice before the SMS confirmation screen opens
        // with the delivery phone and the cart code.
        binding.rlBtnSendCodeForPaymentOnDelivery.setOnClickListener(view -> {
            if (Utils.isNotNullAndNotEmpty(doorPaymentType)) {
                NavigationHelper.getInstance().startSmsConfirmationSixDigitActivity(context, phoneNumber, cardCode);
            } else {
                showDialog(getString(R.string.please_choose_door_payment_type));
            }
        });
        binding.aptBtnUseVoucherCode.setOnClickListener(view -> useVoucherCodeButtonOnClick());
        binding.aptBtnUsePelroroPoint.setOnClickListener(view -> usePelroroPointButtonOnClick());
        binding.ivHintCVV.setOnClickListener(view -> showDialog(getString(R.string.credit_card_cvv_hint)));
        binding.ivMasterPassHintCVV.setOnClickListener(view -> showDialog(getString(R.string.credit_card_cvv_hint)));
        // Linking clears any typed card first, so the linking flow starts from an empty form.
        binding.aptLinkMasterPass.setOnClickListener(view -> {
            clearCreditCardInformations();
            getMasterPassSettings(MasterPassEventType.LINK_MASTER_PASS);
        });
        // Switching from saved cards to a new card clears the MasterPass selection and shows the
        // typed-card form with a button back to the saved cards.
        binding.aptAnotherCardPurchase.setOnClickListener(view -> {
            binding.llTurnBackSavedCardsBtn.setVisibility(View.VISIBLE);
            clearSavedMasterPassInformations();
            showCreditCardViews(true);
        });
        binding.aptMasterPassDeleteCard.setOnClickListener(view -> {
            if (selectedMasterPassCard != null) {
                showDeleteConfirmationDialog();
            }
        });
        // Going back re-runs the whole MasterPass status check, which lists the saved cards again.
        binding.llTurnBackSavedCardsBtn.setOnClickListener(view -> getMasterPassSettings(MasterPassEventType.CHECK_STATUS));
        binding.aptWhatsMasterPass.setOnClickListener(view -> showDialog("Kredi kartı bilgileriniz shop.example tarafından saklanmamaktadır. Ödeme altyapısı MasterPass tarafından sağlanmaktadır."));
        // The MasterPass number field reports its leading digits; both the six- and eight-digit
        // callbacks store them and request installments for them.
        binding.aetCreditCardNumberMasterPass.getEditText().setCardTypeCallback(new CardNumberTextListener() {
            @Override
            public void getFirst6Chars(String chars) {
                cardFirstSixCharacter = chars;
                initPaymentInstallment(chars);
            }

            @Override
            public void getFirst8Chars(String chars) {
                cardFirstSixCharacter = chars;
                initPaymentInstallment(chars);
            }

            // When the field cancels installments, both installment spinners lose their adapters,
            // the MasterPass logo hides and the MasterPass CVV is no longer required.
            @Override
            public void cancelInstallment() {
                binding.spnInstallment.getSpinner().setAdapter(null);
                binding.spnInstallmentMasterPass.getSpinner().setAdapter(null);
                binding.ivCreditCardMasterPassImage.setVisibility(View.GONE);
                binding.aetCVVMasterPass.setVisibility(View.GONE);
                isNeedCVVMasterPass = false;

            }

            @Override
            public void getFirstChar(char firstChar) {

            }
        });

        // Hides the bank logo once the plain number field is emptied.
        binding.aetCreditCardNumber.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 1) {
                    binding.ivCreditCardImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Reloads the cart to get the current charge amount, then asks for installments for the given
     * card digits at that amount. A missing charge amount or missing digits sends the user to the
     * empty-basket screen. A 400 goes to decodeCardError, and any other failed response clears the
     * client data and returns to the main page. The cart code from this response, not the cardCode
     * field, is passed on to the installment request.
     */
    private void getUserCardAndCallPaymentInstallment(String chars, boolean isMasterPass) {
        Log.i("Shop Cart Hatası", "3");
        getUserCard = RestControllerFactory.getInstance().getGetUserFactory().getUserCard(getClientPreferences().getUserMail(),
                getClientPreferences().getUserToken(), "FULL", false);
        getUserCard.enqueue(new Callback<UserCardContainerModel>() {
            @Override
            public void onResponse(Call<UserCardContainerModel> call, Response<UserCardContainerModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The first error message in the cart response is shown, its code decides what
                    // closing the dialog does, and the method returns without requesting
                    // installments.
                    if (response.body().getErrorMessages() != null && !response.body().getErrorMessages().isEmpty()) {
                        showAlertDialog("", response.body().getErrorMessages().get(0).getMessage(), response.body().getErrorMessages().get(0).getCode());
                        return;
                    } else {
                        userCards = response.body();
                    }
                    if (userCards != null) {
                        if (userCards.getChargeAmount() != null) {
                            // The charge amount becomes totalPrice, which the installment request
                            // and the single-installment fallback both use.
                            String amount = String.valueOf(userCards.getChargeAmount().getValue());
                            if (Utils.isNotNullAndNotEmpty(amount)) {
                                totalPrice = amount;
                                if (Utils.isNotNullAndNotEmpty(chars) && Utils.isNotNullAndNotEmpty(totalPrice)) {
                                    getPaymentInstallment(chars, totalPrice, isMasterPass, response.body().getCode());
                                } else {
                                    NavigationHelper.getInstance().startMainActivityWithFragmentCode(context, FragmentType.FRAGMENT_BASKET_EMPTY, null);
                                }
                            } else {
                                NavigationHelper.getInstance().startMainActivityWithFragmentCode(context, FragmentType.FRAGMENT_BASKET_EMPTY, null);
                            }
                        } else {
                            NavigationHelper.getInstance().startMainActivityWithFragmentCode(context, FragmentType.FRAGMENT_BASKET_EMPTY, null);
                        }
                        // The host checks the cart for modification messages; an exception there
                        // is logged and doesn't stop the flow.
                        try {
                            getParent().checkCartModificationErrorMessage(userCards);
                        } catch (Exception e) {
                            Log.i("SHOP", e.toString());
                        }
                    }
                    hideLoadingIndicator();
                } else {
                    if (response.code() == 400) {
                        Log.d("Clear Client", "Logout 7");

                        decodeCardError(response.errorBody());
                    } else {
                        Log.d("Clear Client", "5");

                        clearClientPreferencesAndReturnMainPage();
                    }
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<UserCardContainerModel> call, Throwable t) {

                Logger.debugLog("Log 8");
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Shows an error dialog whose close button also acts on code: "1" opens the profile
     * information screen, "2" finishes the activity, anything else only closes. code must not be
     * null, since equals is called on it.
     */
    public void showAlertDialog(String title, String message, String code) {
        final Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error);

        LinearLayout llBtnClose = dialog.findViewById(R.id.llCloseBtn);
        ApTextView textError = dialog.findViewById(R.id.textError);
        LinearLayout llTitle = dialog.findViewById(R.id.llTitle);
        ApTextView textTitle = dialog.findViewById(R.id.titleText);

        textError.setText(message);
        if (Utils.isNotNullAndNotEmpty(title)) {
            llTitle.setVisibility(View.VISIBLE);
            textTitle.setText(title);
        } else {
            llTitle.setVisibility(View.GONE);
        }
        llBtnClose.setOnClickListener(view -> {
            dialog.dismiss();
            dialog.cancel();
            if (code.equals("1")) {
                NavigationHelper.getInstance().startProfileInformationsActivity(requireContext());
            } else if (code.equals("2")) {
                getActivity().finish();
            }
        });
        dialog.show();
    }

    /**
     * The button, its inner button and the surrounding row all open the payment method picker with
     * the current paymentType and cargo code.
     */
    private void setPaymentInformationOnClicks() {
        binding.btnPaymentMethod.setOnClickListener(view -> NavigationHelper.getInstance().startPaymentMethodSelectedActivity(context, paymentType, cargoCode));
        binding.btnPaymentMethod.getButton().setOnClickListener(view -> NavigationHelper.getInstance().startPaymentMethodSelectedActivity(context, paymentType, cargoCode));
        binding.rlSpnPaymentMethod.setOnClickListener(view -> NavigationHelper.getInstance().startPaymentMethodSelectedActivity(context, paymentType, cargoCode));
        if (context != null && context.getResources() != null) {
            binding.btnPaymentMethod.getButton().setText(getResources().getString(R.string.credit_card_bank_card_title));
        }
    }

    /**
     * The button, its inner button and the row all open the saved-card picker, which opens only
     * when cards are listed.
     */
    private void setSelectMasterpassCardOnClicks() {
        binding.btnSelectMasterpassCard.setOnClickListener(view -> startMasterPassSelectCardActivity());
        binding.btnSelectMasterpassCard.getButton().setOnClickListener(view -> startMasterPassSelectCardActivity());
        binding.rlSpnSelectMasterpassCard.setOnClickListener(view -> startMasterPassSelectCardActivity());
    }

    /**
     * Formats the plain card number field in groups of four and stores the number once 16 digits
     * are present.
     */
    private void setCreditCardEditTextWatcher() {
        // Any text under 19 characters that doesn't match this pattern is rebuilt from its digits
        // by formatNumbersAsCode.
        Pattern CODE_PATTERN = Pattern.compile("([0-9]{0,4})|([0-9]{4}-)+|([0-9]{4}-[0-9]{0,4})+");
        EditText editText = binding.aetCreditCardNumber.getEditText();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // 19 characters are 16 digits in four groups of four with three spaces, e.g. "1234
                // 5678 9012 3456"; only then is the number stored and installments requested for
                // its first six digits.
                if (s.length() == 19) {
                    String noDashStr = keepNumbersOnly(s.toString());
                    if (noDashStr.length() == 16) {
                        creditCardNumber = noDashStr;
                        initPaymentInstallment(creditCardNumber.substring(0, 6));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Rebuilding drops any stored number, detaches the watcher around setText so the
                // write doesn't re-enter it, and moves the cursor to the end. Example: "12345"
                // becomes "1234 5".
                if (s.length() > 0 && !CODE_PATTERN.matcher(s).matches() && s.length() < 19) {
                    String input = s.toString();
                    String formatted = formatNumbersAsCode(keepNumbersOnly(input));
                    creditCardNumber = null;
                    editText.removeTextChangedListener(this);
                    editText.setText(formatted);
                    editText.setSelection(formatted.length());
                    editText.addTextChangedListener(this);
                } else if (s.length() == 19) {
                    String noDashStr = keepNumbersOnly(s.toString());
                    if (noDashStr.length() == 16) {
                        creditCardNumber = noDashStr;
                        initPaymentInstallment(creditCardNumber.substring(0, 6));
                    }
                }
            }

            private String keepNumbersOnly(CharSequence s) {
                return s.toString().replaceAll("[^0-9]", "");
            }

            // Adds a space after every fourth digit, including the last full group, e.g.
            // "12345678" gives "1234 5678 ".
            private String formatNumbersAsCode(CharSequence s) {
                int groupDigits = 0;
                String tmp = "";
                for (int i = 0; i < s.length(); ++i) {
                    tmp += s.charAt(i);
                    ++groupDigits;
                    if (groupDigits == 4) {
                        tmp += " ";
                        groupDigits = 0;
                    }
                }
                return tmp;
            }
        });
    }

    /**
     * Switches the form to the chosen payment type and sets paymentType, paymentTypeForCvv and
     * paymentTypeString together. The card form is first reset to its unselected layout, then each
     * case shows its own containers; the card and on-delivery cases also reload the cart to
     * refresh points. EFT hides the points and clears any card data, and BKM_EXPRESS sets
     * "BKMExpress", for which createPlaceOrderModel builds no request.
     */
    public void initPaymentType(PaymentTypes paymentType) {
        paymentTypeForCvv = paymentType;

        changeVisibilityWhenNonSelectedCreditCard();
        switch (paymentType) {
            case BKM_EXPRESS:
                this.paymentType = paymentType;
                showHidePelroroPointContainer(true);
                binding.llCreditCardContainer.setVisibility(View.VISIBLE);
                binding.llEftContainer.setVisibility(View.GONE);
                paymentTypeString = "BKMExpress";
                binding.btnPaymentMethod.getButton().setText(getResources().getString(R.string.bkm_express_title));
                getUsedPelroroCardPointsFromCard();
                break;
            case MASTER_PASS:
                this.paymentType = paymentType;
                showHidePelroroPointContainer(true);
                binding.llCreditCardContainer.setVisibility(View.VISIBLE);
                binding.llEftContainer.setVisibility(View.GONE);
                binding.btnPaymentMethod.getButton().setText(getResources().getString(R.string.credit_card_bank_card_title));
                getMasterPassSettings(MasterPassEventType.CHECK_STATUS);
                getUsedPelroroCardPointsFromCard();
                paymentTypeString = "CreditCard";
                break;
            case EFT_BANK_TRANSFER:
                this.paymentType = paymentType;
                showHidePelroroPointContainer(false);
                initEftContainer();
                binding.llCreditCardContainer.setVisibility(View.GONE);
                binding.llUseMasterPassContainer.setVisibility(View.GONE);
                binding.llEftContainer.setVisibility(View.VISIBLE);
                binding.llMasterPassContainer.setVisibility(View.GONE);
                binding.btnPaymentMethod.getButton().setText(getResources().getString(R.string.eft_title));
                paymentTypeString = "EFT";
                clearCreditCardInformations();
                break;
            case PAYMENT_ON_DELIVERY:
                this.paymentType = paymentType;
                showHidePelroroPointContainer(true);
                // Payment on delivery leaves the container choice to initPaymentOnDelivery, which
                // decides once the cart's delivery mode arrives.
                initPaymentOnDelivery();
                getUsedPelroroCardPointsFromCard();
                paymentTypeString = "PaymentOnDelivery";
                break;
        }
    }

    /**
     * Resets typed and saved card state and both installment counts to "1", so a later order can't
     * reuse old card data.
     */
    private void clearCreditCardInformations() {
        creditCardCvv = null;
        creditCardYear = null;
        creditCardMonth = null;
        creditCardNumber = null;
        selectedMasterPassCard = null;
        payWithSavedCard = false;
        isNeedCVVMasterPass = false;
        installmentNumber = "1";
        installmentNumberMasterPass = "1";
        binding.aetCVV.setText(null);
        binding.spnYear.getSpinner().setSelection(0);
        binding.spnMonth.getSpinner().setSelection(0);
        binding.aetCreditCardNumber.setText(null);
        binding.ivCreditCardImage.setVisibility(View.GONE);

    }

    /**
     * Position 0 clears creditCardMonth; positions 1 to 12 give two-digit months "01" to "12", a
     * form that registerMasterPassCard parses as an int.
     */
    private void setMonthSpinnerItem() {
        Spinner spinner = binding.spnMonth.getSpinner();
        GenderSpinnerAdapter spinnerArrayAdapter = new GenderSpinnerAdapter(context, R.layout.item_spinner,
                getResources().getStringArray(R.array.months), getLayoutInflater());
        spinner.setAdapter(spinnerArrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                switch (position) {
                    case 0:
                        creditCardMonth = null;
                        break;
                    case 1:
                        creditCardMonth = "01";
                        break;
                    case 2:
                        creditCardMonth = "02";
                        break;
                    case 3:
                        creditCardMonth = "03";
                        break;
                    case 4:
                        creditCardMonth = "04";
                        break;
                    case 5:
                        creditCardMonth = "05";
                        break;
                    case 6:
                        creditCardMonth = "06";
                        break;
                    case 7:
                        creditCardMonth = "07";
                        break;
                    case 8:
                        creditCardMonth = "08";
                        break;
                    case 9:
                        creditCardMonth = "09";
                        break;
                    case 10:
                        creditCardMonth = "10";
                        break;
                    case 11:
                        creditCardMonth = "11";
                        break;
                    case 12:
                        creditCardMonth = "12";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Position 0 clears creditCardYear; positions 1 to 23 give consecutive four-digit years, so
     * the years array resource has to list the same years in the same order for the shown and
     * stored values to agree.
     */
    private void setYearSpinnerItem() {
        Spinner spinner = binding.spnYear.getSpinner();
        GenderSpinnerAdapter spinnerArrayAdapter = new GenderSpinnerAdapter(context, R.layout.item_spinner,
                getResources().getStringArray(R.array.years), getLayoutInflater());
        spinner.setAdapter(spinnerArrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                switch (position) {
                    case 0:
                        creditCardYear = null;
                        break;
                    case 1:
                        creditCardYear = "2018";
                        break;
                    case 2:
                        creditCardYear = "2019";
                        break;
                    case 3:
                        creditCardYear = "2020";
                        break;
                    case 4:
                        creditCardYear = "2021";
                        break;
                    case 5:
                        creditCardYear = "2022";
                        break;
                    case 6:
                        creditCardYear = "2023";
                        break;
                    case 7:
                        creditCardYear = "2024";
                        break;
                    case 8:
                        creditCardYear = "2025";
                        break;
                    case 9:
                        creditCardYear = "2026";
                        break;
                    case 10:
                        creditCardYear = "2027";
                        break;
                    case 11:
                        creditCardYear = "2028";
                        break;
                    case 12:
                        creditCardYear = "2029";
                        break;
                    case 13:
                        creditCardYear = "2030";
                        break;
                    case 14:
                        creditCardYear = "2031";
                        break;
                    case 15:
                        creditCardYear = "2032";
                        break;
                    case 16:
                        creditCardYear = "2033";
                        break;
                    case 17:
                        creditCardYear = "2034";
                        break;
                    case 18:
                        creditCardYear = "2035";
                        break;
                    case 19:
                        creditCardYear = "2036";
                        break;
                    case 20:
                        creditCardYear = "2037";
                        break;
                    case 21:
                        creditCardYear = "2038";
                        break;
                    case 22:
                        creditCardYear = "2039";
                        break;
                    case 23:
                        creditCardYear = "2040";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Installments for typed cards always go through a fresh cart load with isMasterPass false.
     */
    private void initPaymentInstallment(String chars) {
        getUserCardAndCallPaymentInstallment(chars, false);
    }

    /**
     * Loads the EFT banks, then the agreement text through getEFTInformations, and lists the
     * banks. Tapping a row marks only that bank selected, records it for the order and rebuilds
     * the adapter with the same listener.
     */
    private void initEftContainer() {
        showLoadingIndicator();
        getBanks = RestControllerFactory.getInstance().getBanksFactory().getBanks(getClientPreferences().getUserToken(), "FULL");
        getBanks.enqueue(new Callback<BanksResponseModel>() {
            @Override
            public void onResponse(Call<BanksResponseModel> call, Response<BanksResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    hideLoadingIndicator();
                    getEFTInformations();
                    List<BanksItemModel> model = response.body().getBanks();
                    if (model != null && model.size() > 0) {
                        // The listener refers to itself through onClickListener, so each rebuilt
                        // adapter keeps the same tap behaviour.
                        onClickListener = (paymentTypes, position) -> {
                            for (int k = 0; k < model.size(); k++) {
                                model.get(k).setSelected(false);
                            }
                            model.get(position).setSelected(true);
                            eftRecyclerAdapter.notifyDataSetChanged();
                            selectedBankEftCode = model.get(position).getCode();
                            selectedBank = model.get(position);
                            binding.rvEftBanks.setAdapter(null);
                            eftRecyclerAdapter = new EftRecyclerAdapter(context, model, onClickListener);
                            binding.rvEftBanks.setLayoutManager(new LinearLayoutManager(context));
                            binding.rvEftBanks.setAdapter(eftRecyclerAdapter);
                        };
                        eftRecyclerAdapter = new EftRecyclerAdapter(context, model, onClickListener);
                        binding.rvEftBanks.setLayoutManager(new LinearLayoutManager(context));
                        binding.rvEftBanks.setAdapter(eftRecyclerAdapter);
                    }
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<BanksResponseModel> call, Throwable t) {

                Logger.debugLog("Log 9");
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Loads the checkout agreements for the EFT text and reloads the Pelroro points. Without
     * agreement content the user can't continue: a toast is shown and
     * startMainActivityByKillingActivities is called.
     */
    private void getEFTInformations() {
        showLoadingIndicator();
        getCheckOutAgreements = RestControllerFactory.getInstance().getGetCheckOutAgreements().getCheckOutAgreements(
                getClientPreferences().getUserMail(), cardCode, getClientPreferences().getUserToken());
        getCheckOutAgreements.enqueue(new Callback<CheckOutAgreementsResponseModel>() {
            @Override
            public void onResponse(Call<CheckOutAgreementsResponseModel> call, Response<CheckOutAgreementsResponseModel> response) {
                if (response.body() != null && response.isSuccessful()) {
                    hideLoadingIndicator();
                    // A successful response also reloads the cart and point state before the
                    // agreement content is checked.
                    getUsedPelroroCardPointsFromCard();
                    if (response.body().getEftCmsParagraphComponent() != null) {
                        if (Utils.isNotNullAndNotEmpty(response.body().getEftCmsParagraphComponent().getContent())) {
                            binding.aptEftInformation.setText(Html.fromHtml(response.body().getEftCmsParagraphComponent().getContent()));
                        } else {
                            Log.i("CanNotContinue", "1");

                            showToast(getString(R.string.can_not_continue));
                            NavigationHelper.getInstance().startMainActivityByKillingActivities(context);
                        }
                    } else {
                        Log.i("CanNotContinue", "2");

                        showToast(getString(R.string.can_not_continue));
                        NavigationHelper.getInstance().startMainActivityByKillingActivities(context);
                    }
                } else {
                    Log.i("CanNotContinue", "3");

                    showToast(getString(R.string.can_not_continue));
                    NavigationHelper.getInstance().startMainActivityByKillingActivities(context);

                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<CheckOutAgreementsResponseModel> call, Throwable t) {

                Logger.debugLog("Log 10");
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Asks for installments for the card digits and amount, then stores the bank name and debit
     * flag and sets the 3D box. With a charge of 400.00 or more 3D is on and fixed; below that a
     * debit card gets it on but not fixed, and a credit card gets an unchecked toggle. userCards
     * must hold a charge amount, which getUserCardAndCallPaymentInstallment has checked. For saved
     * cards, the listed banks and debit cards make the MasterPass CVV field required.
     */
    private void getPaymentInstallment(String chars, String totalPrice, boolean isMasterPass, String cardCode) {
        getPaymentInstallment = RestControllerFactory.getInstance().getGetInstallmentFactory().getInstallmentModel(getClientPreferences().getUserToken(), "FULL", chars, totalPrice, cardCode);
        getPaymentInstallment.enqueue(new Callback<GetInstallmentModel>() {
            @Override
            public void onResponse(Call<GetInstallmentModel> call, Response<GetInstallmentModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    GetInstallmentModel model = response.body();
                    if (Utils.isNotNullAndNotEmpty(model.getBank())) {
                        bankName = model.getBank();
                    } else {
                        bankName = "";
                    }
                    // Example: a debit card at 250.00 gives init3DButton(true, false), a checked
                    // box whose taps show a notice; a credit card at 450.00 gives (true, true), a
                    // checked box dimmed to 0.4 that ignores taps.
                    isDebitCard = model.isDebitCard();
                    if (model.isDebitCard()) {
                        if (userCards.getChargeAmount().getValue() >= 400.00) {
                            init3DButton(true, true);
                        } else {
                            init3DButton(true, false);
                        }
                    } else {
                        if (userCards.getChargeAmount().getValue() >= 400.00) {
                            init3DButton(true, true);
                        } else {
                            init3DButton(false, false);
                        }
                    }
                    List<InstallmentModel> allInstallments = model.getInstallments();
                    initMasterPassInstallmentSpinner(allInstallments);
                    initCreditCardInstallments(allInstallments);
                    if (isMasterPass) {
                        initCreditCardMasterPassBankLogo(model.getBankLogoUrl());
                        binding.ivCreditCardImage.setVisibility(View.GONE);
                        if ("GARANTI".equals(model.getBank()) || "ISBANK".equals(model.getBank()) || model.isDebitCard()) {
                            binding.aetCVVMasterPass.setVisibility(View.VISIBLE);
                            isNeedCVVMasterPass = true;
                        } else {
                            binding.aetCVVMasterPass.setVisibility(View.GONE);
                            isNeedCVVMasterPass = false;
                        }
                    } else {
                        initCreditCardBankLogo(model.getBankLogoUrl());
                        initCreditCardMasterPassBankLogo(model.getBankLogoUrl());
                    }
                } else {
                    // An unsuccessful response falls back to one installment of count 1 whose
                    // total and payment are the whole totalPrice, hides the MasterPass CVV and
                    // sets 3D from the charge amount alone.
                    List<InstallmentModel> allInstallments = new ArrayList<>();
                    InstallmentModel installmentModel = new InstallmentModel();
                    installmentModel.setCount(1);
                    installmentModel.setTotalPayment(totalPrice);
                    installmentModel.setPayment(totalPrice);
                    allInstallments.add(installmentModel);
                    initMasterPassInstallmentSpinner(allInstallments);
                    initCreditCardInstallments(allInstallments);
                    if (isMasterPass) {
                        initMasterPassInstallmentSpinner(allInstallments);
                        binding.ivCreditCardImage.setVisibility(View.GONE);
                    } else {
                        initCreditCardInstallments(allInstallments);
                        binding.ivCreditCardMasterPassImage.setVisibility(View.GONE);
                    }
                    binding.aetCVVMasterPass.setVisibility(View.GONE);
                    isNeedCVVMasterPass = false;
                    if (userCards.getChargeAmount().getValue() >= 400.00) {
                        init3DButton(true, true);
                    } else {
                        init3DButton(false, false);
                    }
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<GetInstallmentModel> call, Throwable t) {

                Logger.debugLog("Log 11");
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();

            }
        });
    }

    /**
     * The logo value is appended after "http:" and loaded with Picasso; on success both the plain
     * and the MasterPass logos are shown, on error only the plain one is hidden. An empty value
     * loads nothing and leaves both images as they were.
     */
    private void initCreditCardBankLogo(String bankLogo) {
        if (Utils.isNotNullAndNotEmpty(bankLogo)) {
            Picasso.get().load("http:" + bankLogo).into(binding.ivCreditCardImage, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    binding.ivCreditCardImage.setVisibility(View.VISIBLE);
                    binding.ivCreditCardMasterPassImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                    binding.ivCreditCardImage.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Works like initCreditCardBankLogo but touches only the MasterPass logo.
     */
    private void initCreditCardMasterPassBankLogo(String bankLogo) {
        if (Utils.isNotNullAndNotEmpty(bankLogo)) {
            Picasso.get().load("http:" + bankLogo).into(binding.ivCreditCardMasterPassImage, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    binding.ivCreditCardMasterPassImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                    binding.ivCreditCardMasterPassImage.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Choosing an item marks it alone as selected and stores its count, e.g. an item with count 6
     * sets installmentNumber to "6"; when nothing is selected it goes back to "1".
     */
    private void initCreditCardInstallments(List<InstallmentModel> allInstallments) {
        Spinner spinner = binding.spnInstallment.getSpinner();
        InstallmentSpinnerAdapter adapter = new InstallmentSpinnerAdapter(context, R.layout.item_spinner, allInstallments, getLayoutInflater());
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (allInstallments != null) {
                    for (int i = 0; i < allInstallments.size(); i++) {
                        allInstallments.get(i).setSelected(false);
                    }
                    allInstallments.get(position).setSelected(true);
                    installmentNumber = Integer.toString(allInstallments.get(position).getCount());

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                installmentNumber = "1";
            }
        });
    }

    /**
     * Maps paymentTypeString to a case number, builds a fresh request for it and then sends the
     * payment mode. Typed cards need checkCreditCardInformations to pass, EFT needs a selected
     * bank, and "BKMExpress" or an unknown string builds nothing. Each branch reads the
     * click-and-collect store from the host activity, which must therefore be NewCheckOutActivity.
     */
    public void createPlaceOrderModel() {
        int isInformationFilled;
        switch (paymentTypeString) {
            case "CreditCard":
                isInformationFilled = 0;
                break;
            case "EFT":
                isInformationFilled = 1;
                break;
            case "BKMExpress":
                isInformationFilled = 2;
                break;
            case "PaymentOnDelivery":
                isInformationFilled = 3;
                break;
            case "MasterPass":
                isInformationFilled = 4;
                break;
            default:
                isInformationFilled = -1;
        }
        switch (isInformationFilled) {
            case 0:
                if (checkCreditCardInformations()) {
                    placeOrderRequestModel = new PlaceOrderRequestModel();
                    placeOrderRequestModel.setCartId(cardCode);
                    placeOrderRequestModel.setCardNumber(creditCardNumber);
                    placeOrderRequestModel.setExpiryMonth(creditCardMonth);
                    placeOrderRequestModel.setExpiryYear(creditCardYear);
                    placeOrderRequestModel.setCvvNumber(creditCardCvv);
                    placeOrderRequestModel.setInstallmentNumber(installmentNumber);
                    placeOrderRequestModel.setCreditBankName(bankName);
                    placeOrderRequestModel.setDoorPaymentType(null);
                    placeOrderRequestModel.setSelectedEftBank(null);
                    placeOrderRequestModel.setPelroroCardRequested(false);
                    placeOrderRequestModel.setMasterpassPayment(false);
                    if (isDebitCard) {
                        placeOrderRequestModel.setPaymentCardDebit(true);
                    } else {
                        placeOrderRequestModel.setPaymentCardDebit(false);
                    }
                    // isSelected3D and isDebitCard come from the last installment response and the
                    // user's 3D toggle.
                    placeOrderRequestModel.setSecure3d(isSelected3D);
                    placeOrderRequestModel.setCsrfToken("CSRF_TOKEN_PLACEHOLDER");
                    placeOrderRequestModel.setPreOrderInformationVersionID(null);
                    placeOrderRequestModel.setRightOfWithdrawalContractVersionID(null);
                    String clickAndCollectStoreID = ((NewCheckOutActivity) getActivity()).getClickAndCollectStoreID();
                    if (clickAndCollectStoreID != null) {
                        placeOrderRequestModel.setClickAndCollectStoreID(clickAndCollectStoreID);
                    }
                    callSendPaymentMode(paymentTypeString, placeOrderRequestModel);

                }
                break;
            case 1:
                if (selectedBank != null) {
                    placeOrderRequestModel = new PlaceOrderRequestModel();
                    placeOrderRequestModel.setCartId(cardCode);
                    binding.llUseMasterPassContainer.setVisibility(View.GONE);
                    placeOrderRequestModel.setCardNumber(null);
                    placeOrderRequestModel.setExpiryMonth(null);
                    placeOrderRequestModel.setExpiryYear(null);
                    placeOrderRequestModel.setCvvNumber(null);
                    placeOrderRequestModel.setInstallmentNumber("1");
                    placeOrderRequestModel.setCreditBankName(null);
                    placeOrderRequestModel.setDoorPaymentType(null);
                    placeOrderRequestModel.setSelectedEftBank(selectedBankEftCode);
                    placeOrderRequestModel.setPelroroCardRequested(false);
                    placeOrderRequestModel.setMasterpassPayment(false);
                    placeOrderRequestModel.setPaymentCardDebit(false);
                    placeOrderRequestModel.setSecure3d(false);
                    placeOrderRequestModel.setCsrfToken("CSRF_TOKEN_PLACEHOLDER");
                    placeOrderRequestModel.setPreOrderInformationVersionID(null);
                    placeOrderRequestModel.setRightOfWithdrawalContractVersionID(null);
                    String clickAndCollectStoreID = ((NewCheckOutActivity) getActivity()).getClickAndCollectStoreID();
                    if (clickAndCollectStoreID != null) {
                        placeOrderRequestModel.setClickAndCollectStoreID(clickAndCollectStoreID);
                    }
                    callSendPaymentMode(paymentTypeString, placeOrderRequestModel);
                } else {
                    showDialog(getResources().getString(R.string.check_your_EFT));
                }
                break;
            case 2:

                break;
            // Payment on delivery is the only branch that sets the payment mode on the model.
            // doorPaymentType is not checked here, and initSavedPaymentOnDelivery later calls
            // equals on it, so it has to be set before this branch runs.
            case 3:
                placeOrderRequestModel = new PlaceOrderRequestModel();
                placeOrderRequestModel.setCartId(cardCode);
                placeOrderRequestModel.setCardNumber(null);
                placeOrderRequestModel.setExpiryMonth(null);
                placeOrderRequestModel.setExpiryYear(null);
                placeOrderRequestModel.setCvvNumber(null);
                placeOrderRequestModel.setInstallmentNumber("1");
                placeOrderRequestModel.setCreditBankName(null);
                placeOrderRequestModel.setDoorPaymentType(doorPaymentType);
                placeOrderRequestModel.setSelectedEftBank(null);
                placeOrderRequestModel.setPelroroCardRequested(false);
                placeOrderRequestModel.setMasterpassPayment(false);
                placeOrderRequestModel.setPaymentCardDebit(false);
                placeOrderRequestModel.setSecure3d(false);
                placeOrderRequestModel.setCsrfToken("CSRF_TOKEN_PLACEHOLDER");
                placeOrderRequestModel.setPreOrderInformationVersionID(null);
                placeOrderRequestModel.setRightOfWithdrawalContractVersionID(null);
                placeOrderRequestModel.setPaymentMode(paymentTypeString);
                String clickAndCollectStoreID = ((NewCheckOutActivity) getActivity()).getClickAndCollectStoreID();
                if (clickAndCollectStoreID != null) {
                    placeOrderRequestModel.setClickAndCollectStoreID(clickAndCollectStoreID);
                }
                callSendPaymentMode(paymentTypeString, placeOrderRequestModel);
                break;
            // Saved MasterPass cards carry no card number, expiry or CVV; the installment count
            // comes from the MasterPass spinner. The payment mode is sent as "CreditCard", so
            // callSendPaymentMode shows the saved-card summary through initSavedCreditCardInfo.
            case 4:
                placeOrderRequestModel = new PlaceOrderRequestModel();
                placeOrderRequestModel.setCartId(cardCode);
                placeOrderRequestModel.setInstallmentNumber(installmentNumberMasterPass);
                if (Utils.isNotNullAndNotEmpty(bankName)) {
                    placeOrderRequestModel.setCreditBankName(bankName);
                } else {
                    placeOrderRequestModel.setCreditBankName("");
                }
                placeOrderRequestModel.setPelroroCardRequested(false);
                placeOrderRequestModel.setMasterpassPayment(true);
                placeOrderRequestModel.setPaymentCardDebit(false);
                placeOrderRequestModel.setSecure3d(isSelected3D);
                placeOrderRequestModel.setCsrfToken("CSRF_TOKEN_PLACEHOLDER");
                placeOrderRequestModel.setPreOrderInformationVersionID(null);
                placeOrderRequestModel.setRightOfWithdrawalContractVersionID(null);
                String clickAndCollectStoreID2 = ((NewCheckOutActivity) getActivity()).getClickAndCollectStoreID();
                if (clickAndCollectStoreID2 != null) {
                    placeOrderRequestModel.setClickAndCollectStoreID(clickAndCollectStoreID2);
                }
                callSendPaymentMode("CreditCard", placeOrderRequestModel);
                break;
            default:
                break;
        }
    }

    /**
     * hasPelroroCardPoint overrides isShow: with no points the container is always hidden.
     */
    private void showHidePelroroPointContainer(boolean isShow) {
        if (hasPelroroCardPoint) {
            if (isShow) {
                binding.pelroroPointContainer.setVisibility(View.VISIBLE);
            } else {
                binding.pelroroPointContainer.setVisibility(View.GONE);
            }
        } else {
            binding.pelroroPointContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the payment mode on the server, then on success shows the matching summary and passes
     * the request to the host, which reloads its cart with getUserCart(false, 3, false, false). A
     * response without a payment mode, or an unsuccessful one, shows a toast and restarts at the
     * main activity. The server call takes the cart id from client preferences, not from cardCode.
     */
    private void callSendPaymentMode(String paymentType, PlaceOrderRequestModel placeOrderRequestModel) {
        showLoadingIndicator();
        setPaymentMode = RestControllerFactory.getInstance().getSetPaymentMode().setPaymentMode(getClientPreferences().getUserMail(), getClientPreferences().getUserCard(), getClientPreferences().getUserToken(), paymentType);
        setPaymentMode.enqueue(new Callback<UserCardContainerModel>() {
            @Override
            public void onResponse(Call<UserCardContainerModel> call, Response<UserCardContainerModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getPaymentMode() != null) {
                        if (paymentType.equals("EFT")) {
                            if (selectedBank != null) {
                                initSavedEftInfo(selectedBank, placeOrderRequestModel);
                            } else {
                                showDialog(getResources().getString(R.string.check_your_EFT));
                            }
                        } else {
                            // initSavedCreditCardInfo acts only for "CreditCard"; a
                            // "PaymentOnDelivery" mode passes through it without effect and is
                            // handled just below.
                            initSavedCreditCardInfo(paymentType, placeOrderRequestModel);
                        }
                        // redirectToCheckActivity keeps the host's getUserCart from running a
                        // second time when the payment-on-delivery branch has already called it.
                        boolean redirectToCheckActivity = false;
                        if (paymentType.equals("PaymentOnDelivery")) {
                            initSavedPaymentOnDelivery(placeOrderRequestModel);
                            if (placeOrderRequestModel != null) {
                                ((NewCheckOutActivity) getActivity()).setPlaceOrderRequestModel(placeOrderRequestModel);
                                ((NewCheckOutActivity) getActivity()).setMasterPassEvents(null, false, null);
                                ((NewCheckOutActivity) getActivity()).getUserCart(false, 3, false, false);
                                redirectToCheckActivity = true;
                            }
                        }
                        // Along with the request, the host receives the selected MasterPass card,
                        // whether its CVV is needed, and the MasterPass CVV field itself.
                        if (placeOrderRequestModel != null) {
                            ((NewCheckOutActivity) getActivity()).setMasterPassEvents(selectedMasterPassCard, isNeedCVVMasterPass, binding.aetCVVMasterPass.getEditText());
                            ((NewCheckOutActivity) getActivity()).setPlaceOrderRequestModel(placeOrderRequestModel);
                            if (!redirectToCheckActivity) {
                                ((NewCheckOutActivity) getActivity()).getUserCart(false, 3, false, false);
                            }
                        }
                    } else {
                        Log.i("CanNotContinue", "4");

                        showToast(getString(R.string.can_not_continue));
                        NavigationHelper.getInstance().startMainActivityByKillingActivities(context);
                    }
                } else {
                    Log.i("CanNotContinue", "5");

                    showToast(getString(R.string.can_not_continue));
                    NavigationHelper.getInstance().startMainActivityByKillingActivities(context);
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<UserCardContainerModel> call, Throwable t) {

                Logger.debugLog("Log 12");
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });

    }

    /**
     * Shows the chosen card summary and sends the same values to the host as a map with keys
     * "bankLogoUrl", "hidedCreditCard" and "installment". A saved card shows its masked number; a
     * typed card is masked by hideCreditCard, which needs the full 16-digit number. Any payment
     * type other than "CreditCard" does nothing.
     */
    private void initSavedCreditCardInfo(String paymentType, PlaceOrderRequestModel placeOrderRequestModel) {
        if (placeOrderRequestModel != null) {
            int type;
            HashMap<String, String> creditCardInformations;
            switch (paymentType) {
                case "CreditCard":
                    type = 0;
                    break;
                default:
                    type = -1;
                    break;
            }
            switch (type) {
                case 0:
                    changeVisibilityWhenSelectedCreditCard();
                    creditCardInformations = new HashMap<>();
                    creditCardInformations.put("bankLogoUrl", bankLogoUrl);
                    if (selectedMasterPassCard != null) {
                        binding.aptSelectedCreditCardNumber.setText(selectedMasterPassCard.getMaskedPan());
                        binding.aptSelectedInstallmentNumber.setText(placeOrderRequestModel.getInstallmentNumber() + " " + getString(R.string.installment_text));
                        creditCardInformations.put("hidedCreditCard", selectedMasterPassCard.getMaskedPan());
                        creditCardInformations.put("installment", placeOrderRequestModel.getInstallmentNumber() + " " + getString(R.string.installment_text));
                    } else {
                        binding.aptSelectedCreditCardNumber.setText(hideCreditCard(placeOrderRequestModel.getCardNumber()));
                        binding.aptSelectedInstallmentNumber.setText(placeOrderRequestModel.getInstallmentNumber() + " " + getString(R.string.installment_text));
                        creditCardInformations.put("hidedCreditCard", hideCreditCard(placeOrderRequestModel.getCardNumber()));
                        creditCardInformations.put("installment", placeOrderRequestModel.getInstallmentNumber() + " " + getString(R.string.installment_text));
                    }
                    // The logo path in bankLogoUrl is appended to the site's base address before
                    // loading.
                    String url = "https://www.shop.example" + bankLogoUrl;
                    Utils.dowlandedImageURLIntoImageView(context, url, binding.ivSelectedBankLogo, 0, 0);
                    ((NewCheckOutActivity) getActivity()).setCreditCardInfoFromFragment(creditCardInformations);
            }
        }
    }

    /**
     * Shows the payment-on-delivery summary: "CREDIT" picks the card icon and label, any other
     * value the cash ones. The same labels go to the host under "paymentType" and
     * "paymentOnDeliveryType".
     */
    private void initSavedPaymentOnDelivery(PlaceOrderRequestModel placeOrderRequestModel) {
        if (placeOrderRequestModel != null) {
            changeVisibilityWhenSelectedPaymentOnDelivery();
            binding.aptPaymentOnDeliveryName.setText(getString(R.string.payment_on_delivery));
            String paymentOnDeliveryTypeName;
            if (placeOrderRequestModel.getDoorPaymentType().equals("CREDIT")) {
                binding.ivPaymentOnDeliveryIcon.setImageDrawable(getResources().getDrawable(R.drawable.debit_card));
                binding.aptPaymentOnDeliveryTypeName.setText(getString(R.string.credit_card));
                paymentOnDeliveryTypeName = getString(R.string.credit_card);
            } else {
                binding.ivPaymentOnDeliveryIcon.setImageDrawable(getResources().getDrawable(R.drawable.cash_money));
                binding.aptPaymentOnDeliveryTypeName.setText(getString(R.string.cash));
                paymentOnDeliveryTypeName = getString(R.string.cash);
            }
            HashMap<String, String> paymentOnDeliveryInformations = new HashMap<>();
            paymentOnDeliveryInformations.put("paymentType", getString(R.string.payment_on_delivery));
            paymentOnDeliveryInformations.put("paymentOnDeliveryType", paymentOnDeliveryTypeName);
            ((NewCheckOutActivity) getActivity()).setPaymentOnDeliveryInfoFromFragment(paymentOnDeliveryInformations);
        }
    }

    /**
     * Shows the chosen bank's name, IBAN and logo and sends them to the host. The logo is loaded
     * only for a non-empty path, while the map gets "bankLogoUrl" whenever the path is non-null.
     */
    private void initSavedEftInfo(BanksItemModel selectedBank, PlaceOrderRequestModel placeOrderRequestModel) {
        if (placeOrderRequestModel != null) {
            changeVisibilityWhenSelectedEFT();
            binding.aptEFTBankCompanyName.setText(selectedBank.getName());
            binding.aptEFTBankIBANNo.setText(selectedBank.getIban());
            if (selectedBank.getBankLogo() != null && selectedBank.getBankLogo().getUrl() != null && !selectedBank.getBankLogo().getUrl().isEmpty()) {
                Picasso.get().load("https://www.shop.example" + selectedBank.getBankLogo().getUrl()).into(binding.ivSelectedEFTBankLogo, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        binding.ivSelectedEFTBankLogo.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        binding.ivSelectedEFTBankLogo.setVisibility(View.GONE);
                    }
                });
            }
            // The copy listener holds the selectedBank passed to this call and puts its IBAN on
            // the clipboard under the label "IBAN No"; a later call replaces the listener.
            binding.rlCopyIBANBtn.setOnClickListener(v -> {
                if (context != null) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("IBAN No", selectedBank.getIban());
                    clipboard.setPrimaryClip(clip);
                    showToast(context.getResources().getString(R.string.copied_iban));
                }
            });
            HashMap<String, String> eftHashMap = new HashMap<>();
            eftHashMap.put("paymentType", getString(R.string.eft_title));
            eftHashMap.put("bankName", selectedBank.getName());
            eftHashMap.put("bankIbanNo", selectedBank.getIban());
            if (selectedBank.getBankLogo() != null && selectedBank.getBankLogo().getUrl() != null && selectedBank.getBankLogo().getUrl() != null) {
                eftHashMap.put("bankLogoUrl", selectedBank.getBankLogo().getUrl());
            }
            ((NewCheckOutActivity) getActivity()).setEFTInfoFromFragment(eftHashMap);
        }
    }

    /**
     * Masks a 16-digit number, keeping the first six and last two digits, e.g. "1234567890123456"
     * becomes "1234 56** **** **56". A string shorter than 16 characters makes substring throw.
     */
    private String hideCreditCard(String creditCardNumber) {
        String firstFourNumbers = creditCardNumber.substring(0, 4);
        String firstTwoNumbers = creditCardNumber.substring(4, 6);
        String lastTwoNumbers = creditCardNumber.substring(14, 16);
        return firstFourNumbers + " " + firstTwoNumbers + "** **** **" + lastTwoNumbers;
    }

    /**
     * Checks the typed card number, expiry and CVV, showing a dialog for each check that fails;
     * returns true only when all three flags are set. The CVV needs at least three characters.
     */
    private boolean checkCreditCardInformations() {
        int isInformationFilled = 0, isInformationFilled2 = 0, isInformationFilled3 = 0;
        if (Utils.isNotNullAndNotEmpty(creditCardNumber)) {
            isInformationFilled = 1;
        } else {
            showDialog(getString(R.string.credit_card_error));
        }
        if (!Utils.isNotNullAndNotEmpty(creditCardYear) && !Utils.isNotNullAndNotEmpty(creditCardMonth)) {
            showDialog(getString(R.string.credit_card_validate_error));
        } else {
            isInformationFilled2 = 1;
        }
        if (Utils.isNotNullAndNotEmpty(creditCardCvv)) {
            if (creditCardCvv.length() >= 3) {
                isInformationFilled3 = 1;
            } else {
                showDialog(getString(R.string.credit_card_cvv_error));
            }
        } else {
            showDialog(getString(R.string.credit_card_cvv_error));

        }
        return !(isInformationFilled == 0 || isInformationFilled2 == 0 || isInformationFilled3 == 0);
    }

    /**
     * Plain error dialog with one close button; context must be non-null.
     */
    private void showDialog(String message) {
        final Dialog errorDialog = new Dialog(context);
        errorDialog.setContentView(R.layout.dialog_error);
        LinearLayout llBtnClose = errorDialog.findViewById(R.id.llCloseBtn);
        ApTextView aptErrorText = errorDialog.findViewById(R.id.textError);
        aptErrorText.setText(message);
        llBtnClose.setOnClickListener(view -> errorDialog.cancel());
        errorDialog.show();
    }

    /**
     * Reloads the cart and brings the voucher and Pelroro point areas in line with it. A voucher
     * counts as applied only with a non-empty code and a non-zero value. If nothing has been paid
     * by Pelroro yet, the usable amount is fetched. Otherwise the spent amount is shown and locked.
     */
    public void getUsedPelroroCardPointsFromCard() {
        Log.i("Shop Cart Hatası", "4");
        showLoadingIndicator();
        getUserCardForPelroroPoint = RestControllerFactory.getInstance().getGetUserFactory().getUserCard(getClientPreferences().getUserMail(),
                getClientPreferences().getUserToken(), "FULL", false);
        getUserCardForPelroroPoint.enqueue(new Callback<UserCardContainerModel>() {
            @Override
            public void onResponse(Call<UserCardContainerModel> call, Response<UserCardContainerModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // changeServiceState is called inside try, so an exception there is only
                        // logged and the cart is still processed.
                        getParent().changeServiceState(false);
                    } catch (Exception e) {

                        Logger.debugLog("Change State NULL");
                    }
                    // userCards is replaced by this response, so every later point calculation
                    // reads the reloaded cart.
                    userCards = response.body();
                    if (userCards != null) {
                        if (userCards.getOrderVoucherValue() != null) {
                            if (Utils.isNotNullAndNotEmpty(userCards.getOrderVoucherCode())) {
                                if (userCards.getOrderVoucherValue().getValue() != 0) {
                                    // With an applied voucher, card payments re-run the MasterPass
                                    // status check, which lists saved cards and requests
                                    // installments again.
                                    if (paymentType == PaymentTypes.MASTER_PASS || paymentTypeString.equals("CreditCard")) {
                                        getMasterPassSettings(MasterPassEventType.CHECK_STATUS);
                                    }
                                    changeVoucherCodeButtons(true, userCards.getOrderVoucherCode());
                                } else {
                                    changeVoucherCodeButtons(false, null);
                                }
                            } else {
                                changeVoucherCodeButtons(false, null);
                            }
                        } else {
                            changeVoucherCodeButtons(false, null);
                        }
                        ((NewCheckOutActivity) getActivity()).initUserBasket(userCards);
                        if (userCards.getAmountPaidByPelroro() != null) {
                            if (userCards.getAmountPaidByPelroro().getValue() == 0f) {
                                getUseablePelroroCardPointFromCard();
                            } else {
                                setUsedBrineRo(userCards.getAmountPaidByPelroro());
                            }
                        } else {
                            getUseablePelroroCardPointFromCard();
                        }
                        try {
                            getParent().checkCartModificationErrorMessage(userCards);
                        } catch (Exception e) {

                        }
                    }
                } else {
                    // A 400 is handled by decodeCardError; any other failed response clears the
                    // client data and returns to the main page.
                    if (response.code() == 400) {
                        Log.d("Clear Client", "Logout 8");

                        decodeCardError(response.errorBody());
                    } else {
                        Log.d("Clear Client", "6");
                        clearClientPreferencesAndReturnMainPage();
                    }
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<UserCardContainerModel> call, Throwable t) {

                Logger.debugLog("Log 13");
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Shows the applied-voucher notice once, with the voucher's formatted value when present;
     * userCards must already be loaded.
     */
    private void showAppliedVoucherPopup() {
        if(showVoucherPopup){
            showVoucherPopup = false;
            if (userCards.getOrderVoucherValue()!= null){
                showDialog(userCards.getOrderVoucherValue().getFormattedValue()+ getActivity().getResources().getString(R.string.alert_used_voucher_code));

            } else {
                showDialog(getActivity().getResources().getString(R.string.alert_used_voucher_code_no_price));

            }
        }
    }

    /**
     * Fetches the Pelroro points the user can spend on this cart. An empty value marks the user as
     * having no points, and from then on showHidePelroroPointContainer always hides the container.
     */
    private void getUseablePelroroCardPointFromCard() {
        String userMail = getClientPreferences().getUserMail();
        String userCard = getClientPreferences().getUserCard();
        String userToken = getClientPreferences().getUserToken();

        showLoadingIndicator();

        getPointsFromCart = RestControllerFactory.getInstance().getGetUserFactory().getPointsFromCart(userMail, userCard, userToken);

        getPointsFromCart.enqueue(new Callback<GetPointsForCartModel>() {
            @Override
            public void onResponse(Call<GetPointsForCartModel> call, Response<GetPointsForCartModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    GetPointsForCartModel model = response.body();
                    if (Utils.isNotNullAndNotEmpty(model.getPoints())) {
                        hasPelroroCardPoint = true;
                        setUseablePoint(model.getPoints());
                    } else {
                        hasPelroroCardPoint = false;
                        showHidePelroroPointContainer(false);
                    }
                } else {

                    Logger.debugLog("Log 14");
                    // A failed response shows a fixed connection toast and leaves the point state
                    // unchanged.
                    Toast.makeText(context, "Lütfen internet bağlantınızı kontrol ediniz.", Toast.LENGTH_SHORT).show();
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<GetPointsForCartModel> call, Throwable t) {
                hideLoadingIndicator();

                Logger.debugLog("Log 15");
                showToast(getString(R.string.please_check_connection));
            }
        });

    }

    /**
     * Shows an amount already paid by points in comma form with two decimals, cut rather than
     * rounded: 12.5 gives "12,50" and 12.345 gives "12,34". The field is then locked and the
     * delete button shown.
     */
    private void setUsedBrineRo(PriceModel pelroroPointUsedPoints) {
        showLoadingIndicator();
        String points = String.valueOf(pelroroPointUsedPoints.getValue());
        if (points.contains(".")) {
            String decKutusPoint;
            String[] pointArr = points.split("\\.");
            if (pointArr[1].length() >= 2) {
                decKutusPoint = pointArr[0] + "," + pointArr[1].substring(0, 2);
            } else {
                decKutusPoint = pointArr[0] + "," + pointArr[1] + "0";
            }
            points = decKutusPoint;
            binding.aetPelroroUsingPoint.setText(points);
        } else {
            binding.aetPelroroUsingPoint.getEditText().setText(points.substring(0, 5));
            binding.aptPelroroPoint.setText(points.substring(0, 5));
        }
        binding.aetPelroroUsingPoint.getEditText().setEnabled(false);
        // setFormattedPelroroPoint attaches the comma-format watcher to the point field.
        setFormattedPelroroPoint();
        changeBrineRoButtons(false, points);
        hideLoadingIndicator();
    }

    /**
     * Shows the usable Pelroro points and works out the most the user may spend. The amount is
     * capped by the cart total and adjusted for voucher, delivery cost and payment type. userCards
     * must already be loaded with a charge amount, since getChargeAmount() is read without a
     * check.
     */
    private void setUseablePoint(String points) {
        showLoadingIndicator();
        if (Utils.isNotNullAndNotEmpty(points)) {
            String pelroroPoint = String.valueOf(points);
            binding.aptPelroroPoint.setText(pelroroPoint);
            binding.aetPelroroUsingPoint.setText(pelroroPoint);
            // Points arrive in comma-decimal form and are turned into a dot-decimal string for
            // parsing, cut to two decimals, e.g. "150,5" becomes "150.50".
            if (pelroroPoint.contains(",")) {
                String decKutusPoint;
                String[] pointArr = pelroroPoint.split("\\,");
                if (pointArr[1].length() >= 2) {
                    decKutusPoint = pointArr[0] + "." + pointArr[1].substring(0, 2);
                } else {
                    decKutusPoint = pointArr[0] + "." + pointArr[1] + "0";
                }

                double pelroroPointDouble = Double.parseDouble(decKutusPoint);
                double cardTotlaPrice = userCards.getChargeAmount().getValue();
                double cardTotalPriceToRequestPelroro;
                double deliveryPrice;
                try {
                    if (userCards.getDeliveryCost() != null) {
                        deliveryPrice = userCards.getDeliveryCost().getValue();
                    } else {
                        deliveryPrice = 0;
                    }
                } catch (Exception e) {

                    Logger.debugLog("CheckOut Fragment: DeliveryCost Error");
                    deliveryPrice = 0;
                }
                // The points can't exceed the cart total without the delivery cost
                cardTotalPriceToRequestPelroro = cardTotlaPrice - deliveryPrice;
                // Worked case without a voucher: 150.50 points, charge 120.00 and delivery 20.00
                // give a cap of 100.00; a card payment then takes off 0.01 for 99.99, while
                // payment on delivery takes off the delivery cost again for 80.00.
                if (pelroroPointDouble >= cardTotalPriceToRequestPelroro) {
                    pelroroPointDouble = cardTotalPriceToRequestPelroro;
                }

                // With a voucher, a limit below the charge is kept for card payments, and payment
                // on delivery still subtracts the delivery cost; a limit equal to the charge loses
                // 0.01.
                if (Utils.isNotNullAndNotEmpty(userCards.getOrderVoucherCode())) {
                    if (cardTotlaPrice < pelroroPointDouble) {
                        if (paymentType==PaymentTypes.PAYMENT_ON_DELIVERY){
                            try {
                                pelroroPointDouble = cardTotlaPrice - userCards.getDeliveryCost().getValue();
                            } catch (Exception e) {
                                pelroroPointDouble = pelroroPointDouble - 0.01;
                            }

                        }else {
                            pelroroPointDouble = cardTotlaPrice - 0.01;
                        }
                    } else if (cardTotlaPrice > pelroroPointDouble) {
                        if (paymentType==PaymentTypes.PAYMENT_ON_DELIVERY){
                            try {
                                pelroroPointDouble = pelroroPointDouble - userCards.getDeliveryCost().getValue();
                            }catch (Exception e){
                                pelroroPointDouble = pelroroPointDouble - 0.01;
                            }
                        }
                    } else {
                        pelroroPointDouble = pelroroPointDouble - 0.01;
                    }
                } else if (pelroroPointDouble > 0) {

                    if (paymentType==PaymentTypes.PAYMENT_ON_DELIVERY){
                        try {
                            pelroroPointDouble = pelroroPointDouble - userCards.getDeliveryCost().getValue();
                        } catch (Exception e) {

                            pelroroPointDouble = pelroroPointDouble - 0.01;
                        }
                    }else {
                        pelroroPointDouble = pelroroPointDouble - 0.01;
                    }

                }
                // A positive limit wires the use button and shows the container except for EFT;
                // zero or below removes the button's listener.
                if (pelroroPointDouble > 0) {
                    if (paymentType != PaymentTypes.EFT_BANK_TRANSFER) {
                        showHidePelroroPointContainer(true);
                        binding.aptBtnUsePelroroPoint.setOnClickListener(view -> usePelroroPointButtonOnClick());
                    } else {
                        showHidePelroroPointContainer(false);
                    }
                } else {
                    binding.aptBtnUsePelroroPoint.setOnClickListener(null);
                }
                if (!(pelroroPointDouble < 0)) {
                    if (pelroroPointDouble > 1) {
                        decKutusPoint = String.valueOf(pelroroPointDouble);
                    } else {
                        BigDecimal pointBigdecimal = new BigDecimal(String.valueOf(pelroroPointDouble));
                        pointBigdecimal = pointBigdecimal.setScale(2, 5);
                        pointBigdecimal = pointBigdecimal.divide(new BigDecimal(100), 5);
                        decKutusPoint = String.valueOf(pointBigdecimal);
                    }
                }
                // String.format uses the default locale, which may write a comma, so commas are
                // turned into dots before Double.valueOf; 99.99 stays "99.99".
                String pointStringValue = roundOffTo2DecPlaces(Float.valueOf(decKutusPoint)).replace(",", ".");
                // This is the upper limit that usePelroroPointButtonOnClick checks the user's entry
                // against.
                assignedUseablePelroroPoint = Double.valueOf(pointStringValue);
                binding.aptPelroroPoint.setText(pointStringValue);
                binding.aetPelroroUsingPoint.setText(pointStringValue);
            } else if (binding.aetPelroroUsingPoint.getEditText().getText().length() > 4) {
                binding.aetPelroroUsingPoint.getEditText().setText(pelroroPoint.substring(0, 5));
                binding.aptPelroroPoint.setText(pelroroPoint.substring(0, 5));
            }
            hideLoadingIndicator();
            showAppliedVoucherPopup();
            try {
                setFormattedPelroroPoint();
            } catch (Exception e) {
                Logger.debugLog("CHECKOUT PAYMENT: PELRORO POINT EXCEPTION");
            }
        } else {
            showHidePelroroPointContainer(false);
        }
        // The final visibility here overrides the earlier calls in this method: shown only when
        // the user has points and the type is not EFT.
        if (hasPelroroCardPoint) {
            if (paymentType != PaymentTypes.EFT_BANK_TRANSFER) {
                showHidePelroroPointContainer(true);
            } else {
                showHidePelroroPointContainer(false);
            }
        } else {
            showHidePelroroPointContainer(false);
        }
    }

    /**
     * Rounds to two decimals in the default locale, e.g. 2.345f gives "2.35" or "2,35" depending
     * on that locale.
     */
    private String roundOffTo2DecPlaces(float val) {
        return String.format("%.2f", val);
    }

    /**
     * Returns the form to typed card entry: drops the built request, clears card data, restores
     * the unselected layout and re-runs the MasterPass status check.
     */
    public void changePaymentInformation() {
        placeOrderRequestModel = null;
        paymentTypeString = "CreditCard";
        binding.btnPaymentMethod.setText(getResources().getString(R.string.credit_card_bank_card_title));
        clearCreditCardInformations();
        changeVisibilityWhenNonSelectedCreditCard();
        getMasterPassSettings(MasterPassEventType.CHECK_STATUS);
    }

    /**
     * Summary layout for a chosen card: the entry forms and continue button are hidden, the
     * summary is shown and the host shows its change-payment button.
     */
    private void changeVisibilityWhenSelectedCreditCard() {
        binding.llCreditCardContainer.setVisibility(View.GONE);
        binding.llMasterPassContainer.setVisibility(View.GONE);
        showHidePelroroPointContainer(false);
        binding.llGiftCodeContainer.setVisibility(View.GONE);
        binding.rlSpnPaymentMethod.setVisibility(View.GONE);
        binding.rlBtnContinue.setVisibility(View.GONE);
        binding.llEftContainer.setVisibility(View.GONE);
        binding.llShowSelectedPaymentInformations.setVisibility(View.VISIBLE);
        binding.llPaymentAtDoor.setVisibility(View.GONE);
        binding.llSavedPaymentOnDeliveryContainer.setVisibility(View.GONE);
        binding.llTurnBackSavedCardsBtn.setVisibility(View.GONE);
        ((NewCheckOutActivity) getActivity()).setChangePaymentButtonVisibility(true);
    }

    /**
     * Entry layout: forms and continue button visible, every saved summary hidden, and the host
     * hides its change-payment button.
     */
    private void changeVisibilityWhenNonSelectedCreditCard() {
        binding.llCreditCardContainer.setVisibility(View.VISIBLE);
        showHidePelroroPointContainer(true);
        binding.llGiftCodeContainer.setVisibility(View.VISIBLE);
        binding.rlSpnPaymentMethod.setVisibility(View.VISIBLE);
        binding.rlBtnContinue.setVisibility(View.VISIBLE);
        binding.llShowSelectedPaymentInformations.setVisibility(View.GONE);
        binding.llEftContainer.setVisibility(View.GONE);
        binding.llSavedEftContainer.setVisibility(View.GONE);
        binding.llPaymentAtDoor.setVisibility(View.GONE);
        binding.llSavedPaymentOnDeliveryContainer.setVisibility(View.GONE);
        ((NewCheckOutActivity) getActivity()).setChangePaymentButtonVisibility(false);
    }

    /**
     * Summary layout for EFT, with the saved-EFT container as the only visible payment area.
     */
    private void changeVisibilityWhenSelectedEFT() {
        binding.llCreditCardContainer.setVisibility(View.GONE);
        showHidePelroroPointContainer(false);
        binding.llGiftCodeContainer.setVisibility(View.GONE);
        binding.rlSpnPaymentMethod.setVisibility(View.GONE);
        binding.rlBtnContinue.setVisibility(View.GONE);
        binding.llShowSelectedPaymentInformations.setVisibility(View.GONE);
        binding.llEftContainer.setVisibility(View.GONE);
        binding.llSavedEftContainer.setVisibility(View.VISIBLE);
        binding.llPaymentAtDoor.setVisibility(View.GONE);
        binding.llSavedPaymentOnDeliveryContainer.setVisibility(View.GONE);
        binding.llMasterPassContainer.setVisibility(View.GONE);
        ((NewCheckOutActivity) getActivity()).setChangePaymentButtonVisibility(true);
    }

    /**
     * Summary layout for payment on delivery; unlike the card and EFT summaries, the host's
     * change-payment button is hidden.
     */
    private void changeVisibilityWhenSelectedPaymentOnDelivery() {
        binding.llCreditCardContainer.setVisibility(View.GONE);
        showHidePelroroPointContainer(false);
        binding.llGiftCodeContainer.setVisibility(View.GONE);
        binding.rlSpnPaymentMethod.setVisibility(View.GONE);
        binding.rlBtnContinue.setVisibility(View.GONE);
        binding.llShowSelectedPaymentInformations.setVisibility(View.GONE);
        binding.llEftContainer.setVisibility(View.GONE);
        binding.llSavedEftContainer.setVisibility(View.GONE);
        binding.llPaymentAtDoor.setVisibility(View.GONE);
        binding.llSavedPaymentOnDeliveryContainer.setVisibility(View.VISIBLE);
        binding.llMasterPassContainer.setVisibility(View.GONE);
        ((NewCheckOutActivity) getActivity()).setChangePaymentButtonVisibility(false);
    }

    /**
     * Reloads the cart to learn the delivery mode. For a "door-payment" mode the cash-or-card
     * choice replaces the card form, otherwise the card form returns; either way the points are
     * reloaded and the host reloads its cart. The delivery phone feeds the OTP text and
     * phoneNumber.
     */
    private void initPaymentOnDelivery() {
        Log.i("Shop Cart Hatası", "5");
        showLoadingIndicator();
        getUserCardForInitPaymentOnDelivery = RestControllerFactory.getInstance().getGetUserFactory().getUserCard(getClientPreferences().getUserMail(),
                getClientPreferences().getUserToken(), "FULL", false);
        getUserCardForInitPaymentOnDelivery.enqueue(new Callback<UserCardContainerModel>() {
            @Override
            public void onResponse(Call<UserCardContainerModel> call, Response<UserCardContainerModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getParent().changeServiceState(false);
                    userCards = response.body();
                    if (userCards != null) {
                        // When the delivery mode or its code is missing, the form is left as it is
                        // and neither the points nor the host cart are reloaded.
                        if (userCards.getDeliveryMode() != null && Utils.isNotNullAndNotEmpty(userCards.getDeliveryMode().getCode())) {

                            getUsedPelroroCardPointsFromCard();
                            if (userCards.getDeliveryMode().getCode().equals("door-payment")) {
                                showHidePaymentOnDeliveryContainer(true);
                            } else {
                                showHidePaymentOnDeliveryContainer(false);
                            }
                            ((NewCheckOutActivity) getActivity()).getUserCart(false, -1, false, false);
                        }
                        // phoneNumber is set only from a non-empty delivery phone; it feeds the
                        // SMS confirmation screen, the MasterPass OTP calls and the save form.
                        if (userCards.getDeliveryAddress() != null) {
                            if (Utils.isNotNullAndNotEmpty(userCards.getDeliveryAddress().getPhone())) {
                                initOTPMessage(userCards.getDeliveryAddress().getPhone());
                                phoneNumber = userCards.getDeliveryAddress().getPhone();
                            }
                        }
                        getParent().checkCartModificationErrorMessage(userCards);
                    }
                    hideLoadingIndicator();
                } else {
                    if (response.code() == 400) {
                        Log.d("Clear Client", "Logout 9");

                        decodeCardError(response.errorBody());
                    } else {
                        Log.d("Clear Client", "7");
                        clearClientPreferencesAndReturnMainPage();
                    }
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<UserCardContainerModel> call, Throwable t) {

                Logger.debugLog("Log 16");
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Shows either the pay-at-door choice or the card payment area, never both. Showing the door
     * choice also hides the continue button and both MasterPass areas and wires the cash and card
     * options.
     */
    public void showHidePaymentOnDeliveryContainer(boolean isShow) {
        if (isShow) {
            binding.llPaymentContainer.setVisibility(View.GONE);
            binding.llPaymentAtDoor.setVisibility(View.VISIBLE);
            binding.rlBtnContinue.setVisibility(View.GONE);
            binding.llMasterPassContainer.setVisibility(View.GONE);
            binding.llUseMasterPassContainer.setVisibility(View.GONE);
            setPaymentAtDoorOnClicks();
        } else {
            binding.llPaymentContainer.setVisibility(View.VISIBLE);
            binding.llPaymentAtDoor.setVisibility(View.GONE);
            binding.rlBtnContinue.setVisibility(View.VISIBLE);
            binding.llMasterPassContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cash and card act as a radio pair: each tap sets doorPaymentType to "CASH" or "CREDIT" and
     * restyles both options.
     */
    private void setPaymentAtDoorOnClicks() {
        binding.rlPayAtDoorCash.setOnClickListener(view -> {
            doorPaymentType = "CASH";
            binding.rlPayAtDoorCash.setBackground(getResources().getDrawable(R.drawable.border_checkout_button_selected));
            binding.rlPayAtDoorCreditCard.setBackground(getResources().getDrawable(R.drawable.border_checkout_button_unselected));
            binding.aptPayAtDoorCash.setTextColor(getResources().getColor(R.color.black));
            binding.aptPayAtDoorCreditCard.setTextColor(getResources().getColor(R.color.steel));
            binding.ivRadioBtnPayAtDoorCash.setImageDrawable(getResources().getDrawable(R.drawable.radio_select));
            binding.ivRadioBtnPayAtDoorCreditCard.setImageDrawable(getResources().getDrawable(R.drawable.radio_null));

        });
        binding.rlPayAtDoorCreditCard.setOnClickListener(view -> {
            doorPaymentType = "CREDIT";
            binding.rlPayAtDoorCreditCard.setBackground(getResources().getDrawable(R.drawable.border_checkout_button_selected));
            binding.rlPayAtDoorCash.setBackground(getResources().getDrawable(R.drawable.border_checkout_button_unselected));
            binding.aptPayAtDoorCreditCard.setTextColor(getResources().getColor(R.color.black));
            binding.aptPayAtDoorCash.setTextColor(getResources().getColor(R.color.steel));
            binding.ivRadioBtnPayAtDoorCreditCard.setImageDrawable(getResources().getDrawable(R.drawable.radio_select));
            binding.ivRadioBtnPayAtDoorCash.setImageDrawable(getResources().getDrawable(R.drawable.radio_null));

        });
    }

    /**
     * Builds the two pay-at-door info texts from string resources, the phone and bold spans.
     */
    private void initOTPMessage(String phone) {
        SpannableString ss1 = new SpannableString(getString(R.string.info_pay_at_door_1));
        SpannableString ss2 = new SpannableString(phone);
        SpannableString ss3 = new SpannableString(getString(R.string.info_pay_at_door_3));
        SpannableString ss4 = new SpannableString("\"" + ss1 + "\" " + getString(R.string.info_pay_at_door_2) + " " + ss2 + " " + ss3 + " " + getString(R.string.info_pay_at_door_4));
        // The bold ranges are the quoted part 1, and the phone through part 3. The offsets follow
        // the lengths of the resource strings and the phone.
        ss4.setSpan(new StyleSpan(Typeface.BOLD), 0, ss1.length() + 2, 0);
        // Example: with part 1 of 10 characters and part 2 of 20, the phone starts at 10 + 3 + 20
        // + 1 = 34, past the two quotes, the space after them and the space after part 2.
        int phoneStart = ss1.length() + 3 + getString(R.string.info_pay_at_door_2).length() + 1;
        ss4.setSpan(new StyleSpan(Typeface.BOLD), phoneStart, phoneStart + ss2.length() + 1 + ss3.length(), 0);
        binding.aptPayAtDoorInfo1.setText(ss4);
        SpannableString ss5 = new SpannableString(getString(R.string.info_pay_at_door_6));
        SpannableString ss6 = new SpannableString(getString(R.string.info_pay_at_door_5) + " \"" + ss5 + "\" " + getString(R.string.info_pay_at_door_7));
        // ss6 is bolded at the fixed offsets 40 to 50 whatever the string lengths; setSpan throws
        // if ss6 is shorter than 50 characters.
        ss6.setSpan(new StyleSpan(Typeface.BOLD), 40, 50, 0);
        binding.aptPayAtDoorInfo2.setText(ss6);
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    /**
     * Builds the payment-on-delivery request through createPlaceOrderModel; paymentTypeString must
     * already be "PaymentOnDelivery" for that branch to run.
     */
    public void createDoorPaymentPlaceOrder() {
        createPlaceOrderModel();
    }

    /**
     * Applies a voucher code to the cart. On success the confirmation popup is armed, the voucher
     * field is locked, and the cart is reloaded through getUsedPelroroCardPointsFromCard. On a 400,
     * MobileAppMaintenanceError goes to the parent, and every other error shows its message in its
     * own dialog.
     */
    private void applyVoucher(String voucherCode) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getVoucherFactory().applyVoucher(getClientPreferences().getUserMail(), cardCode, getClientPreferences().getUserToken(), voucherCode).enqueue(new Callback<UserCardContainerModel>() {
            @Override
            public void onResponse(Call<UserCardContainerModel> call, Response<UserCardContainerModel> response) {
                hideLoadingIndicator();
                if (response.isSuccessful() && response.body() != null) {
                    getParent().changeServiceState(false);
                    showVoucherPopup = true;
                    AnalyticsHelper.getInstance().successfullyUsedCouponCode(voucherCode);
                    changeVoucherCodeButtons(true, voucherCode);
                    getUsedPelroroCardPointsFromCard();
                } else if(response.code() == 400){
                    ErrorContainerModel error = Utils.decodeError(response.errorBody());
                    if (error != null) {
                        // Each decoded error is handled separately, so several errors open several
                        // dialogs; a failed response other than 400 only hides the indicator.
                        for (int i = 0; i < error.getErrors().size(); i++) {
                            if (error.getErrors().get(i).getType().equals("MobileAppMaintenanceError")) {
                                getParent().decodeErrorBody(response.errorBody());
                            } else {
                                showDialog(error.getErrors().get(i).getMessage());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserCardContainerModel> call, Throwable t) {
                hideLoadingIndicator();

                Logger.debugLog("Log 17");
                showToast(getString(R.string.please_check_connection));
            }
        });
    }

    /**
     * Shows either the applied state, with the field locked on the code and a delete button bound
     * to that code, or the empty editable state with the apply button.
     */
    private void changeVoucherCodeButtons(boolean isShow, String voucherCode) {
        if (isShow) {
            binding.aptBtnDeleteVoucherCode.setVisibility(View.VISIBLE);
            binding.aptBtnUseVoucherCode.setVisibility(View.GONE);
            binding.aptBtnDeleteVoucherCode.setOnClickListener(view -> deleteVoucher(voucherCode));
            binding.aptUseVoucherCode.getEditText().setText(voucherCode);
            binding.aptUseVoucherCode.getEditText().setEnabled(false);
            isUsedVoucherCode = true;
        } else {
            binding.aptBtnDeleteVoucherCode.setVisibility(View.GONE);
            binding.aptBtnUseVoucherCode.setVisibility(View.VISIBLE);
            binding.aptUseVoucherCode.getEditText().setText("");
            binding.aptUseVoucherCode.getEditText().setEnabled(true);
            isUsedVoucherCode = false;
        }
    }

    /**
     * Sets the apply button's listener: a non-empty field applies that code, an empty one asks for
     * a code.
     */
    private void useVoucherCodeButtonOnClick() {
        binding.aptBtnUseVoucherCode.setOnClickListener(view -> {
            if (Utils.isNotNullAndNotEmpty(binding.aptUseVoucherCode.getText())) {
                applyVoucher(binding.aptUseVoucherCode.getText());
            } else {
                showDialog(requireContext().getResources().getString(R.string.please_enter_your_discount_code));
            }
        });
    }

    /**
     * Removes the voucher from the cart. On success card payments re-run the MasterPass status
     * check, a notice is shown, the field is reset and the cart reloaded; getSuccess false shows a
     * failure dialog, and an unsuccessful HTTP response only hides the indicator.
     */
    public void deleteVoucher(String voucherCode) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getVoucherFactory().deleteVoucher(getClientPreferences().getUserMail(), cardCode, voucherCode, getClientPreferences().getUserToken()).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        if (paymentType == PaymentTypes.MASTER_PASS || paymentTypeString.equals("CreditCard")) {
                            getMasterPassSettings(MasterPassEventType.CHECK_STATUS);
                        }
                        if (getActivity() != null) {
                            showDialog(getActivity().getResources().getString(R.string.alert_removed_voucher_vode));
                        }
                        changeVoucherCodeButtons(false, null);
                        getUsedPelroroCardPointsFromCard();
                    } else {
                        showDialog(requireContext().getString(R.string.your_discount_code_deletion_failed));
                    }
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideLoadingIndicator();

                Logger.debugLog("Log 18");
                showToast(getString(R.string.please_check_connection));
            }
        });
    }

    /**
     * Checks the typed point amount against assignedUseablePelroroPoint before spending it. The
     * check uses a dot-decimal copy ("12,5" becomes "12.50"), but the original comma text is what
     * the server receives. When the cart has no usable points value, the amount is sent without
     * this check.
     */
    private void usePelroroPointButtonOnClick() {
        if (Utils.isNotNullAndNotEmpty(binding.aetPelroroUsingPoint.getText())) {
            if (userCards.getUseablePointsValue() != null) {
                String value = String.valueOf(binding.aetPelroroUsingPoint.getText());
                if (value.contains(",")) {
                    String decKutusPoint;
                    String[] pointArr = value.split("\\,");
                    if (pointArr[1].length() >= 2) {
                        decKutusPoint = pointArr[0] + "." + pointArr[1].substring(0, 2);
                    } else {
                        decKutusPoint = pointArr[0] + "." + pointArr[1] + "0";
                    }
                    value = decKutusPoint;
                }
                if (value.contains(".") && value.length() > 7) {
                    value = value.replace(".", "");
                }
                double pointValue = Double.parseDouble(value);
                userCards.getUseablePointsValue().getValue();
                // Example: with a limit of 99.99, typing "100,00" is refused with a dialog, while
                // "50,00" passes and is sent as "50,00".
                if (pointValue <= assignedUseablePelroroPoint) {
                    applyPelroroCardPoint(binding.aetPelroroUsingPoint.getText(), false);
                } else {
                    showDialog("Girilen değer kullanılabilir kartuş puan tutarından daha az olmalıdır.");
                }
            } else {
                applyPelroroCardPoint(binding.aetPelroroUsingPoint.getText(), false);
            }
        } else {
            showDialog("Lütfen kullanmak istediğiniz Kartuş Puan'ı yazınız.");
        }
    }

    /**
     * Spends the given amount of Pelroro points on the cart. applyZeroPoint marks the removal path:
     * the delete button calls this with "0.0" and true. On success that path re-enables the entry
     * field, while a normal spend locks it and shows a confirmation.
     */
    public void applyPelroroCardPoint(String point, boolean applyZeroPoint) {
        showLoadingIndicator();
        Call<UserCardContainerModel> spendPelroroCardPoint = RestControllerFactory.getInstance().getSpendPelroroCardPoint().spendPelroroCardPoint(getClientPreferences().getUserMail(), cardCode, getClientPreferences().getUserToken(), point);
        spendPelroroCardPoint.enqueue(new Callback<UserCardContainerModel>() {
            @Override
            public void onResponse(Call<UserCardContainerModel> call, Response<UserCardContainerModel> response) {
                hideLoadingIndicator();
                if (response.isSuccessful() && response.body() != null) {
                    changeBrineRoButtons(applyZeroPoint, point);
                    try {
                        getParent().changeServiceState(false);
                    } catch (Exception e) {
                    }
                    // Reloading the cart afterwards refreshes the used or usable point display
                    // through getUsedPelroroCardPointsFromCard.
                    getUsedPelroroCardPointsFromCard();
                    if (applyZeroPoint) {
                        binding.aetPelroroUsingPoint.getEditText().setEnabled(true);
                    } else {
                        if (getActivity() != null) {
                            showDialog(point + " " + getActivity().getResources().getString(R.string.alert_used_pelroro_point));
                            try {
                                binding.aetPelroroUsingPoint.getEditText().setEnabled(false);
                            } catch (Exception e) {
                                Logger.debugLog(e.toString());
                            }
                        }
                    }
                    // Card payments re-run the MasterPass status check; while paymentType is still
                    // null only paymentTypeString decides.
                    if (paymentType != null) {
                        if (paymentTypeString.equals("CreditCard") || paymentType.equals(PaymentTypes.MASTER_PASS))
                            getMasterPassSettings(MasterPassEventType.CHECK_STATUS);
                    } else {
                        if (paymentTypeString.equals("CreditCard")) {
                            getMasterPassSettings(MasterPassEventType.CHECK_STATUS);
                        }
                    }
                } else if(response.code() == 400) {
                    // A 400 is sorted by error type: number format errors ask for a valid amount,
                    // maintenance errors go to the parent, and others show a generic refusal when
                    // the activity and parent are present.
                    ErrorContainerModel error = Utils.decodeError(response.errorBody());
                    if (error != null) {
                        for (int i = 0; i < error.getErrors().size(); i++) {
                            if (error.getErrors().get(i).getType().equals("NumberFormatError")) {
                                showDialog("Lütfen geçerli bir puan yazınız. \n Örneğin: ₺10,00");
                            } else if (error.getErrors().get(i).getType().equals("MobileAppMaintenanceError")) {
                                getParent().decodeErrorBody(response.errorBody());
                            } else {
                                if (getActivity() != null) {
                                    if (getParent() != null) {
                                        showDialog("Kartuş Puan Kullanılamıyor.");

                                    }
                                }

                            }
                        }
                    }
                }


            }

            @Override
            public void onFailure(Call<UserCardContainerModel> call, Throwable t) {
                hideLoadingIndicator();

                Logger.debugLog("Log 19");
                showToast(getString(R.string.please_check_connection));
            }
        });

    }

    /**
     * false shows the delete button, whose tap spends "0.0" with the removal flag; true restores
     * the use button and puts point into the field. applyPelroroCardPoint passes its removal flag
     * straight through, so a normal spend shows the delete button.
     */
    private void changeBrineRoButtons(boolean isShow, String point) {
        if (!isShow) {
            binding.aptBtnDeletePelroroPoint.setVisibility(View.VISIBLE);
            binding.aptBtnUsePelroroPoint.setVisibility(View.GONE);
            binding.aptBtnDeletePelroroPoint.setOnClickListener(view -> applyPelroroCardPoint("0.0", true));
        } else {

            binding.aptBtnUsePelroroPoint.setOnClickListener(view -> usePelroroPointButtonOnClick());
            binding.aptBtnUsePelroroPoint.setVisibility(View.VISIBLE);
            binding.aptBtnDeletePelroroPoint.setVisibility(View.GONE);
            binding.aetPelroroUsingPoint.getEditText().setText(point);
        }
    }

    /**
     * isShow turns 3D on; fixed then decides whether taps show a notice (false) or do nothing
     * (true), and a fixed box is dimmed to 0.4. Without isShow the box starts unchecked and each
     * of its three views toggles isSelected3D with ^= true. Every call replaces the previous
     * listeners, so the latest installment response decides the behaviour.
     */
    private void init3DButton(boolean isShow, boolean fixed) {
        if (isShow) {
            isSelected3D = true;
            binding.rlCheckBox3DSecurity.setOnClickListener(view -> {
                if (!fixed) {
                    showDialog("Banka Kartı ile ödemelerinizde 3D Secure zorunludur.");
                }
            });
            binding.imgCheckBox3DSecurity.setOnClickListener(view -> {
                if (!fixed) {
                    showDialog("Banka Kartı ile ödemelerinizde 3D Secure zorunludur.");
                }
            });
            binding.aptCheckBox3DSecurityTitle.setOnClickListener(view -> {
                if (!fixed) {
                    showDialog("Banka Kartı ile ödemelerinizde 3D Secure zorunludur.");
                }
            });
            binding.imgCheckBox3DSecurity.setImageDrawable(context.getResources().getDrawable(R.drawable.rectangular_checkbox_checked));
            if (fixed) {
                binding.imgCheckBox3DSecurity.setAlpha((float) 0.4);
            } else {
                binding.imgCheckBox3DSecurity.setAlpha(1);
            }
        } else {
            isSelected3D = false;
            binding.imgCheckBox3DSecurity.setImageDrawable(context.getResources().getDrawable(R.drawable.rectangular_checkbox_unchecked));
            binding.rlCheckBox3DSecurity.setOnClickListener(view -> {
                isSelected3D ^= true;
                if (isSelected3D) {
                    binding.imgCheckBox3DSecurity.setImageDrawable(getResources().getDrawable(R.drawable.rectangular_checkbox_checked));
                } else {
                    binding.imgCheckBox3DSecurity.setImageDrawable(getResources().getDrawable(R.drawable.rectangular_checkbox_unchecked));
                }
            });
            binding.imgCheckBox3DSecurity.setOnClickListener(view -> {
                isSelected3D ^= true;
                if (isSelected3D) {
                    binding.imgCheckBox3DSecurity.setImageDrawable(getResources().getDrawable(R.drawable.rectangular_checkbox_checked));
                } else {
                    binding.imgCheckBox3DSecurity.setImageDrawable(getResources().getDrawable(R.drawable.rectangular_checkbox_unchecked));
                }
            });
            binding.aptCheckBox3DSecurityTitle.setOnClickListener(view -> {
                isSelected3D ^= true;
                if (isSelected3D) {
                    binding.imgCheckBox3DSecurity.setImageDrawable(getResources().getDrawable(R.drawable.rectangular_checkbox_checked));
                } else {
                    binding.imgCheckBox3DSecurity.setImageDrawable(getResources().getDrawable(R.drawable.rectangular_checkbox_unchecked));
                }
            });
            // The credit bonus toggle is wired only on this branch; it flips isUsingCreditPoint
            // and its checkbox image.
            binding.rlCreditBonusInformation.setOnClickListener(view -> {
                isUsingCreditPoint ^= true;
                if (isUsingCreditPoint) {
                    binding.imgCreditBonusInformation.setImageDrawable(getResources().getDrawable(R.drawable.rectangular_checkbox_checked));
                } else {
                    binding.imgCreditBonusInformation.setImageDrawable(getResources().getDrawable(R.drawable.rectangular_checkbox_unchecked));
                }
            });
        }
    }

    /**
     * Fetches the MasterPass configuration from the backend, hands it to MasterPassServiceManager
     * and runs the step named by eventType with it. CHECK_STATUS also stores the configuration in
     * client preferences. An unsuccessful response or a failure falls back to the typed-card form.
     * Each step's SDK listener posts its UI work with runOnUiThread, so getActivity() must be
     * non-null when it fires.
     */
    public void getMasterPassSettings(MasterPassEventType eventType) {
        showLoadingIndicator();
        if (!eventType.equals(MasterPassEventType.CHECK_STATUS) || !eventType.equals(MasterPassEventType.GET_CARDS)) {
            showLoadingIndicator();
        }
        ClientPreferences clientPreferences = getClientPreferences();
        RestControllerFactory.getInstance().getMasterPassFactory().getMasterPassInformations(clientPreferences.getUserMail(), clientPreferences.getUserToken())
                .enqueue(new Callback<MasterPassModel>() {
                    @Override
                    public void onResponse(Call<MasterPassModel> call, Response<MasterPassModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            MasterPassModel model = response.body();
                            if (model != null) {
                                MasterPassServiceManager.getInstance().setConfig(response.body());
                                switch (eventType) {
                                    case CHECK_STATUS:
                                        getClientPreferences().setMasterPassModel(response.body());
                                        checkMasterPassState(model);
                                        break;

                                    case GET_CARDS:
                                        getMasterPassCards(model);
                                        break;
                                    case DELETE_CARD:
                                        deleteMasterPassCard(model);
                                        break;
                                    case REGISTER_CARD:
                                        registerMasterPassCard(model);
                                        break;
                                    case LINK_MASTER_PASS:
                                        linkMasterPass(model);
                                        break;
                                }
                            }
                        } else {
                            showCreditCardViews(false);
                        }
                        hideLoadingIndicator();
                    }

                    @Override
                    public void onFailure(Call<MasterPassModel> call, Throwable t) {
                        hideLoadingIndicator();
                        showCreditCardViews(false);
                    }
                });
    }

    /**
     * Reads the account status at indexes 1 and 3, so the string must have at least four
     * characters. Both "1" sets state 0 and lists the cards; "1" then "0" sets state 1 and shows
     * the link prompt; anything else shows the typed-card form and, if card digits were already
     * entered, reloads their installments.
     */
    private void checkMasterPassState(MasterPassModel model) {
        MasterPassServiceManager.getInstance().getMasterPassServices().checkMasterPass(model.getToken(), model.getMsisdn(), new CheckMasterPassListener() {
            @Override
            public void onSuccess(CheckMasterPassResult checkMasterPassResult) {
                getActivity().runOnUiThread(() -> {
                    hideLoadingIndicator();
                });
                String firstDigit = checkMasterPassResult.getAccountStatus().substring(1, 2);
                String ThirdDigit = checkMasterPassResult.getAccountStatus().substring(3, 4);

                Logger.debugLog("MASTERPASS CHECK STATE: Success" + checkMasterPassResult.getAccountStatus());
                getActivity().runOnUiThread(() -> hideLoadingIndicator());
                if ("1".equals(firstDigit) && "1".equals(ThirdDigit)) {
                    masterPassState = 0;
                    // Listing cards goes back through getMasterPassSettings, so the configuration
                    // is fetched a second time before getMasterPassCards runs.
                    getMasterPassSettings(MasterPassEventType.GET_CARDS);
                } else if ("1".equals(firstDigit) && "0".equals(ThirdDigit)) {
                    masterPassState = 1;
                    getActivity().runOnUiThread(() -> {
                        binding.llUseMasterPassContainer.setVisibility(View.VISIBLE);
                        binding.llMasterPassContainer.setVisibility(View.GONE);
                    });
                } else {
                    getActivity().runOnUiThread(() -> {
                        showCreditCardViews(true);
                        if (!cardFirstSixCharacter.isEmpty()) {
                            initPaymentInstallment(cardFirstSixCharacter);
                        }
                    });
                }
            }

            @Override
            public void onServiceError(ServiceError serviceError) {
                getActivity().runOnUiThread(() -> {
                    hideLoadingIndicator();
                    showCreditCardViews(false);
                });

                Logger.debugLog("MASTERPASS CHECK STATUS: serviceError" + serviceError.getResponseCode() + " " + serviceError.getResponseDesc());
            }

            @Override
            public void onInternalError(InternalError internalError) {
                try {
                    getActivity().runOnUiThread(() -> {
                        hideLoadingIndicator();
                        showCreditCardViews(false);
                    });

                    Logger.debugLog("MASTERPASS CHECK STATUS: ınternalError" + internalError.getErrorCode() + " " + internalError.getErrorDesc());
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Shows the typed-card form with the MasterPass number field, shows the link prompt only when
     * masterPassState is 1, and clears the saved-card flags. The MasterPass logo is hidden while
     * the plain number field holds fewer than five characters.
     */
    private void showCreditCardViews(boolean isSavedCard) {
        if (masterPassState == 1) {
            binding.llUseMasterPassContainer.setVisibility(View.VISIBLE);
        } else {
            binding.llUseMasterPassContainer.setVisibility(View.GONE);
        }
        binding.llCreditCardContainer.setVisibility(View.VISIBLE);
        if (binding.aetCreditCardNumber.getEditText().getText().length() < 5) {
            binding.ivCreditCardMasterPassImage.setVisibility(View.GONE);
        }
        binding.llMasterPassContainer.setVisibility(View.GONE);
        binding.rlCheckBoxMasterPassConfim.setVisibility(View.GONE);
        initMasterPassCreditCardViews();
        payWithSavedCard = false;
        isNeedCVVMasterPass = false;
    }

    /**
     * Shows the saved-card area and hides the typed-card form, the link prompt and the
     * back-to-saved-cards button.
     */
    private void showMasterPassViews() {
        binding.llUseMasterPassContainer.setVisibility(View.GONE);
        binding.llCreditCardContainer.setVisibility(View.GONE);
        binding.llMasterPassContainer.setVisibility(View.VISIBLE);
        binding.llTurnBackSavedCardsBtn.setVisibility(View.GONE);
    }

    /**
     * Lists the saved cards and preselects the first, so the list must not be empty. The first six
     * characters of its masked number drive the installment request and payWithSavedCard turns
     * true; isSelectedSaveCardToMasterPass is also set true, which
     * clearSavedMasterPassInformations later flips. SDK errors show the typed-card form, service
     * errors after a dialog with their text and code.
     */
    private void getMasterPassCards(MasterPassModel model) {
        MasterPassServiceManager.getInstance().getMasterPassServices().getCards(model.getToken(), model.getReferenceNo(), new GetCardsListener() {
            @Override
            public void onSuccess(GetCardsResult getCardsResult) {

                cardsResult = getCardsResult;
                getActivity().runOnUiThread(() -> {
                    hideLoadingIndicator();
                    showMasterPassViews();
                    selectedMasterPassCard = getCardsResult.getCards().get(0);
                    isSelectedSaveCardToMasterPass = true;
                    binding.btnSelectMasterpassCard.getButton().setText(selectedMasterPassCard.getMaskedPan());
                    getUserCardAndCallPaymentInstallment(selectedMasterPassCard.getMaskedPan().substring(0, 6), true);
                    payWithSavedCard = true;

                    showAppliedVoucherPopup();
                });
                Log.i("masterpass", "Success");
            }

            @Override
            public void onServiceError(ServiceError serviceError) {
                getActivity().runOnUiThread(() -> {
                    hideLoadingIndicator();
                    showDialog(serviceError.getResponseDesc() + " " + serviceError.getResponseCode());

                    showCreditCardViews(false);
                });

                Logger.debugLog("MASTERPASS GET CARDS : onServiceError" + serviceError.getResponseDesc() + " " + serviceError.getResponseCode());
            }

            @Override
            public void onInternalError(InternalError internalError) {
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                    hideLoadingIndicator();

                    showCreditCardViews(false);
                });

                Logger.debugLog("MASTERPASS GET CARDS : onInternalError");
            }
        });
    }

    /**
     * Opens the card picker only when at least one card has been listed.
     */
    private void startMasterPassSelectCardActivity() {
        if (cardsResult != null && cardsResult.getCards() != null && cardsResult.getCards().size() > 0) {
            NavigationHelper.getInstance().startMasterPassSelectCardActivity(context, cardsResult);
        }
    }

    /**
     * Same selection rules as initCreditCardInstallments, but for installmentNumberMasterPass. The
     * adapter uses the parent's layout inflater; if that throws, the spinner keeps its previous
     * adapter.
     */
    private void initMasterPassInstallmentSpinner(List<InstallmentModel> allInstallments) {
        Spinner spinner = binding.spnInstallmentMasterPass.getSpinner();
        try {
            InstallmentSpinnerAdapter adapter = new InstallmentSpinnerAdapter(context, R.layout.item_spinner, allInstallments, getParent().getLayoutInflater());
            spinner.setAdapter(adapter);
        } catch (Exception e) {
            Log.i("Shop", "getLayoutInflatter Error");
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                for (int i = 0; i < allInstallments.size(); i++) {
                    allInstallments.get(i).setSelected(false);
                }
                allInstallments.get(position).setSelected(true);
                installmentNumberMasterPass = Integer.toString(allInstallments.get(position).getCount());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                installmentNumberMasterPass = "1";
            }
        });
    }

    /**
     * Forgets saved-card state and sets masterPassState back to -1. Passing the current
     * isSelectedSaveCardToMasterPass flips it, so after getMasterPassCards set it true this
     * unchecks the save box and hides its views.
     */
    private void clearSavedMasterPassInformations() {
        cardsResult = null;
        masterPassState = -1;
        installmentNumberMasterPass = "1";
        selectedMasterPassCard = null;
        binding.aetCVVMasterPass.getEditText().clear();
        binding.aetCVVMasterPass.setVisibility(View.GONE);
        binding.spnInstallmentMasterPass.getSpinner().setAdapter(null);
        binding.ivCreditCardMasterPassImage.setVisibility(View.GONE);
        binding.ivCreditCardImage.setVisibility(View.GONE);
        payWithSavedCard = false;
        isNeedCVVMasterPass = false;
        changeMasterPassCheckBoxStatue(isSelectedSaveCardToMasterPass);
    }

    /**
     * Applies a card chosen elsewhere: shows its masked number, reloads installments for its first
     * six characters and marks payment by saved card. isNeedCVVMasterPass is cleared here and set
     * again by the installment response when the card needs a CVV.
     */
    public void initSelectedMasterPassCard(MasterPassCard card) {
        selectedMasterPassCard = card;
        binding.btnSelectMasterpassCard.getButton().setText(card.getMaskedPan());
        getUserCardAndCallPaymentInstallment(card.getMaskedPan().substring(0, 6), true);
        payWithSavedCard = true;
        isNeedCVVMasterPass = false;
    }

    /**
     * Shows the MasterPass number field in place of the plain one, plus the save-to-MasterPass
     * checkbox. Month, year, installments and CVV are reset only when the MasterPass number field
     * is empty, so a number already typed keeps its related fields.
     */
    public void initMasterPassCreditCardViews() {
        binding.aetCreditCardNumberMasterPass.setVisibility(View.VISIBLE);
        binding.llCreditCardContainer.setVisibility(View.VISIBLE);
        binding.aetCreditCardNumber.setVisibility(View.GONE);
        binding.rlCheckBoxMasterPassConfim.setVisibility(View.VISIBLE);
        if (binding.aetCreditCardNumberMasterPass.getEditText().isEmpty()) {
            binding.aetCreditCardNumberMasterPass.getEditText().clear();
            binding.spnMonth.getSpinner().setSelection(0);
            binding.spnYear.getSpinner().setSelection(0);
            binding.spnInstallment.getSpinner().setAdapter(null);
            binding.spnInstallmentMasterPass.getSpinner().setAdapter(null);
            binding.aetCVV.getEditText().setText("");
        }
    }

    /**
     * Deletes the selected card by its name; selectedMasterPassCard must be set, which the delete
     * button checks before the dialog opens. Success re-runs the status check to list the
     * remaining cards; errors only hide the indicator.
     */
    private void deleteMasterPassCard(MasterPassModel model) {
        MasterPassServiceManager.getInstance().getMasterPassServices().deleteCard(model.getToken(), selectedMasterPassCard.getName(), model.getMsisdn(), new DeleteCardListener() {
            @Override
            public void onSuccess(DeleteCardResult deleteCardResult) {
                getActivity().runOnUiThread(() -> hideLoadingIndicator());
                getMasterPassSettings(MasterPassEventType.CHECK_STATUS);
            }

            @Override
            public void onServiceError(ServiceError serviceError) {
                getActivity().runOnUiThread(() -> hideLoadingIndicator());
            }

            @Override
            public void onInternalError(InternalError internalError) {
                getActivity().runOnUiThread(() -> hideLoadingIndicator());
            }
        });
    }

    /**
     * Starts with the save box unchecked; each of its three views flips it through
     * changeMasterPassCheckBoxStatue. Saving needs a card name and then registers the card.
     */
    private void setSaveCreditCardToMasterPassOnClicks() {
        isSelectedSaveCardToMasterPass = false;
        binding.imgCheckBoxMasterPassConfim.setImageDrawable(getResources().getDrawable(R.drawable.rectangular_checkbox_unchecked));
        binding.rlCheckBoxMasterPassConfim.setOnClickListener(view -> changeMasterPassCheckBoxStatue(isSelectedSaveCardToMasterPass));
        binding.imgCheckBoxMasterPassConfim.setOnClickListener(view -> changeMasterPassCheckBoxStatue(isSelectedSaveCardToMasterPass));
        binding.aptCheckBoxMasterPassConfim.setOnClickListener(view -> changeMasterPassCheckBoxStatue(isSelectedSaveCardToMasterPass));
        binding.aptSaveCardToMasterPass.setOnClickListener(view -> {
            if (Utils.isNotNullAndNotEmpty(binding.aetMasterPassCardName.getText())) {
                getMasterPassSettings(MasterPassEventType.REGISTER_CARD);
            } else {
                showDialog("Lütfen karta vermek istediğiniz ismi giriniz.");
            }
        });
    }

    /**
     * Sets the flag to the opposite of isSelected and clears the card name. Checking needs valid
     * expiry and CVV and then ticks the terms box and shows the save views; unchecking reverses
     * both.
     */
    private void changeMasterPassCheckBoxStatue(boolean isSelected) {
        isSelectedSaveCardToMasterPass = !isSelected;
        binding.aetMasterPassCardName.setText("");
        if (isSelectedSaveCardToMasterPass) {
            if (checkSaveMasterPassInformations()) {
                binding.imgCheckBoxMasterPassConfim.setImageDrawable(getResources().getDrawable(R.drawable.rectangular_checkbox_checked));
                binding.cbMasterPassTermsAndConditions.setChecked(true);
                showHideSaveCreditCardToMasterPassViews(true);
            }
        } else {
            binding.imgCheckBoxMasterPassConfim.setImageDrawable(getResources().getDrawable(R.drawable.rectangular_checkbox_unchecked));
            binding.cbMasterPassTermsAndConditions.setChecked(false);
            showHideSaveCreditCardToMasterPassViews(false);
        }
    }

    /**
     * The save views show the host-supplied phone number in a locked field.
     */
    private void showHideSaveCreditCardToMasterPassViews(boolean isShow) {
        if (isShow) {
            binding.llSaveCardToMasterPassContainer.setVisibility(View.VISIBLE);
            binding.aetMasterPassPhoneNumber.getEditText().setEnabled(false);
            binding.aetMasterPassPhoneNumber.setText(phoneNumber);
        } else {
            binding.llSaveCardToMasterPassContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Needs both month and year and a CVV of at least three characters from the typed field; each
     * failed check shows its dialog.
     */
    private boolean checkSaveMasterPassInformations() {
        int isInformationFilled2 = 0, isInformationFilled3 = 0;
        if (!Utils.isNotNullAndNotEmpty(creditCardYear) || !Utils.isNotNullAndNotEmpty(creditCardMonth)) {
            showDialog(getString(R.string.credit_card_validate_error));
        } else {
            isInformationFilled2 = 1;
        }
        if (Utils.isNotNullAndNotEmpty(binding.aetCVV.getText())) {
            if (binding.aetCVV.getText().length() >= 3) {
                isInformationFilled3 = 1;
            } else {
                showDialog(getString(R.string.credit_card_cvv_error));
            }
        } else {
            showDialog(getString(R.string.credit_card_cvv_error));

        }
        return !(isInformationFilled2 == 0 || isInformationFilled3 == 0);
    }

    public void initPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Registers the typed MasterPass card; month and year are parsed as ints, so both must be set
     * or parseInt throws. When getResult() is false the returned card number is stored and, with a
     * CVV already captured, the card checks run and the order is built. When true the saved cards
     * are listed again and the save box is reset. onVerifyUser opens the SMS dialog for the
     * returned code.
     */
    private void registerMasterPassCard(MasterPassModel model) {

        MasterPassServiceManager.getInstance().getMasterPassServices().registerCard(model.getToken(), binding.aetCreditCardNumberMasterPass.getEditText(),
                Integer.parseInt(creditCardMonth), Integer.parseInt(creditCardYear), binding.aetMasterPassCardName.getText(), model.getReferenceNo(),
                binding.cbMasterPassTermsAndConditions, new RegisterCardListener() {
                    @Override
                    public void onSuccess(RegisterCardResult registerCardResult) {

                        getActivity().runOnUiThread(() -> {
                            hideLoadingIndicator();
                            if (!registerCardResult.getResult()) {
                                creditCardNumber = registerCardResult.getCard().getCardNumber();
                                if (creditCardCvv != null) {
                                    if (checkCreditCardInformations()) {
                                        createPlaceOrderModel();
                                    }
                                } else {
                                    CardBonusRequestModel cardOptionsModel = new CardBonusRequestModel();
                                    cardOptionsModel.setNumber(creditCardNumber);
                                    cardOptionsModel.setExpiryMonth(creditCardMonth);
                                    cardOptionsModel.setExpiryYear(creditCardYear);
                                    cardOptionsModel.setCvv(binding.aetCVV.getText());
                                    cardOptionsModel.setPrice(totalPrice);
                                }
                            } else {
                                getMasterPassSettings(MasterPassEventType.GET_CARDS);
                                Logger.debugLog("MASTERPASS REGISTER CARD: Kart eklendi.");
                                changeMasterPassCheckBoxStatue(false);
                            }
                        });

                    }

                    @Override
                    public void onVerifyUser(ServiceResult serviceResult) {
                        getActivity().runOnUiThread(() -> {
                            showValidationDialog(serviceResult.getResponseCode());
                            hideLoadingIndicator();
                        });
                        Logger.debugLog("MASTERPASS REGISTER CARD: onVerifyUser" + serviceResult.getResponseCode());
                    }

                    @Override
                    public void onServiceError(ServiceError serviceError) {
                        getActivity().runOnUiThread(() -> {
                            showDialog(serviceError.getResponseDesc() + " " + serviceError.getResponseCode());
                            hideLoadingIndicator();
                        });
                        Logger.debugLog("MASTERPASS REGISTER CARD: onVerifyUser" + serviceError.getResponseCode() + " " + serviceError.getResponseDesc());
                    }

                    @Override
                    public void onInternalError(InternalError internalError) {
                        getActivity().runOnUiThread(() -> {
                            hideLoadingIndicator();
                            showInternalError(internalError.getErrorCode());
                        });

                        Logger.debugLog("MASTERPASS REGISTER CARD: onInternalError" + internalError.getErrorCode());
                    }
                });
    }

    /**
     * Sets the prompt text and buttons for the three listed response codes; any other code keeps
     * the layout's defaults. Confirm validates the typed code and resend asks for a new one.
     */
    private void showValidationDialog(String serviceResult) {
        final Dialog smsDialog = new Dialog(context);
        smsDialog.setContentView(R.layout.dialog_masterpass_validation);
        ApTextView btnConfirmValidation = smsDialog.findViewById(R.id.aptBtnConfirmValidation);
        ApTextView validationText = smsDialog.findViewById(R.id.validationText);
        LinearLayout btnResendValidationCode = smsDialog.findViewById(R.id.llBtnResendValidationCode);
        MasterPassEditText pin = smsDialog.findViewById(R.id.pin);
        switch (serviceResult) {
            case "5001":
                validationText.setText("Lütfen bankanızın telefonunuza gönderdiği onay kodunu giriniz.");
                btnResendValidationCode.setVisibility(View.GONE);
                btnConfirmValidation.setVisibility(View.VISIBLE);
                break;
            case "5007":
                validationText.setText("Lütfen MasterPass'in telefonunuza gönderdiği onay kodunu giriniz.");
                btnResendValidationCode.setVisibility(View.VISIBLE);
                btnConfirmValidation.setVisibility(View.VISIBLE);
                break;
            case "5008":
                validationText.setText("Lütfen MasterPass'in telefonunuza gönderdiği onay kodunu giriniz.");
                btnResendValidationCode.setVisibility(View.VISIBLE);
                btnConfirmValidation.setVisibility(View.VISIBLE);
                break;
        }
        btnConfirmValidation.setOnClickListener(v -> verifySmsCode(pin, smsDialog));
        btnResendValidationCode.setOnClickListener(v -> resendOtp());
        smsDialog.show();
    }

    /**
     * Asks MasterPass to resend the OTP to phoneNumber and reports the outcome with a toast or a
     * dialog.
     */
    private void resendOtp() {
        showLoadingIndicator();
        MasterPassServiceManager.getInstance().getMasterPassServices().resendOtp(phoneNumber, new ResendOtpListener() {
            @Override
            public void onSuccess(ResendOtpResult resendOtpResult) {
                getActivity().runOnUiThread(() -> {
                    showToast("Şifreniz telefonunuza başarıyla gönderildi.");
                    hideLoadingIndicator();
                });
            }

            @Override
            public void onServiceError(ServiceError serviceError) {
                getActivity().runOnUiThread(() -> {
                    showToast(serviceError.getResponseDesc());
                    hideLoadingIndicator();
                });
            }

            @Override
            public void onInternalError(InternalError internalError) {
                getActivity().runOnUiThread(() -> {
                    showDialog(internalError.getErrorDesc());
                    hideLoadingIndicator();
                });
            }
        });
    }

    /**
     * Validates the SMS code. Success closes the dialog and lists the cards; a further
     * onVerifyUser opens a new dialog for the next code; service error "1409" gets its own dialog
     * and other service errors a toast.
     */
    private void verifySmsCode(MasterPassEditText aetCode, Dialog dialog) {
        showLoadingIndicator();
        MasterPassServiceManager.getInstance().getMasterPassServices().validateTransaction(aetCode, phoneNumber, new ValidateTransactionListener() {
            @Override
            public void onSuccess(ValidateTransactionResult validateTransactionResult) {
                getActivity().runOnUiThread(() -> {
                    dialog.dismiss();
                    hideLoadingIndicator();
                    getMasterPassSettings(MasterPassEventType.GET_CARDS);
                });
            }

            @Override
            public void onVerifyUser(ServiceResult serviceResult) {
                getActivity().runOnUiThread(() -> {
                    dialog.dismiss();
                    hideLoadingIndicator();
                    showValidationDialog(serviceResult.getResponseCode());
                    showToast(serviceResult.getResponseDesc());
                });
            }

            @Override
            public void onServiceError(ServiceError serviceError) {
                getActivity().runOnUiThread(() -> {
                    dialog.dismiss();
                    hideLoadingIndicator();

                    if (serviceError.getResponseCode().equalsIgnoreCase("1409")) {
                        showDialog("Girdiğiniz SMS kodu geçerli değildir! Lütfen tekrar deneyiniz.");
                    } else {
                        showToast(serviceError.getResponseDesc());
                    }
                });
            }

            @Override
            public void onInternalError(InternalError internalError) {
                hideLoadingIndicator();
                getActivity().runOnUiThread(() -> showInternalError(internalError.getErrorCode()));
            }
        });
    }

    /**
     * Confirming removes the selected saved card through the DELETE_CARD step.
     */
    private void showDeleteConfirmationDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_masterpass_delete_card);
        ApTextView btnConfirmDelete = dialog.findViewById(R.id.aptBtnConfirmDeleteMasterpassCard);
        ApTextView btnCancelDelete = dialog.findViewById(R.id.aptBtnCancelDeleteMasterpassCard);
        btnCancelDelete.setOnClickListener(view -> dialog.dismiss());
        btnConfirmDelete.setOnClickListener(view -> {
            getMasterPassSettings(MasterPassEventType.DELETE_CARD);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Maps each listed SDK error code to a dialog; unlisted codes show nothing.
     */
    private void showInternalError(String errorCode) {
        switch (errorCode) {
            case "E001":
                showDialog("Lütfen internet bağlantınızı kontrol ediniz.");
                break;
            case "E002":
                showDialog("Lütfen kart numaranızı kontrol ediniz.");
                break;
            case "E003":
                showDialog("Lütfen kart numaranızı kontrol ediniz.");
                break;
            case "E004":
                showDialog("Lütfen Cvv/Cvv2 bilgilerinizi kontrol ediniz.");
                break;
            case "E005":
                showDialog("Lütfen Cvv/Cvv2 bilgilerinizi kontrol ediniz.");
                break;
            case "E007":
                showDialog("Girdiğiniz SMS kodu geçerli değildir! Lütfen tekrar deneyiniz.");
                break;
            case "E008":
                showDialog("Girdiğiniz SMS kodu geçerli değildir! Lütfen tekrar deneyiniz.");
                break;
            case "E012":
                showDialog("Lütfen kartınızın son kullanma tarihini kontrol ediniz.");
                break;
        }
    }

    /**
     * Links the user's MasterPass account with the configured token and phone number. Verification
     * opens the SMS dialog, whose success lists the cards; errors show a dialog.
     */
    private void linkMasterPass(MasterPassModel model) {
        MasterPassServiceManager.getInstance().getMasterPassServices().linkCardToClient(model.getToken(), model.getMsisdn(), new LinkCardToClientListener() {
            @Override
            public void onVerifyUser(ServiceResult serviceResult) {
                getActivity().runOnUiThread(() -> {
                    showValidationDialog(serviceResult.getResponseCode());
                    hideLoadingIndicator();
                });
                Logger.debugLog("MASTERPASS LINK: onVerifyUser" + serviceResult.getResponseCode());
            }

            @Override
            public void onServiceError(ServiceError serviceError) {
                getActivity().runOnUiThread(() -> {
                    showDialog(serviceError.getResponseDesc() + " " + serviceError.getResponseCode());
                    hideLoadingIndicator();
                });
                Logger.debugLog("MASTERPASS LINK: onServiceError" + serviceError.getResponseCode() + " " + serviceError.getResponseDesc());
            }

            @Override
            public void onInternalError(InternalError internalError) {
                getActivity().runOnUiThread(() -> {
                    hideLoadingIndicator();
                    showInternalError(internalError.getErrorCode());
                });
                Logger.debugLog("MASTERPASS LINK: onInternalError" + internalError.getErrorCode());
            }
        });
    }

    /**
     * Each cancel sits in its own try, so a call field that is still null because its request
     * never ran doesn't stop the others.
     */
    public void cancelAllRequests() {
        try {
            getUserCard.cancel();
        } catch (Exception e) {

        }
        try {
            getUserCardForPelroroPoint.cancel();
        } catch (Exception e) {

        }
        try {
            getUserCardForInitPaymentOnDelivery.cancel();
        } catch (Exception e) {

        }
        try {
            getBanks.cancel();
        } catch (Exception e) {

        }
        try {
            getCheckOutAgreements.cancel();
        } catch (Exception e) {

        }
        try {
            getPaymentInstallment.cancel();
        } catch (Exception e) {

        }
        try {
            setPaymentMode.cancel();

        } catch (Exception e) {

        }
        try {
            getPointsFromCart.cancel();

        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getViewId() {
        return 0;
    }

    /**
     * Adds a watcher that keeps the point field in comma form with two decimals. A dot becomes a
     * comma with two decimals, and text without a comma gets ",00". When the text did not get
     * shorter than last time, an edit at the comma or within the decimals removes a decimal so two
     * remain; when it got shorter and the edit was after the comma, a lone decimal gets a trailing
     * "0".
     */
    private void setFormattedPelroroPoint() {
        binding.aetPelroroUsingPoint.getEditText().addTextChangedListener(new TextWatcher() {
            String current = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Example: typing "12" into an empty field gives "12,00" with the cursor right
                // after "12"; the watcher is detached around setText so its own write isn't
                // processed.
                if (!s.toString().equals(current)) {

                    binding.aetPelroroUsingPoint.getEditText().removeTextChangedListener(this);

                    // Keep the point in "0,00" form with two decimals
                    String cString = s.toString();
                    int cPos = start;
                    int oldStringLength = cString.length();
                    if (cString.contains(".")) {
                        String decKutusPoint;
                        String[] pointArr = cString.split("\\.");
                        if (pointArr[1].length() >= 2) {
                            decKutusPoint = pointArr[0] + "," + pointArr[1].substring(0, 2);
                        } else {
                            decKutusPoint = pointArr[0] + "," + pointArr[1] + "0";
                        }
                        cString = decKutusPoint;
                    }
                    if (!cString.contains(",")) {
                        cString = s.toString() + ",00";
                    }

                    if (pelroroPointLenght <= cString.length()) {
                        if ((cPos - 1) == cString.indexOf(",")) {
                            cString = removeCharAt(cString, cString.indexOf(",") + 1);
                        }
                        if ((cPos - 1) == cString.indexOf(",") + 1) {
                            cString = removeCharAt(cString, cString.indexOf(",") + 1);
                        }
                        if ((cPos - 1) == cString.indexOf(",") + 2) {
                            cString = removeCharAt(cString, cString.indexOf(",") + 2);
                        }
                    } else {
                        String[] pointArr = cString.split("\\,");
                        if (cString.contains(",")) {
                            if (pointArr.length > 1) {
                                if (pointArr[1].length() == 1) {
                                    if (cPos > cString.indexOf(",")) {
                                        cString = cString + "0";
                                    }
                                }
                            }
                        }

                    }

                    binding.aetPelroroUsingPoint.getEditText().setText(cString.toString());
                    String[] pointArr = cString.split("\\,");

                    if ((cPos - 1) > pointArr[0].length()) {
                        if (pointArr[1].substring(0, 1).equals("0")) {
                            binding.aetPelroroUsingPoint.getEditText().setSelection(cString.toString().length() - 1);
                        } else if (pointArr[1].substring(1, 2).equals("0") && pelroroPointLenght <= oldStringLength) {
                            binding.aetPelroroUsingPoint.getEditText().setSelection(cString.toString().length());
                        } else if (pointArr[1].substring(1, 2).equals("0")) {
                            binding.aetPelroroUsingPoint.getEditText().setSelection(cString.toString().length() - 1);
                        }

                    } else {
                        binding.aetPelroroUsingPoint.getEditText().setSelection(cString.toString().length() - 3);
                    }
                    binding.aetPelroroUsingPoint.getEditText().addTextChangedListener(this);
                    pelroroPointLenght = cString.length();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Requests bonus points for a card. A "SUCCESS" status shows the bonus as points divided by
     * 100.0 with the currency, e.g. 250 points gives "2.5"; any other status hides the area and
     * toasts the message. A 400 is passed to decodeErrorBody once per decoded error.
     */
    private void getCreditBonusPoint(CardBonusRequestModel model) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getGetCardBonusPoint().getCardBonusPoint(getClientPreferences().getUserMail(),
                "Bearer " + MaviApplication.getClientPreferences().getUserToken(), model).enqueue(new Callback<CardBonusResponseModel>() {
            @Override
            public void onResponse(Call<CardBonusResponseModel> call, Response<CardBonusResponseModel> response) {
                hideLoadingIndicator();
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("SUCCESS")) {
                        binding.rlCreditBonusInformation.setVisibility(View.VISIBLE);
                        bonusAmount = Double.valueOf(response.body().getPoints()) / 100.0;
                        String extra = bonusAmount + " " + response.body().getCurrency();
                        binding.aptCreditBonusTitle.setText(getResources().getString(R.string.credit_bonus_title, extra));
                    } else {
                        binding.rlCreditBonusInformation.setVisibility(View.GONE);
                        showToast(response.body().getMessage());
                    }
                } else if (response.code() == 400) {
                    try {
                        Type errorContainerModel = new TypeToken<ErrorContainerModel>() {
                        }.getType();
                        ErrorContainerModel error = new Gson().fromJson(response.errorBody().charStream(), errorContainerModel);
                        for (int i = 0; i < error.getErrors().size(); i++) {
                            decodeErrorBody(response.errorBody());
                        }
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(Call<CardBonusResponseModel> call, Throwable t) {
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Shows each decoded error message as a toast; a body that can't be decoded shows nothing.
     */
    @Override
    public void decodeErrorBody(ResponseBody errorBody) {
        ErrorContainerModel error = Utils.decodeError(errorBody);
        if (error != null) {
            try {
                Type errorContainerModel = new TypeToken<ErrorContainerModel>() {
                }.getType();
                for (int i = 0; i < error.getErrors().size(); i++) {
                    showToast(error.getErrors().get(i).getMessage());
                }

            } catch (Exception e) {

            }
        }
    }

    /**
     * Exposes the current 3D choice to the host.
     */
    public Boolean getSelected3DOption() {
        return isSelected3D;
    }
}
