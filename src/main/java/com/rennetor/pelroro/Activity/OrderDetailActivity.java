/*
 * Shows the details of one past order. The launching Intent supplies an order code and a boolean
 * flag. The code fetches that order's full details through Retrofit and fills the date, totals,
 * delivery, payment, address and consignment views from the response. The binding, the order code,
 * the flag and the invoice callback are fields shared across these steps, and the asynchronous
 * response handler reads them later. Consignment rows get the invoice callback, which requests an
 * invoice URL and either opens it in a web view or shows the server's message.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Adapter.ConsignmentsAdapter;
import com.rennetor.pelroro.Adapter.InvoiceButtonClickInterface;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Model.GiftProducts;
import com.rennetor.pelroro.Model.RequestModel.returns.ConsignmentsItem;
import com.rennetor.pelroro.Model.RequestModel.returns.EntriesItem;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderDetailsModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.InvoiceResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityOrderDetailBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the BaseActivity hooks. initViews is left empty, and the views are populated only when the
 * order-details response arrives.
 */
public class OrderDetailActivity extends BaseActivity {

    /**
     * Assigned in onCreateFinished. Every view access below goes through it, so nothing may touch
     * it before that method has run.
     */
    ActivityOrderDetailBinding binding;
    /**
     * Read from the "previousOrderCode" extra. When the extra is absent it stays null and no
     * details request is made.
     */
    String previousOrderCode;
    /**
     * Drives two things. When false, the billing and customer containers are hidden and the title
     * keeps a fixed text. It is also passed to ConsignmentsAdapter. It is unboxed in
     * setPreviousOrderDataIntoLayout.
     */
    Boolean tf;
    /**
     * Created in initListeners and handed to ConsignmentsAdapter, so a tap in a consignment row
     * can start getInvoice with that row's invoice code.
     */
    InvoiceButtonClickInterface invoiceButtonClickInterface;


    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        // Provides no toolbar binding; this screen navigates back through its own back button
        // instead.
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        binding.rlBackButtonFromOrderDetailsActivity.setOnClickListener(v -> onBackPressed());
        // Forwards the invoice code from the adapter to getInvoice unchanged.
        invoiceButtonClickInterface=(String invoiceCode)->{getInvoice(invoiceCode);};
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // Must run before getIntentValues, which hides views and starts the request whose callback
        // writes into this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);

