/*
 * Groups a ConstraintLayout root with a button, a logo image, an OTPCodeView and three text views
 * for a title, a message and a timer. It also keeps a variant supplied by the caller. getRoot
 * returns the ConstraintLayout for every variant.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.common.customview.OTPCodeView;

public final class OtpVerifyBinding implements ViewBinding {
    // Selects which merged layout this binding was created for
    public final int variant;
    public final ConstraintLayout root;
    public final Button button;
    public final ImageView logoImage;
    public final OTPCodeView otpCodeView;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView timerText;

    /**
     * The three text views share one type, so the order title, message, timer must be kept by
     * hand; variant is the last argument.
     */
    public OtpVerifyBinding(ConstraintLayout root, Button button, ImageView logoImage, OTPCodeView otpCodeView,
                            TextView titleText, TextView messageText, TextView timerText, int variant) {
        this.variant = variant;
        this.root = root;
        this.button = button;
        this.logoImage = logoImage;
        this.otpCodeView = otpCodeView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.timerText = timerText;
    }

    @Override
    public final View getRoot() {
        // Case 0 and the default both yield root, so the variant does not affect the result.
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
