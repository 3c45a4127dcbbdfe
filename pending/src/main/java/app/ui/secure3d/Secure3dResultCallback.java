package app.ui.secure3d;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.binding.ProductViewBinding;

import app.res.StringResources;

import com.rennetor.pelroro.features.secure3d.Secure3dFragment;

import text.k;

import app.pelroro.core.k0_2;

/**
 * Routes on the string a WebView script returns, which either completes the payment, sends the
 * user back to payment, or navigates.
 */
public final class Secure3dResultCallback implements ValueCallback {
    public final Secure3dFragment fragment;

    public Secure3dResultCallback(Secure3dFragment secure3dFragment) {
        this.fragment = secure3dFragment;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        Secure3dFragment secure3dFragment = this.fragment;
        // The checks run in order: success, then failure, then the prefix. Only the first match
        // acts, so a string with both markers counts as success.
        if (k.q(str, "\\u003Csuccess>true\\u003C/success>", false)) {
            ProductViewBinding productViewBinding = secure3dFragment.binding;
            ((WebView) productViewBinding.webView).setVisibility(8);
            secure3dFragment.sleepAndFinish();
            return;
        }
        if (k.q(str, "\\u003Csuccess>false\\u003C/success>", false)) {
            ProductViewBinding productViewBinding2 = secure3dFragment.binding;
            ((WebView) productViewBinding2.webView).setVisibility(8);
            String string = secure3dFragment.getString(StringResources.error_payment_incomplete);
            secure3dFragment.navigateToPayment(string);
            return;
        }
        // A string that matches none of the three checks is ignored, and the page stays as it is.
        if (k.q(str, "example://zip ", false)) {
            k0_2.a(secure3dFragment).g();
        }
    }
}
