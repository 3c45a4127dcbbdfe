// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// MasterPassWebView, the web view the SDK shows 3-D Secure pages in. A plain WebView; the stand-in loads
// nothing into it.
package cardtek.masterpass.attributes;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MasterPassWebView extends WebView {
    public MasterPassWebView(Context context) {
        super(context);
    }

    public MasterPassWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MasterPassWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
