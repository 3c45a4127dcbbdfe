/*
 * Counts down the QR sheet's validity in one-second steps, writing the remaining whole seconds
 * into the sheet's progress bar and label on each tick. When the count finishes, it zeroes the
 * progress, shows an overlay image and dims another image to 30 percent opacity. Every callback
 * reads the fragment's binding afresh, and each read throws if the binding was never set.
 */
package app.brasarex;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.kartuscard.presentation.brasarex.BrasaRexBottomSheetDialogFragment;

import app.binding.ProductViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class QrCountdownTimer extends CountDownTimer {
    public final BrasaRexBottomSheetDialogFragment fragment;

    public QrCountdownTimer(BrasaRexBottomSheetDialogFragment fragment, long millisInFuture) {
        // The tick interval is fixed at 1000 ms; the caller supplies the total.
        super(millisInFuture, 1000L);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        BrasaRexBottomSheetDialogFragment fragment = this.fragment;
        ProductViewBinding productViewBinding = fragment.binding;
        if (productViewBinding == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Not reached, since the call above always throws.
            throw null;

        }
        ((ProgressBar) productViewBinding.endView).setProgress(0);
        ProductViewBinding productViewBinding2 = fragment.binding;
        if (productViewBinding2 == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;

        }
        // The null check throws if the overlay view is null, so null is never passed to the show
        // extension.
        ImageView imgOverlay = (ImageView) productViewBinding2.contentView;
        Intrinsics.checkNotNullExpressionValue(imgOverlay, "imgOverlay");
        ViewExtensionsKt.show(imgOverlay);
        ProductViewBinding productViewBinding3 = fragment.binding;
        if (productViewBinding3 == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;

        }
        ((ImageView) productViewBinding3.startView).setAlpha(0.3f);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Holds whole seconds remaining, truncated: 4500 ms gives 4, and anything under 1000 ms
        // gives 0.
        long elapsedTimeInSeconds = millisUntilFinished / 1000;
        BrasaRexBottomSheetDialogFragment fragment = this.fragment;
        ProductViewBinding productViewBinding = fragment.binding;
        if (productViewBinding == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;

        }
        ((ProgressBar) productViewBinding.endView).setProgress((int) elapsedTimeInSeconds);
        // The label shows the same number followed by the suffix, so 4 becomes "4 sn".
        ProductViewBinding productViewBinding2 = fragment.binding;
        if (productViewBinding2 == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;

        }
        ((TextView) productViewBinding2.labelView).setText(elapsedTimeInSeconds + " sn");
    }

}
