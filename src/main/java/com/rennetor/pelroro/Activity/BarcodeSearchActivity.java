/*
 * Asks for camera permission, hosts a ZXing scanner view inside the camera container, and looks up
 * each decoded barcode as a product over a Retrofit call before handing off to the main activity's
 * product search list. The scanner view is created once permission is granted, from the Dexter
 * callback or on resume, and is torn down on every pause, so a null mScannerView means no camera
 * is running. Success and error responses both close this screen and open the same list with query
 * "term:relevance"; the outcome changes only the found flag sent to analytics.
 */
package com.rennetor.pelroro.Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.Result;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.DialogOnDeniedPermissionListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Model.ResponseModel.BarcodeProductDetailModels.BarcodeSearchTextResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityBarcodeSearchBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BarcodeSearchActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

    ActivityBarcodeSearchBinding binding;
    private ZXingScannerView mScannerView;
    /**
     * Overwritten by every decode; a null text is ignored and never triggers a lookup.
     */
    private String scannedBarcode;
    List<ProductModel> productModels = new ArrayList<>();
    BarcodeSearchTextResponseModel barcodeSearchTextResponseModel;

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_search);

        Dexter.withActivity(this)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // onResume may already have built the view, and building it again would
                        // add a second scanner to rlCamera.
                        if (mScannerView == null) {
                            initCamera();
                        }
                    }

                    @Override public void onPermissionDenied(PermissionDeniedResponse response) {
                        // A permanent denial shows an explanatory dialog and keeps the screen
                        // open; any other denial leaves the screen.
                        if(response.isPermanentlyDenied()){
                            DialogOnDeniedPermissionListener.Builder
                                    .withContext(BarcodeSearchActivity.this)
                                    .withTitle("Kamera \u0130zni")
                                    .withMessage("Kamera izini vermeniz gerekmektedir.")
                                    .withButtonText(android.R.string.ok)
                                    .withIcon(R.drawable.mavi_icon)
                                    .build()
                                    .onPermissionDenied(response);
                        }else {
                            onBackPressed();
                        }
                    }

                    @Override public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues straight to the system prompt without showing a rationale of
                        // its own.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    protected void initListeners() {
        binding.ivSearchRestart.setOnClickListener(v -> {
            if (mScannerView != null) {
                // After delivering a result the scanner stops its preview, so this restarts it
                // with this activity as handler to allow another scan.
                mScannerView.resumeCameraPreview(this);
            }
        });
    }

    @Override
    protected void initViews() {
        binding.ivCloseButton.setOnClickListener(v -> {
            finish();
            // The main activity is started after finish(), so this screen is not left on the back
            // stack.
            NavigationHelper.getInstance().startMainActivity(BarcodeSearchActivity.this);
        });
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }


    @Override
    public void handleResult(Result rawResult) {
        scannedBarcode = rawResult.getText();

        if (scannedBarcode != null) {
            isValidProduct(scannedBarcode);
        }
    }

    public void onResume() {
        super.onResume();
        // Covers returning after a pause, where destroyCamera nulled the view, and granting
        // permission outside Dexter; without permission the view is not created here.
        if (mScannerView == null && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            initCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera on each pause so it is never held while the activity is in the
        // background.
        destroyCamera();
    }

    private void initCamera() {
        Log.d("Camera", "initCamera");
        mScannerView = new ZXingScannerView(this);
        binding.rlCamera.addView(mScannerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The handler is set before startCamera so the first decode already reaches handleResult.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
        mScannerView.setBackgroundColor(getResources().getColor(R.color.white));
    }

    private void destroyCamera() {
        Log.d("Camera", "destroyCamera");
        if (mScannerView == null) {
            return;
        }
        mScannerView.stopCamera();
        // Clearing the handler before removal stops late decode callbacks from reaching the
        // activity.
        mScannerView.setResultHandler(null);
        binding.rlCamera.removeView(mScannerView);
        // Null lets onResume or the permission callback build a fresh view later.
        mScannerView = null;
    }

    private void isValidProduct(String term) {

        // Every callback branch hides this indicator again.
        showLoadingIndicator();

        String contactToken = null;
        // An empty token is treated like a missing one, so contactToken stays null.
        if (getClientPreferences().getUserToken() != null && !getClientPreferences().getUserToken().isEmpty()) {
            contactToken = getClientPreferences().getUserToken();
        }

        Call<ProductModel> call = RestControllerFactory.getInstance().getProductFactory().getProduct(term, "FULL", contactToken);
        call.enqueue(new Callback<ProductModel>() {
            @Override
            public void onResponse(Call<ProductModel> call, Response<ProductModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    hideLoadingIndicator();
                    // Both branches finish first, then open the list; for barcode "869" the query
                    // is "869:relevance" with an empty categoryCode.
                    finish();
                    showProductListFragment(term, term + ":relevance","", true);

                } else {
                    hideLoadingIndicator();
                    finish();
                    showProductListFragment(term, term + ":relevance","", false);
                }
            }

            @Override
            public void onFailure(Call<ProductModel> call, Throwable t) {
                hideLoadingIndicator();
                // On failure the screen stays open with the preview stopped; the restart button
                // resumes scanning.
                showToast(getString(R.string.please_check_connection));
            }
        });
    }

    public void showProductListFragment(String term, String query, String placeName, Boolean found) {
        // Queries built by isValidProduct always end in ":relevance", so this check passes for
        // every lookup made here.
        if (Utils.isNotNullAndNotEmpty(query)) {
            AnalyticsHelper.getInstance().barcodeSearchEvent(this, found);
            AnalyticsHelper.getInstance().barcodeOpenEvent(this,  found);
            // The same fixed page name and "0" are sent whether or not the product was found.
            AnalyticsHelper.getInstance().searchWithBarcodeEventForInbound(this, "Arama Sonu\u00e7 Sayfas\u0131", term, "0");
            Bundle args = new Bundle();
            args.putString("categoryName", term);
            args.putString("query", query);
            args.putString("categoryCode", placeName);

            // The bundle carries term as the category name and placeName as the category code.
            NavigationHelper.getInstance().startMainActivityWithFragmentCode(this, FragmentType.FRAGMENT_PRODUCT_LIST_SEARCH, null, args);

        }
    }
}
