/*
 * Shows a full-screen, story-style slideshow of banner images for one slider from a list passed in
 * the intent, with a StoriesProgressView driving the timing. loadStory prepares the current
 * slider's banner list, optionally expanding it from a smart-recommendation JSON payload, then
 * sets up the progress bars and loads the first image; that image's load callback starts the
 * stories. After that, onNext and onPrev load the neighbouring images as the progress view
 * advances or rewinds. The fields counterImageUrlList, appLocalizedUrlLink and
 * bannerCollectionModel carry the current story between these callbacks and the touch listeners,
 * where a swipe up opens the story's link and a swipe down closes the screen.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Model.HomePageModels.AppMediaModel;
import com.rennetor.pelroro.Model.HomePageModels.BannerCollectionModel;
import com.rennetor.pelroro.Model.HomePageModels.CmsSliderModel;
import com.rennetor.pelroro.Model.ResponseModel.SmartRecoModels.SmartRecoContainer;
import com.rennetor.pelroro.Model.ResponseModel.SmartRecoModels.SmartRecoForBannerCollection;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityStoryBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public class StoryActivity extends BaseActivity implements StoriesProgressView.StoriesListener {
    ActivityStoryBinding binding;
    /**
     * Sliders received from the intent; the entry at position is the one being played, and
     * loadStory and recoControl change its banner list in place.
     */
    ArrayList<CmsSliderModel> cmsSliderModels;
    /**
     * Index of the story now shown within the current slider's banner list, counted after
     * loadStory has removed the first entry; onNext and onPrev keep it inside that list's bounds.
     */
    private int counterImageUrlList = 0;
    /**
     * Link of the story now shown, read by the swipe-up handler; it is set to null when the
     * current banner has no link, which turns swipe-up navigation off for that story.
     */
    String appLocalizedUrlLink;
    /**
     * Number of progress segments, equal to the banner list size after the first entry is removed;
     * it is static, so every instance of this activity shares the last value written.
     */
    private static int PROGRESS_COUNT;
    /**
     * Banner whose link is held in appLocalizedUrlLink, used to send the recommendation click
     * event; it is only replaced when a banner with a non-empty link is shown.
     */
    BannerCollectionModel bannerCollectionModel;
    /**
     * Touch-down coordinates saved by onTouchListener and compared with the touch-up point to tell
     * a swipe up from a swipe down.
     */
    float initialX;
    float initialY;
    /**
     * Index of the slider being played in cmsSliderModels; onComplete increments it to chain to
     * the next slider.
     */
    private int position;


    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_story);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);// for hide statusBar
        if (getIntent() != null) {
            getIntentValues(getIntent());
        }
        loadStory();
    }

    private void getIntentValues(Intent callingIntent) {
        // The list is only replaced when the extra exists; without it cmsSliderModels stays null,
        // and loadStory reads its size.
        if (callingIntent.getParcelableArrayListExtra("cmsSliderModels") != null) {
            cmsSliderModels = callingIntent.getParcelableArrayListExtra("cmsSliderModels");
        }
        // Defaults to the first slider when no position extra is given.
        position = getIntent().getIntExtra("position", 0);

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        binding.rlBtnClose.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    /**
     * True when every character of the string is a digit; the link router calls it on the link's
     * first character only.
     */
    private boolean isNumeric(String strNum) {
        if (TextUtils.isDigitsOnly(strNum)) {
            return true;
        }
        return false;
    }

    @Override
    public void onNext() {
        // Called by the progress view when a segment ends or is skipped. It moves to the next
        // banner only while one remains, so on the last story the counter stays put and onComplete
        // follows. For example, with three stories and the counter at 2, the check 3 < 3 fails and
        // nothing is loaded.
        if (position < cmsSliderModels.size()) {
            if ((counterImageUrlList+1) < cmsSliderModels.get(position).getBannerCollection().size()) {
                counterImageUrlList = counterImageUrlList + 1;
                BannerCollectionModel bannerCollectionModel = cmsSliderModels.get(position).getBannerCollection().get(counterImageUrlList);
                if (bannerCollectionModel != null) {
                    if (bannerCollectionModel.getAppMedia() != null && Utils.isNotNullAndNotEmpty(bannerCollectionModel.getAppMedia().getUrl())) {
                        // The stored media URL is joined to an "http:" scheme, so it is expected
                        // to start with "//", as recoControl prepares for recommendation images.
                        String imageUrl = "http:" + bannerCollectionModel.getAppMedia().getUrl();
                        // Both dimensions must be present to resize to the stored size; otherwise
                        // the image is fitted to the view. Either dimension that is not a plain
                        // integer makes parseInt throw.
                        if (Utils.isNotNullAndNotEmpty(bannerCollectionModel.getAppMedia().getWidth()) && Utils.isNotNullAndNotEmpty(bannerCollectionModel.getAppMedia().getHeight())) {
                            int width = Integer.parseInt(bannerCollectionModel.getAppMedia().getWidth());
                            int height = Integer.parseInt(bannerCollectionModel.getAppMedia().getHeight());
                            Picasso.get().load(imageUrl).resize(width, height).into(binding.image);
                        } else {
                            Picasso.get().load(imageUrl).fit().into(binding.image);
                        }
                        if (Utils.isNotNullAndNotEmpty(bannerCollectionModel.getAppLocalizedUrlLink())) {
                            appLocalizedUrlLink = bannerCollectionModel.getAppLocalizedUrlLink();
                            // The banner model is only retained when it has a link, so the click
                            // event always goes with the banner whose link is opened.
                            this.bannerCollectionModel = bannerCollectionModel;
                        } else {
                            appLocalizedUrlLink = null;
                        }
                        // getSmartReco is a Boolean that may be null, so it is null-checked before
                        // unboxing.
                        if (bannerCollectionModel.getSmartReco() != null && bannerCollectionModel.getSmartReco()) {
                            setSmartRecoParams(bannerCollectionModel);
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the product panel from the banner's recommendation data, choosing between three
     * layouts by discount. A null discount hides both price views. A discount of "0" shows the
     * single price. Any other discount shows the original and sale prices, for example 120 and
     * 100. The getters are called without null checks, so the banner must carry recommendation
     * data.
     */
    private void setSmartRecoParams(BannerCollectionModel bannerCollectionModel) {
        if (bannerCollectionModel.getSmartRecoForBannerCollection().getDiscount() == null) {
            binding.llPrice.setVisibility(View.GONE);
            binding.aptPrice.setVisibility(View.GONE);
        } else if (bannerCollectionModel.getSmartRecoForBannerCollection().getDiscount().getTRY().equals("0")) {
            binding.llPrice.setVisibility(View.GONE);
            binding.aptPrice.setVisibility(View.VISIBLE);
            binding.aptPrice.setText(bannerCollectionModel.getSmartRecoForBannerCollection().getPrice().getTRY());
        } else {
            binding.llPrice.setVisibility(View.VISIBLE);
            binding.aptPrice.setVisibility(View.GONE);
            binding.aptOriginalPrice.setText(bannerCollectionModel.getSmartRecoForBannerCollection().getPrice().getTRY());
            binding.aptSalePrice.setText(bannerCollectionModel.getSmartRecoForBannerCollection().getSalePrice().getTRY());
        }

        // Name and agreement text are only overwritten when non-empty, so an empty value leaves
        // the previous story's text on screen.
        if (Utils.isNotNullAndNotEmpty(bannerCollectionModel.getSmartRecoForBannerCollection().getName())) {
            binding.aptName.setText(bannerCollectionModel.getSmartRecoForBannerCollection().getName());
        }
        if (Utils.isNotNullAndNotEmpty(bannerCollectionModel.getAppOnText())) {
            binding.aptAgreementTitle.setText(bannerCollectionModel.getAppOnText());
        }
    }

    @Override
    public void onPrev() {
        if (position >= 0) {
            if ((counterImageUrlList - 1) >= 0) {
                counterImageUrlList = counterImageUrlList - 1;
                // Unlike onNext, this branch does not null-check the banner before reading its
                // media.
                BannerCollectionModel bannerCollectionModel = cmsSliderModels.get(position).getBannerCollection().get(counterImageUrlList);
                if (bannerCollectionModel.getAppMedia() != null && Utils.isNotNullAndNotEmpty(bannerCollectionModel.getAppMedia().getUrl())) {
                    String imageUrl = "http:" + bannerCollectionModel.getAppMedia().getUrl();
                    if (Utils.isNotNullAndNotEmpty(bannerCollectionModel.getAppMedia().getWidth()) && Utils.isNotNullAndNotEmpty(bannerCollectionModel.getAppMedia().getHeight())) {
                        int width = Integer.parseInt(bannerCollectionModel.getAppMedia().getWidth());
                        int height = Integer.parseInt(bannerCollectionModel.getAppMedia().getHeight());
                        Picasso.get().load(imageUrl).resize(width, height).into(binding.image);
                    } else {
                        Picasso.get().load(imageUrl).fit().into(binding.image);
                    }
                    if (Utils.isNotNullAndNotEmpty(bannerCollectionModel.getAppLocalizedUrlLink())) {
                        appLocalizedUrlLink = bannerCollectionModel.getAppLocalizedUrlLink();
                        this.bannerCollectionModel = bannerCollectionModel;
                    } else {
                        appLocalizedUrlLink = null;
                    }
                    if (bannerCollectionModel.getSmartReco() != null && bannerCollectionModel.getSmartReco()) {
                        setSmartRecoParams(bannerCollectionModel);
                    }
                }
            }
        }
    }

    @Override
    public void onComplete() {
        position++;
        finish();
        if (position < cmsSliderModels.size()) {
            NavigationHelper.getInstance().startStoryActivity(this, cmsSliderModels, position);
        }
    }

    @Override
    protected void onDestroy() {
        // Very important !

        binding.stories.destroy();
        super.onDestroy();
    }

    /**
     * Sends a recommendation-click analytics event for the banner whose link is being opened, with
     * the image URL passed through Utils.controlHttps. The category list is converted before the
     * try block, so only failures inside the block are caught and logged.
     */
    private void setSmartRecoParamsForEvent(BannerCollectionModel model) {
        String[] categories = model.getSmartRecoForBannerCollection().getCategory().toArray(new String[0]);
        try {
            if (model.getSmartReco() != null && model.getSmartReco()) {
                AnalyticsHelper.getInstance().clickSmartRecommendationProductEvent(model.getAppDescription(),
                        model.getSmartRecoForBannerCollection().getItem_id(),
                        model.getSmartRecoForBannerCollection().getName(),
                        categories,
                        Utils.controlHttps(model.getSmartRecoForBannerCollection().getImageUrl()),
                        model.getSmartRecoForBannerCollection().getPrice().getTRY());
            }
        } catch (Exception exception) {
            Log.e("SmartRecoEventError", exception.getMessage());
        }
    }

    /**
     * Prepares and starts the current slider. The first banner acts as a template: its agreement
     * text, description and smart-reco flag are read, and if it carries recommendation JSON, one
     * empty banner is appended for each recommended item. The template is then removed, so the
     * list holds exactly the stories to play. For example, a template with four items gives a list
     * of five, then four after the removal.
     */
    private void loadStory() {
        String aptAgrementText = "";
        String appDescription = "";
        Boolean isSmartReco = false;
        SmartRecoContainer smartRecoContainer = new SmartRecoContainer();
        if (cmsSliderModels.size() > 0 && cmsSliderModels.get(position).getBannerCollection().size() > 0) {
            aptAgrementText = cmsSliderModels.get(position).getBannerCollection().get(0).getAppOnText() != null ? cmsSliderModels.get(position).getBannerCollection().get(0).getAppOnText() : "";
            isSmartReco = Boolean.TRUE.equals(cmsSliderModels.get(position).getBannerCollection().get(0).getSmartReco());
            appDescription = cmsSliderModels.get(position).getBannerCollection().get(0).getAppDescription() != null ? cmsSliderModels.get(position).getBannerCollection().get(0).getAppDescription() : "";
            if (cmsSliderModels.get(position).getBannerCollection().get(0).getSmartRecoJson() != null) {
                String jsonArray = cmsSliderModels.get(position).getBannerCollection().get(0).getSmartRecoJson();
                Gson gson = new Gson();
                // String.valueOf leaves the JSON string unchanged here, because the null case has
                // already been excluded.
                smartRecoContainer = gson.fromJson(String.valueOf(jsonArray), SmartRecoContainer.class);
                for (int i = 0; i < smartRecoContainer.getData().size(); i++) {
                    cmsSliderModels.get(position).getBannerCollection().add(new BannerCollectionModel());
                }
            }
        }
        // The removal happens for every slider, not only smart-reco ones, so the first banner is
        // never shown as a story; a slider with only one banner therefore gets zero segments.
        if (position < cmsSliderModels.size() && cmsSliderModels.get(position).getBannerCollection().size() > 0) {
            cmsSliderModels.get(position).getBannerCollection().remove(0);
            PROGRESS_COUNT = cmsSliderModels.get(position).getBannerCollection().size();
            binding.stories.setStoriesCount(PROGRESS_COUNT);
            // Each segment lasts the slider's transition duration, converted to a long for the
            // progress view.
            binding.stories.setStoryDuration(Long.valueOf(cmsSliderModels.get(position).getTransitionDuration()));
            binding.stories.setStoriesListener(this);

            binding.stories.setBackgroundColor(getResources().getColor(R.color.black));
            binding.stories.setDrawingCacheBackgroundColor(getResources().getColor(R.color.black));

            if (cmsSliderModels.get(position).getBannerCollection().size() > 0) {
                BannerCollectionModel bannerCollectionModel = new BannerCollectionModel();
                // The freshly created model above is replaced at once by the banner at the current
                // counter, which is 0 on a first load.
                bannerCollectionModel = cmsSliderModels.get(position).getBannerCollection().get(counterImageUrlList);
                if (isSmartReco) {
                    // recoControl must run before setSmartRecoParams, because the appended banners
                    // get their recommendation data there.
                    recoControl(aptAgrementText, smartRecoContainer, appDescription);
                    setSmartRecoParams(bannerCollectionModel);
                } else {
                    binding.llMore.setVisibility(View.GONE);
                }
                if (bannerCollectionModel.getAppMedia() != null) {
                    if (Utils.isNotNullAndNotEmpty(bannerCollectionModel.getAppMedia().getUrl())) {
                        String imageUrl = "http:" + bannerCollectionModel.getAppMedia().getUrl();
                        // The stories only start once the first image has loaded, so the progress
                        // bar does not run over a blank screen; on failure a toast is shown and
                        // the stories do not start.
                        Callback callback = new Callback() {
                            @Override
                            public void onSuccess() {
                                hideLoadingIndicator();
                                binding.stories.startStories(counterImageUrlList);
                            }

                            @Override
                            public void onError(Exception e) {
                                hideLoadingIndicator();
                                showToast(getString(R.string.please_check_connection));
                            }
                        };

                        if (Utils.isNotNullAndNotEmpty(bannerCollectionModel.getAppMedia().getWidth()) && Utils.isNotNullAndNotEmpty(bannerCollectionModel.getAppMedia().getHeight())) {
                            int width = Integer.parseInt(bannerCollectionModel.getAppMedia().getWidth());
                            int height = Integer.parseInt(bannerCollectionModel.getAppMedia().getHeight());
                            // This branch loads without showing the loading indicator, while the
                            // fit branch shows it first; the callback hides it in both cases.
                            Picasso.get().load(imageUrl).resize(width, height).into(binding.image, callback);

                        } else {
                            showLoadingIndicator();
                            Picasso.get().load(imageUrl).fit().into(binding.image, callback);
                        }
                    }
                    if (Utils.isNotNullAndNotEmpty(bannerCollectionModel.getAppLocalizedUrlLink())) {
                        appLocalizedUrlLink = bannerCollectionModel.getAppLocalizedUrlLink();
                        this.bannerCollectionModel = bannerCollectionModel;
                    } else {
                        appLocalizedUrlLink = null;
                    }
                }
            }
        } else {
            // Closes the screen when the position is past the list or the slider has no banners
            // left.
            onBackPressed();
        }

        // bind reverse view
        View reverse = findViewById(R.id.reverse);
        // Tapping the reverse area steps the progress view back, which triggers onPrev; the touch
        // listener decides whether the tap counts as a click.
        reverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.stories.reverse();
            }
        });
        reverse.setOnTouchListener(onTouchListenerStories);
        // bind exit view
        View exitStories = findViewById(R.id.exitStories);
        exitStories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The exit area's click handler does nothing; swipes are handled by onTouchListener, which
        // consumes the press.
        exitStories.setOnTouchListener(onTouchListener);

        // bind skip view
        View skip = findViewById(R.id.skip);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping ends the current segment early, which reaches onNext or onComplete
                // through the progress view.
                binding.stories.skip();
            }
        });
        skip.setOnTouchListener(onTouchListenerStories);

    }

    /**
     * Turns the recommended items into stories by writing item i into banner i of the current
     * slider. loadStory has already sized the list to match the item count. Each banner gets the
     * item's image, its item id as link, a price split that setSmartRecoParams reads back, and the
     * template's agreement text and description.
     */
    private void recoControl(String aptAgrementText, SmartRecoContainer smartRecoContainer, String appDescription) {
        if (smartRecoContainer != null) {
            for (int i = 0; i < smartRecoContainer.getData().size(); i++) {
                AppMediaModel appMediaModel = new AppMediaModel();
                if (smartRecoContainer.getData().get(i).getImage_url().contains("https:")) {
                    smartRecoContainer.getData().get(i).setImage_url(smartRecoContainer.getData().get(i).getImage_url().substring(6));
                }
                appMediaModel.setUrl(smartRecoContainer.getData().get(i).getImage_url());
                cmsSliderModels.get(position).getBannerCollection().get(i).setAppMedia(appMediaModel);
                //Data Koymak
                cmsSliderModels.get(position).getBannerCollection().get(i).setAppLocalizedUrlLink(smartRecoContainer.getData().get(i).getItem_id());
                binding.llMore.setVisibility(View.VISIBLE);
                // Updated on every pass, so after the loop the link and model fields point at the
                // last item; loadStory then overwrites them with the banner at the counter when
                // that banner has a link.
                appLocalizedUrlLink = cmsSliderModels.get(position).getBannerCollection().get(i).getAppLocalizedUrlLink();
                bannerCollectionModel = cmsSliderModels.get(position).getBannerCollection().get(i);
                SmartRecoForBannerCollection smartRecoForBannerCollection = new SmartRecoForBannerCollection();
                if (smartRecoContainer.getData().get(i).getDiscount() != null) {
                    // A discount of "0" stores the item price alone. Otherwise the original price
                    // becomes the shown price and the item price becomes the sale price. With a
                    // null discount no price is stored, and setSmartRecoParams then hides both
                    // price views.
                    if (smartRecoContainer.getData().get(i).getDiscount().getTRY().equals("0")) {
                        smartRecoForBannerCollection.setPrice(smartRecoContainer.getData().get(i).getPrice());
                        smartRecoForBannerCollection.setDiscount(smartRecoContainer.getData().get(i).getDiscount());
                    } else {
                        smartRecoForBannerCollection.setPrice(smartRecoContainer.getData().get(i).getOriginal_price());
                        smartRecoForBannerCollection.setSalePrice(smartRecoContainer.getData().get(i).getPrice());
                        smartRecoForBannerCollection.setDiscount(smartRecoContainer.getData().get(i).getDiscount());
                    }
                }
                smartRecoForBannerCollection.setName(smartRecoContainer.getData().get(i).getName());
                smartRecoForBannerCollection.setImageUrl(smartRecoContainer.getData().get(i).getImage_url());
                smartRecoForBannerCollection.setItem_id(smartRecoContainer.getData().get(i).getItem_id());
                smartRecoForBannerCollection.setCategory(smartRecoContainer.getData().get(i).getCategory());
                cmsSliderModels.get(position).getBannerCollection().get(i).setSmartReco(true);
                cmsSliderModels.get(position).getBannerCollection().get(i).setSmartRecoForBannerCollection(smartRecoForBannerCollection);
                cmsSliderModels.get(position).getBannerCollection().get(i).setAppOnText(aptAgrementText);
                cmsSliderModels.get(position).getBannerCollection().get(i).setAppDescription(appDescription);
                bannerCollectionModel = cmsSliderModels.get(position).getBannerCollection().get(i);
            }
            // Adds margins to the image, with a 450-pixel bottom margin, whenever recommendations
            // are present; the values are raw pixels, not density-independent units.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.image.getLayoutParams();
            lp.setMargins(30, 30, 30, 450);
        } else {
            binding.llMore.setVisibility(View.GONE);
        }
    }


    /**
     * Handles the exit area. A press pauses the progress bars and records where it began. On
     * release the bars resume, and the vertical direction picks the action: moving down closes the
     * screen, while moving up follows the current link, if any. A release at the same height does
     * neither.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    initialX = event.getX();
                    initialY = event.getY();
                    pressTime = System.currentTimeMillis();
                    binding.stories.pause();
                    // Returning true on touch-down claims the gesture, so the later move and up
                    // events come to this listener.
                    return true;

                case MotionEvent.ACTION_MOVE:
                    break;

                case MotionEvent.ACTION_UP:
                    float finalX = event.getX();
                    float finalY = event.getY();
                    long now = System.currentTimeMillis();
                    binding.stories.resume();
                    if (initialY < finalY) {
                        onBackPressed();
                    }
                    if (Utils.isNotNullAndNotEmpty(appLocalizedUrlLink)) {
                        if (initialY > finalY) {
                            if (bannerCollectionModel.getSmartRecoForBannerCollection() != null) {
                                setSmartRecoParamsForEvent(bannerCollectionModel);
                            }
                            // The link is routed by shape. Links that isWebView accepts open in a
                            // web view. A leading digit means a product id, as in "12345". A link
                            // containing "p=" has its first two characters dropped, so "p=12345"
                            // becomes "12345". Anything else is split by the Utils helpers into a
                            // product-list query and category code.
                            if (isWebView(appLocalizedUrlLink)) {
                                NavigationHelper.getInstance().startWebViewActivity(StoryActivity.this, appLocalizedUrlLink);
                            } else if (isNumeric(String.valueOf(appLocalizedUrlLink.charAt(0)))) {
                                NavigationHelper.getInstance().startProductDetailActivity(StoryActivity.this, appLocalizedUrlLink, position);
                            } else {
                                if (appLocalizedUrlLink.contains("p=")) {
                                    appLocalizedUrlLink = appLocalizedUrlLink.substring(2, appLocalizedUrlLink.length());
                                    NavigationHelper.getInstance().startProductDetailActivity(StoryActivity.this, appLocalizedUrlLink, position);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("categoryName", "");
                                    bundle.putString("query", Utils.subStringForQuery(appLocalizedUrlLink));
                                    bundle.putString("categoryCode", Utils.subStringForCategoryCode(appLocalizedUrlLink));
                                    NavigationHelper.getInstance().startMainActivityWithFragmentCode(StoryActivity.this, FragmentType.FRAGMENT_PRODUCT_LIST, null, bundle);
                                }
                            }
                        }
                    }

                    // Presses longer than limit milliseconds are reported as consumed; shorter
                    // ones return false.
                    if (limit < now - pressTime) {
                        return true;
                    }
                    return false;
            }
            return false;
        }
    };
    // Declare Variable
    long pressTime = 0L;
    /**
     * Press duration in milliseconds above which a touch counts as a hold rather than a tap.
     */
    long limit = 500L;
    /**
     * Handles the reverse and skip areas: holding pauses the progress bars. Touch-down returns
     * false so the view's own click handling still sees the press. On release the bars resume, and
     * a hold longer than limit returns true so the release is not treated as a tap; for example, a
     * 700 ms hold does not reverse or skip.
     */
    private View.OnTouchListener onTouchListenerStories = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    pressTime = System.currentTimeMillis();
                    binding.stories.pause();
                    return false;
                case MotionEvent.ACTION_UP:
                    long now = System.currentTimeMillis();
                    binding.stories.resume();

                    return limit < now - pressTime;
            }
            return false;
        }
    };

    /**
     * Opens the product list in the main activity with the given title, query and category code;
     * nothing happens when the query is null or empty.
     */
    public void showProductListFragment(String title, String query, String categoryCode) {
        if (Utils.isNotNullAndNotEmpty(query)) {
            Bundle bundle = new Bundle();
            bundle.putString("categoryName", title);
            bundle.putString("query", query);
            bundle.putString("categoryCode", categoryCode);
            NavigationHelper.getInstance().startMainActivityWithFragmentCode(this, FragmentType.FRAGMENT_PRODUCT_LIST, null, bundle);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation: the story screen slides down while the screen
        // underneath stays still.
        overridePendingTransition(R.anim.no_change,
                R.anim.slide_down);
    }
}
