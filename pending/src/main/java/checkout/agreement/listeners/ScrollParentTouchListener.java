/*
 * Touch listener that, when a touch reaches the view it is set on, tells the parent of one of four
 * scroll-content views in the agreement binding whether it may intercept touch events. The mode
 * chosen at construction picks both the target view and the flag, and onTouch never consumes the
 * event.
 */
package checkout.agreement.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.rennetor.pelroro.features.checkout.checkoutAgreement.CheckoutAgreementFragment;

import app.binding.CheckoutAgreementBinding;

public final class ScrollParentTouchListener implements View.OnTouchListener {
    public final CheckoutAgreementBinding binding;
    public final int mode;

    public ScrollParentTouchListener(CheckoutAgreementBinding checkoutAgreementBinding, int mode) {
        this.mode = mode;
        this.binding = checkoutAgreementBinding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The branches map as follows: mode 0 targets thirdScrollContent with false, 1 targets
        // secondScrollContent, 2 thirdScrollContent, 3 firstScrollContent, and any other value
        // fourthScrollContent, all of those with true.
        int mode = this.mode;
        CheckoutAgreementBinding checkoutAgreementBinding = this.binding;
        // Mode 0 lets the parent intercept touches again; the other modes keep the parent
        // from intercepting so the inner view can scroll on its own.
        switch (mode) {
            case 0: {
                int marker = CheckoutAgreementFragment.STATIC_MARKER;
                View target = checkoutAgreementBinding.thirdScrollContent;
                // With no target view the listener changes nothing and still reports the touch as
                // unhandled.
                if (target == null) {
                    return false;
                }
                ViewParent parent = target.getParent();
                // A view that has not been added to a hierarchy has no parent, so the request is
                // skipped in that case.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            }
            case 1: {
                int marker = CheckoutAgreementFragment.STATIC_MARKER;
                View target = checkoutAgreementBinding.secondScrollContent;
                if (target == null) {
                    return false;
                }
                ViewParent parent = target.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            }
            case 2: {
                int marker = CheckoutAgreementFragment.STATIC_MARKER;
                View target = checkoutAgreementBinding.thirdScrollContent;
                if (target == null) {
                    return false;
                }
                ViewParent parent = target.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            }
            case 3: {
                int marker = CheckoutAgreementFragment.STATIC_MARKER;
                View target = checkoutAgreementBinding.firstScrollContent;
                if (target == null) {
                    return false;
                }
                ViewParent parent = target.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            }
            default: {
                int marker = CheckoutAgreementFragment.STATIC_MARKER;
                View target = checkoutAgreementBinding.fourthScrollContent;
                if (target == null) {
                    return false;
                }
                ViewParent parent = target.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            }
        }
        // Returning false lets the event continue to the touched view's own handling instead of
        // being consumed here, whichever branch ran.
        return false;
    }
}
