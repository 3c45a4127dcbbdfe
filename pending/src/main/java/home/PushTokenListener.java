package home;

import com.google.firebase.messaging.FirebaseMessaging;
import com.rennetor.pelroro.features.home.presentation.HomePageFragment;

import app.dispatch.SwitchRunnable;
import app.pelroro.core.LogUtils;
import callbacks.ResultCallback;
import firebase.AppRegistry;
import kotlin.jvm.internal.Intrinsics;
import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskSource;

/**
 * Serves both steps. onResult receives the boolean flag, and onComplete receives the token task.
 * Each step uses its own instance bound to the same fragment.
 */
public final class PushTokenListener implements ResultCallback, CompletionListener {
    public final HomePageFragment fragment;

    public PushTokenListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object o) {
        HomePageFragment fragment = this.fragment;
        boolean booleanValue = ((Boolean) o).booleanValue();
        int n = HomePageFragment.DEFAULT_INDEX;
        // When the flag is false, no token is requested and nothing is stored.
        if (booleanValue) {
            com.google.firebase.messaging.h_2 unusedField = FirebaseMessaging.k;
            FirebaseMessaging instance;
            synchronized (FirebaseMessaging.class) {
                instance = FirebaseMessaging.getInstance(AppRegistry.getDefaultApp());
            }
            instance.getClass();
            TaskSource source = new TaskSource();
            // The token fetch runs on the messaging executor. The listener fires once the task
            // completes.
            instance.f.execute(new SwitchRunnable(7, instance, source));
            source.task.addCompletionListener(new PushTokenListener(fragment));
        }
    }

    @Override
    public void onComplete(PendingTask task) {
        HomePageFragment fragment = this.fragment;
        int n = HomePageFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(task, "task");
        // On failure only a log is written, and any previously stored token stays.
        if (!task.isSuccessful()) {
            LogUtils.logError("Fetching FCM registration token failed " + task.getException());
            return;
        }
        String token = (String) task.getResult();
        // apply() writes asynchronously. A new token overwrites the previous value under
        // "PushToken".
        fragment.getPreferences().prefs.edit().putString("PushToken", token).apply();
    }
}
