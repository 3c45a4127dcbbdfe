/*
 * Shows the confirmation screen after checkout. It reads the order code, payment type, success
 * flag and a string map of payment details from the launching intent, then fetches the full order
 * from the server to fill the address, cargo, price, discount and product sections. The fetch
 * callback sends a fit purchase report for each entry and an RTB order-finish event, binds the
 * basket and totals through the model overload of getCompletedOrderInformations, and then clears
 * the stored completed-order preferences. For regular (non-gift) orders with a stored Pelroro
 * phone number, a customer lookup loads spendable points into pelroroPoint and then sends per-item
 * purchase attributes, using the qualifier indexes recorded while the basket was bound. Both back
 * navigation and the shopping button start the main activity through NavigationHelper.
 */
package com.rennetor.pelroro.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fitanalytics.webwidget.FITAPurchaseReport;
import com.fitanalytics.webwidget.FITAPurchaseReporter;
import com.rennetor.pelroro.Adapter.UserBasketGiftCardAdapter;
import com.rennetor.pelroro.Adapter.UserCheckOutProductAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AdjustHelper;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Helper.RTBHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.GiftProducts;
import com.rennetor.pelroro.Model.PersonalizationModels.PersonalizationProductModel;
import com.rennetor.pelroro.Model.RTBContainerModel;
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.CustomerRequestModel.CustomerRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.EntryModel;
import com.rennetor.pelroro.Model.ResponseModel.CreateTokenResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.DeliveryModesModelDetail;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderAddress;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderDetailsModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.VariantOptionQualifiers;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.CustomerResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.Utils.UtilsKt;
import com.rennetor.pelroro.databinding.ActivityOrderCompletedBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The loading indicator, toasts, client preferences, createUserBasket and getCurrentDateFormatting
 * are inherited from BaseActivity. They are not defined here.
 */
public class OrderCompletedActivity extends BaseActivity {

    /**
     * Holds the activity itself. The shopping button, onBackPressed and the IBAN copy handler use
     * it as their Context.
     */
    Context context = this;

    /**
     * Assigned only when the fetched order has gift products. For regular orders the basket uses a
     * local UserCheckOutProductAdapter, and this field stays null.
     */
    UserBasketGiftCardAdapter giftCardAdapter;

    ActivityOrderCompletedBinding binding;

    /**
     * Set only when the intent carries a non-empty code. The fit purchase reports use it, and the
     * analytics purchase event is skipped while it is null or empty.
     */
    String completedOrderCode;
    /**
     * Filled from the intent after the payment section is bound. A missing extra reads as false,
     * which switches the heading to the payment-check text.
     */
    boolean isSuccess;
    /**
     * Positions of the length, style and size qualifiers in the first entry's variant qualifier
     * list. They are recorded while the regular basket is bound and later read for every entry in
     * setOrderCompletedAttributes. They stay 0 when a qualifier is absent or the order has gift
     * products. Example: qualifiers [style, size, length] give styleIndex 0, sizeIndex 1 and
     * lengthIndex 2.
     */
    int lengthIndex, styleIndex, sizeIndex;

    //Karsus aktif edilmediyse 0 döndür.
    double pelroroPoint = 0;

    @Override
    protected void initViews() {
        Typeface.createFromAsset(getAssets(),"fonts/mavisans_regular.ttf");
    }

    /**
     * No toolbar binding is handed to the base class for this screen.
     */
    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // The content view must be bound first, because every step below writes into binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_completed);

        createUserBasket();

        // The code point lies above 0xFFFF, so getEmojiByUnicode turns it into a two-char
        // surrogate pair before it is set as text.
        binding.aptBlueHeart.setText(getEmojiByUnicode(0x1F499));

