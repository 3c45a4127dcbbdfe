package app.ui.secure3d;

import android.view.View;
import android.webkit.ValueCallback;

import androidx.navigation.fragment.NavHostFragment;

import app.res.StringResources;

import com.rennetor.pelroro.features.secure3d.Secure3dFragment;

public final class Secure3dResultCallback implements ValueCallback<String> {
    public final Secure3dFragment fragment;

    public Secure3dResultCallback(Secure3dFragment secure3dFragment) {
        this.fragment = secure3dFragment;
    }

    @Override
    public final void onReceiveValue(String str) {
        Secure3dFragment secure3dFragment = this.fragment;
        // A null value is ignored, with no navigation and no change to the view.
        if (str == null) {
            return;
        }
        // The markers are matched as raw text with the brackets still escaped. The success check
        // comes first, so text holding both markers counts as success.
        if (str.contains("\\u003Csuccess>true\\u003C/success>")) {
            secure3dFragment.binding.wvWebView.setVisibility(View.GONE);
            secure3dFragment.sleepAndFinish();
            return;
        }
        if (str.contains("\\u003Csuccess>false\\u003C/success>")) {
            secure3dFragment.binding.wvWebView.setVisibility(View.GONE);
            String string = secure3dFragment.getString(StringResources.error_payment_incomplete);
            secure3dFragment.navigateToPayment(string);
            return;
        }
        // Checked only after both success markers failed to match.
        if (str.contains("example://zip ")) {
            NavHostFragment.findNavController(secure3dFragment).navigateUp();
        }
    }
}
