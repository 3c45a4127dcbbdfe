/*
 * Full-screen landscape version of the card screen. onCreateFinished removes the title, sets
 * full-screen flags, sets activityCount, locks the orientation to landscape, binds the layout,
 * starts a Remote Config fetch and draws the barcode. The barcode text comes from the stored user
 * model's mobile barcode. When no user model is stored, it comes from the card number saved
 * separately in client preferences. With no text at all, a dialog shows the stored barcode text
 * from preferences, if there is one. The fetch runs asynchronously and stores a remote string in
 * the barcodeText field once it completes.
 */
package com.rennetor.pelroro.Activity;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.rennetor.pelroro.Listeners.OnSwipeTouchListener;
import com.rennetor.pelroro.Model.RequestModel.PelroroUserRequestModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityPelroroCardLandscapeBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.EnumMap;
import java.util.Map;

/**
 * Full-screen landscape card screen. Creating it sets activityCount to 1, and PelroroCardActivity
 * reads that value to finish itself instead of drawing.
 */
public class PelroroCardLandscapeActivity extends BaseActivity {

    ActivityPelroroCardLandscapeBinding binding;

    /**
     * Created in getRemoteBarcodeNull and read again inside its completion listener.
     */
    private FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * Starts empty and is overwritten with the remote string when the fetch in
     * getRemoteBarcodeNull completes.
     */
    String barcodeText = "";
    /**
     * Shared with PelroroCardActivity. It becomes 1 when this screen is created and is reset to 0
     * only in PelroroCardActivity.initListeners.
     */
    public static int activityCount = 0;

    public PelroroCardLandscapeActivity() {

    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        // Every swipe direction on the card image closes the screen the same way the back button
        // does.
        binding.ivMaviPelroroCard.setOnTouchListener(new OnSwipeTouchListener(PelroroCardLandscapeActivity.this) {
            @Override
            public void onSwipeTop() {
                PelroroCardLandscapeActivity.this.onBackPressed();
            }

            @Override
            public void onSwipeRight() {
                PelroroCardLandscapeActivity.this.onBackPressed();
            }

            @Override
            public void onSwipeLeft() {
                PelroroCardLandscapeActivity.this.onBackPressed();
            }

            @Override
            public void onSwipeBottom() {
                PelroroCardLandscapeActivity.this.onBackPressed();
            }
        });

        binding.llCloseBtn.setOnClickListener(view -> this.onBackPressed());
    }

    /**
     * Unlike the portrait screen, posts no event; it only goes back and calls finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // Requested before the binding call below sets the content view, because Android throws if
        // a window feature is requested after content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Set before the layout is bound, so PelroroCardActivity sees 1 if it is created
        // afterwards and finishes itself.
        activityCount = 1;

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pelroro_card_landscape);
        // The fetch is asynchronous, so drawBarcode runs before its result arrives.
        getRemoteBarcodeNull();
        drawBarcode();
    }

    /**
     * fetch(0) requests values with a cache expiration of zero, so cached values are not reused.
     * The listener runs on completion whether or not the fetch succeeded. It activates the fetched
     * values and reads the string, which falls back to remote_config_defaults when nothing was
     * fetched.
     */
    private void getRemoteBarcodeNull() {
        //Firebase remote config
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings
                .Builder()
                .setDeveloperModeEnabled(false)
                .build();
        firebaseRemoteConfig.setConfigSettings(configSettings);
        firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        firebaseRemoteConfig.fetch(0).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                firebaseRemoteConfig.activateFetched();
                barcodeText = firebaseRemoteConfig.getString("null_pelroro_barkod");
            }
        });
    }

    /**
     * Prefers the stored user model: its card number is shown grouped and its mobile barcode is
     * encoded. Without a user model it falls back to the card number and owner info saved
     * separately in preferences. In that case the card number itself becomes the barcode text.
     */
    private void drawBarcode() {
        String barcodeText = null;
        PelroroUserRequestModel userModel;
        if (getClientPreferences().getPelroroUserModel() != null) {
            userModel = getClientPreferences().getPelroroUserModel();
            if (Utils.isNotNullAndNotEmpty(userModel.getCardNumber())) {
                binding.aptPelroroCardNumber.setText(splitCardNumber(userModel.getCardNumber()));
                barcodeText = userModel.getMobileBarcode();
            }
            if (Utils.isNotNullAndNotEmpty(userModel.getName()) && Utils.isNotNullAndNotEmpty(userModel.getSurname())) {
                binding.aptCustomerName.setText(userModel.getName().toUpperCase() + " " + userModel.getSurname().toUpperCase());
            }

        } else {
            if (Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroCardNumber())) {
                binding.aptPelroroCardNumber.setText(splitCardNumber(getClientPreferences().getPelroroCardNumber()));
                barcodeText = getClientPreferences().getPelroroCardNumber();
            }
            if (Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroOwnerInfo())) {
                binding.aptCustomerName.setText(getClientPreferences().getPelroroOwnerInfo());
            }
        }
        // The try also covers the null check, so an exception from the dialog branch is caught and
        // logged as well.
        try {
            if (barcodeText != null) {
                Writer codeWriter;
                codeWriter = new Code128Writer();
                // adding hints for zxing writer
                Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
                hints.put(EncodeHintType.CHARACTER_SET, barcodeText);

                // display
                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                // width and height of barcode bitmap
                int width = size.x / 2;
                // Requested size is half the display width by a quarter of its height; in
                // landscape, 1920x1080 gives 960x270.
                int height = size.y / 4;

                // encode string into a bit matrix with width and height
                BitMatrix bitMatrix = codeWriter.encode(barcodeText, BarcodeFormat.CODE_128, width, height, hints);

                // size of the bit matrix that encloses barcode
                int widthBitMatrix = bitMatrix.getWidth();
                // Dimensions come from the matrix rather than the requested size, so the pixel
                // array always fits the encoded result.
                int heightBitMatrix = bitMatrix.getHeight();
                int[] pixels = new int[widthBitMatrix * heightBitMatrix];

                // do simple loops here to set color and set barcode
                for (int y = 0; y < heightBitMatrix; y++) {
                    int offset = y * widthBitMatrix;
                    for (int x = 0; x < widthBitMatrix; x++) {
                        // Row-major fill: set modules become opaque black and the rest opaque
                        // white.
                        pixels[offset + x] = bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                    }
                }

                //create bitmap object and set pixels
                Bitmap bitmap = Bitmap.createBitmap(widthBitMatrix, heightBitMatrix, Bitmap.Config.ARGB_8888);

                // The stride is the matrix width because the rows are packed end to end in the
                // array.
                bitmap.setPixels(pixels, 0, widthBitMatrix, 0, 0, widthBitMatrix, heightBitMatrix);

                //set barcode to imageview
                binding.ivCode.setImageBitmap(bitmap);
            } else {
                // Reached when neither source gave barcode text. A stored barcode text, if any, is
                // passed to the dialog with an empty first argument.
                if (getClientPreferences().getBarcodeText() != null)
                    showAlertDialogNullBarcode("", getClientPreferences().getBarcodeText());
            }
        } catch (Exception e) {
            Log.e("PelroroCardLandscape", "Barcode could not be drawn", e);
        }
    }

    /**
     * Same grouping as the portrait screen, e.g. 1111222233334444 becomes 1111 2222 3333 4444.
     * Fewer than 16 characters makes substring throw.
     */
    private String splitCardNumber(String fullCode) {
        return fullCode.substring(0, 4) + " " + fullCode.substring(4, 8) + " " + fullCode.substring(8, 12) + " " + fullCode.substring(12, 16);
    }


}
