/*
 * Runs a search screen whose results list shows recently viewed products while the query has fewer
 * than two characters, and server autocomplete results once it is longer. Typed text, speech
 * recognition results and suggestion taps all end in showProductListFragment, which logs analytics
 * and opens the product list in the main activity. getWidgets and getAutoCompleteSearch each
 * replace the contents of the shared autoCompleteDataItems list that the adapter reads, while
 * getMoreOnAutoCompleteSearch appends further product pages as the list scrolls. The page,
 * isLoading, isLastPage and requestGeneration fields coordinate these asynchronous calls so that
 * late responses from a superseded query are dropped.
 */
package com.rennetor.pelroro.Activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Adapter.SearchAutoComplete.SearchAutoCompleteAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Interface.OnSearchAutoCompleteClick;
import com.rennetor.pelroro.Model.RequestModel.SearchAutoCompleteRequest;
import com.rennetor.pelroro.Model.RequestModel.SearchAutoCompleteRequestFilter;
import com.rennetor.pelroro.Model.RequestModel.SearchAutoCompleteRequestPaging;
import com.rennetor.pelroro.Model.RequestModel.SearchAutoCompleteWidgetRequest;
import com.rennetor.pelroro.Model.ResponseModel.BarcodeProductDetailModels.BarcodeSearchTextResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchAutoComplete.SearchAutoCompleteDataModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchAutoComplete.SearchAutoCompleteResponse;
import com.rennetor.pelroro.Model.ResponseModel.SearchAutoComplete.SearchAutoCompleteResultsModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchSuggestionsItemModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityProductSearchBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductSearchActivity extends BaseActivity {

    ActivityProductSearchBinding binding;
    OnClickInterface onClickListener;
    /**
     * Read by onClickListener; while it is null, suggestion taps do nothing.
     */
    List<SearchSuggestionsItemModel> searchSuggestionListText;
    /**
     * Latest text from the search view; it stays null until the first text change, so the search
     * icon does nothing before the user types.
     */
    String searchString;
    BarcodeSearchTextResponseModel barcodeSearchTextResponseModel;

    /**
     * Request code that ties the speech recognizer's result back to onActivityResult.
     */
    final int SPEECH_REC = 102;

    /**
     * Handed to the adapter in initRecyclerView; the response callbacks clear or append to this
     * same instance in place and then call notifyDataSetChanged.
     */
    ArrayList<SearchAutoCompleteDataModel> autoCompleteDataItems = new ArrayList<>();

    /**
     * Product page last requested for the current query; getAutoCompleteSearch resets it to 1 and
     * getMoreOnAutoCompleteSearch advances it before each further request.
     */
    int page = 1;
    /**
     * isLoading keeps the scroll listener from sending a second page request while one is pending;
     * isLastPage starts true and is set true again by getWidgets and by an empty page, so paging
     * only runs after an autocomplete query.
     */
    boolean isLoading = false, isLastPage = true;

    /**
     * Incremented for each new query or widget load. Callbacks of older requests are ignored.
     */
    int requestGeneration = 0;

    @Override
    protected void initListeners() {

        // Typing drives the results list, while submitting opens the product list at once.
        binding.svSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // The ":relevance" suffix is appended to form the query argument; the plain text
                // goes in as the category name and the category code is left empty, the same
                // pattern every search entry point uses.
                String querry = query + ":relevance";
                showProductListFragment(query,querry,"");

                // Returning true marks the submit as handled, so SearchView does not run its
                // default submit action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String searchString) {
                ProductSearchActivity.this.searchString = searchString;
                // Two or more characters fetch autocomplete results; one or zero characters,
                // including a cleared field, fall back to the recently viewed widget.
                if (ProductSearchActivity.this.searchString.length() > 1) {
                    getAutoCompleteSearch(ProductSearchActivity.this.searchString);
                } else {
                    getWidgets();
                }

                // Returning false leaves SearchView free to apply its default handling of the text
                // change.
                return false;
            }
        });

        binding.ivSearch.setOnClickListener(view -> {

            if (searchString != null) {
                String querry = searchString + ":relevance";
                showProductListFragment(searchString,querry,"");
            }

        });
        binding.llSearchMicrophoneBtn.setOnClickListener(view -> {
            askSpeechInput();
        });
        binding.llSearchBarcodeBtn.setOnClickListener(view -> {
            // This screen is finished before the barcode screen starts, so going back from the
            // barcode screen does not return here.
            finish();
            NavigationHelper.getInstance().startBarcodeSearchActivity(this);
        });

        binding.ivSearchCloseBtn.setOnClickListener(view -> onBackPressed());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);

        // Only a successful result for SPEECH_REC that carries data is handled; a cancelled
        // recognition leaves the screen unchanged.
        if (requestCode == SPEECH_REC && resultCode == RESULT_OK && null != data) {

            ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The first candidate in EXTRA_RESULTS becomes the search text.
            String searchKey = String.valueOf(text.get(0));

            String querry = searchKey + ":relevance";
            showProductListFragment(searchKey,querry,"");

        }
    }

    private void askSpeechInput() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // The recognition language follows the device locale, passed as a BCP 47 language tag.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getResources().getString(R.string.voice_text));

            startActivityForResult(intent, SPEECH_REC);

        } catch (ActivityNotFoundException a) {
            // No speech recognizer available; ignore silently
        }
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

        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_search);


        // Posting to a handler on the main thread runs the keyboard and focus request after
        // onCreateFinished returns and the layout has been set.
        Handler handler = new Handler();
        handler.post(() -> {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInputFromWindow((binding.svSearchView).getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            binding.svSearchView.requestFocus();
        });

        // Handles a tap on an entry of searchSuggestionListText by searching for that entry's
        // value; an entry with a null or empty value is ignored.
        onClickListener = (textView, position) -> {

            if (searchSuggestionListText != null) {
                SearchSuggestionsItemModel searchSuggestionItem = searchSuggestionListText.get(position);
                if (Utils.isNotNullAndNotEmpty(searchSuggestionItem.getValue())){

                    String querry = searchSuggestionItem.getValue() + ":relevance";
                    showProductListFragment(searchSuggestionItem.getValue(),querry,"");


                }

            }
        };

        // The adapter must exist before getWidgets runs, because every response callback calls
        // notifyDataSetChanged on it.
        initRecyclerView();


        getWidgets();

    }

    /**
     * Builds a single-column grid, binds the adapter to autoCompleteDataItems, and gives it
     * separate tap handlers: product rows open the product detail by item group id, while campaign
     * and category rows both open the main activity with the row's URL as a deep link. The scroll
     * listener added here is the only caller of getMoreOnAutoCompleteSearch.
     */
    private void initRecyclerView() {

        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);

        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                final int visibleItemCount = layoutManager.getChildCount();
                final int totalItemCount = layoutManager.getItemCount();
                final int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // Load the next product page when close to the end of the list
                if (!isLoading && !isLastPage) {
                    // Loads when the last visible row is within four of the end, e.g. 20 rows,
                    // first visible 12 and 5 visible gives 17 >= 16; findFirstVisibleItemPosition
                    // returns -1 (RecyclerView.NO_POSITION) when nothing is laid out, which the
                    // second check rejects.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount - 4
                            && firstVisibleItemPosition >= 0) {
                        getMoreOnAutoCompleteSearch();
                    }
                }

            }
        };

        OnSearchAutoCompleteClick onProductClickListener = (model, position) ->
                NavigationHelper.getInstance().startProductDetailActivity(ProductSearchActivity.this, model.getItemGroupId(), position);
        OnSearchAutoCompleteClick onCampaignClickListener = (model, position) ->
                NavigationHelper.getInstance().startMainActivityWithDeepLink(ProductSearchActivity.this, model.getUrl());
        OnSearchAutoCompleteClick onCategoryClickListener = (model, position) ->
                NavigationHelper.getInstance().startMainActivityWithDeepLink(ProductSearchActivity.this, model.getUrl());

        SearchAutoCompleteAdapter searchAutoCompleteAdapter = new SearchAutoCompleteAdapter(this, autoCompleteDataItems,
                onProductClickListener, onCampaignClickListener, onCategoryClickListener);
        binding.rvSuggestionSearchRecyclerView.setAdapter(searchAutoCompleteAdapter);
        binding.rvSuggestionSearchRecyclerView.setLayoutManager(layoutManager);
        binding.rvSuggestionSearchRecyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Sends the stored recently viewed product ids as one widget request keyed by item_group_id.
     * Setting isLastPage stops scroll paging, since these rows are not a paged search, and
     * incrementing requestGeneration makes any pending autocomplete or page response for an older
     * query discard itself.
     */
    private void getWidgets() {

        isLastPage = true;
        final int generation = ++requestGeneration;
        String[] recentlyViewedProducts = getClientPreferences().getLastViewedProducts();

        List<SearchAutoCompleteWidgetRequest> searchAutoCompleteRequests = new ArrayList<>();

        SearchAutoCompleteWidgetRequest productRequest = new SearchAutoCompleteWidgetRequest(
                "recentlyViewedProducts",
                recentlyViewedProducts,
                "item_group_id",
                new SearchAutoCompleteRequestFilter(10)
        );

        searchAutoCompleteRequests.add(productRequest);

        RestControllerFactory.getInstance().getSearchAutoCompleteFactory().getWidgets(searchAutoCompleteRequests).enqueue(new Callback<SearchAutoCompleteResponse>() {
            @Override
            public void onResponse(@NonNull Call<SearchAutoCompleteResponse> call, @NonNull Response<SearchAutoCompleteResponse> response) {
                if (generation != requestGeneration) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    // The list is replaced rather than appended to, and each widget item is tagged
                    // type 2, the same type this class gives product rows.
                    autoCompleteDataItems.clear();
                    binding.rlSearchResult.setVisibility(View.VISIBLE);
                    binding.tvSearchFailWarning.setVisibility(View.GONE);
                    SearchAutoCompleteResultsModel resultResponse = response.body().getResults();
                    if (resultResponse != null && resultResponse.getRecentlyViewedProducts() != null &&
                            resultResponse.getRecentlyViewedProducts().getData() != null) {
                        for (int i = 0; i < resultResponse.getRecentlyViewedProducts().getData().size(); i++) {
                            SearchAutoCompleteDataModel model = resultResponse.getRecentlyViewedProducts().getData().get(i);
                            model.setType(2);
                            autoCompleteDataItems.add(model);
                        }
                    }
                    binding.rvSuggestionSearchRecyclerView.getAdapter().notifyDataSetChanged();
                } else {
                    showToast(getResources().getString(R.string.please_check_connection));
                }
            }

            // A network failure is only logged, so the rows already shown stay in place.
            @Override
            public void onFailure(@NonNull Call<SearchAutoCompleteResponse> call, @NonNull Throwable t) {
                Log.i("", String.valueOf(t.getMessage()));
            }
        });

    }

    /**
     * Starts a fresh query: page 1, paging enabled, and isLoading set so the scroll listener waits
     * for this first response. One call carries three sub-requests for the same text: campaigns
     * and categories each with a filter of 3, and products keyed by item_group_id, paged as page 1
     * with 20 per page.
     */
    private void getAutoCompleteSearch(String customText) {

        page = 1;
        isLastPage = false;
        isLoading = true;
        // Incrementing here invalidates any widget, query or page response started earlier and
        // still pending.
        final int generation = ++requestGeneration;

        List<SearchAutoCompleteRequest> searchAutoCompleteRequests = new ArrayList<>();

        SearchAutoCompleteRequest campaignRequest = new SearchAutoCompleteRequest(
                "campaign",
                customText,
                null,
                new SearchAutoCompleteRequestFilter(3),
                null
        );

        SearchAutoCompleteRequest productRequest = new SearchAutoCompleteRequest(
                "product",
                customText,
                "item_group_id",
                null,
                new SearchAutoCompleteRequestPaging(page, 20)
        );

        SearchAutoCompleteRequest categoryRequest = new SearchAutoCompleteRequest(
                "category",
                customText,
                null,
                new SearchAutoCompleteRequestFilter(3),
                null
        );

        searchAutoCompleteRequests.add(campaignRequest);
        searchAutoCompleteRequests.add(productRequest);
        searchAutoCompleteRequests.add(categoryRequest);

        RestControllerFactory.getInstance().getSearchAutoCompleteFactory().getSearchAutoComplete(searchAutoCompleteRequests).enqueue(new Callback<SearchAutoCompleteResponse>() {
            @Override
            public void onResponse(@NonNull Call<SearchAutoCompleteResponse> call, @NonNull Response<SearchAutoCompleteResponse> response) {
                if (generation != requestGeneration) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    autoCompleteDataItems.clear();
                    // When all three groups come back empty, the results area is hidden and the
                    // not-found warning shown instead.
                    if (response.body().getResults().getProducts().getData().isEmpty() && response.body().getResults().getCampaigns().getData().isEmpty()
                            && response.body().getResults().getCategories().getData().isEmpty()) {
                        binding.rlSearchResult.setVisibility(View.GONE);
                        binding.tvSearchFailWarning.setVisibility(View.VISIBLE);
                    } else {

                        binding.rlSearchResult.setVisibility(View.VISIBLE);
                        binding.tvSearchFailWarning.setVisibility(View.GONE);

                        // Rows are built in a fixed order: a campaign header then campaign rows
                        // (type 0), a category header then category rows (type 1), then a product
                        // header then product rows (type 2); each header is a new model of type 3
                        // carrying only a name and is added only when its group has data. E.g. 2
                        // campaigns, no categories and 20 products give 1 + 2 + 1 + 20 = 24 rows.
                        if (!response.body().getResults().getCampaigns().getData().isEmpty()) {
                            SearchAutoCompleteDataModel headerModel = new SearchAutoCompleteDataModel();
                            headerModel.setName("Koleksiyonlar");
                            headerModel.setType(3);
                            autoCompleteDataItems.add(headerModel);
                            for (int i = 0; i < response.body().getResults().getCampaigns().getData().size(); i++) {
                                SearchAutoCompleteDataModel model = response.body().getResults().getCampaigns().getData().get(i);
                                model.setType(0);
                                autoCompleteDataItems.add(model);
                            }
                        }

                        if (!response.body().getResults().getCategories().getData().isEmpty()) {
                            SearchAutoCompleteDataModel headerModel = new SearchAutoCompleteDataModel();
                            headerModel.setName("Kategoriler");
                            headerModel.setType(3);
                            autoCompleteDataItems.add(headerModel);
                            for (int i = 0; i < response.body().getResults().getCategories().getData().size(); i++) {
                                SearchAutoCompleteDataModel model = response.body().getResults().getCategories().getData().get(i);
                                model.setType(1);
                                autoCompleteDataItems.add(model);
                            }
                        }

                        if (response.body().getResults().getProducts() != null &&
                                response.body().getResults().getProducts().getData() != null &&
                                !response.body().getResults().getProducts().getData().isEmpty()) {
                            SearchAutoCompleteDataModel headerModel = new SearchAutoCompleteDataModel();
                            headerModel.setName("İlgili Ürün Sonuçları");
                            headerModel.setType(3);
                            autoCompleteDataItems.add(headerModel);
                            for (int i = 0; i < response.body().getResults().getProducts().getData().size(); i++) {
                                SearchAutoCompleteDataModel model = response.body().getResults().getProducts().getData().get(i);
                                model.setType(2);
                                autoCompleteDataItems.add(model);
                            }
                        }
                        binding.rvSuggestionSearchRecyclerView.getAdapter().notifyDataSetChanged();

                    }
                    // Cleared only after a successful response to the current generation, which
                    // re-enables scroll paging.
                    isLoading = false;
                } else {
                    showToast(getResources().getString(R.string.please_check_connection));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SearchAutoCompleteResponse> call, @NonNull Throwable t) {
                Log.i("", String.valueOf(t.getMessage()));
            }
        });

    }

    /**
     * Requests the next product page for the current searchString and appends it below the
     * existing rows without clearing them. The generation is read, not incremented, so the page
     * belongs to the current query and is dropped if the query changes before it arrives.
     */
    private void getMoreOnAutoCompleteSearch() {

        List<SearchAutoCompleteRequest> searchAutoCompleteRequests = new ArrayList<>();
        isLoading = true;
        final int generation = requestGeneration;

        // The page is advanced before the request, e.g. after a query at page 1 the first scroll
        // load asks for page 2 and the next for page 3.
        ++page;
        SearchAutoCompleteRequest productRequest = new SearchAutoCompleteRequest(
                "product",
                searchString,
                "item_group_id",
                null,
                new SearchAutoCompleteRequestPaging(page, 20)
        );

        searchAutoCompleteRequests.add(productRequest);

        RestControllerFactory.getInstance().getSearchAutoCompleteFactory().getSearchAutoComplete(searchAutoCompleteRequests).enqueue(new Callback<SearchAutoCompleteResponse>() {
            @Override
            public void onResponse(@NonNull Call<SearchAutoCompleteResponse> call, @NonNull Response<SearchAutoCompleteResponse> response) {
                // A stale response returns before touching isLoading, because the flag now belongs
                // to the newer request.
                if (generation != requestGeneration) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {

                    if (!response.body().getResults().getProducts().getData().isEmpty()) {
                        for (int i = 0; i < response.body().getResults().getProducts().getData().size(); i++) {
                            SearchAutoCompleteDataModel model = response.body().getResults().getProducts().getData().get(i);
                            model.setType(2);
                            autoCompleteDataItems.add(model);
                        }
                    } else {
                        // An empty page ends paging for this query; isLastPage stays true until
                        // the next getAutoCompleteSearch.
                        isLastPage = true;
                    }
                    binding.rvSuggestionSearchRecyclerView.getAdapter().notifyDataSetChanged();
                } else {
                    showToast(getResources().getString(R.string.please_check_connection));
                }
                // Cleared on every response to the current query, successful or not, so the scroll
                // listener can request again.
                isLoading = false;
            }

            @Override
            public void onFailure(@NonNull Call<SearchAutoCompleteResponse> call, @NonNull Throwable t) {
                // A stale failure leaves isLoading alone for the same reason as the stale-response
                // check in onResponse.
                if (generation == requestGeneration) {
                    isLoading = false;
                }
                Log.i("", String.valueOf(t.getMessage()));
            }
        });

    }

    /**
     * Does nothing when query is null or empty; otherwise it records the search in three analytics
     * calls and opens the main activity on the product-list search fragment, passing the name,
     * query, code and a fixed search type in the bundle.
     */
    public void showProductListFragment(String CategoryName, String query, String CategoryCode) {

        if (Utils.isNotNullAndNotEmpty(query)) {

            AnalyticsHelper.getInstance().productSearchEvent(this, query);
            AnalyticsHelper.getInstance().searchProduct(query);
            // Only the user-attribute call is guarded, so an exception there is logged and
            // navigation still happens.
            try {
                AnalyticsHelper.getInstance().setLastProductSearch(query);
            } catch (Exception e) {
                Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
            }

            Bundle bundle = new Bundle();
            bundle.putString("categoryName", CategoryName);
            bundle.putString("query", query);
            bundle.putString("categoryCode", CategoryCode);
            bundle.putString("searchType", "Search bar");
            NavigationHelper.getInstance().startMainActivityWithFragmentCode(this, FragmentType.FRAGMENT_PRODUCT_LIST_SEARCH, null, bundle);


        }

    }


}