        // Goes to the main activity the same way onBackPressed does, so both exits from this
        // screen lead to the same place.
        binding.btnGoShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationHelper.getInstance().startMainActivityByKillingActivities(context);
            }
        });

        // The server fetch starts only with a non-empty order code. Without one, the screen shows
        // only what the intent's payment map provides, and no analytics, RTB event or preference
        // clearing runs.
        if (getIntent().getStringExtra("completedOrderCode") != null && Utils.isNotNullAndNotEmpty(getIntent().getStringExtra("completedOrderCode"))) {
            completedOrderCode = getIntent().getStringExtra("completedOrderCode");
            binding.aptOrderCode.setText(completedOrderCode);
            getCompletedOrderInformations(completedOrderCode);
        }

        // Each of the five recognised payment types passes the same map and type to
        // setOrderPaymentMethod. Any other type, or a missing map, leaves every payment section as
        // the layout defines it.
        if (getIntent().getStringExtra("paymentType") != null) {
            String paymentType = getIntent().getStringExtra("paymentType");

            switch (paymentType) {
                case "EFT":
                    if (getIntent().getSerializableExtra("completedOrderHashMap") != null)
                        setOrderPaymentMethod((HashMap<String, String>) getIntent().getSerializableExtra("completedOrderHashMap"), getIntent().getStringExtra("paymentType"));
                    break;
                case "CreditCard":
                    if (getIntent().getSerializableExtra("completedOrderHashMap") != null)
                        setOrderPaymentMethod((HashMap<String, String>) getIntent().getSerializableExtra("completedOrderHashMap"), getIntent().getStringExtra("paymentType"));
                    break;
                case "PaymentOnDelivery":
                    if (getIntent().getSerializableExtra("completedOrderHashMap") != null)
                        setOrderPaymentMethod((HashMap<String, String>) getIntent().getSerializableExtra("completedOrderHashMap"), getIntent().getStringExtra("paymentType"));
                    break;
                case "FreePayment":
                    if (getIntent().getSerializableExtra("completedOrderHashMap") != null)
                        setOrderPaymentMethod((HashMap<String, String>) getIntent().getSerializableExtra("completedOrderHashMap"), getIntent().getStringExtra("paymentType"));
                    break;
                case "GarantiPay":
                    if (getIntent().getSerializableExtra("completedOrderHashMap") != null)
                        setOrderPaymentMethod((HashMap<String, String>) getIntent().getSerializableExtra("completedOrderHashMap"), getIntent().getStringExtra("paymentType"));
                    break;
            }
        }

        isSuccess = getIntent().getBooleanExtra("isSuccess", false);

        // A failed or unconfirmed payment replaces the "being prepared" text with the
        // payment-check message and hides the heart view. The rest of the screen is still filled.
        if (!isSuccess) {
            binding.aptStartedPrepare.setText(R.string.order_completed_payment_check);
            binding.aptBlueHeart.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the payment section from the string map passed in the intent. An empty map changes
     * nothing. CreditCard uses the keys hidedCreditCard, installment, bankLogoUrl, creditCardPoint
     * and creditCardPointAmount. EFT uses bankName, bankIbanNo and bankLogoUrl. PaymentOnDelivery
     * uses paymentOnDeliveryType. FreePayment and GarantiPay show the credit card block with only
     * a literal label.
     */
    private void setOrderPaymentMethod(HashMap<String, String> intent, String paymentType) {

        if (!intent.isEmpty()) {
            if (paymentType.equals("CreditCard")) {
                binding.llPaymentCreditCard.setVisibility(View.VISIBLE);
                binding.llPaymentEFT.setVisibility(View.GONE);

                binding.aptPaymentMethodCredit.setText(getResources().getString(R.string.credit_card));

                // Any exception while reading the card details hides the whole credit card block
                // rather than leaving it half filled.
                try {
                    if (Utils.isNotNullAndNotEmpty(intent.get("hidedCreditCard")))
                        binding.aptCardNumber.setText(intent.get("hidedCreditCard"));

                    if (Utils.isNotNullAndNotEmpty(intent.get("installment")))
                        binding.aptCreditCardMethod.setText(intent.get("installment"));

                    // The logo path from the map is appended to a fixed base address and loaded
                    // with zero width and height arguments.
                    Utils.dowlandedImageURLIntoImageView(this, "https://www.store.example" + intent.get("bankLogoUrl"), binding.ivSelectedBankLogo, 0, 0);

                    // The point row is shown only when creditCardPoint is exactly "true" and an
                    // amount is present. If the flag is "true" but the amount is empty, the row
                    // keeps its layout visibility. Any other flag value, or a missing flag, hides
                    // the row.
                    if (Utils.isNotNullAndNotEmpty(intent.get("creditCardPoint"))) {
                        if (intent.get("creditCardPoint").equals("true")) {
                            if (Utils.isNotNullAndNotEmpty(intent.get("creditCardPointAmount"))) {
                                binding.llCreditCardPointContainer.setVisibility(View.VISIBLE);
                                binding.aptCreditCardPoint.setText(intent.get("creditCardPointAmount"));
                            }
                        } else {
                            binding.llCreditCardPointContainer.setVisibility(View.GONE);
                        }
                    } else {
                        binding.llCreditCardPointContainer.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    binding.llPaymentCreditCard.setVisibility(View.GONE);
                }
            }

            // This chain runs after the CreditCard block. FreePayment, EFT and GarantiPay each
            // choose between the credit card and EFT blocks. PaymentOnDelivery only shows the
            // at-door block.
            if (paymentType.equals("FreePayment")) {
                binding.llPaymentCreditCard.setVisibility(View.VISIBLE);
                binding.llPaymentEFT.setVisibility(View.GONE);
                // The label is the raw type string, not a string resource. The same applies to
                // GarantiPay below.
                binding.aptPaymentMethodCredit.setText("FreePayment");
            } else if (paymentType.equals("EFT")) {
                binding.llPaymentEFT.setVisibility(View.VISIBLE);
                binding.llPaymentCreditCard.setVisibility(View.GONE);

                binding.aptPaymentMethodEFT.setText(getResources().getString(R.string.eft_title));
                binding.aptBankName.setText(intent.get("bankName"));
                binding.aptBankIBANNoForEFT.setText(intent.get("bankIbanNo"));

                // The EFT logo is shown only after Picasso loads it and is hidden when loading
                // fails, so a bad path leaves no empty image slot.
                Picasso.get().load("https://www.store.example" + intent.get("bankLogoUrl")).noFade().into(binding.ivSelectedBankLogoForEFT, new Callback() {
                    @Override
                    public void onSuccess() {
                        binding.ivSelectedBankLogoForEFT.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        binding.ivSelectedBankLogoForEFT.setVisibility(View.GONE);
                    }
                });

                // The handler captures the map and copies the IBAN as plain text labelled "IBAN
                // No", then confirms with a toast. The IBAN is read from the map at click time.
                binding.rlCopyIBANBtn.setOnClickListener(view -> {
                    if (context != null) {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("IBAN No", intent.get("bankIbanNo"));
                        clipboard.setPrimaryClip(clip);
                        showToast(context.getResources().getString(R.string.copied_iban));
                    }
                });
            } else if (paymentType.equals("PaymentOnDelivery")) {
                binding.aptPaymentMethodAtDoors.setText(getResources().getString(R.string.payment_on_delivery));
                binding.llPaymentAtDoor.setVisibility(View.VISIBLE);

                // CASH shows the cash row and CREDIT shows the card row. Any other value leaves
                // both rows as the layout defines them.
                if (intent.get("paymentOnDeliveryType").equals("CASH")) {
                    binding.llPaymentAtDoorCash.setVisibility(View.VISIBLE);
                    binding.llPaymentAtDoorCreditCard.setVisibility(View.GONE);
                } else if (intent.get("paymentOnDeliveryType").equals("CREDIT")) {
                    binding.llPaymentAtDoorCreditCard.setVisibility(View.VISIBLE);
                    binding.llPaymentAtDoorCash.setVisibility(View.GONE);
                }
            } else if (paymentType.equals("GarantiPay")) {
                binding.llPaymentCreditCard.setVisibility(View.VISIBLE);
                binding.llPaymentEFT.setVisibility(View.GONE);
                binding.aptPaymentMethodCredit.setText("GarantiPay");
            }
        }
    }

    /**
     * Does nothing for a null address. The name line needs both first and last name. The second
     * line combines postal code, province and district. For example, postal "12345" with province
     * "P" and district "D" gives "12345 P/D", postal only gives "12345", and no postal code with
     * both regions gives "P/D". With no postal code and only one region, the line is hidden. If
     * both region names are empty in the first branch, no text is set.
     */
    private void setBillingAddressData(OrderAddress orderAddress) {
        if (orderAddress != null) {
            if (Utils.isNotNullAndNotEmpty(orderAddress.getFirstName()) && Utils.isNotNullAndNotEmpty(orderAddress.getLastName())) {
                binding.aptBillAddressName.setText(orderAddress.getFirstName() + " " + orderAddress.getLastName());
            } else {
                binding.aptBillAddressName.setVisibility(View.GONE);
            }

            if (Utils.isNotNullAndNotEmpty(orderAddress.getLine1())) {
                binding.aptTaxAddress.setText(orderAddress.getLine1());
            } else {
                binding.aptTaxAddress.setVisibility(View.GONE);
            }

            if (Utils.isNotNullAndNotEmpty(orderAddress.getPostalCode()) && orderAddress.getProvince() != null && orderAddress.getDistrict() != null) {
                if (Utils.isNotNullAndNotEmpty(orderAddress.getProvince().getName()) && Utils.isNotNullAndNotEmpty(orderAddress.getDistrict().getName())) {
                    binding.aptTaxAddressPostalAndProvinces.setText(orderAddress.getPostalCode() + " " + orderAddress.getProvince().getName() + "/" + orderAddress.getDistrict().getName());
                } else {
                    if (Utils.isNotNullAndNotEmpty(orderAddress.getProvince().getName())) {
                        binding.aptTaxAddressPostalAndProvinces.setText(orderAddress.getPostalCode() + " " + orderAddress.getProvince().getName());
                    } else if (Utils.isNotNullAndNotEmpty(orderAddress.getDistrict().getName())) {
                        binding.aptTaxAddressPostalAndProvinces.setText(orderAddress.getPostalCode() + " " + orderAddress.getDistrict().getName());
                    }
                }
            } else if (Utils.isNotNullAndNotEmpty(orderAddress.getPostalCode()) && orderAddress.getProvince() == null && orderAddress.getDistrict() == null) {
                binding.aptTaxAddressPostalAndProvinces.setText(orderAddress.getPostalCode());
            } else if (Utils.isNotNullAndNotEmpty(orderAddress.getPostalCode()) && orderAddress.getProvince() != null && orderAddress.getDistrict() == null) {
                binding.aptTaxAddressPostalAndProvinces.setText(orderAddress.getPostalCode() + " " + orderAddress.getProvince().getName());
            } else if (Utils.isNotNullAndNotEmpty(orderAddress.getPostalCode()) && orderAddress.getProvince() == null && orderAddress.getDistrict() != null) {
                binding.aptTaxAddressPostalAndProvinces.setText(orderAddress.getPostalCode() + " " + orderAddress.getDistrict().getName());
            } else if (!Utils.isNotNullAndNotEmpty(orderAddress.getPostalCode()) && orderAddress.getProvince() != null && orderAddress.getDistrict() != null) {
                binding.aptTaxAddressPostalAndProvinces.setText(orderAddress.getProvince().getName() + "/" + orderAddress.getDistrict().getName());
            } else {
                binding.aptTaxAddressPostalAndProvinces.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null delivery mode leaves the cargo section untouched. An empty name hides only the
     * company name view.
     */
    private void setCargosDetails(DeliveryModesModelDetail deliveryModesModelDetail) {
        if (deliveryModesModelDetail != null) {
            if (Utils.isNotNullAndNotEmpty(deliveryModesModelDetail.getName())) {
                binding.aptCargoCompanyName.setText(deliveryModesModelDetail.getName());
            } else {
                binding.aptCargoCompanyName.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses the same name and postal/province/district rules as the billing address, writing into
     * the delivery views, and also hides the phone line when it is empty.
     */
    private void setDeliveryAddressData(OrderAddress orderAddress) {
        if (orderAddress != null) {
            if (Utils.isNotNullAndNotEmpty(orderAddress.getFirstName()) && Utils.isNotNullAndNotEmpty(orderAddress.getLastName())) {
                binding.aptCustomerName.setText(orderAddress.getFirstName() + " " + orderAddress.getLastName());
            } else {
                binding.aptCustomerName.setVisibility(View.GONE);
            }

            if (Utils.isNotNullAndNotEmpty(orderAddress.getLine1())) {
                binding.aptAdress.setText(orderAddress.getLine1());
            } else {
                binding.aptAdress.setVisibility(View.GONE);
            }

            if (Utils.isNotNullAndNotEmpty(orderAddress.getPostalCode()) && orderAddress.getProvince() != null && orderAddress.getDistrict() != null) {
                if (Utils.isNotNullAndNotEmpty(orderAddress.getProvince().getName()) && Utils.isNotNullAndNotEmpty(orderAddress.getDistrict().getName())) {
                    binding.aptAdressPostalAndProvinces.setText(orderAddress.getPostalCode() + " " + orderAddress.getProvince().getName() + "/" + orderAddress.getDistrict().getName());
                } else {

                    if (Utils.isNotNullAndNotEmpty(orderAddress.getProvince().getName())) {
                        binding.aptAdressPostalAndProvinces.setText(orderAddress.getPostalCode() + " " + orderAddress.getProvince().getName());
                    } else if (Utils.isNotNullAndNotEmpty(orderAddress.getDistrict().getName())) {
                        binding.aptAdressPostalAndProvinces.setText(orderAddress.getPostalCode() + " " + orderAddress.getDistrict().getName());
                    }
                }
            } else if (Utils.isNotNullAndNotEmpty(orderAddress.getPostalCode()) && orderAddress.getProvince() == null && orderAddress.getDistrict() == null) {
                binding.aptAdressPostalAndProvinces.setText(orderAddress.getPostalCode());
            } else if (Utils.isNotNullAndNotEmpty(orderAddress.getPostalCode()) && orderAddress.getProvince() != null && orderAddress.getDistrict() == null) {
                binding.aptAdressPostalAndProvinces.setText(orderAddress.getPostalCode() + " " + orderAddress.getProvince().getName());
            } else if (Utils.isNotNullAndNotEmpty(orderAddress.getPostalCode()) && orderAddress.getProvince() == null && orderAddress.getDistrict() != null) {
                binding.aptAdressPostalAndProvinces.setText(orderAddress.getPostalCode() + " " + orderAddress.getDistrict().getName());
            } else if (!Utils.isNotNullAndNotEmpty(orderAddress.getPostalCode()) && orderAddress.getProvince() != null && orderAddress.getDistrict() != null) {
                binding.aptAdressPostalAndProvinces.setText(orderAddress.getProvince().getName() + "/" + orderAddress.getDistrict().getName());
            } else {
                binding.aptAdressPostalAndProvinces.setVisibility(View.GONE);
            }

            if (Utils.isNotNullAndNotEmpty(orderAddress.getPhone())) {
                binding.aptCustomerPhone.setText(orderAddress.getPhone());
            } else {
                binding.aptCustomerPhone.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Character.toChars returns one char for code points up to 0xFFFF and a surrogate pair above
     * that, so the returned string has length 1 or 2.
     */
    public String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }

    /**
     * Gift products are listed in the same RecyclerView as regular entries, with a vertical layout
     * manager.
     */
    private void setUpGiftProductAdapter(List<GiftProducts> orderModel) {
        giftCardAdapter = new UserBasketGiftCardAdapter(OrderCompletedActivity.this, orderModel, null, true);
        binding.rvOrderBasket.setLayoutManager(new LinearLayoutManager(OrderCompletedActivity.this, LinearLayoutManager.VERTICAL, false));
        binding.rvOrderBasket.setAdapter(giftCardAdapter);
    }

    /**
     * Requests the full order for the stored user mail and token. The loading indicator is shown
     * here and hidden in both callbacks. A non-successful response or an empty body only shows the
     * connection toast, and the stored completed-order preferences are then left as they were.
     */
    private void getCompletedOrderInformations(String completedOrderCode) {
        showLoadingIndicator();

        RestControllerFactory.getInstance().getGetOrdersFactory().getOrdersDetails(getClientPreferences().getUserMail(), completedOrderCode, getClientPreferences().getUserToken(), "FULL").enqueue(new retrofit2.Callback<OrderDetailsModel>() {
            @Override
            public void onResponse(Call<OrderDetailsModel> call, Response<OrderDetailsModel> response) {
                hideLoadingIndicator();
                if (response.isSuccessful() && response.body() != null) {
                    // One purchase report per entry, with the base product code prefixed by
                    // "mavi-". The size label comes from the first base option's qualifiers: size
                    // "32" and length "34" give "32/34", only "M" gives "M", and neither gives
                    // "STANDART BEDEN". If a qualifier repeats, its last non-empty value wins.
                    for (EntryModel entry : response.body().getEntries()) {
                        FITAPurchaseReport report;

                        String basketCode = "mavi-" + entry.getProduct().getBaseProduct();

                        String size = "";
                        String length = "";

                        String fullSize = "";

                        if (entry.getProduct().getBaseOptions().size() > 0) {
                            for (VariantOptionQualifiers model : entry.getProduct().getBaseOptions().get(0).getSelected().getVariantOptionQualifiers()) {

                                if (model.getQualifier().equals("size") && !model.getValue().isEmpty()) {
                                    size = model.getValue();
                                }

                                if (model.getQualifier().equals("length") && !model.getValue().isEmpty()) {
                                    length = model.getValue();
                                }
                            }
                        }

                        if (!size.isEmpty() && !length.isEmpty()) {
                            fullSize = size + "/" + length;
                        } else if (!size.isEmpty()) {
                            fullSize = size;
                        } else if (!length.isEmpty()) {
                            fullSize = length;
                        } else if (size.isEmpty() && length.isEmpty()) {
                            fullSize = "STANDART BEDEN";
                        }

                        // A positive discount price is reported. Otherwise the base price is used,
                        // and both are sent in TRY with Turkish shop language and country.
                        if (entry.getDiscountPrice().getValue() > 0) {
                            report = new FITAPurchaseReport(basketCode, completedOrderCode, String.valueOf(fullSize), entry.getDiscountPrice().getValue(), "TRY");
                        } else {
                            report = new FITAPurchaseReport(basketCode, completedOrderCode, String.valueOf(fullSize), entry.getBasePrice().getValue(), "TRY");
                        }

                        report.setShopLanguage("tr");
                        report.setShopCountry("TR");
                        FITAPurchaseReporter reporter = new FITAPurchaseReporter(OrderCompletedActivity.this);
                        reporter.execute(report);
                    }

                    // The discount row is shown only for a non-zero CRM discount. Its label
                    // depends on the stored employee flag, and the amount goes through
                    // setSpannableString.
                    if (response.body().getCrmDiscountAmount() != null) {
                        if (response.body().getCrmDiscountAmount().getValue() != 0) {

                            if (MaviApplication.getClientPreferences().getIsEmployee())
                                binding.aptPersonalDiscountOrderComplete.setText(getResources().getString(R.string.personalDisconts));
                            else
                                binding.aptPersonalDiscountOrderComplete.setText(getResources().getString(R.string.special_discount_for_you));

                            binding.personalDiscount.setVisibility(View.VISIBLE);
                            binding.aptPersonalDiscountAmount.setText(setSpannableString(response.body().getCrmDiscountAmount().getFormattedValue()));
                        } else {
                            binding.personalDiscount.setVisibility(View.GONE);
                        }
                    } else {
                        binding.personalDiscount.setVisibility(View.GONE);
                    }

                    // The basket and totals are bound before the addresses. The model overload can
                    // also start the Pelroro customer lookup, which runs asynchronously after this
                    // callback.
                    OrderDetailsModel data = response.body();
                    getCompletedOrderInformations(data);

                    setBillingAddressData(data.getBillingAddress());
                    setDeliveryAddressData(data.getDeliveryAddress());
                    setCargosDetails(data.getDeliveryMode());

                    // Runs only when an RTB container model is stored. Every entry's product code
                    // goes into the list. One whitelisted code in the order turns isTrackEvent to
                    // false for the whole event. Any exception is logged, so the preference
                    // clearing below still runs.
                    try {
                        RTBContainerModel rtbContainerModel = getClientPreferences().getRtbContainerModel();
                        ArrayList<String> rtbModels = new ArrayList<>();
                        boolean isTrackEvent = true;

                        if (rtbContainerModel != null) {
                            List<String> whiteList = rtbContainerModel.getRtbList();

                            rtbModels = new ArrayList<>();
                            for (EntryModel item : response.body().getEntries()) {
                                if (whiteList != null && whiteList.contains(item.getProduct().getCode())) {
                                    isTrackEvent = false;
                                }

                                rtbModels.add(item.getProduct().getCode());
                            }

                            //RTB HOUSE ANALYTIC HELPER
                            RTBHelper.getInstance().orderFinishEvent(data.getCode(), rtbModels, String.valueOf(data.getTotalPriceWithTax().getValue()), isTrackEvent);
                        }

                    } catch (Exception ex) {
                        Logger.debugLog("ANALYTIC HELPER: ORDER COMPLETED ACTIVITY: RTB HOUSE: ORDER FINISH EVENT ERROR");
                    }

                    // Clears the stored completed-order state only after a successful fetch. After
                    // a failed request or empty body, the stored values remain.
                    getClientPreferences().setOrderComplete(null);
                    getClientPreferences().setCompletedOrderCode("");
                    getClientPreferences().setIsSuccess(false);
                    getClientPreferences().setPaymentType("");
                } else {
                    showToast(getResources().getString(R.string.please_check_connection));
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }

    /**
     * Binds the basket list, totals, purchase analytics, Pelroro and voucher rows and the gift
     * message from a fetched order. The basket part runs only when entries are non-null, but the
     * total and discount rows are evaluated either way.
     */
    private void getCompletedOrderInformations(OrderDetailsModel model) {
        if (model.getEntries() != null) {
            // A no-op listener, so tapping a basket row triggers nothing.
            OnClickInterface basketClickListener = (v, position) -> {
            };
            // Gift products take precedence over regular entries. When any are present, the
            // product adapter, the size-index lookup and the Pelroro customer lookup are all
            // skipped.
            if (model.getGiftProducts() != null && !model.getGiftProducts().isEmpty()) {
                // The flags are scanned across all gift products. Only an order made up solely of
                // ONLINE items hides the delivery sections. Mixed or physical-only orders keep
                // them.
                boolean containsPhysical = false;
                boolean containsOnline = false;
                for (int i = 0; i < model.getGiftProducts().size(); i++) {
                    if (model.getGiftProducts().get(i).getType().equals("PHYSICAL")) {
                        containsPhysical = true;
                    }
                    if (model.getGiftProducts().get(i).getType().equals("ONLINE")) {
                        containsOnline = true;
                    }
                }

                // Only online gift products: no delivery or cargo information to show
                if (!containsPhysical && containsOnline) {
                    binding.llDeliveryContainer.setVisibility(View.GONE);
                    binding.cargoContainer.setVisibility(View.GONE);
                }
                setUpGiftProductAdapter(model.getGiftProducts());
            } else if (model.getEntries() != null) {
                // The adapter gets the entries, a null third argument and the no-op click
                // listener.
                UserCheckOutProductAdapter adapter = new UserCheckOutProductAdapter(OrderCompletedActivity.this, model.getEntries(), null, basketClickListener);

                binding.rvOrderBasket.setAdapter(adapter);
                binding.rvOrderBasket.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                try {
                    // Only the first entry's first base option is read.
                    // setOrderCompletedAttributes applies the resulting indexes to every entry. A
                    // missing list, an empty list (get(0) throws) or any null on the path lands in
                    // the catch, which shows a toast and leaves through onBackPressed.
                    List<VariantOptionQualifiers> sizeNameList = model.getEntries().get(0).getProduct().getBaseOptions().get(0).getSelected().getVariantOptionQualifiers();

                    if (sizeNameList.get(0) != null) {
                        for (int i = 0; i < sizeNameList.size(); i++) {
                            VariantOptionQualifiers qualifiers = sizeNameList.get(i);
                            // Qualifiers other than length, style and size are ignored. A repeated
                            // qualifier keeps its last position.
                            switch (qualifiers.getQualifier()) {
                                case "length":
                                    lengthIndex = i;
                                    break;
                                case "style":
                                    styleIndex = i;
                                    break;
                                case "size":
                                    sizeIndex = i;
                                    break;
                            }
                        }
                    }

                } catch (Exception e) {
                    showToast("Beden seçim işlemleri yapılamamaktadır.");
                    onBackPressed();
                }

                //Eğer pelroro telefon numarası varsa
                if (Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroLocalPhoneNumber())) {
                    getCustomerData(getClientPreferences().getPelroroLocalPhoneNumber(), model);
                }
            }
        }

        // A present charge amount takes priority over the total price, even when its formatted
        // text is empty, in which case no total is set. The same text goes into the card, EFT and
        // at-door total views.
        if (model.getChargeAmount() != null) {
            if (Utils.isNotNullAndNotEmpty(model.getChargeAmount().getFormattedValue())) {
                binding.aptTotalPriceAmount.setText(setSpannableString(model.getChargeAmount().getFormattedValue()));
                binding.aptTotalPriceAmountEFT.setText(setSpannableString(model.getChargeAmount().getFormattedValue()));
                binding.aptTotalPriceAmountAtDoor.setText(setSpannableString(model.getChargeAmount().getFormattedValue()));
            }
        } else {
            if (model.getTotalPrice() != null && Utils.isNotNullAndNotEmpty(model.getTotalPrice().getFormattedValue())) {

                binding.aptTotalPriceAmount.setText(setSpannableString(model.getTotalPrice().getFormattedValue()));
                binding.aptTotalPriceAmountEFT.setText(setSpannableString(model.getTotalPrice().getFormattedValue()));
                binding.aptTotalPriceAmountAtDoor.setText(setSpannableString(model.getTotalPrice().getFormattedValue()));
            }
        }

        //AnalyticsHelper PURCHASESEVENT PRODUCTS START
        if (model.getEntries() != null && model.getEntries().size() > 0) {
            // This local list shadows the context field inside the block, so the activity is
            // passed as this below.
            List<PersonalizationProductModel> context = new ArrayList<>();

            // For each entry, the id is the base product (set only when the product code is
            // non-empty), the price is the entry's formatted total price (set only when a
            // formatted base price exists), and the quantity is always set.
            for (int j = 0; j < model.getEntries().size(); j++) {
                EntryModel analyticEntry = model.getEntries().get(j);

                PersonalizationProductModel contextProduct = new PersonalizationProductModel();

                if (Utils.isNotNullAndNotEmpty(analyticEntry.getProduct().getCode())) {
                    contextProduct.setId(analyticEntry.getProduct().getBaseProduct());
                }

                if (analyticEntry.getBasePrice() != null && Utils.isNotNullAndNotEmpty(analyticEntry.getBasePrice().getFormattedValue())) {
                    contextProduct.setPrice(analyticEntry.getTotalPrice().getFormattedValue());
                }

                contextProduct.setQuantity(String.valueOf(analyticEntry.getQuantity()));

                context.add(contextProduct);
            }

            if (Utils.isNotNullAndNotEmpty(completedOrderCode)) {
                AnalyticsHelper.getInstance().purchasesEvent(this, completedOrderCode, context);
            }
        }

        // The used-Pelroro row is shown only when the formatted amount is present and the numeric
        // value is non-zero; every other case hides it.
        if (model.getAmountPaidByPelroro() != null) {
            if (Utils.isNotNullAndNotEmpty(model.getAmountPaidByPelroro().getFormattedValue())) {
                if (model.getAmountPaidByPelroro().getValue() != 0) {
                    // TextUtils.concat keeps the spans of its parts, so the smaller decimal part
                    // survives the "- " prefix. For example, "12,50" shows as "- 12,50" with ",50"
                    // reduced.
                    binding.aptUsedPelroroPoint.setText(TextUtils.concat("- ", setSpannableString(model.getAmountPaidByPelroro().getFormattedValue())));
                    binding.llUsedPelroroPointContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.llUsedPelroroPointContainer.setVisibility(View.GONE);
                }
            } else {
                binding.llUsedPelroroPointContainer.setVisibility(View.GONE);
            }
        } else {
            binding.llUsedPelroroPointContainer.setVisibility(View.GONE);
        }

        // The voucher row uses the same rule as the Pelroro row. It is shown only when the
        // formatted value is present and the numeric value is non-zero, and hidden otherwise.
        if (model.getOrderVoucherValue() != null) {
            if (Utils.isNotNullAndNotEmpty(model.getOrderVoucherValue().getFormattedValue())) {
                if (model.getOrderVoucherValue().getValue() != 0) {
                    binding.aptVoucherCode.setText(TextUtils.concat("- ", setSpannableString(model.getOrderVoucherValue().getFormattedValue())));
                    binding.llVoucherCodeContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.llVoucherCodeContainer.setVisibility(View.GONE);
                }

            } else {
                binding.llVoucherCodeContainer.setVisibility(View.GONE);
            }
        } else {
            binding.llVoucherCodeContainer.setVisibility(View.GONE);
        }

        // An empty gift message leaves the title and message views with their layout visibility.
        if (Utils.isNotNullAndNotEmpty(model.getGiftMessage())) {
            binding.aptGiftMessage.setText(model.getGiftMessage());
            binding.aptGiftTitle.setVisibility(View.VISIBLE);
            binding.aptGiftMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shrinks everything from the first comma to the end to 70% size. For "1.234,56 TL",
     * split(",")[0] is "1.234" with length 5, so the span covers indexes 5 to 11, ",56 TL". Text
     * without a comma is returned unstyled.
     */
    private SpannableString setSpannableString(String spannable) {
        if (spannable.contains(",")) {

            int position = spannable.split(",")[0].length();
            SpannableString spannableString = new SpannableString(spannable);

            spannableString.setSpan(new RelativeSizeSpan(0.7f), position, spannable.length(), 0);

            return spannableString;
        } else {
            return new SpannableString(spannable);
        }
    }

    @Override
    public void onBackPressed() {
        NavigationHelper.getInstance().startMainActivityByKillingActivities(context);
    }

    /**
     * Does nothing without a stored Pelroro card number. Otherwise the preference flag decides
     * whether a fresh token is requested before the customer lookup.
     */
    private void getCustomerData(String mobilePhone, OrderDetailsModel model) {
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroCardNumber())) {
            // The indicator shown here is hidden in every callback path, including the one in
            // getCustomerDataWithToken.
            showLoadingIndicator();

            //Veripark yeni token
            if (MaviApplication.getClientPreferences().getVeriParkNewToken()) {
                // Requests a token with the client-credentials grant. Only a successful response
                // with a body continues to the token-based lookup. Every other outcome hides the
                // indicator and ends the flow, so no purchase attributes are sent.
                RestControllerFactory.getInstance().getCreateTokenFactory().createRefreshToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "client_credentials").enqueue(new retrofit2.Callback<CreateTokenResponseModel>() {
                    @Override
                    public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                        if (response.body() != null && response.isSuccessful()) {
                            getCustomerDataWithToken(response.body().getAccess_token(), mobilePhone, model);
                        } else {
                            hideLoadingIndicator();
                        }
                    }

                    @Override
                    public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {
                        hideLoadingIndicator();
                    }
                });
            } else {
                // Without the new-token flag, the customer is looked up directly with the
                // encrypted request model.
                RestControllerFactory.getInstance().getVeriparkFactory().getCustomer(createGetCustomerRequestModel(mobilePhone)).enqueue(new retrofit2.Callback<CustomerResponseModel>() {
                    @Override
                    public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                        hideLoadingIndicator();

                        if (response.body() == null)
                            return;

                        // Only response code 1200 counts as success. On any other code the server
                        // message is shown and the purchase attributes are not sent. On 1200 they
                        // are always sent, and pelroroPoint keeps its earlier value when no
                        // spendable points come back.
                        if (response.body().getResponseCode() == 1200) {
                            if (response.body().getSpendablePoint() != null) {
                                // The point amount is converted through toString and parsed as a
                                // double. The customer code is stored only in this branch, where
                                // the amount text is non-empty.
                                if (Utils.isNotNullAndNotEmpty(response.body().getSpendablePoint().getPointAmount().toString())) {
                                    pelroroPoint = Double.parseDouble(response.body().getSpendablePoint().getPointAmount().toString());

                                    getClientPreferences().setVeriparkCustomerCode(response.body().getCustomerCode());

                                    setOrderCompletedAttributes(model);
                                } else {
                                    setOrderCompletedAttributes(model);
                                }
                            } else {
                                setOrderCompletedAttributes(model);
                            }
                        } else {
                            showToast(response.body().getResponseMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomerResponseModel> call, Throwable t) {
                        hideLoadingIndicator();
                    }
                });
            }
        }
    }

    /**
     * Performs the same customer lookup with the freshly issued token. Success, points and error
     * handling match the non-token branch of getCustomerData.
     */
    private void getCustomerDataWithToken(String token, String mobilePhone, OrderDetailsModel model) {
        RestControllerFactory.getInstance().getVeriparkFactory().getCustomerWithNewToken(token, createGetCustomerRequestModel(mobilePhone)).enqueue(new retrofit2.Callback<CustomerResponseModel>() {
            @Override
            public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                hideLoadingIndicator();

                if (response.body() == null)
                    return;

                if (response.body().getResponseCode() == 1200) {
                    if (response.body().getSpendablePoint() != null) {
                        if (Utils.isNotNullAndNotEmpty(response.body().getSpendablePoint().getPointAmount().toString())) {
                            pelroroPoint = Double.parseDouble(response.body().getSpendablePoint().getPointAmount().toString());

                            getClientPreferences().setVeriparkCustomerCode(response.body().getCustomerCode());

                            setOrderCompletedAttributes(model);
                        } else {
                            setOrderCompletedAttributes(model);
                        }
                    } else {
                        setOrderCompletedAttributes(model);
                    }
                } else {
                    showToast(response.body().getResponseMessage());
                }
            }

            @Override
            public void onFailure(Call<CustomerResponseModel> call, Throwable t) {
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Builds the lookup request. The request id, channel and store code come from Utils. The phone
     * number and the current time in whole seconds are each encrypted with the RSA helper. Integer
     * division drops milliseconds, so 12345678 ms becomes "12345" before encryption.
     */
    private CustomerRequestModel createGetCustomerRequestModel(String mobilePhone) {
        CustomerRequestModel customerRequestModel = new CustomerRequestModel();

        customerRequestModel.setRequestId(Utils.getRequestId());
        customerRequestModel.setChannel(Utils.getChannel());
        customerRequestModel.setStoreCode(Utils.getStoreCode());
        customerRequestModel.setMobilePhone(UtilsKt.Companion.encryptMessageByRSA(mobilePhone));
        customerRequestModel.setTimeStamp(UtilsKt.Companion.encryptMessageByRSA(String.valueOf(System.currentTimeMillis()/1000)));

        return customerRequestModel;
    }

    /**
     * Sends one user-attribute call per entry, then tracks the purchased items. pelroroPoint holds
     * the value loaded by the customer lookup, or 0 if none was parsed.
     */
    private void setOrderCompletedAttributes(OrderDetailsModel model) {
        String pelroroUsedDate = "";
        double usedByPelroroPoint = 0;

        String categoryName= "";
        String genderName = "";
        String fitName = "";

        // The Pelroro date is set only when a formatted amount exists, but the numeric amount is
        // read whenever the object is present, so a zero amount can be sent with an empty date.
        if (model.getAmountPaidByPelroro() != null) {
            if (Utils.isNotNullAndNotEmpty(model.getAmountPaidByPelroro().getFormattedValue())) {
                pelroroUsedDate = getCurrentDateFormatting();
            }
            usedByPelroroPoint = model.getAmountPaidByPelroro().getValue();
        }

        // Category, gender and fit names are declared outside the loop, so an entry lacking one
        // reports the value from an earlier entry. For example, if the first entry has fit "Slim"
        // and the second has none, both report "Slim".
        for (int i = 0; i < model.getEntries().size(); i++) {

            if (model.getEntries().get(i).getProduct().getSubCategories() != null && model.getEntries().get(i).getProduct().getSubCategories().get(0).getName() != null) {
                categoryName = model.getEntries().get(i).getProduct().getSubCategories().get(0).getName();
            }

            if (model.getEntries().get(i).getProduct().getMainCategories() != null && model.getEntries().get(i).getProduct().getMainCategories().get(0).getName() != null) {
                genderName = model.getEntries().get(i).getProduct().getMainCategories().get(0).getName();
            }

            if (model.getEntries().get(i).getProduct().getFit() != null && model.getEntries().get(i).getProduct().getFit().getName() != null) {
                fitName = model.getEntries().get(i).getProduct().getFit().getName();
            }

            // Size and length values are taken from each entry's first base option at the
            // positions recorded from the first entry. The voucher falls back to an empty string
            // when absent.
            AnalyticsHelper.getInstance().setUserAttributesForPurchase(
                    model.getEntries().get(i).getProduct().getName(),
                    pelroroUsedDate,
                    model.getEntries().get(i).getProduct().getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(sizeIndex).getValue(),
                    model.getEntries().get(i).getProduct().getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(sizeIndex).getValue(),
                    model.getEntries().get(i).getProduct().getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(lengthIndex).getValue(),
                    model.getOrderVoucherValue() != null ? model.getOrderVoucherValue().getFormattedValue() : "",
                    usedByPelroroPoint,
                    pelroroPoint, getCurrentDateFormatting(), categoryName, genderName, fitName, model.getTotalPriceWithTax().getValue());
        }

        // Both tracking calls share one catch that only logs. An exception from
        // trackPurchasedItems skips purchaseAdjust.
        try {
            AnalyticsHelper.getInstance().trackPurchasedItems(this, "OrderCompletedActivity", model);
            new AdjustHelper().purchaseAdjust(model);
        } catch (Exception ex) {
            Logger.debugLog("AnalyticsHelper: Sale Track Purchased Items Gönderilemedi.");
        }
    }

    /**
     * Left empty because listeners are attached in onCreateFinished and setOrderPaymentMethod.
     */
    @Override
    protected void initListeners() {

    }
}
