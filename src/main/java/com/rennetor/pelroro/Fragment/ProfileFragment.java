/*
 * Builds the profile screen: it hides the parent's toolbar, loads a banner image as the background
 * and shows login or register buttons for a Mavi account. The image is fetched by component name
 * and scaled to the screen width using the media's own width and height, or given a fixed 400 dp
 * height when those are absent. Arguments drive the screen: fromFavorites is read once and
 * removed, and hasMavi, maviMail and maviPhoneNumber are read only when other arguments remain.
 * Each button starts an activity through NavigationHelper; login and register first store the
 * fromFavorites flag in the client preferences.
 */
package com.rennetor.pelroro.Fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Activity.MainActivity;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.HomePageModels.SimpleBannerModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.FragmentProfileBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends BaseFragment {

    FragmentProfileBinding binding;

    /**
     * Filled only by initButtons; when it is skipped both stay null and are passed as null to the
     * login activity.
     */
    String userMail, userPhone;
    boolean hasMavi = false;
    /**
     * Removed from the arguments right after reading, so a later view creation with the same
     * bundle reads false.
     */
    boolean fromFavorites = false;

    @Override
    protected int getViewId() {
        return 0;
    }

    @Override
    protected View onCreateViewFinished(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);

        setToolbar();
        getBackgroundImage();

        if (getArguments() != null) {
            fromFavorites = getArguments().getBoolean("fromFavorites");
            getArguments().remove("fromFavorites");
        }


        // Removing fromFavorites first matters here: with arguments of only {fromFavorites: true},
        // the bundle is now empty, initButtons is skipped and both buttons keep their layout
        // defaults.
        if (getArguments() != null && ! getArguments().isEmpty()) {

            initButtons();
        }

        // The Pelroro profile entry appears only when there is a Pelroro user and no Mavi user.
        if (getClientPreferences().getMaviUserModel() == null && getClientPreferences().getPelroroUserModel() != null) {
            binding.aptPelroroProfileShow.setVisibility(View.VISIBLE);
        } else {
            binding.aptPelroroProfileShow.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    @Override
    protected void initListeners() {
        binding.iconOptions.setOnClickListener(v -> NavigationHelper.getInstance().startLogOutOptionsActivity(getContext()));


        // When hasMavi is set with both mail and phone, initButtons also sets a listener on this
        // button; setOnClickListener keeps only the last one set, and initButtons' version does
        // not store the fromFavorites flag.
        binding.btnLoginMavi.setOnClickListener(view -> {
            if (fromFavorites) {
                MaviApplication.getClientPreferences().setFromFavorites(true);
            }
            NavigationHelper.getInstance().startLoginMaviActivity(getContext(), userMail, userPhone, "login", "");
        });
        binding.btnRegisterMavi.setOnClickListener(view -> {
            if (fromFavorites) {
                MaviApplication.getClientPreferences().setFromFavorites(true);
            }
            NavigationHelper.getInstance().startLoginMaviActivity(getContext(), userMail, userPhone, "register", "");

        });
        // The indicator is shown before launching; nothing in this fragment hides it afterwards.
        binding.aptZalleZa.setOnClickListener(view -> {
            showLoadingIndicator();
            NavigationHelper.getInstance().startZalleZaActivity(getContext());
        });


        binding.aptPelroroProfileShow.setOnClickListener(v -> NavigationHelper.getInstance().startPelroroProfileActivity(getContext()));
    }




    private void setToolbar() {
        // Nothing in this fragment makes the parent's toolbar visible again.
        getParent().getToolbarForFragment().toolbarbase.setVisibility(View.GONE);

    }

    /**
     * Asks for the "app_profil_img" component in "FULL" form; a non-successful or empty response
     * hides the image view entirely.
     */
    private  void  getBackgroundImage() {

        showLoadingIndicator();
        Call<SimpleBannerModel> call = RestControllerFactory.getInstance().getGetOnlyComponent().getOnlyCompontent( "app_profil_img","FULL");

        call.enqueue(new Callback<SimpleBannerModel>() {
            @Override
            public void onResponse(Call<SimpleBannerModel> call, Response<SimpleBannerModel> response) {
                if (response.body() != null && response.isSuccessful()) {
                    hideLoadingIndicator();
                    SimpleBannerModel model = response.body();
                    // Without media or with an empty URL no image is loaded and the view keeps its
                    // layout default.
                    if (model.getAppMedia() != null && Utils.isNotNullAndNotEmpty(model.getAppMedia().getUrl())) {

                        //change image aspect ratio
                        if (Utils.isNotNullAndNotEmpty(model.getAppMedia().getWidth()) && Utils.isNotNullAndNotEmpty(model.getAppMedia().getHeight()) ) {

                            // parseInt throws on non-numeric width or height, and a height of "0"
                            // gives an infinite ratio.
                            double aspectRatio = (double) Integer.parseInt(model.getAppMedia().getWidth()) / Integer.parseInt(model.getAppMedia().getHeight());

                            // The response can arrive after the fragment has left its activity;
                            // the early return skips loading, and the indicator was already hidden
                            // above.
                            if (getActivity() == null) {
                                return;
                            }
                            Display display = getActivity().getWindowManager().getDefaultDisplay();
                            Point point = new Point();
                            display.getSize(point);
                            int imageWidth = point.x;
                            // For example, media of 800x400 gives a ratio of 2, so a 1080 px wide
                            // screen gets a height of 540.
                            int imageHeight = (int) (imageWidth / aspectRatio);


                            // The favorites case loads a fixed image with 0, 0 as the size instead
                            // of the computed dimensions.
                            if (fromFavorites) {
                                Utils.dowlandedImageURLIntoImageView((MainActivity) getContext(), "http://static.example/images/favorites.jpg", binding.ivProfileBackground, 0, 0);
                            } else {
                                // Only the scheme is prepended to the URL from the server.
                                String url = "http:" + model.getAppMedia().getUrl();
                                Utils.dowlandedImageURLIntoImageView((MainActivity) getContext(), url, binding.ivProfileBackground, imageWidth, imageHeight);

                            }

                        } else {
                            // A width of -1 is MATCH_PARENT; the 400 dp height is converted to
                            // pixels for the current screen density.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, Utils.dpToPx(getContext(),400));

                            binding.ivProfileBackground.setLayoutParams(params);
                            if (fromFavorites) {
                                Utils.dowlandedImageURLIntoImageView((MainActivity) getContext(), "http://static.example/images/favorites.jpg", binding.ivProfileBackground, 0, 0);
                            } else {
                                String url = "http:" + model.getAppMedia().getUrl();
                                Utils.dowlandedImageURLIntoImageView((MainActivity) getContext(), url, binding.ivProfileBackground,0,0);

                            }


                        }

                    }




                } else {
                    binding.ivProfileBackground.setVisibility(View.GONE);
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<SimpleBannerModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getString(R.string.please_check_connection));
            }
        });
    }

    /**
     * getBoolean gives false for a missing "hasMavi", so such arguments show only the register
     * button; true shows only the login button.
     */
    private void initButtons() {

        hasMavi = getArguments().getBoolean("hasMavi");
        userMail = getArguments().getString("maviMail");
        userPhone = getArguments().getString("maviPhoneNumber");

        if (hasMavi) {
            binding.btnRegisterMavi.setVisibility(View.GONE);
            binding.btnLoginMavi.setVisibility(View.VISIBLE);

            // The login listener is replaced only when both mail and phone are non-empty;
            // otherwise the one set in initListeners remains.
            if (Utils.isNotNullAndNotEmpty(userMail) && Utils.isNotNullAndNotEmpty(userPhone)) {
                binding.btnLoginMavi.setOnClickListener(view ->
                        NavigationHelper.getInstance().startLoginMaviActivity(getContext(), userMail, userPhone, "login", ""));


            }
        } else {


            binding.btnRegisterMavi.setVisibility(View.VISIBLE);
            binding.btnLoginMavi.setVisibility(View.GONE);


        }
    }
}
