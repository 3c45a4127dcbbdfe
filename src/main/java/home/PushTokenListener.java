package home;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rennetor.pelroro.features.home.presentation.HomePageFragment;

import app.pelroro.core.LogUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves both steps. onActivityResult receives the permission answer, and onComplete receives the token task.
 * Each step uses its own instance bound to the same fragment.
 */
public final class PushTokenListener implements ActivityResultCallback<Boolean>, OnCompleteListener<String> {
    public final HomePageFragment fragment;

    public PushTokenListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        HomePageFragment fragment = this.fragment;
        // With the permission granted, the push token is fetched and stored.
        if (granted.booleanValue()) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new PushTokenListener(fragment));
        }
    }

    @Override
    public void onComplete(Task<String> task) {
        HomePageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(task, "task");
        // On failure only a log is written, and any previously stored token stays.
        if (!task.isSuccessful()) {
            LogUtils.logError("Fetching FCM registration token failed " + task.getException());
            return;
        }
        String token = task.getResult();
        // apply() writes asynchronously. A new token overwrites the previous value under
        // "PushToken".
        fragment.getPreferences().prefs.edit().putString("PushToken", token).apply();
    }
}
