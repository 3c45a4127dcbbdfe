/*
 * Requests the device's push registration token after an activity result carrying a boolean, and
 * saves the token in the home fragment's preferences. A true result starts an asynchronous token
 * fetch. Its completion comes back to onComplete, which logs failures and stores successful
 * tokens.
 */
package home;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rennetor.pelroro.features.home.presentation.HomePageFragment;

import app.pelroro.core.LogUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves both steps. onActivityResult receives the boolean flag, and onComplete receives the token task.
 * Each step uses its own instance bound to the same fragment.
 */
public final class PushTokenListener implements ActivityResultCallback<Boolean>, OnCompleteListener<String> {
    public final HomePageFragment fragment;

    public PushTokenListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean o) {
        HomePageFragment fragment = this.fragment;
        // Unboxing means a null result throws here. A false result ends the flow without
        // requesting a token.
        boolean booleanValue = o.booleanValue();
        int n = HomePageFragment.DEFAULT_INDEX;
        if (booleanValue) {
            FirebaseMessaging instance;
            synchronized (FirebaseMessaging.class) {
                instance = FirebaseMessaging.getInstance();
            }
            instance.getClass();
            // The completion listener is a new instance that holds the same fragment.
            instance.getToken().addOnCompleteListener(new PushTokenListener(fragment));
        }
    }

    @Override
    public void onComplete(Task<String> task) {
        HomePageFragment fragment = this.fragment;
        int n = HomePageFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            LogUtils.logError("Fetching FCM registration token failed " + task.getException());
            return;
        }
        String token = task.getResult();
        // Stored under the key PushToken with apply, which writes asynchronously. A failed task
        // returns before this line, so any token stored earlier stays in place.
        fragment.getPreferences().prefs.edit().putString("PushToken", token).apply();
    }
}
