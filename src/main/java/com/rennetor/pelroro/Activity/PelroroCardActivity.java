/*
 * Portrait card screen that shows the stored user's card number in groups of four, the upper-cased
 * full name, and a Code 128 barcode bitmap sized from the display. When
 * PelroroCardLandscapeActivity.activityCount is 1, onCreateFinished finishes this screen at once
 * without binding a layout, and initListeners resets the counter to 0 instead of wiring listeners.
 * Closing by back, by any swipe or by the close button all go through onBackPressed, which posts a
 * CallHomeFragmentFromLandspace event on the default EventBus.
 */
package com.rennetor.pelroro.Activity;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.rennetor.pelroro.Events.CallHomeFragmentFromLandspace;
import com.rennetor.pelroro.Listeners.OnSwipeTouchListener;
import com.rennetor.pelroro.Model.RequestModel.PelroroUserRequestModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityPelroroCardBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.EnumMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PelroroCardActivity extends BaseActivity {


    /**
     * Stays null when onCreateFinished finishes early. initListeners only touches it in the branch
     * where the counter is not 1.
     */
    ActivityPelroroCardBinding binding;

    public PelroroCardActivity() {

    }

    /**
     * Left empty without calling super, so the activity's view state is not written into the
     * bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle bundle) {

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

        // A counter of 1 means onCreateFinished finished this screen without binding a layout.
        // Listeners are skipped, and the counter is cleared so the next opening draws normally.
        if (PelroroCardLandscapeActivity.activityCount == 1) {
            PelroroCardLandscapeActivity.activityCount = 0;
        } else {
            // Every swipe direction on the card image closes the screen the same way the back
            // button does.
            binding.ivMaviPelroroCard.setOnTouchListener(new OnSwipeTouchListener(PelroroCardActivity.this) {
                @Override
                public void onSwipeTop() {
                    PelroroCardActivity.this.onBackPressed();

                }

                @Override
                public void onSwipeRight() {
                    PelroroCardActivity.this.onBackPressed();

                }

                @Override
                public void onSwipeLeft() {
                    PelroroCardActivity.this.onBackPressed();

                }

                @Override
                public void onSwipeBottom() {
                    PelroroCardActivity.this.onBackPressed();

                }
            });

            binding.llCloseBtn.setOnClickListener(view -> this.onBackPressed());
        }
    }

    // Tells the home fragment that the card screen was closed.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CallHomeFragmentFromLandspace calHomeFragFromLandspace = new CallHomeFragmentFromLandspace();
        calHomeFragFromLandspace.setBackFromLandspace(true);
        EventBus.getDefault().post(calHomeFragFromLandspace);

    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        if (PelroroCardLandscapeActivity.activityCount == 1) {
            finish();
        } else {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_pelroro_card);
            drawBarcode();
        }
    }

    /**
     * A barcode is drawn only when a user model exists and its card number is non-empty. The
     * barcode encodes getMobileBarcode(), not the card number shown above it. Any encoding failure
     * is logged, and the image view keeps whatever the layout gave it.
     */
    private void drawBarcode() {
        String barcodeText = null;

        if (getClientPreferences().getPelroroUserModel() != null) {
            PelroroUserRequestModel userModel = getClientPreferences().getPelroroUserModel();
            if (Utils.isNotNullAndNotEmpty(userModel.getCardNumber())) {
                // Shows the number in blocks of four, e.g. 1234567890123456 becomes 1234 5678 9012
                // 3456.
                binding.aptPelroroCardNumber.setText(splitCardNumber(userModel.getCardNumber()));

                barcodeText = userModel.getMobileBarcode();
            }
            // Set independently of the card number check, so the name can appear even when no
            // barcode is drawn.
            if (Utils.isNotNullAndNotEmpty(userModel.getName()) && Utils.isNotNullAndNotEmpty(userModel.getSurname())) {
                    binding.aptCustomerName.setText(userModel.getName().toUpperCase() + " " + userModel.getSurname().toUpperCase());
                }
        }

        if (barcodeText != null) {
            Writer codeWriter;
            try {
                codeWriter = new Code128Writer();
                // adding hints for zxing writer
                Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
                hints.put(EncodeHintType.CHARACTER_SET, barcodeText);

                // display
                Display display = getWindowManager().getDefaultDisplay();
                // Display size in pixels. The requested bitmap is half its width by a quarter of
                // its height, e.g. 1080x1920 gives 540x480.
                Point size = new Point();
                display.getSize(size);
                // width and height of barcode bitmap
                int width = size.x / 2;
                int height = size.y / 4;

                // encode string into a bit matrix with width and height
                BitMatrix bitMatrix = codeWriter.encode(barcodeText, BarcodeFormat.CODE_128, width, height, hints);

                // size of the bit matrix that encloses barcode
                int widthBitMatrix = bitMatrix.getWidth();
                // Dimensions are read back from the matrix rather than taken from the requested
                // width and height, so the pixel array always matches what was encoded.
                int heightBitMatrix = bitMatrix.getHeight();
                int[] pixels = new int[widthBitMatrix * heightBitMatrix];

                // do simple loops here to set color and set barcode
                for (int y = 0; y < heightBitMatrix; y++) {
                    int offset = y * widthBitMatrix;
                    for (int x = 0; x < widthBitMatrix; x++) {
                        // Pixels are stored row by row at index y*width+x. Set modules become
                        // opaque black and all others opaque white.
                        pixels[offset + x] = bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                    }
                }

                //create bitmap object and set pixels
                Bitmap bitmap = Bitmap.createBitmap(widthBitMatrix, heightBitMatrix, Bitmap.Config.ARGB_8888);
                // The stride equals the matrix width because the array holds rows packed end to
                // end.
                bitmap.setPixels(pixels, 0, widthBitMatrix, 0, 0, widthBitMatrix, heightBitMatrix);

                //set barcode to imageview
                binding.ivCode.setImageBitmap(bitmap);
            } catch (Exception e) {
                Log.e("PelroroCardActivity", "Barcode could not be drawn", e);
            }
        }
    }

    /**
     * Requires at least 16 characters, or substring throws StringIndexOutOfBoundsException.
     * Characters after the sixteenth are dropped.
     */
    private String splitCardNumber(String fullCode) {
        return fullCode.substring(0, 4) + " " + fullCode.substring(4, 8) + " " + fullCode.substring(8, 12) + " " + fullCode.substring(12, 16);
    }

}
