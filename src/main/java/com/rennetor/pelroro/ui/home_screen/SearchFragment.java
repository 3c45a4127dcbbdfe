/*
 * Builds the search tab's category menu: on view creation it hides the shared toolbar, fetches the
 * category tree, then requests a navigation banner and draws the top-level rows once that banner
 * call ends. Rows are drawn into one of two containers, the top-level list or a detail list for
 * submenus, and only one of them is visible at a time; isSecondPage marks when the detail list is
 * showing. Tapping a row opens a landing-page component, drills into a submenu, or passes a
 * trimmed query and category code to showProductListFragment. showProductListFragment picks a
 * destination by substring, and login-only destinations check the stored user token first.
 */
package com.rennetor.pelroro.ui.home_screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Fragment.BaseFragment;
import com.rennetor.pelroro.Fragment.NewProductListActivity;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Model.HomePageModels.SimpleBannerModel;
import com.rennetor.pelroro.Model.ResponseModel.CategoryResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.CmsComponent;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderDetailsModel;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrdersModel;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.SubMenuModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.FragmentSearchBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchFragment extends BaseFragment {
    FragmentSearchBinding binding;
    private ViewGroup mDetailFirstLinearLayout, mLinearLayout;
    private CategoryResponseModel categoryResponseModel;
    NewProductListActivity productListActivity;
    /**
     * searchType, isWebComponent, webServiceUrl and isSearch are copied into the product-list
     * arguments, and latitude and longitude go to the store screen.
     */
    String searchType = "";
    Boolean isWebComponent = false;
    String webServiceUrl = "";
    Boolean isSearch = false;
    public Boolean isSecondPage = false;
    private List<OrderDetailsModel> orderModelArrayList = new ArrayList<>();
    String latitude = "";
    String longitude = "";

    @Override
    protected int getViewId() {
        // The layout is inflated through the view binding in onCreateViewFinished, not through
        // this id.
        return 0;
    }


    @Override
    protected View onCreateViewFinished(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbar();
        // Both containers must be assigned before getCategories, because its callbacks draw rows
        // into them.
        mLinearLayout = binding.llNavigationItemTextContainer;
        mDetailFirstLinearLayout = binding.llNavigationItemFirstDetailContainer;
        getCategories();
    }

    private void setToolbar() {
        getParent().getToolbarForFragment().toolbarbase.setVisibility(View.GONE);
    }

    private void setNavigationItemFirstDetails(String title, List<SubMenuModel> cmsComponents) {
        // Clearing first means drilling into a deeper submenu replaces the rows instead of
        // appending them under the old ones.
        mDetailFirstLinearLayout.removeAllViews();
        binding.tvCategoryTitle.setText(title);
        binding.ivGoBack.setOnClickListener(v -> mOnBackPress());
        isSecondPage = true;
        for (int i = 0; i < cmsComponents.size(); i++) {

            // The parent is passed only so the row gets matching layout params; it is added
            // explicitly further down.
            View navigationCategoryItemView = LayoutInflater.from(getContext()).inflate(R.layout.item_navigation_menu, mDetailFirstLinearLayout, false);
            TextView tvCategoryTitleText = navigationCategoryItemView.findViewById(R.id.aptNavigationItemTitle);
            tvCategoryTitleText.setText(cmsComponents.get(i).getText());

            // A per-iteration local lets each click lambda keep its own menu entry.
            SubMenuModel model = cmsComponents.get(i);
            navigationCategoryItemView.setOnClickListener(v -> {
                // The checks run in order: a landing-page query wins even when a submenu exists,
                // then a non-empty submenu, then any entry with text. For an entry with text and a
                // null query, subStringForQuery returns "", so showProductListFragment sees "",
                // matches no keyword, isWebView("") returns false, and the product list opens with
                // an empty query.
                if (model.getQuery() != null && model.getQuery().contains("/maviwebservices/v2/mavi/cms/landingpage/"))
                    NavigationHelper.getInstance().startWebServiceComponentActivity(getContext(), model.getQuery());
                else if (model.getSubMenu() != null && !model.getSubMenu().isEmpty()) {
                    if (model.getSubMenu().size() > 0) {
                        // Drilling down reuses the same detail container, and its visibility is
                        // left unchanged. This works because it is already visible when the first
                        // level is opened.
                        setNavigationItemFirstDetails(model.getText(), model.getSubMenu());
                    }
                } else if (model.getText() != null) {
                    showProductListFragment(model.getText(), subStringForQuery(model.getQuery()), subStringForCategoryCode(model.getQuery()));
                }
            });
            // Each row is added with MATCH_PARENT for both width and height.
            mDetailFirstLinearLayout.addView(navigationCategoryItemView, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Returns straight to the top level from any submenu depth. The detail rows stay in place and
     * are replaced the next time a submenu is opened.
     */
    public void mOnBackPress() {
        isSecondPage = false;
        mLinearLayout.setVisibility(View.VISIBLE);
        mDetailFirstLinearLayout.setVisibility(View.GONE);
        binding.ivGoBack.setVisibility(View.GONE);
        binding.tvCategoryTitle.setText(getString(R.string.search));
    }

    @Override
    protected void initListeners() {
        // Tapping the search view opens a separate search screen; no query is typed or handled
        // here.
        binding.svSearchView.setOnClickListener(view -> {
            NavigationHelper.getInstance().startProductSearchActivity(getContext());
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view, so code running after this point must not read
        // it.
        binding = null;
    }

    /**
     * Sends only the phone number; the other two arguments are empty. Opens a page only when the
     * Pelroro login flag is set. A web member goes to "login", otherwise a Pelroro member goes to
     * "register", and if neither flag is set nothing opens.
     */
    private void isUserExistingAndShowNextPage(String userMail, String phoneNumber, Boolean fromFavorites) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getIsUserExistingFactory().isUserExisting("", phoneNumber, "")
                .enqueue(new Callback<ResponseModel>() {
                    @Override
                    public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                        hideLoadingIndicator();
                        if (response.body() != null && response.isSuccessful()) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("hasMavi", response.body().getSuccess());
                            bundle.putString("maviMail", response.body().getMessage());
                            bundle.putString("maviPhoneNumber", phoneNumber);
                            bundle.putBoolean("fromFavorites", fromFavorites);
                            if (getClientPreferences().getIsPelroroLogin()) {
                                if (getClientPreferences().getIsWebMember()) {
                                    NavigationHelper.getInstance().startLoginMaviActivity(getContext(), userMail, phoneNumber, "login", "");
                                } else if (getClientPreferences().getIsPelroroMember()) {
                                    NavigationHelper.getInstance().startLoginMaviActivity(getContext(), userMail, phoneNumber, "register", "");
                                }

                            }

                        } else {
                            showToast(getString(R.string.please_check_connection));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseModel> call, Throwable t) {
                        hideLoadingIndicator();
                        showToast(getString(R.string.please_check_connection));
                    }
                });
    }

    private void getAllOrders() {
        // Orders are requested only when both a stored mail and a stored token are non-empty.
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserMail()) &&
                Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
            showLoadingIndicator();
            // The arguments are mail, token, page "1" and field level "FULL".
            RestControllerFactory.getInstance().getGetOrdersFactory().getOrders(getClientPreferences().getUserMail(), getClientPreferences().getUserToken(), "1", "FULL")
                    .enqueue(new Callback<OrdersModel>() {

                        @Override
                        public void onResponse(Call<OrdersModel> call, Response<OrdersModel> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                // When the list is null, no screen opens and only the loading
                                // indicator is hidden.
                                if (response.body().getReplacmentOrder() != null) {
                                    orderModelArrayList = response.body().getReplacmentOrder();
                                    NavigationHelper.getInstance().startPreviousOrdersActivity(getContext(), orderModelArrayList);
                                }
                            } else {
                                hideLoadingIndicator();
                            }

                            // This runs for every response, including the unsuccessful branch that
                            // already hid the indicator.
                            hideLoadingIndicator();

                        }

                        @Override
                        public void onFailure(Call<OrdersModel> call, Throwable t) {
                            showToast("Lütfen internet bağlantınızı kontrol ediniz.");
                            hideLoadingIndicator();
                        }
                    });
        } else {
            showToast("Lütfen üye girişi yapınız.");
            // When either credential is missing, the stored preferences are cleared before the
            // login screen opens.
            clearClientPreferences();
            NavigationHelper.getInstance().startLoginMaviActivity(getContext(), "", "", "login", "");
        }
    }

    private void showFavorites() {
        // Only the token is checked here, and preferences are not cleared when it is missing.
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
            NavigationHelper.getInstance().startFavoriteActivity(getContext());
        } else {
            showToast("Lütfen üye girişi yapınız.");
            NavigationHelper.getInstance().startLoginMaviActivity(getContext(), "", "", "login", "");
        }
    }

    private void showRegisterOrLoginPage(String type) {
        // A logged-in user goes to the profile; otherwise type chooses the login screen's mode,
        // "login" or "register".
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
            NavigationHelper.getInstance().startProfileLoggedInFragment(getContext());
        } else {
            showToast("Lütfen üye girişi yapınız.");
            NavigationHelper.getInstance().startLoginMaviActivity(getContext(), "", "", type, "");
        }
    }

    /**
     * The first keyword found decides the route, so order matters. "/giftcard" opens the gift card
     * screen even though isWebView would accept it, and a query containing both "register" and
     * "login" goes to register.
     */
    public void showProductListFragment(String title, String query, String categoryCode) {
        if (query.contains("giftcard")) {
            NavigationHelper.getInstance().startGiftCardActivity(getContext());
        } else if (query.contains("express-delivery"))
            NavigationHelper.getInstance().startFastDeliveryActivity(getContext());
        else if (query.contains("profil/account")) {
            if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken()))
                NavigationHelper.getInstance().startPelroroProfileActivityForResutl(getContext());
            else {
                showToast("Lütfen üye girişi yapınız.");
                // The extra "deeplinkAccount" argument is passed only on this account route.
                NavigationHelper.getInstance().startLoginMaviActivity(getContext(), "", "", "login", "deeplinkAccount");
            }
        } else if (query.contains("profil/orders"))
            getAllOrders();
        else if (query.contains("stores")) {
            // The store screen receives the latitude and longitude fields as they currently stand.
            NavigationHelper.getInstance().startZalleZaActivity(getContext(), latitude, longitude);
        } else if (query.contains("favoriler")) {
            showFavorites();
        } else if (query.contains("register")) {
            showRegisterOrLoginPage("register");
        } else if (query.contains("login")) {
            showRegisterOrLoginPage("login");
        } else if (isWebView(query))
            NavigationHelper.getInstance().startWebViewActivity(getContext(), query);
        else {
            // The fallback opens the product list, which receives the title as categoryName along
            // with the query, the category code and the search-mode fields.
            Bundle args = new Bundle();
            args.putString("categoryName", title);
            args.putString("query", query);
            args.putString("categoryCode", categoryCode);
            args.putString("searchType", searchType);
            args.putBoolean("isWebComponent", isWebComponent);
            args.putString("webServiceUrl", webServiceUrl);
            // The isSearch key is added only when the flag is true, so the product list finds no
            // such key otherwise.
            if (isSearch) {
                args.putBoolean("isSearch", isSearch);
            }
            // The countdown page preference is reset to 1 before every product-list launch.
            getClientPreferences().setPageForCountDown(1);
            NavigationHelper.getInstance().startNewProductListActivity(getContext(), args);
        }

    }


    /**
     * Looks only at the start: "http" or "/". Example: "/kadin" gives true and "kadin" gives false. A
     * null or empty query throws inside the try and returns false.
     */
    public boolean isWebView(String query) {
        try {
            if (query.startsWith("http") || query.substring(0, 1).equals("/")) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the part of the query after its last "/", the whole query when it has none.
     * Example: "c/123" gives "123". A null query throws, and the method returns "".
     */
    private String subStringForCategoryCode(String query) {
        String itemCategoryCode = "";
        try {
            itemCategoryCode = query.substring(query.lastIndexOf("/") + 1);
        } catch (Exception e) {
        }
        return itemCategoryCode;
    }

    /**
     * Trims a menu query down to the part used by showProductListFragment; a null query throws
     * inside the try and yields "".
     */
    private String subStringForQuery(String query) {
        String newQuery = "";
        try {
            // split takes a regular expression, so "/?&" means an optional slash followed by "&".
            // Example: "kadin/c/123&sort=x" splits at "&", and "kadin/c/123/&a" splits at "/&". A
            // literal "?" in the query is not a split point.
            List<String> tokenList = Arrays.asList(query.split("/?&"));
            // When nothing matches, the single token is the whole query.
            newQuery = tokenList.get(0);
        } catch (Exception e) {
        }
        return newQuery;
    }

    private void setNavigationItems(CategoryResponseModel categoryResponseModel) {
        // Redrawing always returns to the top level: old rows are removed, and the detail list is
        // hidden.
        mLinearLayout.removeAllViews();
        mLinearLayout.setVisibility(View.VISIBLE);
        mDetailFirstLinearLayout.setVisibility(View.GONE);

            if (categoryResponseModel != null) {
                List<CmsComponent> cmsComponents = categoryResponseModel.getCmsComponent();
                // Rows are drawn only while the fragment is attached, because inflation uses the
                // hosting activity.
                if (getActivity() != null && isAdded())
                    for (int i = 0; i < cmsComponents.size(); i++) {
                        View navigationCategoryItemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_navigation_menu, mLinearLayout, false);
                        TextView tvCategoryTitleText = navigationCategoryItemView.findViewById(R.id.aptNavigationItemTitle);
                        tvCategoryTitleText.setText(cmsComponents.get(i).getText());
                        CmsComponent component = cmsComponents.get(i);


                        navigationCategoryItemView.setOnClickListener(v -> {
                            // Unlike the submenu rows, a non-null but empty submenu list here ends
                            // the else-if chain. The tap then does nothing and does not fall
                            // through to the query branch.
                            if (component.getQuery() != null && component.getQuery().contains("/maviwebservices/v2/mavi/cms/landingpage/"))
                                NavigationHelper.getInstance().startWebServiceComponentActivity(getContext(), component.getQuery());
                            else if (component.getSubMenu() != null) {
                                if (component.getSubMenu().size() > 0) {
                                    // Visibility is switched before filling the detail list, and
                                    // the back arrow is shown so mOnBackPress can be reached.
                                    mDetailFirstLinearLayout.setVisibility(View.VISIBLE);
                                    binding.ivGoBack.setVisibility(View.VISIBLE);
                                    mLinearLayout.setVisibility(View.GONE);
                                    setNavigationItemFirstDetails(component.getText(), component.getSubMenu());
                                }
                            } else if (component.getQuery() != null) {
                                // The title passed on is the component text, the query is cut at
                                // the first "&" match, and the category code is whatever follows
                                // the last "/".
                                showProductListFragment(component.getText(), subStringForQuery(component.getQuery()), subStringForCategoryCode(component.getQuery()));
                            }


                        });

                        mLinearLayout.addView(navigationCategoryItemView, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

                    }
            }
    }
    /**
     * The menu is drawn when this banner request finishes, whatever the result; its body is not
     * read.
     */
    private void getNavigationImage(CategoryResponseModel categoryResponseModel) {
        // The component id is "app_navigation_img", requested at field level "FULL".
        RestControllerFactory.getInstance().getGetOnlyComponent().getOnlyCompontent("app_navigation_img", "FULL")
                .enqueue(new Callback<SimpleBannerModel>() {
                    @Override
                    public void onResponse(Call<SimpleBannerModel> call, Response<SimpleBannerModel> response) {
                        setNavigationItems(categoryResponseModel);
                    }

                    @Override
                    public void onFailure(Call<SimpleBannerModel> call, Throwable t) {
                        setNavigationItems(categoryResponseModel);
                    }
                });
    }
    /**
     * The loading indicator shown here is hidden in both callbacks, which happens before the later
     * banner request finishes.
     */
    private void getCategories() {
        showLoadingIndicator();
        // The field starts from an empty model until a successful response replaces it.
        categoryResponseModel = new CategoryResponseModel();
        RestControllerFactory.getInstance().getCategoryFactory().getCategory("FULL")
                .enqueue(new Callback<CategoryResponseModel>() {
                    @Override
                    public void onResponse(Call<CategoryResponseModel> call, Response<CategoryResponseModel> response) {
                        if (response.isSuccessful() && response.body() != null) {

                            // A successful response stores the body and hands it on, so the menu
                            // is drawn only from the banner callback.
                            changeServiceState(false);
                            categoryResponseModel = response.body();
                            getNavigationImage(categoryResponseModel);
                        } else if (response.code() == 400) {
                            // A 400 response's error body goes to the base class decoder, and no
                            // toast is shown from this branch.
                            decodeErrorBody(response.errorBody());
                        } else if (isAdded()) {
                            showToast(getResources().getString(R.string.please_check_connection));
                        }
                        hideLoadingIndicator();
                    }

                    @Override
                    public void onFailure(Call<CategoryResponseModel> call, Throwable t) {
                        // The same attachment check protects the network-failure toast.
                        if (isAdded())
                            showToast(getResources().getString(R.string.please_check_connection));
                        hideLoadingIndicator();
                    }
                });
    }
}
