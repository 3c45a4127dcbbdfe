/*
 * Runs checkout for the user's current cart as four collapsible steps (address, cargo, payment,
 * agreements), hosted in fragments, while showing the cart's totals. Each server-side change ends
 * by reloading the cart through getUserCart, and its whichLayoutIsVisible argument chooses which
 * step opens next. Store pickup runs through province and district spinners, a store chosen via an
 * event bus event, and then the shipping address, billing address and a fixed cargo code posted to
 * the cart. Completing the order fetches MasterPass settings and places the order. The result then
 * routes to 3D Secure, EFT, payment on delivery, card, or a MasterPass purchase with OTP or 3D
 * validation and a commit, and ends with an order-status check. userCards, cardCode,
 * placeOrderRequestModel, the fragment-filled hash maps and the MasterPass card fields are shared
 * across these paths.
 */
package com.rennetor.pelroro.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cardtek.masterpass.attributes.MasterPassEditText;
import cardtek.masterpass.attributes.MasterPassWebView;
import cardtek.masterpass.data.MasterPassCard;
import cardtek.masterpass.interfaces.PurchaseListener;
import cardtek.masterpass.interfaces.ResendOtpListener;
import cardtek.masterpass.interfaces.ValidateTransaction3DListener;
import cardtek.masterpass.interfaces.ValidateTransactionListener;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.PurchaseResult;
import cardtek.masterpass.results.ResendOtpResult;
import cardtek.masterpass.results.ValidateTransaction3DResult;
import cardtek.masterpass.results.ValidateTransactionResult;
import cardtek.masterpass.util.MasterPassInfo;

import com.google.gson.Gson;
import com.rennetor.pelroro.Adapter.LocationSpinnerAdapter;
import com.rennetor.pelroro.Adapter.LocationTownSpinnerAdapter;
import com.rennetor.pelroro.Adapter.UserCheckOutProductAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Enums.MasterPassEventType;
import com.rennetor.pelroro.Events.CallClickAndCollectSelectedAddressEvent;
import com.rennetor.pelroro.Fragment.CheckOutAgreementsFragment;
import com.rennetor.pelroro.Fragment.CheckOutCargoFragment;
import com.rennetor.pelroro.Fragment.CheckOutPaymentFragment;
import com.rennetor.pelroro.Fragment.CoAddNewAddressFragment;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.MasterPassServiceManager;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.MasterpassModels.MasterPassModel;
import com.rennetor.pelroro.Model.RequestModel.PlaceOrderRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.ClickAndCollectsModels.ClickAndCollectContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.ClickAndCollectsModels.ClickAndCollectStoresModel;
import com.rennetor.pelroro.Model.ResponseModel.DeliveryModesModelDetail;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderAddress;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderDetailsModel;
import com.rennetor.pelroro.Model.ResponseModel.PlaceOrderResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesModel;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressContainer;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.ClientPreferences;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.PaymentTypes;
import com.rennetor.pelroro.Utils.TopBarTypes;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.databinding.ActivityNewCheckOutBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Overrides the BaseActivity hooks onCreateFinished, initListeners, initViews and
 * getToolBarBinding, and uses the base class's loading indicator, toast, client preferences and
 * preference-clearing helpers. The base class decides when the hooks run, so fields set in
 * onCreateFinished are the ones the listeners and callbacks below expect to find.
 */
public class NewCheckOutActivity extends BaseActivity {

    //region values
    ActivityNewCheckOutBinding binding;
    /**
     * Last cart returned by getUserCart with at least one entry. It is null until the first such
     * response arrives, yet voucher removal on back, the billing-address post, the complete-order
     * warning text and the MasterPass amount all read it.
     */
    UserCardContainerModel userCards;
    /**
     * Cart code copied from userCards in getUserCart and cargoInformations. The fragments get it
     * through their "cardCode" bundle argument, and deleteVoucher sends it, so a back press before
     * the first cart load has no code to send.
     */
    String cardCode;
    UserCheckOutProductAdapter userBasketProductAdapter;
    CoAddNewAddressFragment coAddNewAddressFragment;
    CheckOutCargoFragment checkOutCargoFragment;
    /**
     * Four parallel lists filled in onCreateFinished in step order: index 0 address, 1 cargo, 2
     * payment, 3 agreements. The same index in each list refers to the same step's detail layout,
     * header bar, title and status icon. changeBarColor and layoutsBarCheckVisibility index all
     * four lists together, so a new step must be appended to every list at the same position.
     */
    ArrayList<LinearLayout> barsDetailArrayList = new ArrayList<>();
    ArrayList<LinearLayout> barsArrayList = new ArrayList<>();
    ArrayList<ApTextView> barsTitleArrayList = new ArrayList<>();
    ArrayList<ImageView> barsIconArrayList = new ArrayList<>();
    /**
     * Selected cargo code. It is set from the cart's delivery mode in cargoInformations, pulled
     * from the cargo fragment when the payment step opens, and set through setCargoCode for any
     * non-door-payment code. getUserCart forwards it to the payment fragment on step 2.
     */
    String cargoCode;
    CheckOutPaymentFragment checkOutPaymentFragment;
    CheckOutAgreementsFragment checkOutAgreementsFragment;
    /**
     * Gift message and gift-box flag set from outside through setGitfMessage and setGiftBox. They
     * reach placeOrderRequestModel only when setCompleteOrderButton(true) runs, and an empty
     * message is not copied over.
     */
    String giftMessage;
    Boolean giftBox = false;

    /**
     * Delivery-address phone taken from the cart in getUserCart. resendOtp and verifySmsCode pass
     * it to the MasterPass SDK, so it stays null until a cart with a delivery phone has loaded.
     */
    String phoneNumber;

    /**
     * Order request shared with the fragments through getPlaceOrderRequestModel and
     * setPlaceOrderRequestModel. callPlaceOrder stamps the cart id from preferences onto it just
     * before sending, and its EFT bank and door payment type decide which completion page opens.
     */
    PlaceOrderRequestModel placeOrderRequestModel;

    /**
     * Store id set by setClickAndCollectSelectedView when a pickup store event arrives. It stays
     * null while shipping to an address, and callers read it through getClickAndCollectStoreID.
     */
    String clickAndCollectStoreID = null;
    /**
     * Extras for the order-completed screen. callPlaceOrder builds a fresh map for each successful
     * response, and check3DResult later passes the same map on after the 3D or MasterPass round
     * trip.
     */
    HashMap<String, String> orderCompleteHashMap;
    /**
     * Payment details filled by the fragments through the set...InfoFromFragment methods, which
     * replace a map rather than merge into it. callPlaceOrder reads "hidedCreditCard",
     * "installment" and "bankLogoUrl" from the card map, and "paymentType", "bankName",
     * "bankIbanNo" and "bankLogoUrl" from the EFT map. It reads "paymentType" and
     * "paymentOnDeliveryType" from the delivery map.
     */
    HashMap<String, String> creditCardHashMap;
    HashMap<String, String> eftHashMap, paymentOnDeliveryHashMap;
    //endregion

    MasterPassModel masterPassModel;
    /**
     * The chosen MasterPass card, its CVV field and whether the CVV is needed. They are set
     * together by setMasterPassEvents and cleared together by changePaymentInformation. A non-null
     * card is what sends a failed-but-created order into the MasterPass purchase path in
     * callPlaceOrder.
     */
    MasterPassCard masterPassCard;
    MasterPassEditText cvvEditText;
    boolean isNeedCVVMasterPass = false;
    /**
     * Agreement flag saved by every getUserCart call. It is reused when request code 813 reloads
     * the cart, so the complete-order button keeps its state across that reload.
     */
    boolean isConfirmedAllAgreements = false;
    String paymentCargoCode = "";//ödeme aşamasında seçili kargo koduna bakmak için
    /**
     * Most recent delivery-mode call started by sendCargoCodeToCard. It is held in a field so the
     * call object stays reachable after the method returns.
     */
    Call<ResponseModel> setDeliveryMode;
    /**
     * Payment type returned under request code 809 and handed to the payment fragment.
     */
    PaymentTypes paymentType;
    /**
     * Backing lists for the city and town spinners. Index 0 is always a placeholder whose iso code
     * and name are "Seçiniz", so a spinner position maps straight to the list index.
     */
    List<ProvincesModel> provincesModels = new ArrayList<>();
    List<DistrictsModel> districtsModels = new ArrayList<>();
    /**
     * Copies of the last province and district whose iso code and name were both non-empty. A
     * selection with a blank field leaves the previous copy in place.
     */
    ProvincesModel provincesModel = new ProvincesModel();
    DistrictsModel districtsModel = new DistrictsModel();
    /**
     * Address id read from the intent in getUserAddresses. Null means the first saved address
     * becomes the billing address.
     */
    String addressId = "";
    DeliveryModesModelDetail selectedCargoFirm;
    /**
     * Iso codes chosen in the town and city spinners. The placeholder value "Seçiniz" means
     * nothing is chosen yet. The store-search button reads both codes, and choosing a new province
     * resets the district code to the placeholder.
     */
    String districtsCode;
    String provincesCode;