        if (getIntent() != null) {
            getIntentValues(getIntent());
        }
    }

    private void getIntentValues(Intent intent) {
        // The details request starts only when a code is present. Without one, every view keeps
        // its layout default.
        if (intent.getStringExtra("previousOrderCode") != null) {
            previousOrderCode = intent.getStringExtra("previousOrderCode");
            getPreviousOrderData();
        }
        // getBooleanExtra returns false when the extra is missing, so an Intent without "tf" gets
        // the reduced layout with billing and customer sections hidden.
        tf = intent.getBooleanExtra("tf", false);
        if (tf != null) {
            if (!tf) {
                binding.llBillingAddressContainer.setVisibility(View.GONE);
                binding.llCustomerInformationContainer.setVisibility(View.GONE);
                // For the reduced layout this fixed title stays, because
                // setPreviousOrderDataIntoLayout overwrites the title with the order code only
                // when tf is true.
                binding.aptOrderCodeTitle.setText("İade/ Değişim");
            }
        }
    }

    /**
     * Shows the loading indicator, then asks the orders service for the invoice matching this key,
     * authenticated with the stored user token. A successful response with a non-empty URL opens a
     * web view on it. A successful response without a URL shows the server's message in an alert.
     * An unsuccessful response or empty body shows nothing. A transport failure shows the
     * connection toast.
     */
    private void getInvoice(String invoiceKey){

        showLoadingIndicator();

        Call<InvoiceResponseModel> serviceCall = RestControllerFactory.getInstance().getGetOrdersFactory()
                .getInvoice(invoiceKey, getClientPreferences().getUserToken());
        serviceCall.enqueue(new Callback<InvoiceResponseModel>() {
            @Override
            public void onResponse(Call<InvoiceResponseModel> call, Response<InvoiceResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (Utils.isNotNullAndNotEmpty(response.body().getUrl())){
                        NavigationHelper.getInstance().startWebViewActivity(OrderDetailActivity.this,response.body().getUrl());
                    }else{
                        showAlertDialog("",response.body().getMessage());
                    }
                }
                // Reached on every onResponse path, so the indicator is removed even when the
                // response is unsuccessful and nothing else is shown.
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<InvoiceResponseModel> call, Throwable t) {
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Requests the order by user email, order code and token, passing the literal "FULL" as the
     * last argument. No loading indicator is shown for this call.
     */
    private void getPreviousOrderData() {
        Call<OrderDetailsModel> serviceCall = RestControllerFactory.getInstance().getGetOrdersFactory().getOrdersDetails(
                getClientPreferences().getUserMail(), previousOrderCode, getClientPreferences().getUserToken(),"FULL");
        serviceCall.enqueue(new Callback<OrderDetailsModel>() {
            @Override
            public void onResponse(Call<OrderDetailsModel> call, Response<OrderDetailsModel> response) {
                // A non-2xx status or an empty body is reported with the same connection toast as
                // a transport failure, and the layout is left untouched.
                if (response.isSuccessful() && response.body() != null) {
                    setPreviousOrderDataIntoLayout(response.body());
                } else
                    showToast(getResources().getString(R.string.please_check_connection));
            }

            @Override
            public void onFailure(Call<OrderDetailsModel> call, Throwable t) {
                showToast(getResources().getString(R.string.please_check_connection));
            }

        });
    }

    /**
     * Runs on the main thread from the Retrofit callback and writes each part of the order into
     * its row. A row is hidden when its data is missing, in these sections: subtotal, cargo,
     * payment, delivery address and the name, street and region lines. Consignment entries are
     * flattened into per-consignment product lists before the adapter is built. Click listeners
     * for tracking and the demand button capture this orderData.
     */
    private void setPreviousOrderDataIntoLayout(OrderDetailsModel orderData) {
        if (orderData != null) {
            // The order code replaces the title only in the full layout (tf true); otherwise the
            // fixed title set in getIntentValues remains.
            if (Utils.isNotNullAndNotEmpty(orderData.getCode()) && tf) {
                binding.aptOrderCodeTitle.setText(orderData.getCode());
            }
            // The demand button is visible only when both the stored preference flag and the
            // order's own getButtonOpen are true; either being false hides it.
            if (getClientPreferences().getRMACreateRequestButton()) {
                if (orderData.getButtonOpen()) {
                    binding.createDemandButton.setVisibility(View.VISIBLE);
                } else {
                    binding.createDemandButton.setVisibility(View.GONE);
                }
            } else {
                binding.createDemandButton.setVisibility(View.GONE);
            }
            if (orderData.getConsignments() != null) {
                // Only the first consignment's status is inspected, and only when the list is
                // non-empty and that status is a non-empty string.
                if (orderData.getConsignments().size() > 0 && orderData.getConsignments().get(0) != null && Utils.isNotNullAndNotEmpty(orderData.getConsignments().get(0).getStatus())){

                    switch (orderData.getConsignments().get(0).getStatus()){
                        case "STATUS_23":
                            break;
                        case "STATUS_24":
                            break;
                        case "STATUS_6":
                            break;
                    }
                }
            }else {
                if (Utils.isNotNullAndNotEmpty(orderData.getStatusDisplay())){
                }
            }

        }

        // In the "-" branch the value is split on "-". Index 0 is the year, index 1 the month, and
        // index 2 starts with the day followed by "T" and the time. Splitting that piece on "T"
        // keeps only the day, so any further "-" in the time part is ignored. Without "-", the
        // string is parsed by Double.valueOf, which throws NumberFormatException for non-numeric
        // text, and the number is formatted by Utils.doubleToDate.
        if (orderData.getCreated() != null) {
            if (orderData.getCreated().contains("-")) {
                // Reorders a "yyyy-MM-ddT..." timestamp into "dd-MM-yyyy"
                String[] orderDate = orderData.getCreated().split("-");
                String day = orderDate[2];
                String year = orderDate[0];
                String month = orderDate[1];
                String[] splitDay = day.split("T");
                String lastDate = splitDay[0] + "-" + month + "-" + year;
                binding.aptOrderDateName.setText(lastDate);
            } else {
                String dateTime = Utils.doubleToDate(Double.valueOf(orderData.getCreated()));
                binding.aptOrderDateName.setText(dateTime);
            }
        }
        if (Utils.isNotNullAndNotEmpty(orderData.getCode())) {
            binding.aptOrderNumberName.setText(orderData.getCode());
        }
        if (orderData.getSubTotal() != null) {
            if (Utils.isNotNullAndNotEmpty(orderData.getSubTotal().getFormattedValue())) {
                // The formatted amount goes through setSpannableString so the part from the comma
                // onward is drawn smaller.
                binding.aptOrderSubTotalName.setText(setSpannableString(orderData.getSubTotal().getFormattedValue()));
            } else {
                binding.rlSubTotal.setVisibility(View.GONE);
            }
        } else {
            binding.rlSubTotal.setVisibility(View.GONE);
        }

        if (orderData.getDeliveryMode() != null) {
            if (Utils.isNotNullAndNotEmpty(orderData.getDeliveryMode().getName()) && orderData.getDeliveryMode().getDeliveryCost() != null
                    && Utils.isNotNullAndNotEmpty(orderData.getDeliveryMode().getDeliveryCost().getFormattedValue())) {
                // Displayed as the mode name followed by its formatted cost in parentheses. If the
                // name or cost is missing, the whole cargo row is hidden instead.
                binding.aptOrderCargoName.setText(orderData.getDeliveryMode().getName() + " (" + orderData.getDeliveryMode().getDeliveryCost().getFormattedValue().toString() + ")");
            } else {
                binding.rlCargos.setVisibility(View.GONE);
            }
        } else {
            binding.rlCargos.setVisibility(View.GONE);
        }

        // The row is hidden only when the total price object is null. If it exists but its
        // formatted value is empty, the row stays with its layout text.
        if (orderData.getTotalPrice() != null) {
            if (Utils.isNotNullAndNotEmpty(orderData.getTotalPrice().getFormattedValue())) {
                binding.aptOrderTotalAmountName.setText(setSpannableString(orderData.getChargeAmount().getFormattedValue()));
            }
        } else {
            binding.rlTotalPrice.setVisibility(View.GONE);
        }

        // Each known payment-mode code maps to a string resource for the method name. The detail
        // row shows the bank, the EFT bank's name, or nothing, depending on the mode. Codes are
        // compared case-sensitively with equals.
        if (orderData.getPaymentMode() != null && orderData.getPaymentMode().getCode() != null) {
            if (orderData.getPaymentMode().getCode().equals("CreditCard")) {
                binding.aptOrderPaymentMethodName.setText(getResources().getString(R.string.credit_card));

                // The credit card detail needs both a bank name and a non-zero installment count.
                // For example, bank "B" with 3 installments shows "B (3 Taksit)". With 0
                // installments the detail row is hidden.
                if (Utils.isNotNullAndNotEmpty(orderData.getSelectedBank()) && orderData.getSelectedInstallments() != 0) {
                    binding.aptOrderPaymentDetailName.setText(orderData.getSelectedBank() + " (" + orderData.getSelectedInstallments() + " Taksit)");
                } else {
                    binding.rlPaymentDetails.setVisibility(View.GONE);
                }
            } else if (orderData.getPaymentMode().getCode().equals("CreditCardPoint")) {
                binding.aptOrderPaymentMethodName.setText(getResources().getString(R.string.CreditCardPoint_title));
                // For card-point payments the detail row is never hidden here. It shows the bank
                // when one is set and otherwise keeps its layout text.
                if(orderData.getSelectedBank() != null && orderData.getSelectedBank().isEmpty() == false){
                    binding.aptOrderPaymentDetailName.setText(orderData.getSelectedBank());
                }
            }
            else if(orderData.getPaymentMode().getCode().equals("FreePayment")){
                binding.aptOrderPaymentMethodName.setText(getResources().getString(R.string.FreePayment_title));
                binding.rlPaymentDetails.setVisibility(View.GONE);
            }
            else if(orderData.getPaymentMode().getCode().equals("EFT")){
                binding.aptOrderPaymentMethodName.setText(getResources().getString(R.string.eft_title));
                binding.aptOrderPaymentDetailName.setText(orderData.getSelectedEftBank().getName());
            }
            else if(orderData.getPaymentMode().getCode().equals("PaymentOnDelivery")){
                binding.aptOrderPaymentMethodName.setText(getResources().getString(R.string.payment_on_delivery));
                binding.rlPaymentDetails.setVisibility(View.GONE);
            }
            else {
                // An unrecognised code is shown as raw text, so new server-side modes still
                // display something.
                binding.aptOrderPaymentMethodName.setText(orderData.getPaymentMode().getCode());
                binding.aptOrderPaymentDetailName.setText("-");
                binding.aptOrderPaymentMethodName.setVisibility(View.VISIBLE);
                binding.rlPaymentDetails.setVisibility(View.GONE);
            }
        } else {
            binding.rlPaymentOptions.setVisibility(View.GONE);
            binding.rlPaymentDetails.setVisibility(View.GONE);
        }
        if (orderData.getDeliveryAddress() != null) {
            binding.llDeliveryAddress.setVisibility(View.VISIBLE);
            // The name falls back from "first last" to first name alone, and the view is hidden
            // when no first name exists. A last name without a first name is not shown.
            if (Utils.isNotNullAndNotEmpty(orderData.getDeliveryAddress().getFirstName()) && Utils.isNotNullAndNotEmpty(orderData.getDeliveryAddress().getLastName())) {
                binding.aptCustomerName.setText(orderData.getDeliveryAddress().getFirstName() + " " + orderData.getDeliveryAddress().getLastName());
            } else if (Utils.isNotNullAndNotEmpty(orderData.getDeliveryAddress().getFirstName())) {
                binding.aptCustomerName.setText(orderData.getDeliveryAddress().getFirstName());
            } else {
                binding.aptCustomerName.setVisibility(View.GONE);
            }
            if (Utils.isNotNullAndNotEmpty(orderData.getDeliveryAddress().getPhone())) {
                binding.aptCustomerPhone.setText(orderData.getDeliveryAddress().getPhone());
            } else {
                binding.aptCustomerPhone.setVisibility(View.GONE);
            }
            // The street line prefers "neighborhood line1", falls back to line1 alone, and hides
            // the view when line1 is empty.
            if (Utils.isNotNullAndNotEmpty(orderData.getDeliveryAddress().getNeighborhood()) && Utils.isNotNullAndNotEmpty(orderData.getDeliveryAddress().getLine1())) {
                binding.aptAdress.setText(orderData.getDeliveryAddress().getNeighborhood() + " " + orderData.getDeliveryAddress().getLine1());
            } else if (Utils.isNotNullAndNotEmpty(orderData.getDeliveryAddress().getLine1())) {
                binding.aptAdress.setText(orderData.getDeliveryAddress().getLine1());
            } else {
                binding.aptAdress.setVisibility(View.GONE);
            }
            // When the province or district object is null, this line is neither filled nor
            // hidden, so it keeps its layout default.
            if (orderData.getDeliveryAddress().getProvince() != null && orderData.getDeliveryAddress().getDistrict() != null) {
                if (Utils.isNotNullAndNotEmpty(orderData.getDeliveryAddress().getPostalCode())
                        && Utils.isNotNullAndNotEmpty(orderData.getDeliveryAddress().getProvince().getName()) && Utils.isNotNullAndNotEmpty(orderData.getDeliveryAddress().getDistrict().getName())) {
                    binding.aptAdressPostalAndProvinces.setText(orderData.getDeliveryAddress().getPostalCode() + " " + orderData.getDeliveryAddress().getProvince().getName() + "/" + orderData.getDeliveryAddress().getDistrict().getName());
                } else {
                    binding.aptAdressPostalAndProvinces.setVisibility(View.GONE);
                }
            }
        } else {
            binding.llDeliveryAddress.setVisibility(View.GONE);
        }
        // Unlike the delivery address, the billing address is used without a null check, so every
        // field read here assumes getBillingAddress returns an object.
        if (Utils.isNotNullAndNotEmpty(orderData.getBillingAddress().getFirstName()) && Utils.isNotNullAndNotEmpty(orderData.getBillingAddress().getLastName())) {
            binding.aptBillAddressName.setText(orderData.getBillingAddress().getFirstName() + " " + orderData.getBillingAddress().getLastName());
        } else {
            binding.aptBillAddressName.setVisibility(View.GONE);
        }
        if (Utils.isNotNullAndNotEmpty(orderData.getBillingAddress().getNeighborhood()) && Utils.isNotNullAndNotEmpty(orderData.getBillingAddress().getLine1())) {
            binding.aptTaxAddress.setText(orderData.getBillingAddress().getNeighborhood() + " " + orderData.getBillingAddress().getLine1());
        } else {
            binding.aptTaxAddress.setVisibility(View.GONE);
        }
        if (orderData.getBillingAddress().getProvince() != null && orderData.getBillingAddress().getDistrict() != null) {
            if (Utils.isNotNullAndNotEmpty(orderData.getBillingAddress().getPostalCode())
                    && Utils.isNotNullAndNotEmpty(orderData.getBillingAddress().getProvince().getName()) && Utils.isNotNullAndNotEmpty(orderData.getBillingAddress().getDistrict().getName())) {
                binding.aptTaxAddressPostalAndProvinces.setText(orderData.getBillingAddress().getPostalCode() + " " + orderData.getBillingAddress().getProvince().getName() + "/" + orderData.getBillingAddress().getDistrict().getName());
            } else {
                // Without a postal code, the billing region line still shows "province/district"
                // when both names exist, and is hidden otherwise.
                if (Utils.isNotNullAndNotEmpty(orderData.getBillingAddress().getProvince().getName()) && Utils.isNotNullAndNotEmpty(orderData.getBillingAddress().getDistrict().getName())) {
                    binding.aptTaxAddressPostalAndProvinces.setText(orderData.getBillingAddress().getProvince().getName() + "/" + orderData.getBillingAddress().getDistrict().getName());
                }else {
                    binding.aptTaxAddressPostalAndProvinces.setVisibility(View.GONE);
                }
            }
        }
        // Opens the tracking URL in a web view tagged "TrackingUrl". When the order has no
        // tracking URL, a long toast is shown instead.
        binding.llDeliveryTracking.setOnClickListener(v -> {
            if (Utils.isNotNullAndNotEmpty(orderData.getDeliveryTrackingUrl())){
                NavigationHelper.getInstance().startWebViewActivity(this,orderData.getDeliveryTrackingUrl(),"TrackingUrl");
            }else {
                showToast("Kargolama İşlemi Gerçekleştirilemiyor.", Toast.LENGTH_LONG);
            }
        });

        // Hands the consignments and the order code to showAlertDialogDemand when the button is
        // tapped.
        binding.createDemandButton.setOnClickListener(v -> {
            showAlertDialogDemand(orderData.getConsignments(), orderData.getCode());
        });


        if (orderData != null){
            if (orderData.getStatus() != null){
                if (orderData.getStatus().equals("ORDER_SHIPPED")){

                }
            }
            // Each consignment gets freshly built lists, even when its entries are null. For
            // example, two entries with one product each plus a gift on one of them yield products
            // of size 2 and giftProducts of size 1. This must finish before the adapter below
            // reads the consignments.
            if (orderData.getConsignments() != null && !orderData.getConsignments().isEmpty()){
                // Collect each consignment's products and gift products from its entries
                for (int i = 0; i < orderData.getConsignments().size(); i++) {
                    List<ProductModel> products = new ArrayList<>();
                    List<GiftProducts> giftProducts = new ArrayList<>();
                    if (orderData.getConsignments().get(i).getEntries() != null){
                        for (int j = 0; j < orderData.getConsignments().get(i).getEntries().size(); j++) {
                            if (orderData.getConsignments().get(i).getEntries().get(j).getOrderEntry().getProducts() != null){
                                products.addAll(orderData.getConsignments().get(i).getEntries().get(j).getOrderEntry().getProducts());
                            }
                            if (orderData.getConsignments().get(i).getEntries().get(j).getOrderEntry().getGiftProducts() != null){
                                giftProducts.addAll(orderData.getConsignments().get(i).getEntries().get(j).getOrderEntry().getGiftProducts());
                            }
                        }
                    }
                    // Overwrites whatever product and gift lists the consignment already held with
                    // the ones collected from its entries.
                    orderData.getConsignments().get(i).setProducts(products);
                    orderData.getConsignments().get(i).setGiftProducts(giftProducts);
                }
            }
        }

        // The adapter receives the per-consignment lists built above, the layout flag, the
        // order-level gift products, the carrier text and code, and the invoice callback.
        ConsignmentsAdapter consignmentsAdapter = new ConsignmentsAdapter(OrderDetailActivity.this, orderData.getConsignments(),tf,orderData.getGiftProducts(),orderData.getCarrierText(),orderData.getCarrierCode(),invoiceButtonClickInterface);
        binding.rvProductList.setAdapter(consignmentsAdapter);
        // A GridLayoutManager with one span and vertical orientation lays the consignments out as
        // a single-column list.
        binding.rvProductList.setLayoutManager(new GridLayoutManager(OrderDetailActivity.this, 1, RecyclerView.VERTICAL, false));
    }

    /**
     * Shrinks everything from the first comma to the end to 70% of the normal size. For "1.234,56"
     * the text before the comma is "1.234", length 5, so the span covers indices 5 to 8 (",56"). A
     * string without a comma is returned unstyled. Callers check the value with
     * Utils.isNotNullAndNotEmpty before calling.
     */
    private SpannableString setSpannableString(String s) {
        if (s.contains(",")) {
            // Shrinks the decimal part after the comma
            String[] msplit = s.split(",");
            int kurusInt = msplit[0].length();
            SpannableString spanString = new SpannableString(s);
            spanString.setSpan(new RelativeSizeSpan(0.7f), kurusInt, s.length(), 0);
            return spanString;
        } else {
            return new SpannableString(s);
        }
    }
}
