// Stand-in for the Fit Analytics web widget bridge of the app's newer widget SDK (not served; the app
// names it by a shrunk name): FitaWebWidget. It hands on to the FITAWebWidget stand-in, which has no
// sizing service to reach: the widget loads and is set up, and every product is unknown to it, so
// the screen is told to hide the size advice.
package fitawidget;

import android.webkit.WebView;

import com.fitanalytics.webwidget.FITAWebWidget;
import com.fitanalytics.webwidget.FITAWebWidgetHandler;
import com.fitanalytics.webwidget.ManufacturedSize;
import com.fitanalytics.webwidget.WidgetOptions;

import fitaconfig.FitaWebConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

public class FitaWebWidget {
    private final FitaWidgetCallback callback;
    private final FITAWebWidget widget;

    public FitaWebWidget(WebView webView, FitaWidgetCallback callback) {
        this.callback = callback;
        this.widget = new FITAWebWidget(webView, new Handler());
    }

    /** Loads the widget page; the callback then gets onConfigure. */
    public void start() {
        widget.load();
    }

    /** Sets the widget up for [product] with [config]; the callback then gets onReady. */
    public void setup(String product, FitaWebConfig config) {
        WidgetOptions options = new WidgetOptions()
                .setLanguage(config.language)
                .setShopCountry(config.country)
                .setMetric("1".equals(config.unitCode) ? WidgetOptions.UNITS_METRIC : 1);
        if (config.manufacturedSizes != null) {
            options.setManufacturedSizes(Arrays.asList(config.manufacturedSizes));
        }
        widget.create(product, options);
    }

    /** Sends an action ("open", "getRecommendation") with a payload made by {@link #payload}. */
    public void send(String action, JSONObject payload) throws JSONException {
        String serial = payload.getString("productSerial");
        if ("open".equals(action)) {
            widget.open(serial);
        } else if ("getRecommendation".equals(action)) {
            widget.recommend(serial);
        }
    }

    /** The payload of an action for a product (and a size, or null). */
    public static JSONObject payload(String productSerial, String size) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("productSerial", productSerial);
        if (size != null) {
            o.put("size", size);
        }
        return o;
    }

    private final class Handler implements FITAWebWidgetHandler {
        @Override
        public void onWebWidgetReady(FITAWebWidget w) {
            callback.onConfigure(FitaWebWidget.this);
        }

        @Override
        public void onWebWidgetInit(FITAWebWidget w) {
            callback.onReady();
        }

        @Override
        public void onWebWidgetLoadError(FITAWebWidget w, String description) {
            callback.onInfo(description);
            callback.onHideWidget();
        }

        @Override
        public void onWebWidgetOpen(FITAWebWidget w, String productSerial) {
            callback.onShowWidget();
        }

        @Override
        public void onWebWidgetClose(FITAWebWidget w, String productSerial, String size, JSONObject details) {
        }

        @Override
        public void onWebWidgetProductLoad(FITAWebWidget w, String productSerial, JSONObject details) {
            callback.onShowWidget();
        }

        @Override
        public void onWebWidgetProductLoadError(FITAWebWidget w, String productSerial, JSONObject details) {
            callback.onHideWidget();
        }

        @Override
        public void onWebWidgetRecommend(FITAWebWidget w, String productSerial, String size, JSONObject details) {
            callback.onBodySize(size);
        }

        @Override
        public void onWebWidgetAddToCart(FITAWebWidget w, String productSerial, String size, JSONObject details) {
        }
    }
}
