// Stand-in for the engagement SDK com.pelteno.insider (a renamed Insider SDK, not served): its entry point,
// the enum singleton Insider.Instance. There is no engagement backend: events, user attributes and product
// visits are logged and kept nowhere, recommendations come back empty, content-optimizer values are the
// defaults the caller passes, and the SDK counts as frozen (it sends nothing). A push message it is handed
// (data "title", "message", "url") is shown as a notification that opens the app's launch activity with
// the link as its "deepLink" extra.
package com.pelteno.insider;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

import java.util.Map;

public enum Insider {
    Instance;

    static final String TAG = "Insider";
    private static final String PUSH_CHANNEL = "insider_push";

    private int nextNotificationId = 1;

    private final InsiderUser currentUser = new InsiderUser();

    public void init(Application application, String partnerName) {
        Log.d(TAG, "Started without a backend for partner " + partnerName);
    }

    public void setSplashActivity(Class<?> splashActivity) {
    }

    public void startTrackingGeofence() {
    }

    /** No campaign or push is ever opened here, so the callback is never called. */
    public void registerInsiderCallback(InsiderCallback callback) {
    }

    public InsiderUser getCurrentUser() {
        return currentUser;
    }

    public InsiderEvent tagEvent(String name) {
        return new InsiderEvent(name);
    }

    public InsiderProduct createNewProduct(String productId, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        return new InsiderProduct(productId, name, taxonomy, imageUrl, price, currency);
    }

    public void visitProductDetailPage(InsiderProduct product) {
        Log.d(TAG, "Product visit not sent: " + product.productId);
    }

    public void visitListingPage(String[] taxonomy) {
        Log.d(TAG, "Listing visit not sent");
    }

    public void visitCartPage(InsiderProduct[] products) {
        Log.d(TAG, "Cart visit not sent: " + products.length + " products");
    }

    public void itemAddedToCart(InsiderProduct product) {
        Log.d(TAG, "Add to cart not sent: " + product.productId);
    }

    public void itemRemovedFromCart(String productId) {
        Log.d(TAG, "Remove from cart not sent: " + productId);
    }

    public void cartCleared() {
        Log.d(TAG, "Cart cleared not sent");
    }

    public void itemPurchased(String saleId, InsiderProduct product) {
        Log.d(TAG, "Purchase not sent: " + saleId);
    }

    public void clickSmartRecommendationProduct(int recommendationId, InsiderProduct product) {
        Log.d(TAG, "Recommendation click not sent: " + recommendationId);
    }

    /** The engine has no recommendations: the callback gets an empty object on the main thread. */
    public void getSmartRecommendation(int recommendationId, String locale, String currency, RecommendationEngine.SmartRecommendation callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.loadRecommendationData(new JSONObject()));
    }

    /** No content is optimized here, so the caller's default is the answer. */
    public boolean getContentBoolWithName(String name, boolean defaultValue, ContentOptimizerDataType type) {
        return defaultValue;
    }

    public void handleFCMNotification(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String title = data.get("title");
        String message = data.get("message");
        if (title == null && message == null) {
            Log.d(TAG, "Push message without content not shown");
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(PUSH_CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = nextNotificationId++;
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (data.get("url") != null) {
            open.putExtra("deepLink", data.get("url"));
        }
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info;
        manager.notify(id, new NotificationCompat.Builder(context, PUSH_CHANNEL)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }

    /** The stand-in sends nothing, so it counts as frozen. */
    public boolean isSdkFrozen() {
        return true;
    }

    public void putException(Exception exception) {
        Log.w(TAG, "SDK exception", exception);
    }
}