    /**
     * Shrinks a view from its current measured height to zero, then hides it. willChangeBounds
     * returning true tells the framework the parent's layout changes while it runs. The view must
     * already have been measured, since a zero measured height gives a zero-length animation.
     */
    private static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the final frame the view becomes GONE rather than staying at height 0. The
                // visibility checks in layoutsBarCheckVisibility therefore see the step as closed.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Duration scales with height in density-independent units. For example, 300 px at density
        // 2.0 gives 300 / 2.0 = 150 ms, so taller sections take proportionally longer.
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Grows a hidden view from zero to its natural height. It measures at exactly the parent's
     * current width with an unspecified height to learn the target. It then sets the height to 0
     * before making the view VISIBLE so there is no one-frame flash at full size. The parent must
     * already be laid out, otherwise its width is 0 and the measured target is wrong.
     */
    private static void expand(final View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height switches to WRAP_CONTENT instead of the fixed
                // target. Content that changes after the animation, such as a fragment loading its
                // list, can then still resize the section.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Uses the same rule as collapse. For example, a 600 px target at density 3.0 runs for 200
        // ms.
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Wires the screen's controls. The three billing-address controls all open the
     * registered-address screen with the same flags, (true, false, false), while the change button
     * set later in showSelectedBillingAddress uses (false, false, true).
     */
    @Override
    protected void initListeners() {
        setBarsOnClicks();

        binding.rlBtnBillAddress.setOnClickListener(v ->
                NavigationHelper.getInstance().startRegisteredAddressInformationForBillingActivity(this, true, false, false));

        binding.btnBillAddress.setOnClickListener(v ->
                NavigationHelper.getInstance().startRegisteredAddressInformationForBillingActivity(this, true, false, false));

        binding.aptSelectRecordAddressBill.setOnClickListener(v ->
                NavigationHelper.getInstance().startRegisteredAddressInformationForBillingActivity(this, true, false, false));

        // Disabling the complete button and clearing the agreement ticks before reopening cargo
        // selection prevents an order from being completed with agreements confirmed against the
        // old delivery mode. The cart reload that follows a new choice decides the button state
        // again.
        binding.aptChangeDeliveryMode.setOnClickListener(v -> {
            setCompleteOrderButton(false);
            checkOutAgreementsFragment.clearAgreementSelection();
            changeCargoInformtions();
        });

        binding.aptAddNewAddress.setOnClickListener(v -> {
            NavigationHelper.getInstance().startRegisteredAddressInformationActivity(this, true, true);
        });

        // Besides resetting the button and agreements, this re-runs checkClickAndCollectActivated.
        // That call puts the pickup toggles back into the shipping-address state and scrolls to
        // the top, and scrollToUp here schedules a second scroll.
        binding.aptChangeAddresses.setOnClickListener(v -> {
            setCompleteOrderButton(false);
            checkOutAgreementsFragment.clearAgreementSelection();
            coAddNewAddressFragment.setEnableChangeAddressButtons();

            checkClickAndCollectActivated();
            scrollToUp();
        });

        binding.aptChangePayment.setOnClickListener(v -> {
            setCompleteOrderButton(false);
            checkOutAgreementsFragment.clearAgreementSelection();
            changePaymentInformation();
        });

        binding.rlBtCheckOutAgreement.setOnClickListener(v -> checkOutAgreementsFragment.setAgreementVisibilities());

        binding.rlBackButtonFromCheckOutSecondActivity.setOnClickListener(v -> onBackPressed());
        binding.ivCargoInformation.setOnClickListener(v -> showDialog(getString(R.string.cargo_fee_information)));

        // The shipping-address toggle shows the address detail area and hides the store search.
        // requestFocus on the bar pulls the scroll position toward the now-open section.
        binding.rlShippingAddress.setOnClickListener(v -> {
                    updateClickCollectBars("shipping_adress");
                    expand(binding.llAddressInformations);
                    binding.llSelectStoreInformationBars.setVisibility(View.GONE);
                    binding.llAddressInformationBars.setVisibility(View.VISIBLE);
                    binding.llAddressInformations.setVisibility(View.VISIBLE);

                    binding.llAddressInformationBars.requestFocus();
                }
        );

        binding.aptChangeClickAndStoreAddress.setOnClickListener(v -> {
            updateClickCollectBars("selection_store");
        });

        // Choosing store pickup first calls getUserAddresses with an empty Intent. Its "addressId"
        // extra is null, so the first saved address is shown and posted as the billing address,
        // and that chain then posts the pickup cargo code.
        binding.rlCollectStore.setOnClickListener(v -> {
                    getUserAddresses(new Intent());
                    updateClickCollectBars("collect_store");
                    expand(binding.llSelectStoreInformationBars);
                    binding.llSelectStoreInformationBars.setVisibility(View.VISIBLE);
                    binding.llAddressInformationBars.setVisibility(View.GONE);
                    binding.llAddressInformations.setVisibility(View.GONE);

                    binding.llSelectStoreInformationBars.requestFocus();

                }
        );

        // Store search opens the store list only when a non-empty district code other than the
        // "Seçiniz" placeholder is set. For example, choosing a city and leaving the town on its
        // placeholder keeps districtsCode at "Seçiniz", and every other branch shows the same
        // province/district alert.
        binding.rlBtnSearchStore.setOnClickListener(v -> {
            if (Utils.isNotNullAndNotEmpty(districtsCode)) {
                if (!districtsCode.equals("Seçiniz") && districtsCode != null) {
                    NavigationHelper.getInstance().startClickAndCollectSpesificStoreListActivity(this, provincesCode, districtsCode);
                } else if (provincesCode.equals("Seçiniz")) {
                    showAlertDialog("İl/İlçe", "Lütfen arama yapmak istediğiniz il ve ilçe bilgilerini giriniz.");
                } else {
                    showAlertDialog("İl/İlçe", "Lütfen arama yapmak istediğiniz il ve ilçe bilgilerini giriniz.");
                }
            } else {
                showAlertDialog("İl/İlçe", "Lütfen arama yapmak istediğiniz il ve ilçe bilgilerini giriniz.");
            }
        });

        // Nearby-store search opens the store list without province or district codes, so it needs
        // no spinner selection.
        binding.rlBtnSearchStoreNearly.setOnClickListener(v -> {
            NavigationHelper.getInstance().startClickAndCollectSpesificStoreListActivity(this);
        });

        binding.aptSelectedStoreChange.setOnClickListener(v -> {
            checkClickAndCollectActivated();
        });

    }

    /**
     * Puts the delivery-choice area into one of four named states. The "collect_store" and
     * "shipping_adress" states recolour both toggle buttons, "selection_store" marks pickup as
     * chosen, and the selected-store state only changes visibility. A string that matches no case
     * changes nothing.
     */
    private void updateClickCollectBars(String clickCollectBar) {
        switch (clickCollectBar) {
            // Pickup with the store search open: the toggle row and cargo step are hidden, leaving
            // only the province/district search visible.
            case "selection_store":
                binding.llClickCollectBars.setVisibility(View.GONE);
                binding.llSelectStoreInformationBars.setVisibility(View.VISIBLE);
                binding.llAddressInformationBars.setVisibility(View.GONE);

                binding.rlCollectStore.setBackground(getResources().getDrawable(R.drawable.border_checkout_button_selected));
                binding.aptCollectStoreTitle.setTextColor(getResources().getColor(R.color.steel));
                binding.ivSelectionStore.setBackground(getResources().getDrawable(R.drawable.radio_select));
                binding.ivCollect.setBackground(getResources().getDrawable(R.drawable.ic_store_selected));

                binding.rlShippingAddress.setBackground(getResources().getDrawable(R.drawable.border_checkout_button_unselected));
                binding.aptShippingAddressTitle.setTextColor(getResources().getColor(R.color.black));
                binding.ivSelectionAdress.setBackground(getResources().getDrawable(R.drawable.radio_null));
                binding.icAddress.setBackground(getResources().getDrawable(R.drawable.ic_truck_unselected));

                binding.llSelectedClickCollectBars.setVisibility(View.GONE);
                binding.viewLine.setVisibility(View.GONE);

                binding.llCargoBars.setVisibility(View.GONE);
                binding.llCargo.setVisibility(View.GONE);

                break;
            // Pickup chosen but no store picked yet: the toggle row stays visible and the cargo
            // step is hidden, because pickup orders receive their cargo code from
            // setBillingAddressToCard rather than from the cargo fragment.
            case "collect_store":
                binding.llClickCollectBars.setVisibility(View.VISIBLE);
                binding.llSelectStoreInformationBars.setVisibility(View.VISIBLE);
                binding.llAddressInformationBars.setVisibility(View.GONE);

                binding.rlCollectStore.setBackground(getResources().getDrawable(R.drawable.border_checkout_button_selected));
                binding.aptCollectStoreTitle.setTextColor(getResources().getColor(R.color.steel));
                binding.ivSelectionStore.setBackground(getResources().getDrawable(R.drawable.radio_select));
                binding.ivCollect.setBackground(getResources().getDrawable(R.drawable.ic_store_selected));

                binding.rlShippingAddress.setBackground(getResources().getDrawable(R.drawable.border_checkout_button_unselected));
                binding.aptShippingAddressTitle.setTextColor(getResources().getColor(R.color.black));
                binding.ivSelectionAdress.setBackground(getResources().getDrawable(R.drawable.radio_null));
                binding.icAddress.setBackground(getResources().getDrawable(R.drawable.ic_truck_unselected));

                binding.llSelectedClickCollectBars.setVisibility(View.GONE);
                binding.viewLine.setVisibility(View.GONE);

                binding.llCargoBars.setVisibility(View.GONE);
                binding.llCargo.setVisibility(View.GONE);

                break;
            // Shipping to an address: the address list and cargo bar are shown and the store
            // search is hidden. llCargo itself is left as it was, so its expansion is still
            // controlled by the step logic.
            case "shipping_adress":
                binding.llClickCollectBars.setVisibility(View.VISIBLE);
                binding.llSelectStoreInformationBars.setVisibility(View.GONE);
                binding.llAddressInformationBars.setVisibility(View.VISIBLE);
                binding.llAddressInformations.setVisibility(View.VISIBLE);

                binding.llCargoBars.setVisibility(View.VISIBLE);

                binding.rlCollectStore.setBackground(getResources().getDrawable(R.drawable.border_checkout_button_unselected));
                binding.aptCollectStoreTitle.setTextColor(getResources().getColor(R.color.black));
                binding.ivSelectionStore.setBackground(getResources().getDrawable(R.drawable.radio_null));
                binding.ivCollect.setBackground(getResources().getDrawable(R.drawable.ic_store_unselected));

                binding.rlShippingAddress.setBackground(getResources().getDrawable(R.drawable.border_checkout_button_selected));
                binding.aptShippingAddressTitle.setTextColor(getResources().getColor(R.color.steel));
                binding.ivSelectionAdress.setBackground(getResources().getDrawable(R.drawable.radio_select));
                binding.icAddress.setBackground(getResources().getDrawable(R.drawable.ic_truck_selected));

                binding.llSelectedClickCollectBars.setVisibility(View.GONE);
                binding.viewLine.setVisibility(View.GONE);

                binding.llCargoBars.setVisibility(View.VISIBLE);

                break;
            // After a store is picked, only the selected-store summary and its divider remain. The
            // toggle drawables are left unchanged because the toggle row is hidden anyway.
            case "clickAndCollectSelectedStore":
                binding.llClickCollectBars.setVisibility(View.GONE);
                binding.llAddressInformationBars.setVisibility(View.GONE);
                binding.llSelectStoreInformationBars.setVisibility(View.GONE);
                binding.llAddressInformations.setVisibility(View.GONE);

                binding.llSelectedClickCollectBars.setVisibility(View.VISIBLE);
                binding.viewLine.setVisibility(View.VISIBLE);

                binding.llCargoBars.setVisibility(View.GONE);
                binding.llCargo.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * Inflates the binding first, since every later step reads views from it. It then creates the
     * request model and the three payment maps before any fragment can call their setters. The
     * cart load is asynchronous, and the fragments are created inside its response, so no fragment
     * exists yet when this method returns.
     */
    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_check_out);

        placeOrderRequestModel = new PlaceOrderRequestModel();

        creditCardHashMap = new HashMap<>();

        eftHashMap = new HashMap<>();

        paymentOnDeliveryHashMap = new HashMap<>();

        orderCompleteHashMap = new HashMap<>();

        // isInitialize true makes the response log the analytics events and call setFragments.
        // Passing -1 means no checkout step is expanded on the first load.
        getUserCart(true, -1, false, false);

        // Each step appends its bar, title, detail layout and icon in the same order as the other
        // steps, which keeps the four lists index-aligned: 0 address, 1 cargo, 2 payment, 3
        // agreements.
        barsArrayList.add(binding.llAddressInformationBars);
        barsTitleArrayList.add(binding.aptAddress);
        barsDetailArrayList.add(binding.llAddressInformations);
        barsIconArrayList.add(binding.ivAddressStatus);

        barsDetailArrayList.add(binding.llCargo);
        barsArrayList.add(binding.llCargoBars);
        barsTitleArrayList.add(binding.aptCargo);
        barsIconArrayList.add(binding.ivCargoStatus);

        barsDetailArrayList.add(binding.llPaymentMethod);
        barsArrayList.add(binding.llPaymentInfoBars);
        barsTitleArrayList.add(binding.aptPaymentInfo);
        barsIconArrayList.add(binding.ivPaymentStatus);

        barsDetailArrayList.add(binding.llAgreement);
        barsArrayList.add(binding.llAgreementBars);
        barsTitleArrayList.add(binding.aptAgreementTitle);
        barsIconArrayList.add(binding.ivAgreementStatus);


        // Gives masterPassModel a non-null default before getMasterPassSettingsAndCallPlaceOrder
        // replaces it with the server's settings.
        masterPassModel = new MasterPassModel();

        AnalyticsHelper.getInstance().orderStartEvent(this);

        scrollToUp();

        // Asks the server whether store pickup is enabled. Its response sets the initial toggle
        // state and loads the provinces.
        checkClickAndCollectActivated();
    }

    /**
     * Posts the billing address for the cart. Only when the server reports success does it
     * continue to sendCargoCodeToCard with the pickup cargo code "clickAndCollect-kargo", an empty
     * phone and an empty gift flag. That call ends in getUserCart(false, 2, ...), so a successful
     * billing post on the pickup path opens the payment step.
     */
    private void setBillingAddressToCard(String cardCode, String billingAddressID) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getSetDeliveryAndBillingAddress().setBillingAddress(
                getClientPreferences().getUserMail(), cardCode, getClientPreferences().getUserToken(), billingAddressID).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        sendCargoCodeToCard(cardCode, "clickAndCollect-kargo", "", "");
                    } else {
                        showToast("Lütfen fatura adresinizi kontrol ediniz.");
                    }

                } else {
                    showToast(getResources().getString(R.string.please_check_connection));
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Sets the cart's delivery mode. On success it records the code with paymentCargoCode before
     * reloading the cart with step 2. The step-2 branch of getUserCart passes that value to
     * setChangeDeliveryModeButtonVisibility, so reversing the order would select the payment type
     * from the previous cargo code.
     */
    private void sendCargoCodeToCard(String cardCode, String cargoCode, String phoneNumber, String isGift) {
        showLoadingIndicator();
        setDeliveryMode = RestControllerFactory.getInstance().getSetDeliveryMode().setDeliveryMode(
                getClientPreferences().getUserMail(), cardCode, getClientPreferences().getUserToken(),
                cargoCode, phoneNumber, isGift);

        setDeliveryMode.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        paymentCargoCode(cargoCode);

                        getUserCart(false, 2, false, false);
                    } else {
                        showToast("Lütfen kargo seçiminizi kontrol ediniz.");
                    }

                } else {
                    showToast(getResources().getString(R.string.please_check_connection));
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Left empty; every view is reached through the binding created in onCreateFinished.
     */
    @Override
    protected void initViews() {

    }

    /**
     * Returns no toolbar binding; the screen's back control is
     * rlBackButtonFromCheckOutSecondActivity, wired in initListeners.
     */
    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    /**
     * super.onBackPressed runs first, then the order voucher is removed from the cart. When the
     * removal succeeds, the app returns to the main activity through
     * startMainActivityByKillingActivities. Before userCards is loaded there is nothing to remove.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (userCards != null)
            deleteVoucher(userCards.getOrderVoucherCode());
    }

    /**
     * Removes a voucher from the cart using the cardCode field, so it depends on a cart having
     * loaded. A response whose body reports failure is ignored without a message, and only a
     * network failure shows a toast.
     */
    public void deleteVoucher(String voucherCodeId) {
        showLoadingIndicator();
        RestControllerFactory
                .getInstance()
                .getVoucherFactory()
                .deleteVoucher(
                        getClientPreferences().getUserMail(),
                        cardCode,
                        voucherCodeId,
                        getClientPreferences().getUserToken()).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideLoadingIndicator();
                if (response.isSuccessful() && response.body() != null) {
                    if(response.body().getSuccess()){
                        NavigationHelper.getInstance().startMainActivityByKillingActivities(NewCheckOutActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideLoadingIndicator();
                Logger.debugLog("Log 1");
                showToast(getString(R.string.please_check_connection));
            }
        });
    }

    /**
     * Clears click listeners on the four step headers so tapping a header does nothing. Steps open
     * only through setLayoutVisibilities, driven by cart reloads.
     */
    private void setBarsOnClicks() {
        binding.llAddressInformationBars.setOnClickListener(null);

        binding.llCargoBars.setOnClickListener(null);

        binding.llPaymentInfoBars.setOnClickListener(null);

        binding.llAgreementBars.setOnClickListener(null);

    }

    /**
     * Marks one step as active through the parallel lists. For example, currentPos 2 turns the
     * payment bar white, its title black and its icon a visible minus sign. An index outside 0 to
     * 3 throws.
     */
    private void changeBarColor(int currentPos) {
        barsArrayList.get(currentPos).setBackgroundColor(getResources().getColor(R.color.white));
        barsTitleArrayList.get(currentPos).setTextColor(getResources().getColor(R.color.black));
        barsIconArrayList.get(currentPos).setBackground(getResources().getDrawable(R.drawable.icon_minus));
        barsIconArrayList.get(currentPos).setVisibility(View.VISIBLE);
    }

    /**
     * Walks every step. The step whose detail layout and bar are both the passed pair is toggled:
     * it collapses to the grey plus style if visible, otherwise it expands to the white minus
     * style. Every other step is collapsed. Only a match at index 3, the agreements step, sets the
     * top bar to payment; any other match, such as the address pair at index 0, sets it to
     * delivery.
     */
    private void layoutsBarCheckVisibility(LinearLayout currentLayout, LinearLayout currentBar) {
        for (int i = 0; i < barsDetailArrayList.size(); i++) {
            if (barsDetailArrayList.get(i) == currentLayout && barsArrayList.get(i) == currentBar) {
                if (barsDetailArrayList.get(i).getVisibility() == View.VISIBLE) {
                    collapse(barsDetailArrayList.get(i));
                    barsArrayList.get(i).setBackgroundColor(getResources().getColor(R.color.whiteSmoke));
                    barsTitleArrayList.get(i).setTextColor(getResources().getColor(R.color.lightGrey));
                    barsIconArrayList.get(i).setBackground(getResources().getDrawable(R.drawable.icon_plus));
                    barsIconArrayList.get(i).setVisibility(View.GONE);
                } else {
                    expand(barsDetailArrayList.get(i));
                    barsArrayList.get(i).setBackgroundColor(getResources().getColor(R.color.white));
                    barsTitleArrayList.get(i).setTextColor(getResources().getColor(R.color.black));
                    barsIconArrayList.get(i).setBackground(getResources().getDrawable(R.drawable.icon_minus));
                    barsIconArrayList.get(i).setVisibility(View.VISIBLE);
                }

                if (i == 3) {
                    changeTopBarColors(TopBarTypes.ODEME_BILGILERI);
                } else
                    changeTopBarColors(TopBarTypes.TESLIMAT_BILGILERI);
            } else {
                collapse(barsDetailArrayList.get(i));
                barsArrayList.get(i).setBackgroundColor(getResources().getColor(R.color.whiteSmoke));
                barsTitleArrayList.get(i).setTextColor(getResources().getColor(R.color.lightGrey));
                barsIconArrayList.get(i).setBackground(getResources().getDrawable(R.drawable.icon_plus));
                barsIconArrayList.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the saved addresses and picks the billing address from them. The "addressId" extra is
     * read only when an intent is given, so a null intent keeps whatever addressId already held.
     */
    public void getUserAddresses(Intent intent) {
        if (intent != null)
            addressId = intent.getStringExtra("addressId");

        showLoadingIndicator();
        RestControllerFactory.getInstance().getGetUserFactory().
                getUserAddresses(getClientPreferences().getUserMail(), getClientPreferences().getUserToken(), false).enqueue(new Callback<UserAddressContainer>() {
            @Override
            public void onResponse(Call<UserAddressContainer> call, Response<UserAddressContainer> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getAddresses() != null && response.body().getAddresses().size() > 0) {
                        List<UserAddressModel> userAddressModels = response.body().getAddresses();

                        // With an id, each saved address whose id matches is shown and posted. An
                        // id that matches nothing shows nothing. Without an id, the first saved
                        // address is used.
                        if (addressId != null) {
                            for (int i = 0; i < userAddressModels.size(); i++) {
                                if (userAddressModels.get(i).getId().equals(addressId))
                                    showSelectedBillingAddress(userAddressModels.get(i));
                            }
                        } else {
                            showSelectedBillingAddress(userAddressModels.get(0));

                        }
                    } else {
                        // An empty address list blocks store pickup: the alert explains that a
                        // billing address needs at least one saved address.
                        showAlertDialog("Adres", "Mağazadan teslim al siparişlerinde fatura adresi için, en az bir adres kaydı gerekmektedir.");
                    }

                } else {
                    if (getResources() != null)
                        showToast(getResources().getString(R.string.please_check_connection));
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<UserAddressContainer> call, Throwable t) {
                if (getResources() != null) {
                    showToast(getResources().getString(R.string.please_check_connection));
                    hideLoadingIndicator();
                }
            }
        });
    }

    private void showSelectedBillingAddress(UserAddressModel selectedAddressModel) {
        if (selectedAddressModel != null) {
            binding.llShowSelectedBillingAddress.setVisibility(View.VISIBLE);
            binding.rlBtnBillAddress.setVisibility(View.GONE);

            // The change listener opens the same address screen with flags (false, false, true),
            // different from the initial buttons. A new choice comes back through onActivityResult
            // request code 808.
            binding.aptChangeBillingAddress.setOnClickListener(v ->
                    NavigationHelper.getInstance().startRegisteredAddressInformationForBillingActivity(this, false, false, true));


            if (Utils.isNotNullAndNotEmpty(selectedAddressModel.getAddressTitle())) {
                binding.aptBillingAddressTitle.setText(selectedAddressModel.getAddressTitle());
            }

            if (Utils.isNotNullAndNotEmpty(selectedAddressModel.getFirstName()) && Utils.isNotNullAndNotEmpty(selectedAddressModel.getLastName())) {
                binding.aptBillingAddressCustomerName.setText(selectedAddressModel.getFirstName() + " " + selectedAddressModel.getLastName());
            }

            if (Utils.isNotNullAndNotEmpty(selectedAddressModel.getLine1())) {
                binding.aptBillingAddressCustomerSelectedAddress.setText(selectedAddressModel.getLine1());
            }

            if (Utils.isNotNullAndNotEmpty(selectedAddressModel.getPostalCode())) {
                binding.aptBillingAddressCustomerSelectedPostCode.setText(selectedAddressModel.getPostalCode());
                binding.aptBillingAddressCustomerSelectedPostCode.setVisibility(View.VISIBLE);
            } else
                binding.aptBillingAddressCustomerSelectedPostCode.setVisibility(View.GONE);

            if (Utils.isNotNullAndNotEmpty(selectedAddressModel.getNeighborhood())) {
                binding.aptBillingAddressCustomerSelectedAddressNeighbourhood.setText(selectedAddressModel.getNeighborhood());
                binding.aptBillingAddressCustomerSelectedAddressNeighbourhood.setVisibility(View.VISIBLE);
            } else
                binding.aptBillingAddressCustomerSelectedAddressNeighbourhood.setVisibility(View.GONE);

            if (selectedAddressModel.getDistrict() != null) {
                if (Utils.isNotNullAndNotEmpty(selectedAddressModel.getDistrict().getName())) {
                    binding.aptBillingAddressCustomerSelectedAddressDistrict.setText(selectedAddressModel.getDistrict().getName());
                    binding.aptBillingAddressCustomerSelectedAddressDistrict.setVisibility(View.VISIBLE);
                } else
                    binding.aptBillingAddressCustomerSelectedAddressDistrict.setVisibility(View.GONE);
            } else
                binding.aptBillingAddressCustomerSelectedAddressDistrict.setVisibility(View.GONE);

            if (selectedAddressModel.getProvince() != null) {
                if (Utils.isNotNullAndNotEmpty(selectedAddressModel.getProvince().getName())) {
                    binding.aptBillingAddressCustomerSelectedAddressProvinces.setText(selectedAddressModel.getProvince().getName());
                    binding.aptBillingAddressCustomerSelectedAddressProvinces.setVisibility(View.VISIBLE);
                } else
                    binding.aptBillingAddressCustomerSelectedAddressProvinces.setVisibility(View.GONE);
            } else
                binding.aptBillingAddressCustomerSelectedAddressProvinces.setVisibility(View.GONE);


            if (Utils.isNotNullAndNotEmpty(selectedAddressModel.getPhone())) {
                binding.aptBillingAddressCustomerPhone.setText(selectedAddressModel.getPhone());
                binding.aptBillingAddressCustomerPhone.setVisibility(View.VISIBLE);
            } else
                binding.aptBillingAddressCustomerPhone.setVisibility(View.GONE);

            // Posting the billing address triggers the pickup cargo code and the cart reload, so
            // selecting a billing address advances the checkout on its own.
            setBillingAddressToCard(userCards.getCode(), selectedAddressModel.getId());
        } else {
            binding.llShowSelectedBillingAddress.setVisibility(View.GONE);
            binding.rlBtnBillAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each request code is checked independently, and results that match none of them are ignored.
     * Several branches read extras from data without a null check, so those screens are expected
     * to return an intent with RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {

        // Request code 807: on RESULT_OK the address fragment reloads its list with the returned
        // intent. On RESULT_CANCELED it first clears its new-address form and reloads with false.
        if (requestCode == 807) {
            if (resultCode == RESULT_OK) {
                int position = data.getIntExtra("addressPosition", 0);
                String addressTitle = data.getStringExtra("addressTitle");
                boolean existingAddress = data.getBooleanExtra("isShippingAddress", false);
                String addressId = data.getStringExtra("addressId");

                coAddNewAddressFragment.getUserAddresses(true, data);
            } else if (resultCode == RESULT_CANCELED) {
                coAddNewAddressFragment.clearAddingNewAddressViews();
                coAddNewAddressFragment.getUserAddresses(false, data);
            }
        }

        // Request code 808 requires only a non-null intent. Its "addressId" extra picks which
        // saved address becomes the billing address through getUserAddresses.
        if (requestCode == 808) {
            if (data != null) {
                getUserAddresses(data);
            }
        }

        // Request code 813 reloads the cart without opening a step and passes the saved agreement
        // flag, so the complete button keeps its state.
        if (requestCode == 813) {
            if (resultCode == RESULT_OK) {
                Log.d("getUserCart", "5");
                getUserCart(false, -1, isConfirmedAllAgreements, false);
            }
        }

        // Request code 809 returns the chosen payment type as a serializable extra and hands it to
        // the payment fragment.
        if (requestCode == 809) {
            if (resultCode == RESULT_OK) {
                paymentType = (PaymentTypes) data.getSerializableExtra("paymentType");
                checkOutPaymentFragment.initPaymentType(paymentType);
            }
        }

        // Request code 900 lets the payment fragment place the pay-on-delivery order.
        if (requestCode == 900) {
            if (resultCode == RESULT_OK) {
                checkOutPaymentFragment.createDoorPaymentPlaceOrder();
            }
        }

        // Request code 1000 checks the order's status only when a non-empty "orderCode" extra
        // comes back.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                if (Utils.isNotNullAndNotEmpty(data.getStringExtra("orderCode"))) {
                    check3DResult(data.getStringExtra("orderCode"));
                }
            }
        }

        // Request code 2000 forwards a picked MasterPass card to the payment fragment, which is
        // expected to report it back through setMasterPassEvents.
        if (requestCode == 2000) {
            if (resultCode == RESULT_OK) {
                if (data.getSerializableExtra("selectedMasterPassCard") != null) {
                    MasterPassCard selectedCard = (MasterPassCard) data.getSerializableExtra("selectedMasterPassCard");
                    checkOutPaymentFragment.initSelectedMasterPassCard(selectedCard);
                }
            }
        }
    }

    /**
     * Central cart reload. isInitialize triggers analytics and fragment creation,
     * whichLayoutIsVisible (-1 or 0 to 3) chooses the step to open, and isConfirmedAllAgreements
     * sets the complete button. showUsingKupon shows the voucher result dialog. Most server-side
     * changes on this screen call it with the step that should follow.
     */
    public void getUserCart(boolean isInitialize, int whichLayoutIsVisible, boolean isConfirmedAllAgreements, boolean showUsingKupon) {
        Log.i("Shop Cart Hatası", "7");
        // Stored before the request so request code 813 can reuse the latest value even if this
        // load fails.
        this.isConfirmedAllAgreements = isConfirmedAllAgreements;
        showLoadingIndicator();
        RestControllerFactory.getInstance().getGetUserFactory().
                getUserCard(getClientPreferences().getUserMail(), getClientPreferences().getUserToken(),
                        "FULL", false).enqueue(new Callback<UserCardContainerModel>() {
            @Override
            public void onResponse(Call<UserCardContainerModel> call, Response<UserCardContainerModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Server error messages show only the first entry, and the dialog's code
                    // drives the close action in showAlertDialog. The loading indicator is hidden
                    // before the method returns.
                    if (response.body().getErrorMessages() != null && !response.body().getErrorMessages().isEmpty()) {
                        showAlertDialog("", response.body().getErrorMessages().get(0).getMessage(), response.body().getErrorMessages().get(0).getCode());
                        hideLoadingIndicator();
                        return;
                    } else {
                        // A cart with entries refreshes everything. An empty or missing entry list
                        // sends the user to the empty-basket screen instead.
                        if (response.body().getEntries() != null && response.body().getEntries().size() > 0) {
                            // The cart code saved here is what callPlaceOrder sends as the cart id
                            // and what the MasterPass 3D result URL is built from.
                            getClientPreferences().setUserCard(response.body().getCode());

                            userCards = response.body();
                            if (isInitialize) {
                                AnalyticsHelper.getInstance().checkoutEventForInbound(NewCheckOutActivity.this, "Checkout - Agreement", userCards, 2);

                                AnalyticsHelper.getInstance().orderStarted(userCards);
                            }

                            checkCartModificationErrorMessage(response.body());
                            initUserBasket(userCards);

                            cardCode = userCards.getCode();

                            // After a voucher is applied, the dialog shows the formatted voucher
                            // value when the cart has one, and otherwise a message without an
                            // amount.
                            if (showUsingKupon) {
                                if (userCards.getOrderVoucherValue() != null) {
                                    showDialog(userCards.getOrderVoucherValue().getFormattedValue() + getString(R.string.alert_used_voucher_code));
                                    AnalyticsHelper.getInstance().successfullyUsedCouponCode(userCards.getOrderVoucherCode());
                                } else
                                    showDialog(getString(R.string.alert_used_voucher_code_no_price));
                            }

                            // Fragments are created only on the first load, after cardCode is
                            // assigned, because their bundles carry it. Later loads reuse the same
                            // fragment fields.
                            if (isInitialize) {
                                setFragments(cardCode);
                            }

                            // Opening a step also passes the delivery phone and any installment
                            // message to the payment fragment. These calls assume setFragments has
                            // already run, which a first load with -1 never reaches.
                            if (whichLayoutIsVisible != -1) {
                                setLayoutVisibilities(whichLayoutIsVisible);

                                if (userCards.getDeliveryAddress() != null && Utils.isNotNullAndNotEmpty(userCards.getDeliveryAddress().getPhone()))
                                    checkOutPaymentFragment.initPhoneNumber(userCards.getDeliveryAddress().getPhone());

                                if (Utils.isNotNullAndNotEmpty(userCards.getInstallmentMessage())) {
                                    checkOutPaymentFragment.setCosmeticsProductWarningArea(userCards.getInstallmentMessage());
                                }
                            }
                            if (userCards.getDeliveryAddress() != null && Utils.isNotNullAndNotEmpty(userCards.getDeliveryAddress().getPhone())) {
                                phoneNumber = userCards.getDeliveryAddress().getPhone();
                            }

                            // Step 3 loads the agreements. Step 1 hides the pickup toggles and
                            // shows the cargo choice. Step 2 passes the cargo code to the payment
                            // fragment and picks the payment type from paymentCargoCode, so a
                            // door-payment code selects payment on delivery.
                            if (whichLayoutIsVisible == 3) {//sözleşmeler
                                callGetCheckOutAgreements();
                            }

                            if (whichLayoutIsVisible == 1) {//kargo bilgileri
                                binding.llClickCollectBars.setVisibility(View.GONE);
                                cargoInformations(userCards);
                            }
                            if (whichLayoutIsVisible == 2) {//ödeme yöntemi
                                checkOutPaymentFragment.setCargoCode(cargoCode);

                                setChangeDeliveryModeButtonVisibility(true, paymentCargoCode, true);
                            }

                            // The button follows the caller's flag. For example, the reload after
                            // a cargo post, getUserCart(false, 2, false, false), disables it until
                            // the agreements are confirmed again.
                            setCompleteOrderButton(isConfirmedAllAgreements);

                        } else {
                            NavigationHelper.getInstance().startMainActivityWithFragmentCode(NewCheckOutActivity.this, FragmentType.FRAGMENT_BASKET_EMPTY, null);
                        }
                        hideLoadingIndicator();
                    }
                } else {
                    // A 400 response is decoded and then cancelAllRequests ends on the main
                    // screen. Any other failure status clears the stored client preferences and
                    // returns to the main page.
                    if (response.code() == 400) {
                        decodeCardError(response.errorBody());
                        cancelAllRequests();
                    } else {
                        Log.d("Clear Client", "1");
                        clearClientPreferencesAndReturnMainPage();
                    }
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<UserCardContainerModel> call, Throwable t) {
                Logger.debugLog("Log 2");
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Error dialog with an optional title. The close button dismisses it and then acts on
     * errorType: "1" opens the profile screen and "2" finishes checkout. Any other code just
     * closes.
     */
    public void showAlertDialog(String title, String message, String errorType) {
        Dialog cv = new Dialog(this);
        cv.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cv.setContentView(R.layout.dialog_error);

        LinearLayout llCloseBtn = cv.findViewById(R.id.llCloseBtn);
        ApTextView textError = cv.findViewById(R.id.textError);
        LinearLayout llTitle = cv.findViewById(R.id.llTitle);
        ApTextView titleText = cv.findViewById(R.id.titleText);

        textError.setText(message);

        if (Utils.isNotNullAndNotEmpty(title)) {
            llTitle.setVisibility(View.VISIBLE);
            titleText.setText(title);
        } else
            llTitle.setVisibility(View.GONE);

        llCloseBtn.setOnClickListener(view -> {
            cv.dismiss();
            cv.cancel();

            if (errorType.equals("1")) {
                NavigationHelper.getInstance().startProfileInformationsActivity(this);
            } else if (errorType.equals("2")) {
                finish();
            }
        });

        cv.show();
    }

    /**
     * Records the cargo code that getUserCart later uses, on step 2, to choose between payment on
     * delivery and MasterPass.
     */
    public void paymentCargoCode(String cargoCode) {
        this.paymentCargoCode = cargoCode;
    }

    /**
     * Shows the cargo step from a loaded cart. If the cart already has a delivery mode, its code
     * and firm are stored and shown as selected, and the change button appears without recolouring
     * the top bar. Otherwise the cargo fragment fetches the choices for this cart code. An empty
     * entry list goes to the empty-basket screen.
     */
    private void cargoInformations(UserCardContainerModel userCard) {
        changeServiceState(false);
        if (userCard.getEntries().size() > 0 && userCard.getEntries() != null) {
            cardCode = userCard.getCode();
            if (userCard.getDeliveryMode() != null) {
                cargoCode = userCard.getDeliveryMode().getCode();
                selectedCargoFirm = userCard.getDeliveryMode();

                checkOutCargoFragment.showSelectedCargoLayout(userCard.getDeliveryMode(), true);
                setChangeDeliveryModeButtonVisibility(true, selectedCargoFirm.getCode(), false);
            } else {
                checkOutCargoFragment.getCargoInformations(cardCode, false);
            }

            checkCartModificationErrorMessage(userCard);
        } else {
            NavigationHelper.getInstance().startMainActivityWithFragmentCode(this, FragmentType.FRAGMENT_BASKET_EMPTY, null);
        }
    }

    /**
     * Rebuilds the product list and price rows from the cart. A product click opens its detail
     * page, and any exception from a stale position is swallowed. A null model changes nothing.
     */
    public void initUserBasket(UserCardContainerModel userBasketPageAllModel) {
        OnClickInterface onClickInterface = (view, pos) -> {
            try {
                NavigationHelper.getInstance().startProductDetailActivity(this, userBasketPageAllModel.getEntries().get(pos).getProduct().getBaseProduct(), pos);
            } catch (Exception e) {

            }
        };

        if (userBasketPageAllModel != null) {
            if (userBasketPageAllModel.getEntries() != null) {
                userBasketProductAdapter = new UserCheckOutProductAdapter(this,
                        userBasketPageAllModel.getEntries(), userBasketPageAllModel.getAppliedProductPromotions(), onClickInterface);
                binding.rvBasketProduct.setAdapter(userBasketProductAdapter);
                binding.rvBasketProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            }

            // Total, subtotal and charge amount are written only when their formatted text is
            // non-empty. Otherwise the previous text stays in place.
            if (userBasketPageAllModel.getTotalPrice() != null) {
                if (Utils.isNotNullAndNotEmpty(userBasketPageAllModel.getTotalPrice().getFormattedValue()))
                    binding.aptOrderTotalAmount.setText(setSpannableString(userBasketPageAllModel.getTotalPrice().getFormattedValue()));
            }

            // A product discount shows both its own row and the subtotal row, and only when its
            // value is above zero and its formatted text is non-empty. For example, a value of 0
            // hides both rows.
            if (userBasketPageAllModel.getProductDiscounts() != null) {
                if (userBasketPageAllModel.getProductDiscounts().getValue() > 0) {
                    if (Utils.isNotNullAndNotEmpty(userBasketPageAllModel.getProductDiscounts().getFormattedValue())) {
                        binding.aptBasketDiscountAmount.setText(setSpannableString(userBasketPageAllModel.getProductDiscounts().getFormattedValue()));
                        binding.llBasketDiscount.setVisibility(View.VISIBLE);
                        binding.llBasketSubtotal.setVisibility(View.VISIBLE);
                    } else {
                        binding.llBasketDiscount.setVisibility(View.GONE);
                        binding.llBasketSubtotal.setVisibility(View.GONE);
                    }
                } else {
                    binding.llBasketDiscount.setVisibility(View.GONE);
                    binding.llBasketSubtotal.setVisibility(View.GONE);
                }
            } else {
                binding.llBasketDiscount.setVisibility(View.GONE);
                binding.llBasketSubtotal.setVisibility(View.GONE);
            }

            if (userBasketPageAllModel.getOrderSubTotal() != null) {
                if (Utils.isNotNullAndNotEmpty(userBasketPageAllModel.getOrderSubTotal().getFormattedValue()))
                    binding.aptSubTotal.setText(setSpannableString(userBasketPageAllModel.getOrderSubTotal().getFormattedValue()));
            }

            // An order discount follows the same rule but toggles only its own row.
            if (userBasketPageAllModel.getOrderDiscounts() != null) {
                if (userBasketPageAllModel.getOrderDiscounts().getValue() > 0) {
                    if (Utils.isNotNullAndNotEmpty(userBasketPageAllModel.getOrderDiscounts().getFormattedValue())) {
                        binding.aptOrderDiscountAmount.setText(setSpannableString(userBasketPageAllModel.getOrderDiscounts().getFormattedValue()));
                        binding.llOrderDiscount.setVisibility(View.VISIBLE);
                    } else {
                        binding.llOrderDiscount.setVisibility(View.GONE);
                    }
                } else {
                    binding.llOrderDiscount.setVisibility(View.GONE);
                }
            } else {
                binding.llOrderDiscount.setVisibility(View.GONE);
            }

            // Cargo with a non-empty formatted price always shows its row. A value of 0 shows the
            // free-shipping string instead of the price.
            if (userBasketPageAllModel.getCargoPrice() != null) {
                if (Utils.isNotNullAndNotEmpty(userBasketPageAllModel.getCargoPrice().getFormattedValue())) {
                    if (userBasketPageAllModel.getCargoPrice().getValue() != 0) {
                        binding.aptCargoAmount.setText(setSpannableString(userBasketPageAllModel.getCargoPrice().getFormattedValue()));
                        binding.llCargoInfoContainer.setVisibility(View.VISIBLE);
                    } else {
                        binding.aptCargoAmount.setText(getResources().getString(R.string.free_shipping_basket));
                        binding.llCargoInfoContainer.setVisibility(View.VISIBLE);
                    }
                } else
                    binding.llCargoInfoContainer.setVisibility(View.GONE);
            } else
                binding.llCargoInfoContainer.setVisibility(View.GONE);

            // The pay-on-delivery fee, voucher and amount-paid rows below are shown only for a
            // non-zero value with non-empty text. A zero value hides them, unlike the cargo row.
            if (userBasketPageAllModel.getCargoInitialPrice() != null) {
                if (Utils.isNotNullAndNotEmpty(userBasketPageAllModel.getCargoInitialPrice().getFormattedValue())) {
                    if (userBasketPageAllModel.getCargoInitialPrice().getValue() != 0) {
                        binding.aptPaymentOnDeliveryAmount.setText(setSpannableString(userBasketPageAllModel.getCargoInitialPrice().getFormattedValue()));
                        binding.llPaymentOnDeliveryInfoContainer.setVisibility(View.VISIBLE);
                    } else
                        binding.llPaymentOnDeliveryInfoContainer.setVisibility(View.GONE);
                } else
                    binding.llPaymentOnDeliveryInfoContainer.setVisibility(View.GONE);
            } else
                binding.llPaymentOnDeliveryInfoContainer.setVisibility(View.GONE);

            if (userBasketPageAllModel.getOrderVoucherValue() != null) {
                if (Utils.isNotNullAndNotEmpty(userBasketPageAllModel.getOrderVoucherValue().getFormattedValue())) {
                    if (userBasketPageAllModel.getOrderVoucherValue().getValue() != 0) {
                        binding.aptVoucherCode.setText(setSpannableString(userBasketPageAllModel.getOrderVoucherValue().getFormattedValue()));
                        binding.llVoucherCodeContainer.setVisibility(View.VISIBLE);
                    } else
                        binding.llVoucherCodeContainer.setVisibility(View.GONE);
                } else
                    binding.llVoucherCodeContainer.setVisibility(View.GONE);
            } else
                binding.llVoucherCodeContainer.setVisibility(View.GONE);

            if (userBasketPageAllModel.getAmountPaidByPelroro() != null) {
                if (Utils.isNotNullAndNotEmpty(userBasketPageAllModel.getAmountPaidByPelroro().getFormattedValue())) {
                    if (userBasketPageAllModel.getAmountPaidByPelroro().getValue() != 0) {
                        binding.aptUsedPelroroPoint.setText(setSpannableString(userBasketPageAllModel.getAmountPaidByPelroro().getFormattedValue()));
                        binding.llUsedPelroroPointContainer.setVisibility(View.VISIBLE);
                    } else
                        binding.llUsedPelroroPointContainer.setVisibility(View.GONE);
                } else
                    binding.llUsedPelroroPointContainer.setVisibility(View.GONE);
            } else
                binding.llUsedPelroroPointContainer.setVisibility(View.GONE);

            if (userBasketPageAllModel.getChargeAmount() != null) {
                if (Utils.isNotNullAndNotEmpty(userBasketPageAllModel.getChargeAmount().getFormattedValue()))
                    binding.aptTotalPriceWithTax.setText(setSpannableString(userBasketPageAllModel.getChargeAmount().getFormattedValue()));

            }
        }
    }

    /**
     * Opens one step. Code 0 toggles the address step through layoutsBarCheckVisibility. Codes 1
     * to 3 always expand their detail layout and mark the bar active, with no toggle back. Any
     * other code does nothing.
     */
    private void setLayoutVisibilities(int layoutCode) {
        switch (layoutCode) {
            case 0://adres bilgileri

                layoutsBarCheckVisibility(binding.llAddressInformations, binding.llAddressInformationBars);
                break;
            case 1://kargo Bilgileri
                expand(binding.llCargo);
                delayFunctionForFocus(layoutCode);
                changeBarColor(layoutCode);

                break;
            case 2://ödeme yöntemi
                expand(binding.llPaymentMethod);
                // Before the payment step opens, the cargo code is taken from the cargo fragment
                // so the payment fragment and later calls see the current choice.
                cargoCode = checkOutCargoFragment.getCargoCode();
                delayFunctionForFocus(layoutCode);
                changeBarColor(layoutCode);
                break;
            case 3:
                expand(binding.llAgreement);
                delayFunctionForFocus(layoutCode);
                changeBarColor(layoutCode);
                break;
        }
    }

    /**
     * Waits 1.5 s on a background thread, then requests focus on the cargo or agreements section
     * on the UI thread, since views may only be touched there. The delay lets expand finish first;
     * for example, a 600 px section at density 2.0 animates in 300 ms. Code 2 sleeps and then does
     * nothing.
     */
    private void delayFunctionForFocus(final int layoutCode) {
        new Thread() {
            public void run() {
                try {
                    sleep(1500);
                    switch (layoutCode) {
                        case 1:
                            NewCheckOutActivity.this.runOnUiThread(() -> binding.llCargo.requestFocus());
                            break;
                        case 3:
                            NewCheckOutActivity.this.runOnUiThread(() -> binding.llAgreement.requestFocus());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Creates the four step fragments through NavigationHelper and keeps typed references. The
     * cargo, payment and agreements fragments receive the cart code. The payment fragment also
     * receives cargoCode, which on the first load is whatever the field holds then, possibly null.
     * The change buttons in initListeners assume these fields are set.
     */
    public void setFragments(String cardCode) {
        coAddNewAddressFragment = (CoAddNewAddressFragment) NavigationHelper.getInstance().startCoAddNewAddressFragment2(getSupportFragmentManager());

        Bundle bundle = new Bundle();
        bundle.putString("cardCode", cardCode);
        checkOutCargoFragment = (CheckOutCargoFragment) NavigationHelper.getInstance().startCheckOutCargoFragment(getSupportFragmentManager(), bundle);

        Bundle bundle3 = new Bundle();
        bundle3.putString("cardCode", cardCode);
        bundle3.putString("cargoCode", cargoCode);
        checkOutPaymentFragment = (CheckOutPaymentFragment) NavigationHelper.getInstance().startCheckOutPaymentFragment(getSupportFragmentManager(), bundle3);

        Bundle bundle4 = new Bundle();
        bundle4.putString("cardCode", cardCode);
        checkOutAgreementsFragment = (CheckOutAgreementsFragment) NavigationHelper.getInstance().startCheckOutAgreementsFragment(getSupportFragmentManager(), bundle4);

    }

    public void initCargoInformations() {
        checkOutCargoFragment.hasCargoInformationOnTheCard();
    }

    /**
     * Hides the change button while the cargo fragment reopens its choices, and moves the top bar
     * back to the delivery stage.
     */
    public void changeCargoInformtions() {
        binding.aptChangeDeliveryMode.setVisibility(View.GONE);
        checkOutCargoFragment.changeCargoInformation();

        changeTopBarColors(TopBarTypes.TESLIMAT_BILGILERI);
    }

    public void setGitfMessage(String giftMessage) {
        this.giftMessage = giftMessage;
    }

    public void setGiftBox(Boolean giftBox) {
        this.giftBox = giftBox;
    }

    /**
     * Clears the MasterPass card, CVV field and flag before the fragment reopens payment
     * selection. A later order then goes through the non-MasterPass branch of callPlaceOrder until
     * setMasterPassEvents runs again.
     */
    public void changePaymentInformation() {
        masterPassCard = null;
        cvvEditText = null;
        isNeedCVVMasterPass = false;
        binding.aptChangePayment.setVisibility(View.GONE);
        checkOutPaymentFragment.changePaymentInformation();
        changeTopBarColors(TopBarTypes.ODEME_BILGILERI);

    }

    /**
     * Shows or hides the cargo change button. With a non-empty code, "door-payment" selects
     * payment on delivery and shows its container. Any other code is stored as cargoCode, selects
     * MasterPass and hides that container. An empty code leaves the payment type untouched.
     * changeToColor moves the top bar to the payment stage.
     */
    public void setChangeDeliveryModeButtonVisibility(boolean isVisible, String cargoCode, boolean changeToColor) {
        if (isVisible) {
            binding.aptChangeDeliveryMode.setVisibility(View.VISIBLE);
            if (Utils.isNotNullAndNotEmpty(cargoCode)) {
                if (cargoCode.equals("door-payment")) {
                    checkOutPaymentFragment.initPaymentType(PaymentTypes.PAYMENT_ON_DELIVERY);
                    checkOutPaymentFragment.showHidePaymentOnDeliveryContainer(true);
                } else {
                    setCargoCode(cargoCode);
                    checkOutPaymentFragment.initPaymentType(PaymentTypes.MASTER_PASS);
                    checkOutPaymentFragment.showHidePaymentOnDeliveryContainer(false);

                }
            }
        } else
            binding.aptChangeDeliveryMode.setVisibility(View.GONE);

        if (changeToColor)
            changeTopBarColors(TopBarTypes.ODEME_BILGILERI);
    }

    public void setChangePaymentButtonVisibility(boolean isVisible) {
        if (isVisible) {
            binding.aptChangePayment.setVisibility(View.VISIBLE);
        } else
            binding.aptChangePayment.setVisibility(View.GONE);
    }

    /**
     * Loads the agreements into their fragment, shows the agreement row and marks the payment
     * stage in the top bar.
     */
    public void callGetCheckOutAgreements() {
        checkOutAgreementsFragment.getCheckOutAgreements();
        binding.rlBtCheckOutAgreement.setVisibility(View.VISIBLE);

        changeTopBarColors(TopBarTypes.ODEME_BILGILERI);
    }

    public PlaceOrderRequestModel getPlaceOrderRequestModel() {
        return placeOrderRequestModel;
    }

    public void setPlaceOrderRequestModel(PlaceOrderRequestModel placeOrderRequestModel) {
        this.placeOrderRequestModel = placeOrderRequestModel;
    }

    public String getClickAndCollectStoreID() {
        return clickAndCollectStoreID;
    }

    /**
     * Called with the card the user picked. A non-null card makes
     * getMasterPassSettingsAndCallPlaceOrder and callPlaceOrder take the MasterPass path, and
     * isNeedCVVMasterPass chooses the CVV or no-CVV purchase.
     */
    public void setMasterPassEvents(MasterPassCard masterPassCard, final boolean isNeedCVVMasterPass, final MasterPassEditText cvvEditText) {
        this.masterPassCard = masterPassCard;
        this.isNeedCVVMasterPass = isNeedCVVMasterPass;
        this.cvvEditText = cvvEditText;
    }

    /**
     * Enables or disables the complete-order button. When enabling, it copies the gift fields into
     * the request and installs a listener that logs analytics and starts order placement. The
     * enabled label shows the cart's charge amount, so userCards must be loaded. Disabled, or with
     * a null request model, the button only shows a toast.
     */
    public void setCompleteOrderButton(boolean isClickable) {
        if (placeOrderRequestModel != null) {
            if (isClickable) {
                if (getResources() != null) {
                    placeOrderRequestModel.setGiftBox(giftBox);

                    if (Utils.isNotNullAndNotEmpty(giftMessage))
                        placeOrderRequestModel.setGiftMessage(giftMessage);

                    binding.rlBtnCompleteOrder.setOnClickListener(v -> {
                        // The listener records the checkout analytics event with the payment
                        // fragment's selected 3D option before anything is sent, then fetches the
                        // MasterPass settings, which in turn places the order.
                        AnalyticsHelper.getInstance().checkoutCompletedEventForInbound(NewCheckOutActivity.this, "Ödemeyi Tamamla", userCards, 6, checkOutPaymentFragment.getSelected3DOption());

                        getMasterPassSettingsAndCallPlaceOrder();
                    });

                    binding.rlBtnCompleteOrder.setBackground(getResources().getDrawable(R.drawable.button_rectangular_black));

                    binding.aptBuyOrder.setTextColor(getResources().getColor(R.color.white));
                    binding.aptWarning.setText("Siparişi Tamamla butonuna tıklayarak " + userCards.getChargeAmount().getFormattedValue() + " ödemeyi kabul etmiş olacaksınız.");
                    binding.aptWarning.setTextColor(getResources().getColor(R.color.black));
                    binding.aptBuyOrder.setText(getResources().getString(R.string.order_complete));

                    changeTopBarColors(TopBarTypes.SIPARIS_OZETI);
                }
            } else {
                if (getResources() != null) {
                    binding.rlBtnCompleteOrder.setOnClickListener(v -> showToast("Lütfen önceki aşamaları tamamlayınız."));

                    binding.rlBtnCompleteOrder.setBackgroundColor(getResources().getColor(R.color.steel));

                    binding.aptBuyOrder.setTextColor(getResources().getColor(R.color.lightGrey));
                    binding.aptWarning.setText(getResources().getString(R.string.warning_checkout));
                    binding.aptWarning.setTextColor(getResources().getColor(R.color.orangey_red));
                    binding.aptBuyOrder.setText(getResources().getString(R.string.order_complete_with_star));
                }
            }
        } else {
            if (getResources() != null) {
                binding.rlBtnCompleteOrder.setOnClickListener(v -> showToast("Lütfen önceki aşamaları tamamlayınız."));

                binding.rlBtnCompleteOrder.setBackgroundColor(getResources().getColor(R.color.steel));

                binding.aptBuyOrder.setTextColor(getResources().getColor(R.color.lightGrey));
                binding.aptWarning.setText(getResources().getString(R.string.warning_checkout));
                binding.aptWarning.setTextColor(getResources().getColor(R.color.orangey_red));
                binding.aptBuyOrder.setText(getResources().getString(R.string.order_complete_with_star));
            }
        }
    }

    /**
     * Places the order and routes on the response. The parameter picks CVV or no-CVV for the
     * MasterPass purchase and is used only when masterPassCard is set. A successful body with a
     * result either starts 3D Secure or completes as a card payment. A body with only an order
     * code completes by payment kind. A body reporting failure tries 3D, then MasterPass, then
     * shows the failure dialog.
     */
    private void callPlaceOrder(boolean isNeedCVVMasterPass) {
        // The request's CC-point flag is sent as the text "true" or "false" alongside the body.
        boolean isCCPointSelected = placeOrderRequestModel.getCCPoint();
        String ccPoint;
        if (isCCPointSelected)
            ccPoint = "true";
        else ccPoint = "false";

        showLoadingIndicator();
        // The cart id comes from preferences, which getUserCart keeps in step with the latest
        // loaded cart.
        placeOrderRequestModel.setCartId(getClientPreferences().getUserCard());//aktif sepetin CODE'u
        RestControllerFactory.getInstance().getPlaceOrderFactory().createNewPlaceOlder(
                getClientPreferences().getUserMail(), getClientPreferences().getUserToken(), ccPoint,
                placeOrderRequestModel).enqueue(new Callback<PlaceOrderResponseModel>() {
            @Override
            public void onResponse(Call<PlaceOrderResponseModel> call, Response<PlaceOrderResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    orderCompleteHashMap = new HashMap<>();
                    PlaceOrderResponseModel placeOrderModel = response.body();
                    hideLoadingIndicator();
                    if (response.body().isSuccess()) {
                        if (placeOrderModel.getResult() != null) {
                            // "3DS_ENROLLED" with a 3D URL saves the masked card, installment and
                            // bank logo, because check3DResult passes this map on after the 3D
                            // page returns.
                            if (placeOrderModel.getResult().equals("3DS_ENROLLED") && Utils.isNotNullAndNotEmpty(placeOrderModel.getTdsUrl())) {
                                orderCompleteHashMap.put("hidedCreditCard", getCreditCardHashMap().get("hidedCreditCard"));
                                orderCompleteHashMap.put("installment", getCreditCardHashMap().get("installment"));
                                orderCompleteHashMap.put("bankLogoUrl", getCreditCardHashMap().get("bankLogoUrl"));

                                do3D(placeOrderModel);
                            } else {
                                orderCompleteHashMap.put("hidedCreditCard", getCreditCardHashMap().get("hidedCreditCard"));
                                orderCompleteHashMap.put("installment", getCreditCardHashMap().get("installment"));
                                orderCompleteHashMap.put("bankLogoUrl", getCreditCardHashMap().get("bankLogoUrl"));

                                NavigationHelper.getInstance().startOrderCompletedActivity(NewCheckOutActivity.this,
                                        response.body().getOrderCode(), orderCompleteHashMap, "CreditCard", true);
                            }
                        } else if (Utils.isNotNullAndNotEmpty(placeOrderModel.getOrderCode())) {
                            hideLoadingIndicator();

                            if (placeOrderRequestModel.getSelectedEftBank() != null) {
                                orderCompleteHashMap.put("paymentType", getEFTHashMap().get("paymentType"));
                                orderCompleteHashMap.put("bankName", getEFTHashMap().get("bankName"));
                                orderCompleteHashMap.put("bankIbanNo", getEFTHashMap().get("bankIbanNo"));
                                orderCompleteHashMap.put("bankLogoUrl", getEFTHashMap().get("bankLogoUrl"));

                                NavigationHelper.getInstance().startOrderCompletedActivity(NewCheckOutActivity.this,
                                        response.body().getOrderCode(), orderCompleteHashMap, "EFT", true);

                            } else if (placeOrderRequestModel.getDoorPaymentType() != null) {
                                orderCompleteHashMap.put("paymentType", getPaymentOnDeliveryInfoFromFragment().get("paymentType"));
                                orderCompleteHashMap.put("paymentOnDeliveryType", getPaymentOnDeliveryInfoFromFragment().get("paymentOnDeliveryType"));

                                NavigationHelper.getInstance().startOrderCompletedActivity(NewCheckOutActivity.this,
                                        response.body().getOrderCode(), orderCompleteHashMap, "PaymentOnDelivery", true);

                            } else {
                                orderCompleteHashMap.put("hidedCreditCard", getCreditCardHashMap().get("hidedCreditCard"));
                                orderCompleteHashMap.put("installment", getCreditCardHashMap().get("installment"));
                                orderCompleteHashMap.put("bankLogoUrl", getCreditCardHashMap().get("bankLogoUrl"));

                                NavigationHelper.getInstance().startOrderCompletedActivity(NewCheckOutActivity.this,
                                        response.body().getOrderCode(), orderCompleteHashMap, "CreditCard", true);
                            }

                            createUserBasket();
                            finish();
                        }

                        // Voucher analytics is best effort: a missing voucher value throws inside
                        // the try, and the order flow continues.
                        try {//kupon kodu analytics
                            AnalyticsHelper.getInstance().setUserAttributesForCheckoutCuponCode(userCards.getOrderVoucherCode(), userCards.getOrderVoucherValue().getValue());
                        } catch (Exception e) {
                            Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
                        }

                    } else {
                        createUserBasket();
                        orderCompleteHashMap.put("hidedCreditCard", getCreditCardHashMap().get("hidedCreditCard"));
                        orderCompleteHashMap.put("installment", getCreditCardHashMap().get("installment"));
                        orderCompleteHashMap.put("bankLogoUrl", getCreditCardHashMap().get("bankLogoUrl"));
                        if (Utils.isNotNullAndNotEmpty(placeOrderModel.getTdsUrl())) {
                            do3D(placeOrderModel);
                        } else {
                            if (Utils.isNotNullAndNotEmpty(placeOrderModel.getOrderCode())) {
                                if (masterPassCard != null) {
                                    if (isNeedCVVMasterPass) {
                                        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
                                            // The MasterPass 3D result URL is built from the saved
                                            // cart code and the user token, and only when a token
                                            // exists. The installment number is parsed with
                                            // Integer.parseInt, so it must be numeric text.
                                            MasterPassInfo.setResultUrl3D("https://shop.example//webservices/v2/store/checkout/" +
                                                    getClientPreferences().getUserCard()
                                                    + "/callback/secure3d?CSRFToken=" + getClientPreferences().getUserToken());

                                            getCreatedOrderInformationsAndPayWithMasterPass(MasterPassEventType.PAY_WITH_CVV, masterPassModel,
                                                    placeOrderModel.getOrderCode(), Integer.parseInt(placeOrderRequestModel.getInstallmentNumber()));
                                        }
                                    } else {
                                        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
                                            MasterPassInfo.setResultUrl3D("https://shop.example//webservices/v2/store/checkout/" +
                                                    getClientPreferences().getUserCard() + "/callback/secure3d?CSRFToken=" + getClientPreferences().getUserToken());

                                            getCreatedOrderInformationsAndPayWithMasterPass(MasterPassEventType.PAY_WITHOUT_CVV,
                                                    masterPassModel, placeOrderModel.getOrderCode(),
                                                    Integer.parseInt(placeOrderRequestModel.getInstallmentNumber()));
                                        }
                                    }
                                } else
                                    showFailedOrderDialog(getString(R.string.alert_check_out));

                            } else
                                showFailedOrderDialog(getString(R.string.alert_check_out));
                        }
                    }
                } else {
                    // A 400 status goes to the main screen through cancelAllRequests and the
                    // "cannot complete" dialog. Any other failure status clears the stored client
                    // preferences, asks the user to log in and returns to the main screen.
                    if (response.code() == 400) {
                        hideLoadingIndicator();
                        cancelAllRequests();
                        showDialog("Siparişiniz tamamlanamıyor.");
                        NavigationHelper.getInstance().startMainActivityByKillingActivities(NewCheckOutActivity.this);

                    } else {
                        Log.i("Clear Client", "Ayrı Bi kafa");
                        clearClientPreferences();
                        cancelAllRequests();
                        showToast("Lütfen üye girişi yapınız.");
                        NavigationHelper.getInstance().startMainActivityByKillingActivities(NewCheckOutActivity.this);
                    }
                }
                hideLoadingIndicator();

            }

            @Override
            public void onFailure(Call<PlaceOrderResponseModel> call, Throwable t) {
                Logger.debugLog("Log 3");
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Setters and getters for the payment maps the fragments fill. Each setter replaces the whole
     * map, so a fragment must send every key callPlaceOrder reads.
     */
    public void setCreditCardInfoFromFragment(HashMap<String, String> cardInfo) {
        creditCardHashMap = cardInfo;
    }

    public HashMap<String, String> getCreditCardHashMap() {
        return creditCardHashMap;
    }

    public void setEFTInfoFromFragment(HashMap<String, String> eftInfo) {
        eftHashMap = eftInfo;
    }

    public HashMap<String, String> getEFTHashMap() {
        return eftHashMap;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public HashMap<String, String> getPaymentOnDeliveryInfoFromFragment() {
        return paymentOnDeliveryHashMap;
    }

    public void setPaymentOnDeliveryInfoFromFragment(HashMap<String, String> doorPayment) {
        paymentOnDeliveryHashMap = doorPayment;
    }

    /**
     * Non-cancelable message dialog: back and outside taps do nothing, and only the close button
     * dismisses it.
     */
    private void showDialog(String message) {
        Dialog cv = new Dialog(this);
        cv.setContentView(R.layout.dialog_error);

        LinearLayout llCloseBtn = cv.findViewById(R.id.llCloseBtn);
        ApTextView textError = cv.findViewById(R.id.textError);

        textError.setText(message);

        llCloseBtn.setOnClickListener(view -> cv.cancel());
        cv.setCancelable(false);
        cv.show();
    }

    /**
     * The card-failure dialog sets its text only when the message is exactly "3D Secure is not
     * validated". Any other message leaves the layout's own text. Closing finishes checkout and
     * opens the basket, so the user starts the order again from there.
     */
    private void showDialogCreditCard(String message) {

        Dialog cv = new Dialog(this);
        cv.setContentView(R.layout.dialog_error);

        LinearLayout llCloseBtn = cv.findViewById(R.id.llCloseBtn);
        ApTextView textError = cv.findViewById(R.id.textError);

        switch (message) {
            case "3D Secure is not validated":
                textError.setText("Limit yetersiz. Kartın bu işlem için yeterli limiti yok.");
                break;
            default:
                break;
        }


        llCloseBtn.setOnClickListener(view -> {
            cv.dismiss();
            finish();
            NavigationHelper.getInstance().startBasketActivity(NewCheckOutActivity.this);
        });
        cv.setCancelable(false);
        cv.show();
    }

    /**
     * The failure dialog's close button calls changePaymentInformation, which clears the
     * MasterPass selection and reopens payment choice.
     */
    private void showFailedOrderDialog(String message) {
        Dialog cv = new Dialog(this);
        cv.setContentView(R.layout.dialog_error);

        LinearLayout llCloseBtn = cv.findViewById(R.id.llCloseBtn);
        ApTextView textError = cv.findViewById(R.id.textError);

        textError.setText(message);

        llCloseBtn.setOnClickListener(view -> {
            cv.cancel();
            changePaymentInformation();
        });
        cv.show();
    }

    /**
     * Colours the three stage labels. Delivery marks only the first black, payment marks two, and
     * order summary marks all three; the remaining labels are light grey.
     */
    private void changeTopBarColors(TopBarTypes topBarType) {
        switch (topBarType) {
            case TESLIMAT_BILGILERI:
                binding.aptDeliveryInformation.setTextColor(getResources().getColor(R.color.black));
                binding.aptPaymentInformation.setTextColor(getResources().getColor(R.color.lightGrey));
                binding.aptOrderInformation.setTextColor(getResources().getColor(R.color.lightGrey));
                break;
            case ODEME_BILGILERI:
                binding.aptDeliveryInformation.setTextColor(getResources().getColor(R.color.black));
                binding.aptPaymentInformation.setTextColor(getResources().getColor(R.color.black));
                binding.aptOrderInformation.setTextColor(getResources().getColor(R.color.lightGrey));
                break;
            case SIPARIS_OZETI:
                binding.aptDeliveryInformation.setTextColor(getResources().getColor(R.color.black));
                binding.aptPaymentInformation.setTextColor(getResources().getColor(R.color.black));
                binding.aptOrderInformation.setTextColor(getResources().getColor(R.color.black));
                break;
        }
    }

    /**
     * Both scrolls wait 300 ms so they run after pending expand or visibility changes have been
     * laid out.
     */
    public void scrollToDown() {
        binding.nsvScroll.postDelayed(() -> binding.nsvScroll.fullScroll(View.FOCUS_DOWN), 300);
    }

    public void scrollToUp() {
        binding.nsvScroll.postDelayed(() -> binding.nsvScroll.fullScroll(View.FOCUS_UP), 300);
    }

    /**
     * Opens the 3D Secure page only for "3DS_ENROLLED" with both a 3D URL and an order code. A
     * non-empty result of any other kind is shown as the failure text, and an empty result shows
     * the generic checkout alert.
     */
    private void do3D(PlaceOrderResponseModel placeOrderModel) {
        if (Utils.isNotNullAndNotEmpty(placeOrderModel.getResult())) {
            if (placeOrderModel.getResult().equals("3DS_ENROLLED") && Utils.isNotNullAndNotEmpty(placeOrderModel.getTdsUrl()) && Utils.isNotNullAndNotEmpty(placeOrderModel.getOrderCode())) {
                NavigationHelper.getInstance().startSecure3dActivity(this, placeOrderModel.getTdsUrl(), placeOrderModel.getOrderCode());
            } else {
                if (Utils.isNotNullAndNotEmpty(placeOrderModel.getResult()))
                    showFailedOrderDialog(placeOrderModel.getResult());
                else
                    showFailedOrderDialog(getString(R.string.alert_check_out));
            }
        } else
            showFailedOrderDialog(getString(R.string.alert_check_out));
    }

    /**
     * Reads the order's status after a 3D or MasterPass step. "PAYMENT_AUTHORIZED" opens the
     * completed page as successful. Any other non-empty status, or an empty one, opens it as
     * unsuccessful. Only a transport failure or an unsuccessful response leaves the user here with
     * a toast.
     */
    private void check3DResult(String orderCode) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getGetOrdersFactory().getOrdersDetails(
                getClientPreferences().getUserMail(),
                orderCode
                , getClientPreferences().getUserToken(),
                "FULL").enqueue(new Callback<OrderDetailsModel>() {
            @Override
            public void onResponse(Call<OrderDetailsModel> call, Response<OrderDetailsModel> response) {
                hideLoadingIndicator();
                if (response.isSuccessful() && response.body() != null) {
                    if (Utils.isNotNullAndNotEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equals("PAYMENT_AUTHORIZED")) {
                            NavigationHelper.getInstance().startOrderCompletedActivity(NewCheckOutActivity.this, orderCode, orderCompleteHashMap, "CreditCard", true);
                        } else {
                            NavigationHelper.getInstance().startOrderCompletedActivity(NewCheckOutActivity.this, orderCode, orderCompleteHashMap, "CreditCard", false);
                        }

                        try {//kupon kodu analytics
                            AnalyticsHelper.getInstance().setUserAttributesForCheckoutCuponCode(userCards.getOrderVoucherCode(), userCards.getOrderVoucherValue().getValue());
                        } catch (Exception e) {
                            Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
                        }
                    } else {
                        NavigationHelper.getInstance().startOrderCompletedActivity(NewCheckOutActivity.this, orderCode, orderCompleteHashMap, "CreditCard", false);
                    }
                } else {
                    Logger.debugLog("Log 4");
                    showToast(getResources().getString(R.string.please_check_connection));
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsModel> call, Throwable t) {
                hideLoadingIndicator();
                Logger.debugLog("Log 5");
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }

    /**
     * Swaps between the add-new-address and change-addresses links so that exactly one of them is
     * visible.
     */
    public void setAddressBarTextVisibilities(boolean isVisible) {
        if (isVisible) {
            binding.aptAddNewAddress.setVisibility(View.VISIBLE);
            binding.aptChangeAddresses.setVisibility(View.GONE);
        } else {
            binding.aptAddNewAddress.setVisibility(View.GONE);
            binding.aptChangeAddresses.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shrinks the decimal part of a formatted amount to 70% size. For "1.234,56 TL", the text
     * before the first comma is "1.234" (length 5), so characters 5 to the end, ",56 TL", are
     * scaled. Text without a comma is returned unchanged.
     */
    private SpannableString setSpannableString(String myString) {
        if (myString.contains(",")) {
            int index1 = myString.split(",")[0].length();
            SpannableString sb = new SpannableString(myString);
            sb.setSpan(new RelativeSizeSpan(0.7f), index1, myString.length(), 0);
            return sb;
        } else {
            return new SpannableString(myString);
        }
    }

    /**
     * Starts the MasterPass purchase with the settings token, the card name, the charge amount as
     * an integer, the order number, the MSISDN, the installments and the CVV field. Listener
     * callbacks are moved onto the UI thread before touching views. Success commits the purchase
     * on the server. A verification request opens the 3D dialog for response code "5010", and any
     * other code opens the OTP dialog.
     */
    private void payWithMasterPassSavedCard(MasterPassModel masterPassModel, String orderNo, int installmentNumber) {
        showLoadingIndicator();
        MasterPassServiceManager.getInstance().getMasterPassServices().
                purchase(masterPassModel.getToken(),
                        masterPassCard.getName(),
                        cardAmountIntFromString(userCards.getChargeAmount().getFormattedValue()),
                        orderNo,
                        masterPassModel.getMsisdn(),
                        installmentNumber,
                        "",
                        "",
                        cvvEditText,
                        new PurchaseListener() {
                            @Override
                            public void onSuccess(final PurchaseResult purchaseResult) {
                                NewCheckOutActivity.this.runOnUiThread(() -> {
                                    hideLoadingIndicator();
                                    // Purchase başarılı, masterpassCommitPurchase çağrılmalı...
                                    masterpassCommitPurchase(purchaseResult.getToken(), orderNo);
                                });
                                Logger.debugLog("MasterPass Purchase: Sipariş Oluştu");
                            }

                            @Override
                            public void onVerifyUser(final ServiceResult result) {
                                NewCheckOutActivity.this.runOnUiThread(() -> {
                                    hideLoadingIndicator();
                                    // 3D veya OTP Gerekli
                                    if (result.getResponseCode().equals("5010")) {
                                        showValidation3dDialog(orderNo);
                                        Logger.debugLog("MasterPass Purchase: 3d GEREKLİ");
                                    } else {
                                        showValidationDialog(result.getResponseCode(), orderNo);
                                        Logger.debugLog("MasterPass Purchase: OTP GEREKLİ");
                                    }
                                });
                            }

                            @Override
                            public void onServiceError(final ServiceError serviceError) {
                                NewCheckOutActivity.this.runOnUiThread(() -> {
                                    hideLoadingIndicator();
                                    // A service error with an empty description only hides the
                                    // loading indicator, with no message shown.
                                    if (Utils.isNotNullAndNotEmpty(serviceError.getResponseDesc())) {
                                        showDialog(serviceError.getResponseDesc());
                                        Logger.debugLog("MasterPass Purchase: Service Error " + serviceError.getResponseCode() + " " + serviceError.getResponseDesc() +
                                                "Internal Resp Code: " + serviceError.getInternalRespCode() + " serviceError.getMdStatus() " + serviceError.getMdStatus() +
                                                " serviceError.getRefNo(): " + serviceError.getRefNo());
                                    }
                                });
                                // servis kaynaklanan bir hata oluştuysa. (hatalı otp denemesi gibi)
                            }

                            @Override
                            public void onInternalError(final InternalError internalError) {
                                NewCheckOutActivity.this.runOnUiThread(() -> {
                                    hideLoadingIndicator();
                                    // Internal SDK errors map to messages in showInternalError. An
                                    // empty error code, like an unknown one, shows nothing.
                                    if (Utils.isNotNullAndNotEmpty(internalError.getErrorCode())) {
                                        showInternalError(internalError.getErrorCode());
                                        Logger.debugLog("MasterPass Purchase: Internal Error " + internalError.getErrorDesc() + " " + internalError.getErrorCode());
                                    }
                                });
                                // masterpass sdkdan kaynaklı bir hata oluştuysa. (internet gitmesi gibi)
                            }
                        });
    }

    /**
     * Sends the same purchase call and handles the same callbacks as payWithMasterPassSavedCard.
     * Only the log texts differ, and cvvEditText supplies the CVV here too.
     */
    private void payWithMasterPassSavedCardWithCVV(MasterPassModel masterPassModel, String orderNo, int installmentNumber) {
        showLoadingIndicator();
        MasterPassServiceManager.getInstance().getMasterPassServices().
                purchase(masterPassModel.getToken(),
                        masterPassCard.getName(),
                        cardAmountIntFromString(userCards.getChargeAmount().getFormattedValue()),
                        orderNo,
                        masterPassModel.getMsisdn(),
                        installmentNumber,
                        "",
                        "",
                        cvvEditText,
                        new PurchaseListener() {
                            @Override
                            public void onSuccess(final PurchaseResult purchaseResult) {
                                NewCheckOutActivity.this.runOnUiThread(() -> {
                                    hideLoadingIndicator();
                                    // Purchase başarılı, masterpassCommitPurchase çağrılmalı...
                                    masterpassCommitPurchase(purchaseResult.getToken(), orderNo);
                                });
                                Logger.debugLog("MasterPass Purchase: Sipariş Oluştu");

                            }

                            @Override
                            public void onVerifyUser(final ServiceResult result) {
                                NewCheckOutActivity.this.runOnUiThread(() -> {
                                    hideLoadingIndicator();
                                    // 3D veya OTP Gerekli
                                    if (result.getResponseCode().equals("5010")) {
                                        Logger.debugLog("MasterPass Purchase: 3D Gerekli");
                                        showValidation3dDialog(orderNo);
                                    } else {
                                        Logger.debugLog("MasterPass Purchase: OTP Gerekli");
                                        showValidationDialog(result.getResponseCode(), orderNo);
                                    }
                                });
                            }

                            @Override
                            public void onServiceError(final ServiceError serviceError) {
                                NewCheckOutActivity.this.runOnUiThread(() -> {
                                    hideLoadingIndicator();
                                    if (Utils.isNotNullAndNotEmpty(serviceError.getResponseDesc())) {
                                        showDialog(serviceError.getResponseDesc());
                                        Logger.debugLog("MasterPass Purchase: Service Error " + serviceError.getResponseCode() + " " + serviceError.getResponseDesc() +
                                                "Internal Resp Code: " + serviceError.getInternalRespCode() + " serviceError.getMdStatus() " + serviceError.getMdStatus() +
                                                " serviceError.getRefNo(): " + serviceError.getRefNo());
                                    }
                                });

                                // servis kaynaklanan bir hata oluştuysa. (hatalı otp denemesi gibi)
                            }

                            @Override
                            public void onInternalError(final InternalError internalError) {
                                NewCheckOutActivity.this.runOnUiThread(() -> {
                                    hideLoadingIndicator();
                                    if (Utils.isNotNullAndNotEmpty(internalError.getErrorCode())) {
                                        showInternalError(internalError.getErrorCode());
                                        Logger.debugLog("MasterPass Purchase: Internal Error " + internalError.getErrorDesc() + " " + internalError.getErrorCode());
                                    }
                                });
                                // masterpass sdkdan kaynaklı bir hata oluştuysa. (internet gitmesi gibi)
                            }
                        });
    }

    /**
     * Turns a formatted amount into an integer by removing commas, dots and " TL". For example,
     * "1.234,56 TL" becomes "1.23456 TL", then "123456 TL", then "123456". For a two-decimal
     * amount that is the value in hundredths. Any other text left over makes parseInt throw.
     */
    private int cardAmountIntFromString(String formattedString) {
        try {
            formattedString = formattedString.replace(",", "");
        } catch (Exception e) {

        }
        try {
            formattedString = formattedString.replace(".", "");
        } catch (Exception e) {

        }
        try {
            formattedString = formattedString.replace(" TL", "");
        } catch (Exception e) {

        }
        return Integer.parseInt(formattedString);
    }

    /**
     * Loads the MasterPass settings and configures the SDK before placing the order, so a later
     * purchase runs with the current config. A missing body, an error status or a network failure
     * only hides the indicator, and no order is placed.
     */
    public void getMasterPassSettingsAndCallPlaceOrder() {
        showLoadingIndicator();
        ClientPreferences clientPreferences = getClientPreferences();
        RestControllerFactory.getInstance().getMasterPassFactory()
                .getMasterPassInformations(clientPreferences.getUserMail(), clientPreferences.getUserToken())
                .enqueue(new Callback<MasterPassModel>() {
                    @Override
                    public void onResponse(Call<MasterPassModel> call, Response<MasterPassModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            MasterPassModel masterPassModel = response.body();
                            if (masterPassModel != null) {
                                MasterPassServiceManager.getInstance().setConfig(masterPassModel);
                                NewCheckOutActivity.this.masterPassModel = masterPassModel;
                                // With a picked MasterPass card, the CVV flag is passed on.
                                // Without one the order is placed with false, which callPlaceOrder
                                // does not read when no card is set.
                                if (masterPassCard != null) {//kredi kartı masterpassten alınıyor
                                    if (isNeedCVVMasterPass) {
                                        callPlaceOrder(true);
                                    } else {
                                        callPlaceOrder(false);
                                    }
                                } else
                                    callPlaceOrder(false);
                            } else {
                                hideLoadingIndicator();
                            }
                        } else {
                            hideLoadingIndicator();
                        }
                    }

                    @Override
                    public void onFailure(Call<MasterPassModel> call, Throwable t) {
                        hideLoadingIndicator();
                    }
                });
    }

    /**
     * OTP dialog. "5001" shows the bank-code text with no resend button, while "5007" and "5008"
     * show the MasterPass-code text with resend. Any other code keeps the layout's own text and
     * button visibility. Confirm checks the PIN field, and resend asks for a new code.
     */
    private void showValidationDialog(String resultCode, String orderNo) {
        Dialog cv = new Dialog(this);
        cv.setContentView(R.layout.dialog_masterpass_validation);

        ApTextView aptBtnConfirmValidation = cv.findViewById(R.id.aptBtnConfirmValidation);
        ApTextView validationText = cv.findViewById(R.id.validationText);
        LinearLayout llBtnResendValidationCode = cv.findViewById(R.id.llBtnResendValidationCode);

        MasterPassEditText pin = cv.findViewById(R.id.pin);

        switch (resultCode) {
            case "5001":
                validationText.setText("Lütfen bankanızın telefonunuza gönderdiği onay kodunu girin.");
                llBtnResendValidationCode.setVisibility(View.GONE);
                aptBtnConfirmValidation.setVisibility(View.VISIBLE);
                break;
            case "5007":
                validationText.setText("Lütfen MasterPass'in telefonunuza gönderdiği onay kodunu girin.");
                llBtnResendValidationCode.setVisibility(View.VISIBLE);
                aptBtnConfirmValidation.setVisibility(View.VISIBLE);
                break;
            case "5008":
                validationText.setText("Lütfen MasterPass'in telefonunuza gönderdiği onay kodunu girin.");
                llBtnResendValidationCode.setVisibility(View.VISIBLE);
                aptBtnConfirmValidation.setVisibility(View.VISIBLE);
                break;
        }

        aptBtnConfirmValidation.setOnClickListener(v ->
                verifySmsCode(pin, cv, orderNo)
        );

        llBtnResendValidationCode.setOnClickListener(v -> resendOtp());

        cv.show();
    }

    /**
     * Requests a new OTP for the phone number taken from the cart; on every outcome the indicator
     * is hidden and a toast is shown.
     */
    private void resendOtp() {
        showLoadingIndicator();
        MasterPassServiceManager.getInstance().getMasterPassServices().resendOtp(phoneNumber, new ResendOtpListener() {
            @Override
            public void onSuccess(final ResendOtpResult resendOtpResult) {
                NewCheckOutActivity.this.runOnUiThread(() -> {
                    showToast("Şifreniz telefonunuza başarıyla gönderildi.");
                    hideLoadingIndicator();
                });
            }

            @Override
            public void onServiceError(final ServiceError serviceError) {
                NewCheckOutActivity.this.runOnUiThread(() -> {
                    showToast(serviceError.getResponseDesc());
                    hideLoadingIndicator();
                });
                // servis kaynaklanan bir hata oluştuysa. (hatalı otp denemesi gibi)
            }

            @Override
            public void onInternalError(final InternalError internalError) {
                NewCheckOutActivity.this.runOnUiThread(() -> {
                    showToast(internalError.getErrorDesc());
                    hideLoadingIndicator();
                });

                // masterpass sdkdan kaynaklı bir hata oluştuysa. (internet gitmesi gibi)
            }
        });
    }

    /**
     * Validates the entered PIN with the SDK. Success closes the dialog and commits the purchase.
     * A further verification request reopens the 3D or OTP dialog with the same order number.
     * Service code "1409" shows the invalid-code dialog, and other service errors show their
     * description.
     */
    private void verifySmsCode(MasterPassEditText pin, Dialog dialog, String orderNo) {
        showLoadingIndicator();
        MasterPassServiceManager.getInstance().getMasterPassServices().validateTransaction(pin, phoneNumber, new ValidateTransactionListener() {
            @Override
            public void onSuccess(final ValidateTransactionResult validateTransactionResult) {
                NewCheckOutActivity.this.runOnUiThread(() -> {
                    dialog.dismiss();
                    hideLoadingIndicator();
                    masterpassCommitPurchase(validateTransactionResult.getToken(), orderNo);
                });
                Logger.debugLog("MasterPass Verify Purchase: Sipariş Oluştu");

            }

            @Override
            public void onVerifyUser(final ServiceResult result) {
                NewCheckOutActivity.this.runOnUiThread(() -> {
                    dialog.dismiss();
                    hideLoadingIndicator();
                    // 3D veya OTP Gerekli
                    if (result.getResponseCode().equals("5010")) {
                        showValidation3dDialog(orderNo);
                        Logger.debugLog("MasterPass Verify Purchase: 3D Gerekli");
                    } else {
                        showValidationDialog(result.getResponseCode(), orderNo);
                        Logger.debugLog("MasterPass Verify Purchase: OTP Gerekli");
                    }
                    showToast(result.getResponseDesc());
                });
            }

            @Override
            public void onServiceError(final ServiceError serviceError) {
                NewCheckOutActivity.this.runOnUiThread(() -> {
                    dialog.dismiss();
                    hideLoadingIndicator();
                    if (serviceError.getResponseCode().equalsIgnoreCase("1409")) {
                        showDialog("Girdiğiniz SMS kodu geçerli değildir! Lütfen tekrar deneyiniz.");
                    } else
                        showToast(serviceError.getResponseDesc());
                });
                Logger.debugLog("MasterPass Verify Purchase: Service Error " + serviceError.getResponseCode() + " " + serviceError.getResponseDesc());

                // servis kaynaklanan bir hata oluştuysa. (hatalı otp denemesi gibi)
            }

            @Override
            public void onInternalError(final InternalError internalError) {
                hideLoadingIndicator();
                NewCheckOutActivity.this.runOnUiThread(() -> showInternalError(internalError.getErrorCode()));
                Logger.debugLog("MasterPass Verify Purchase: Service Error " + internalError.getErrorCode() + " " + internalError.getErrorDesc());

                // masterpass sdkdan kaynaklı bir hata oluştuysa. (internet gitmesi gibi)
            }
        });
    }

    /**
     * Maps SDK internal error codes to dialogs: connection, card number, CVV, SMS code, expiry
     * date and card limit. Codes not listed show nothing.
     */
    private void showInternalError(String ERROR_CODE) {

        switch (ERROR_CODE) {
            case "E001":
                showDialog("Lütfen internet bağlantınızı kontrol ediniz.");
                break;
            case "E002"://Kart numarası hatalı
                showDialog("Lütfen kart numaranızı kontrol ediniz.");
                break;
            case "E003"://Kart numarasının boyutu küçük
                showDialog("Lütfen kart numaranızı kontrol ediniz.");
                break;
            case "E004"://Cvv hatalı girilmiş
                showDialog("Lütfen Cvv/Cvv2 bilgilerinizi kontrol ediniz.");
                break;
            case "E005"://Cvv hatalı girilmiş
                showDialog("Lütfen Cvv/Cvv2 bilgilerinizi kontrol ediniz.");
                break;
            case "E007"://verificationCode yanlış girilmiş.
                showDialog("Girdiğiniz SMS kodu geçerli değildir! Lütfen tekrar deneyiniz.");
                break;
            case "E008"://verificationCode yanlış girilmiş.
                showDialog("Girdiğiniz SMS kodu geçerli değildir! Lütfen tekrar deneyiniz.");
                break;
            case "E012"://kartın son kullanma tarihi hatalı girilmiş.
                showDialog("Lütfen kartınızın son kullanma tarihini kontrol ediniz.");
                break;
            case "GWERROR_51"://kredi kartı limiti yetersiz
                showDialogCreditCard("Limit yetersiz. Kartın bu işlem için yeterli limiti yok.");
                break;
            default:

                break;
        }
    }

    /**
     * Shows a dialog whose web view is handed to the SDK for 3D validation. Success closes it and
     * checks the order's status. A service error closes it and shows the card-failure dialog,
     * which ends on the basket. A further verification request opens another 3D or OTP dialog.
     */
    private void showValidation3dDialog(String orderNo) {
        Dialog cv = new Dialog(this);
        cv.setContentView(R.layout.dialog_masterpass_validation_3d);

        MasterPassWebView validationWebView = cv.findViewById(R.id.webView);

        MasterPassServiceManager.getInstance().getMasterPassServices().validateTransaction3D(validationWebView, new ValidateTransaction3DListener() {
            @Override
            public void onSuccess(final ValidateTransaction3DResult validateTransaction3DResult) {
                NewCheckOutActivity.this.runOnUiThread(() -> {
                    hideLoadingIndicator();
                    Logger.debugLog("MasterPass 3D Purchase: Ödeme Başarıyla Tamamlandı");
                    cv.dismiss();
                    check3DResult(orderNo);
                });
            }

            @Override
            public void onVerifyUser(final ServiceResult result) {
                NewCheckOutActivity.this.runOnUiThread(() -> {
                    hideLoadingIndicator();
                    // 3D veya OTP Gerekli

                    if (result.getResponseCode().equals("5010")) {
                        Logger.debugLog("MasterPass Verify Purchase: 3D Gerekli");
                        showValidation3dDialog(orderNo);

                    } else {
                        Logger.debugLog("MasterPass Verify Purchase: OTP Gerekli");
                        showValidationDialog(result.getResponseCode(), orderNo);
                    }
                    showToast(result.getResponseDesc());
                });
            }


            @Override
            public void onServiceError(final ServiceError result) {
                NewCheckOutActivity.this.runOnUiThread(() -> {
                    hideLoadingIndicator();
                    cv.dismiss();
                    showDialogCreditCard(result.getResponseDesc());
                });
                Logger.debugLog("MasterPass Verify Purchase: Service Error " + result.getResponseCode() + " " + result.getResponseDesc());

                // servis kaynaklanan bir hata oluştuysa. (hatalı otp denemesi gibi)
            }

            @Override
            public void onInternalError(final InternalError internalError) {
                NewCheckOutActivity.this.runOnUiThread(() -> {
                    hideLoadingIndicator();
                    cv.dismiss();
                    showInternalError(internalError.getErrorCode());
                });
                Logger.debugLog("MasterPass Verify Purchase: Service Error " + internalError.getErrorCode() + " " + internalError.getErrorDesc());
                // masterpass sdkdan kaynaklı bir hata oluştuysa. (internet gitmesi gibi)
            }
        });

        cv.show();
    }

    /**
     * Commits a MasterPass purchase on the store server with the token from the SDK step, then
     * checks the order's status. Any unsuccessful response or network failure shows the card-check
     * error and goes back to the basket.
     */
    private void masterpassCommitPurchase(String token, String orderNo) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getMasterPassFactory().
                masterpassCommitPurchase(getClientPreferences().getUserMail(),
                        getClientPreferences().getUserToken(),
                        orderNo,
                        token).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideLoadingIndicator();
                if (response.body() != null && response.isSuccessful()) {

                    check3DResult(orderNo);
                } else {
                    showCheckOutErrorAndRedirectBasket("Lütfen kart bilgilerinizi kontrol ediniz.");
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideLoadingIndicator();
                showCheckOutErrorAndRedirectBasket("Lütfen kart bilgilerinizi kontrol ediniz.");
            }
        });
    }

    /**
     * Fetches the created order's details because the purchase needs its billing address and
     * product entries. Success builds the extra parameters and pays with the given event type, and
     * failure only shows a toast.
     */
    private void getCreatedOrderInformationsAndPayWithMasterPass(
            MasterPassEventType masterPassEventType, MasterPassModel masterPassModel, String orderCode, int installmentNumber) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getGetOrdersFactory().getOrdersDetails(
                getClientPreferences().getUserMail(),
                orderCode
                , getClientPreferences().getUserToken(),
                "FULL").enqueue(new Callback<OrderDetailsModel>() {
            @Override
            public void onResponse(Call<OrderDetailsModel> call, Response<OrderDetailsModel> response) {
                hideLoadingIndicator();
                if (response.isSuccessful() && response.body() != null) {
                    setAdditionalParamsAndPayWithMasterPass(masterPassEventType, response.body(), masterPassModel, orderCode);
                } else {
                    Logger.debugLog("Log 6");
                    showToast(getResources().getString(R.string.please_check_connection));
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsModel> call, Throwable t) {
                hideLoadingIndicator();
                Logger.debugLog("Log 7");
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }

    /**
     * Builds the MasterPass additional parameters from the order's billing address, the user's
     * mail and contact phone, the device IP and the local time. It registers them with the SDK and
     * then starts the purchase chosen by the event type. The delivery fields are filled from the
     * same billing address values. Optional address fields are omitted when blank, except the zip
     * codes, which fall back to an empty string.
     */
    private void setAdditionalParamsAndPayWithMasterPass(MasterPassEventType masterPassEventType, OrderDetailsModel orderDetailsModel,
                                                         MasterPassModel orderMasterPassModel, String orderCode) {
        OrderAddress billingAddress = orderDetailsModel.getBillingAddress();
        Calendar calendar = Calendar.getInstance();
        // Device time uses the pattern "dd.M.yyyy HH:mm:ss": the day is zero-padded, the month is
        // not, and hours are 24-hour.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.M.yyyy HH:mm:ss");
        String time = simpleDateFormat.format(calendar.getTime());

        // One slot per order entry for code, name and quantity, with each quantity set to "1". The
        // price array puts the whole charge amount into slot 0 and leaves later slots null.
        String[] orderProductCodeArr = new String[orderDetailsModel.getEntries().size()];
        String[] orderProductNameArr = new String[orderDetailsModel.getEntries().size()];
        String[] orderQuantityArr = new String[orderDetailsModel.getEntries().size()];
        String[] orderPriceArr = new String[orderDetailsModel.getEntries().size()];

        for (int i = 0; i < orderDetailsModel.getEntries().size(); i++) {
            ProductModel productModel = orderDetailsModel.getEntries().get(i).getProduct();
            //ürünün kodu
            orderProductCodeArr[i] = productModel.getCode();
            //ürünün ismi
            orderProductNameArr[i] = productModel.getName();

            orderQuantityArr[i] = "1";
        }
        orderPriceArr[0] = String.valueOf(cardAmountIntFromString(userCards.getChargeAmount().getFormattedValue()));

        HashMap<String, Object> additionalParameters = new HashMap<>();

        //Ödeme işlemini gerçekleştiren kart adına ait adres bilgilerini belirtir.
        if (Utils.isNotNullAndNotEmpty(billingAddress.getLine1())) {
            additionalParameters.put("bill_address", billingAddress.getLine1());
        }

        //Ödeme işlemini gerçekleştiren kart adına ait yaşanılan şehir bilgisini belirtir.
        if (billingAddress.getProvince() != null && Utils.isNotNullAndNotEmpty(billingAddress.getProvince().getName())) {
            additionalParameters.put("bill_city", billingAddress.getProvince().getName());
        }

        //Kart sahibinin yaşadığı ülkeyi ISO 3166 standardındaki kısa kodu ile belirtir.
        additionalParameters.put("bill_country_code", "TR");

        //Ödeme işlemini gerçekleştiren kart adına ait kayıtlı mail bilgisini belirtir.
        additionalParameters.put("bill_email", getClientPreferences().getUserMail());

        //Ödeme işlemini gerçekleştiren kart adına ait isim bilgisini belirtir.
        if (Utils.isNotNullAndNotEmpty(billingAddress.getFirstName())) {
            additionalParameters.put("bill_first_name", billingAddress.getFirstName());
        }

        //Ödeme işlemini gerçekleştiren kart adına ait soyisim bilgisini belirtir.
        if (Utils.isNotNullAndNotEmpty(billingAddress.getLastName())) {
            additionalParameters.put("bill_last_name", billingAddress.getLastName());
        }

        //Ödeme işlemini gerçekleştiren kart adına ait kayıtlı telefon numarası bilgisini belirtir.
        additionalParameters.put("bill_phone", getClientPreferences().getMaviUserModel().getContactPhone());

        //Ödeme işlemini gerçekleştiren kart adına ait yaşanılan bölgenin posta kodu bilgisini belirtir.
        if (Utils.isNotNullAndNotEmpty(billingAddress.getPostalCode()))
            additionalParameters.put("bill_zip_code", billingAddress.getPostalCode());
        else
            additionalParameters.put("bill_zip_code", "");

        //Siparişi vermiş kişinin müşteri ip adresi bilgisidir
        additionalParameters.put("client_ip", Utils.getIpAddress(this));

        //MasterPassin çalıştığı cihazın sistem tarihi.
        additionalParameters.put("client_time", time);

        //Ürünlere ait kod bilgilerinin belirtildiği alandır.
        additionalParameters.put("order_product_code_arr", orderProductCodeArr);

        //Ürünlere ait isim bilgilerinin belirtildiği alandır.
        additionalParameters.put("order_product_name_arr", orderProductNameArr);

        //Ürünlere ait fiyat bilgilerinin belirtildiği alandır.
        additionalParameters.put("order_price_arr", orderPriceArr);

        //Ürünlere ait adet bilgilerinin belirtildiği alandır.
        additionalParameters.put("order_qty_arr", orderQuantityArr);

        //Siparişin teslimat adres bilgisini belirtir.
        if (Utils.isNotNullAndNotEmpty(billingAddress.getLine1())) {
            additionalParameters.put("delivery_address", billingAddress.getLine1());
        }

        //Siparişin teslimat gireceği şehir bilgisini belirtir.
        if (billingAddress.getProvince() != null && Utils.isNotNullAndNotEmpty(billingAddress.getProvince().getName())) {
            additionalParameters.put("delivery_city", billingAddress.getProvince().getName());
        }

        //Sipariş edilen ürünlerin teslimatını gerçekleştirecek kişinin mail adresini belirtir.
        additionalParameters.put("delivery_email", getClientPreferences().getUserMail());

        //Sipariş edilen ürünlerin teslimatını gerçekleştirecek kişinin ismini belirtir.
        if (Utils.isNotNullAndNotEmpty(billingAddress.getFirstName())) {
            additionalParameters.put("delivery_first_name", billingAddress.getFirstName());
        }

        //Sipariş edilen ürünlerin teslimatını gerçekleştirecek kişinin soyismini belirtir.
        if (Utils.isNotNullAndNotEmpty(billingAddress.getLastName())) {
            additionalParameters.put("delivery_last_name", billingAddress.getLastName());
        }

        //Sipariş edilen ürünlerin teslimatını gerçekleştirecek kişinin telefon bilgisini belirtir.
        additionalParameters.put("delivery_phone", getClientPreferences().getMaviUserModel().getContactPhone());

        //Siparişin teslimat gireceği bölgenin posta kodu bilgisini belirtir.
        if (Utils.isNotNullAndNotEmpty(billingAddress.getPostalCode()))
            additionalParameters.put("delivery_zip_code", billingAddress.getPostalCode());
        else
            additionalParameters.put("delivery_zip_code", "");

        Logger.debugLog(new Gson().toJson(additionalParameters));

        // The parameters are registered before the purchase call so the SDK sends them with it.
        MasterPassInfo.setAdditionalParameters(additionalParameters);

        // The purchase uses the MasterPass model stored in client preferences and also overwrites
        // the masterPassModel field with it.
        masterPassModel = getClientPreferences().getMasterPassModel();
        switch (masterPassEventType) {
            case PAY_WITH_CVV:
                payWithMasterPassSavedCardWithCVV(masterPassModel, orderCode, Integer.parseInt(placeOrderRequestModel.getInstallmentNumber()));
                break;
            case PAY_WITHOUT_CVV:
                payWithMasterPassSavedCard(masterPassModel, orderCode, Integer.parseInt(placeOrderRequestModel.getInstallmentNumber()));
                break;
        }
    }

    /**
     * Cancels pending fragment requests; each call sits in its own try so a null fragment does not
     * stop the other. It then shows an error toast and returns to the main screen, clearing this
     * activity.
     */
    public void cancelAllRequests() {
        try {
            checkOutCargoFragment.cancelAllRequests();
        } catch (Exception e) {

        }
        try {
            checkOutPaymentFragment.cancelAllRequests();
        } catch (Exception e) {

        }

        showToast("Bir hata ile karşılaşıldı. Lütfen daha sonra tekrar deneyiniz.");
        NavigationHelper.getInstance().startMainActivityByKillingActivities(NewCheckOutActivity.this);

    }

    /**
     * Ticks or unticks the agreement checkbox image; ticking also scrolls down toward the
     * complete-order button.
     */
    public void setAgreementVisibility(boolean isVisible) {
        if (isVisible) {
            binding.imgCheckBoxInformationFormAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
            scrollToDown();
        } else
            binding.imgCheckBoxInformationFormAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);
    }

    /**
     * Asks the server whether store pickup is on. When it is, the pickup toggle row is made
     * visible and clickable and the provinces are loaded. The method then applies the
     * shipping-address state, so the screen starts with shipping selected even when pickup is
     * offered. An unsuccessful response or an inactive flag hides the pickup row.
     */
    private void checkClickAndCollectActivated() {
        scrollToUp();
        showLoadingIndicator();
        RestControllerFactory.getInstance().getClickAndCollectFactory().getAllPointsOfClickAndCollect().enqueue(new Callback<ClickAndCollectContainerModel>() {
            @Override
            public void onResponse(Call<ClickAndCollectContainerModel> call, Response<ClickAndCollectContainerModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    hideLoadingIndicator();
                    if (response.body().isAppClickAndCollectActive()) {
                        updateClickCollectBars("collect_store");
                        binding.llClickCollectBars.setVisibility(View.VISIBLE);
                        binding.rlCollectStore.setClickable(true);

                        getProvincesData();
                        updateClickCollectBars("shipping_adress");
                    } else {
                        updateClickCollectBars("shipping_adress");
                        binding.llClickCollectBars.setVisibility(View.GONE);
                    }
                } else {
                    hideLoadingIndicator();
                    updateClickCollectBars("shipping_adress");
                    binding.llClickCollectBars.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ClickAndCollectContainerModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getString(R.string.please_check_connection));
            }
        });
    }

    /**
     * Loads provinces into the city spinner with the placeholder first. Choosing a province resets
     * the district to the placeholder and clears the town spinner. It loads districts only for a
     * real province, then stores the province code; choosing the placeholder stores "Seçiniz" as
     * provincesCode.
     */
    private void getProvincesData() {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getStoreFactory().getProvinces("FULL").enqueue(new Callback<ProvincesContainerModel>() {
            @Override
            public void onResponse(Call<ProvincesContainerModel> call, Response<ProvincesContainerModel> response) {
                hideLoadingIndicator();
                if (response.body() != null && response.isSuccessful()) {


                    if (response.body().getProvinces() != null) {
                        provincesModels.clear();

                        // The placeholder must stay at index 0 so spinner positions index
                        // provincesModels directly and the store search can recognise "no choice".
                        provincesModels.add(new ProvincesModel("Seçiniz", "Seçiniz"));
                        provincesModels.addAll(response.body().getProvinces());

                        LocationSpinnerAdapter adapter = new LocationSpinnerAdapter(NewCheckOutActivity.this, provincesModels);
                        Spinner spinnerAreas = binding.spnCity.getSpinner();

                        spinnerAreas.setAdapter(adapter);

                        spinnerAreas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                                districtsCode = "Seçiniz";
                                if (!provincesModels.get(position).getIsocode().equals("Seçiniz"))
                                    getDistrictsData(provincesModels.get(position).getIsocode());
                                else
                                    districtsCode = "Seçiniz";

                                binding.spnTown.getSpinner().setAdapter(null);

                                provincesCode = provincesModels.get(position).getIsocode();

                                if (Utils.isNotNullAndNotEmpty(provincesModels.get(position).getIsocode()) && Utils.isNotNullAndNotEmpty(provincesModels.get(position).getName())) {
                                    provincesModel.setIsocode(provincesModels.get(position).getIsocode());
                                    provincesModel.setName(provincesModels.get(position).getName());
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                                binding.spnTown.getSpinner().setAdapter(null);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<ProvincesContainerModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }

    /**
     * Loads the districts of one province into the town spinner with its own placeholder at index
     * 0. Selecting a district stores its iso code as districtsCode, so selecting the placeholder
     * stores "Seçiniz" and the store search stays blocked.
     */
    private void getDistrictsData(String isoCode) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getStoreFactory().getDistricts(isoCode, "FULL").enqueue(new Callback<DistrictsContainerModel>() {
            @Override
            public void onResponse(Call<DistrictsContainerModel> call, Response<DistrictsContainerModel> response) {
                hideLoadingIndicator();
                if (response.body() != null && response.isSuccessful()) {
                    if (response.body().getDistricts() != null) {
                        districtsModels.clear();
                        districtsModels.add(0, new DistrictsModel("Seçiniz", "Seçiniz"));
                        districtsModels.addAll(response.body().getDistricts());

                        LocationTownSpinnerAdapter adapter = new LocationTownSpinnerAdapter(NewCheckOutActivity.this, districtsModels);
                        Spinner spinnerAreas = binding.spnTown.getSpinner();

                        spinnerAreas.setAdapter(adapter);
                        spinnerAreas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                districtsCode = districtsModels.get(position).getIsocode();

                                if (Utils.isNotNullAndNotEmpty(districtsModels.get(position).getIsocode()) && Utils.isNotNullAndNotEmpty(districtsModels.get(position).getName())) {
                                    districtsModel.setIsocode(districtsModels.get(position).getIsocode());
                                    districtsModel.setName(districtsModels.get(position).getName());
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                                binding.spnTown.getSpinner().setAdapter(null);

                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<DistrictsContainerModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }

    /**
     * Event bus handler for a picked pickup store: it fills the summary, posts the store's address
     * and switches the delivery area to the selected-store state.
     */
    @Subscribe
    public void onEvent(CallClickAndCollectSelectedAddressEvent event) {
        if (event != null) {
            setClickAndCollectSelectedView(event.getSelectedStore());
            updateClickCollectBars("clickAndCollectSelectedStore");
        }
    }

    /**
     * Shows the store's name and first address line, shows the cargo bar and remembers the store
     * id before posting the store address to the cart.
     */
    private void setClickAndCollectSelectedView(ClickAndCollectStoresModel clickAndCollectStoresModel) {
        binding.aptSelectedStoreName.setText(clickAndCollectStoresModel.getDisplayName());
        binding.aptSelectedStoreAddress.setText(clickAndCollectStoresModel.getAddress().getLine1());

        binding.llCargoBars.setVisibility(View.VISIBLE);
        clickAndCollectStoreID = clickAndCollectStoresModel.getStoreId();

        sendAddressToCard(clickAndCollectStoresModel);
    }

    /**
     * With a cart code, it posts the store's address as the shipping address. It also starts
     * loading addresses, whose first entry becomes the billing address. Both requests run
     * concurrently. Without a cart code the user is logged out and sent to the main screen.
     */
    private void sendAddressToCard(ClickAndCollectStoresModel clickAndCollectStoresModel) {
        if (Utils.isNotNullAndNotEmpty(userCards.getCode())) {
            setShippingAddressToCard(userCards.getCode(), clickAndCollectStoresModel.getAddress().getId());
            getUserAddresses(new Intent());
        } else {
            showToast("Lütfen üye girişi yapınız.");
            clearClientPreferences();
            NavigationHelper.getInstance().startMainActivityByKillingActivities(NewCheckOutActivity.this);
        }
    }

    /**
     * Posts the shipping address only when both the user mail and the token are present; otherwise
     * it clears preferences and returns to the main screen. A response reporting failure shows the
     * address-check toast, and a successful one changes nothing on screen.
     */
    private void setShippingAddressToCard(String cardCode, String shippingAddressId) {
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserMail()) && Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
            showLoadingIndicator();
            RestControllerFactory.getInstance().getSetDeliveryAndBillingAddress().setDeliveryAddress(
                    getClientPreferences().getUserMail(),
                    cardCode,
                    getClientPreferences().getUserToken(),
                    shippingAddressId).enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (!response.body().getSuccess()) {
                            showToast("Lütfen teslimat adresinizi kontrol ediniz.");
                        }

                    } else {
                        showToast(getResources().getString(R.string.please_check_connection));
                    }
                    hideLoadingIndicator();
                }

                @Override
                public void onFailure(Call<ResponseModel> call, Throwable t) {
                    showToast(getResources().getString(R.string.please_check_connection));
                    hideLoadingIndicator();
                }
            });
        } else {
            showToast("Lütfen üye girişi yapınız.");
            clearClientPreferences();
            NavigationHelper.getInstance().startMainActivityByKillingActivities(NewCheckOutActivity.this);
        }
    }
}
