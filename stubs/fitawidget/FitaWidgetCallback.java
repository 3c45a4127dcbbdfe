// Stand-in for the Fit Analytics web widget bridge of the app's newer widget SDK (not served; the app
// names it by a shrunk name): FitaWidgetCallback, the callbacks a screen implements.
package fitawidget;

public interface FitaWidgetCallback {
    /** The size advice may be offered (the product is known to the sizing service). */
    void onShowWidget();

    /** The size advice is not available for the product. */
    void onHideWidget();

    void onInfo(String info);

    /** The widget page is loaded; the screen sets the widget up (FitaWebWidget.setup). */
    void onConfigure(FitaWebWidget fitaWebWidget);

    /** The widget is set up. */
    void onReady();

    /** The screen opens the size advice for its product (FitaWebWidget.send "open"). */
    void onOpenWidget();

    /** The size the shopper's body measurements give, or "new user". */
    void onBodySize(String bodySize);
}
