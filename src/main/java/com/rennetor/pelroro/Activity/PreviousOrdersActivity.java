/*
 * Shows the signed-in user's past orders and returns in one RecyclerView, with two tabs that swap
 * between an orders adapter over replacmentOrder and a returns adapter over returnItems. Scrolling
 * to the bottom calls onBottomReached, which asks getAllOrders or getReturns for the next page.
 * Each fetch appends to its list, notifies the current adapter and toggles the empty-state
 * containers. lastPageNumber, isPageLoading and pageRequestId are shared by both tabs, so each tab
 * click resets the page, clears the list and attaches its adapter before fetching. Row cancel
 * buttons open a confirmation dialog whose accept action sends a cancel request and closes the
 * activity on success. A missing stored mail or token during a list fetch logs the user out and
 * returns to the main screen.
 */
package com.rennetor.pelroro.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Adapter.PreviousOrderRecyclerAdapter;
import com.rennetor.pelroro.Adapter.PreviousReturnsRecyclerAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.RequestModel.returns.ResultItem;
import com.rennetor.pelroro.Model.RequestModel.returns.ReturnsModel;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderCancelModel;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderDetailsModel;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrdersModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.databinding.ActivityPreviousOrdersBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreviousOrdersActivity extends BaseActivity {
    /**
     * Set in onCreateFinished; initListeners and every response handler read it, so it must exist
     * before either runs.
     */
    ActivityPreviousOrdersBinding binding;
    /**
     * Listener handed to the returns adapter; the orders adapter gets onClickListenerOrder
     * instead.
     */
    OnClickInterface onClickListener;
    OnClickInterface onClickListenerOrder;
    /**
     * Next page to request for whichever tab is showing; both tab clicks reset it to 0 and each
     * fetch handler advances it, so its value is only meaningful for the active tab.
     */
    int lastPageNumber = 0;
    /**
     * Only the orders response sets this, and only the orders tab pages by it. The returns answer
     * carries no page count, so that tab asks for the next page at each bottom.
     */
    int totalPages = 0;
    /**
     * Set by the scroll listener when the list can no longer scroll down, and cleared once
     * onBottomReached has issued a request.
     */
    boolean isBottomReached = false;
    /**
     * True while a page request is in flight; onBottomReached returns early on it, because
     * onScrolled fires on many scroll steps while the list sits at the bottom and would otherwise
     * queue duplicate requests.
     */
    boolean isPageLoading = false;
    /**
     * Incremented by each page fetch; a callback compares the id it captured with this value to
     * tell whether a newer fetch, for example after a tab switch, has started since.
     */
    int pageRequestId = 0;
    List<ResultItem> returnItems = new ArrayList<>();
    private List<OrderDetailsModel> replacmentOrder = new ArrayList<>();
    /**
     * Chooses which fetch onBottomReached calls and whether totalPages limits paging.
     */
    private boolean isAllOrdersTabSelected = true;

    @Override
    protected void initViews() {

    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    @Override
    protected void initListeners() {

        binding.ivBackButtonFromPreviousOrdersPage.setOnClickListener(view -> onBackPressed());

        binding.btnGoShopping.setOnClickListener(view -> {
            NavigationHelper.getInstance().startMainActivityByKillingActivities(PreviousOrdersActivity.this);
        });
        // Runs on every scroll step; the bottom test sets isBottomReached before calling
        // onBottomReached, which requests a page only when that flag is true.
        binding.rvPreviousOrders.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!binding.rvPreviousOrders.canScrollVertically(1)) { // 1 means the bottom
                    isBottomReached = true;
                    onBottomReached();
                } else {
                    isBottomReached = false;
                }
            }
        });

        // Colours the tabs for the orders tab, matching isAllOrdersTabSelected starting as true.
        visibleAllButton();


        // Switches to returns: the counter is reset and the list emptied before the returns
        // adapter is attached, and the adapter is attached before fetching page 0 because the
        // response handler calls notifyDataSetChanged on the current adapter.
        binding.returnTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAllOrdersTabSelected = false;
                lastPageNumber = 0;
                returnItems.clear();
                visibleReturnButton();
                getReturnsAdapter();
                getReturns(lastPageNumber);
            }
        });
        // Same reset sequence for the orders tab; clearing replacmentOrder first keeps rows from
        // an earlier visit from appearing twice.
        binding.allTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAllOrdersTabSelected = true;
                lastPageNumber = 0;
                replacmentOrder.clear();
                visibleAllButton();
                getOrderDetails();
                getAllOrders(lastPageNumber);
            }
        });
    }

    /**
     * Marks the orders tab active by darkening its text and dimming the returns tab;
     * visibleReturnButton does the reverse.
     */
    private void visibleAllButton() {
        binding.allTopButton.setTextColor(getResources().getColor(R.color.original_black));
        binding.returnTopButton.setTextColor(getResources().getColor(R.color.black_35_opacity_percent));
    }
    private void visibleReturnButton() {
        binding.allTopButton.setTextColor(getResources().getColor(R.color.black_35_opacity_percent));
        binding.returnTopButton.setTextColor(getResources().getColor(R.color.original_black));
    }
    /**
     * Requests the next page of returns, or of orders while lastPageNumber < totalPages. The fetch
     * is asynchronous; its response handler hides the loading indicator.
     */
    private void onBottomReached() {
        if (isPageLoading) return;

        if (isBottomReached) {
            // Example: after the orders response for page 2 with totalPages 3, lastPageNumber is
            // 3, so 3 < 3 fails and the end-of-list toast shows instead of a request.
            if (!isAllOrdersTabSelected || lastPageNumber < totalPages) {
                showLoadingIndicator();

                if(isAllOrdersTabSelected)
                    getAllOrders(lastPageNumber);
                else
                    getReturns(lastPageNumber);

                // Cleared so the next request needs a fresh bottom detection from the scroll
                // listener.
                isBottomReached = false;
            } else {
                showToast(getResources().getString(R.string.all_order_message));
                hideLoadingIndicator();
            }


        } else {
            showLoadingIndicator();
            hideLoadingIndicator();
        }

    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_previous_orders);

        // Called with a row view and its position; it attaches a listener to that row's cancel
        // button which confirms and cancels the return whose code sits at that position in
        // returnItems.
        onClickListener = (view, position) -> {//retun
            view.findViewById(R.id.llOrderCancel).setOnClickListener(view1 -> {
                showAlertDialogReturnCancel(returnItems.get(position).getCode(),"Sipariş İptali","Siparişiniz iptal olacaktır. Emin misiniz?");
            });

        };
        // Same pattern for the orders tab, looking the order code up in replacmentOrder.
        onClickListenerOrder = (view, position) -> {// Order

            view.findViewById(R.id.llOrderCancel).setOnClickListener(view1 -> {
                showAlertDialogOrderCancel("Sipariş İptali","Siparişiniz iptal olacaktır. Emin misiniz?",replacmentOrder.get(position).getCode());
            });
        };

            // The orders adapter must be attached before the first fetch, since the response
            // handler calls getAdapter().notifyDataSetChanged(), which would fail with no adapter
            // set.
            getOrderDetails();
            getAllOrders(0);
    }

    /**
     * Fetches one page of 10 orders and appends it to replacmentOrder. On success lastPageNumber
     * becomes the server's currentPage + 1 and totalPages comes from the pagination, e.g.
     * currentPage 0 with totalPages 3 gives lastPageNumber 1. Without a stored mail and token the
     * user is logged out and sent to the main screen.
     */
    private void getAllOrders(int pageNumber) {


        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserMail()) &&
                Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
            showLoadingIndicator();
            isPageLoading = true;
            // Captured per request so the callbacks can tell whether they still belong to the
            // latest fetch.
            final int requestId = ++pageRequestId;
            RestControllerFactory.getInstance().getGetOrdersFactory().
                    getAllOrders(getClientPreferences().getUserMail(), getClientPreferences().getUserToken(), pageNumber, 10, "FULL")
                    .enqueue(new Callback<OrdersModel>() {
                        @Override
                        public void onResponse(Call<OrdersModel> call, Response<OrdersModel> response) {
                            // A response from a superseded request is dropped whole, so an orders
                            // page arriving after a tab switch neither appends rows nor changes
                            // paging or the loading flag.
                            if (requestId != pageRequestId) return;
                            isPageLoading = false;
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getReplacmentOrder() != null) {
                                    replacmentOrder.addAll(response.body().getReplacmentOrder());
                                    // Checked after appending, so the empty-order container shows
                                    // only when no order has been loaded at all.
                                    if (replacmentOrder.size() > 0) {
                                        binding.rvPreviousOrders.setVisibility(View.VISIBLE);
                                        binding.rlEmptyOrderContainer.setVisibility(View.GONE);
                                        binding.rlNoReturnContainer.setVisibility(View.GONE);
                                        binding.rvPreviousOrders.getAdapter().notifyDataSetChanged();
                                    } else {
                                        binding.rvPreviousOrders.setVisibility(View.GONE);
                                        binding.rlNoReturnContainer.setVisibility(View.GONE);
                                        binding.rlEmptyOrderContainer.setVisibility(View.VISIBLE);
                                        binding.aptBasketEmptyWarning.setText("Henüz siparişiniz yok.");
                                    }

                                    lastPageNumber = response.body().getPagination().getCurrentPage() + 1;
                                    totalPages = response.body().getPagination().getTotalPages();
                                } else {
                                    // A successful response without an order list is reported like
                                    // a connection error, and the paging values stay unchanged.
                                    showToast(getResources().getString(R.string.please_check_connection));
                                }
                            } else {
                                showToast(getResources().getString(R.string.please_check_connection));
                            }
                            hideLoadingIndicator();
                        }

                        @Override
                        public void onFailure(Call<OrdersModel> call, Throwable t) {
                            // Superseded failures are ignored too, leaving the newer request's
                            // loading state alone.
                            if (requestId != pageRequestId) return;
                            isPageLoading = false;
                            hideLoadingIndicator();
                            showToast(getResources().getString(R.string.please_check_connection));

                        }
                    });

        } else {
            showToast(getResources().getString(R.string.please_log_in));
            clearClientPreferences();
            NavigationHelper.getInstance().startMainActivityByKillingActivities(PreviousOrdersActivity.this);
        }
    }

    /**
     * Fetches one page of 10 returns and appends them to returnItems. Paging uses the local
     * counter rather than server pagination: lastPageNumber advances by one only when the page has
     * items.
     */
    public void getReturns(int pageNumber) {
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserMail()) &&
                Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {


            showLoadingIndicator();
            isPageLoading = true;
            final int requestId = ++pageRequestId;
            RestControllerFactory.getInstance().getReturnsFactory().
                    getOrders(getClientPreferences().getUserMail(), String.valueOf(pageNumber), "10", "return", getClientPreferences().getPelroroPhoneNumber(), "Page",getClientPreferences().getUserMail())

                    .enqueue(new Callback<ReturnsModel>() {
                        @Override
                        public void onResponse(Call<ReturnsModel> call, Response<ReturnsModel> response) {
                            // Unlike the orders handler, a superseded returns response still runs
                            // the rest of this handler; the id check guards only isPageLoading.
                            if (requestId == pageRequestId) isPageLoading = false;

                            if (response.isSuccessful() && response.body() != null) {

                                if (response.body().getResult() != null && !response.body().getResult().isEmpty()) {
                                    if (response.body().getResult().size() > 0) {

                                        returnItems.addAll(response.body().getResult());
                                        binding.rvPreviousOrders.setVisibility(View.VISIBLE);
                                        binding.rlEmptyOrderContainer.setVisibility(View.GONE);
                                        binding.rlNoReturnContainer.setVisibility(View.GONE);
                                        binding.rvPreviousOrders.getAdapter().notifyDataSetChanged();

                                    } else {
                                        binding.rvPreviousOrders.setVisibility(View.GONE);
                                        binding.rlNoReturnContainer.setVisibility(View.VISIBLE);
                                        binding.rlEmptyOrderContainer.setVisibility(View.GONE);
                                    }
                                    // An empty page leaves the counter unchanged, so the next
                                    // bottom scroll asks for the same page again; e.g. after pages
                                    // 0 and 1 had items and page 2 came back empty, lastPageNumber
                                    // stays 2.
                                    lastPageNumber++;
                                } else if (returnItems.isEmpty()) {
                                    binding.rvPreviousOrders.setVisibility(View.GONE);
                                    binding.rlEmptyOrderContainer.setVisibility(View.GONE);
                                    binding.rlNoReturnContainer.setVisibility(View.VISIBLE);
                                }

                            } else {

                                // A failed response while rows are already shown is reported as
                                // the end of the list rather than as a connection error.
                                if (returnItems == null || returnItems.isEmpty())
                                    showToast(getResources().getString(R.string.please_check_connection));
                                else
                                    showToast(getResources().getString(R.string.all_order_message));

                            }
                            hideLoadingIndicator();
                        }

                        @Override
                        public void onFailure(Call<ReturnsModel> call, Throwable t) {
                            if (requestId == pageRequestId) isPageLoading = false;
                            hideLoadingIndicator();
                            showToast(getResources().getString(R.string.please_check_connection));

                        }
                    });
        } else {
            showToast(getResources().getString(R.string.please_log_in));
            clearClientPreferences();
            NavigationHelper.getInstance().startMainActivityByKillingActivities(PreviousOrdersActivity.this);
        }
    }

    /**
     * Builds the confirmation dialog from the shared dialog layout; reject cancels it, while
     * accept sends the return cancellation and then dismisses. A null or empty title hides the
     * whole title row.
     */
    public void showAlertDialogReturnCancel(String returnCode, String title, String message) {

        Dialog dialog = new Dialog(PreviousOrdersActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_remove_favorite);
        LinearLayout llTitle = dialog.findViewById(R.id.llTitle);
        LinearLayout llReject = dialog.findViewById(R.id.llReject);
        LinearLayout llAccept = dialog.findViewById(R.id.llAccept);
        ApTextView titleText = dialog.findViewById(R.id.titleText);
        ApTextView textError = dialog.findViewById(R.id.textError);
        textError.setText(message);
        if (Utils.isNotNullAndNotEmpty(title)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        } else {
            llTitle.setVisibility(View.GONE);
        }


        llReject.setOnClickListener(view -> dialog.cancel());

        llAccept.setOnClickListener(view -> {
            returnCancel(returnCode);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Same dialog as showAlertDialogReturnCancel, except that accept sends an order cancellation
     * for orderCode.
     */
    public void showAlertDialogOrderCancel(String title, String message,String orderCode) {

        Dialog dialog = new Dialog(PreviousOrdersActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_remove_favorite);
        LinearLayout llTitle = dialog.findViewById(R.id.llTitle);
        LinearLayout llReject = dialog.findViewById(R.id.llReject);
        LinearLayout llAccept = dialog.findViewById(R.id.llAccept);
        ApTextView titleText = dialog.findViewById(R.id.titleText);
        ApTextView textError = dialog.findViewById(R.id.textError);
        textError.setText(message);
        if (Utils.isNotNullAndNotEmpty(title)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        } else {
            llTitle.setVisibility(View.GONE);
        }


        llReject.setOnClickListener(view -> dialog.cancel());
        llAccept.setOnClickListener(view -> {
            orderCancel(orderCode);
            dialog.dismiss();
        });

        dialog.show();
    }


    /**
     * Attaches a new orders adapter over replacmentOrder with a vertical layout; called at start
     * and on every switch to the orders tab.
     */
    private void getOrderDetails() {
        PreviousOrderRecyclerAdapter previousOrdersRecyclerAdapter = new PreviousOrderRecyclerAdapter(PreviousOrdersActivity.this, onClickListenerOrder, replacmentOrder);
        binding.rvPreviousOrders.setAdapter(previousOrdersRecyclerAdapter);
        binding.rvPreviousOrders.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /**
     * Attaches a returns adapter over returnItems, replacing the orders adapter in the same
     * RecyclerView.
     */
    private void getReturnsAdapter() {
        PreviousReturnsRecyclerAdapter previousOrdersRecyclerAdapter = new PreviousReturnsRecyclerAdapter(PreviousOrdersActivity.this, returnItems, onClickListener);
        binding.rvPreviousOrders.setAdapter(previousOrdersRecyclerAdapter);
        binding.rvPreviousOrders.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }
    /**
     * Sends an order cancellation with the user's token. Success needs a message equal to
     * "success" ignoring case; then a toast shows and the activity finishes, so the list is not
     * refreshed in place. With no stored mail or token nothing happens.
     */
    private void orderCancel( String orderCode) {

        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserMail()) &&
                Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
            showLoadingIndicator();
            RestControllerFactory.getInstance().getGetOrdersFactory().
                    orderCancel(orderCode, getClientPreferences().getUserToken())
                    .enqueue(new Callback<OrderCancelModel>() {

                        @Override
                        public void onResponse(Call<OrderCancelModel> call, Response<OrderCancelModel> response) {
                            hideLoadingIndicator();
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    if (response.body().getMessage() != null) {
                                        if (response.body().getMessage().toLowerCase().equals("success")) {
                                            showToast(getString(R.string.create_demmand_message));
                                            finish();
                                        } else {
                                            showToast(getString(R.string.error_message));
                                        }
                                    } else {
                                        showToast(getString(R.string.error_message));
                                    }
                                } else {
                                    showToast(getString(R.string.error_message));
                                }
                            } else {
                                hideLoadingIndicator();
                                showToast(getString(R.string.please_check_connection));
                            }
                        }

                        @Override
                        public void onFailure(Call<OrderCancelModel> call, Throwable t) {
                            hideLoadingIndicator();
                            showToast(getString(R.string.please_check_connection));
                        }
                    });
        }
    }

    /**
     * Sends a return cancellation; unlike orderCancel, any non-null body on a successful response
     * counts as success and finishes the activity. Does nothing when mail or token is missing.
     */
    private void returnCancel(String returnCode) {

        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserMail()) &&
                Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
            showLoadingIndicator();
            RestControllerFactory.getInstance().getGetOrdersFactory().
                    cancelReturnAndExchange(returnCode, getClientPreferences().getUserToken())
                    .enqueue(new Callback<OrderCancelModel>() {
                        @Override
                        public void onResponse(Call<OrderCancelModel> call, Response<OrderCancelModel> response) {
                            hideLoadingIndicator();
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    showToast(getString(R.string.create_demmand_message));
                                    finish();
                                } else {
                                    showToast(getString(R.string.error_message));
                                }
                            } else {
                                showToast(getString(R.string.error_message));
                            }
                        }

                        @Override
                        public void onFailure(Call<OrderCancelModel> call, Throwable t) {
                            hideLoadingIndicator();
                            showToast(getString(R.string.please_check_connection));

                        }
                    });
        }
    }
}
