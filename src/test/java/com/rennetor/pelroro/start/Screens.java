package com.rennetor.pelroro.start;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the running app shows: the navigation destination of the main activity's host and the texts
 * on its screen. The app works on background threads (network) and the main looper, so the helpers
 * run the main looper in small steps until what is waited for is there.
 */
final class Screens {
    static final String MAIN_ACTIVITY = "com.rennetor.pelroro.core.MainActivity";
    static final String PREFERENCES = "MaviV2ClientPreferences";

    private Screens() {
    }

    /** The app's MainActivity class, or null while it is not in the build. */
    @SuppressWarnings("unchecked")
    static Class<? extends Activity> mainActivity() {
        try {
            return (Class<? extends Activity>) Class.forName(MAIN_ACTIVITY);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Points the app at the backend stand-in through its own setting (its fixed outside hosts for
     * search suggestions, the Instagram posts feed and the retargeting tags too, through the
     * "hostMap" setting). The app's remote settings come from the stand-in (its "remoteConfig").
     */
    static void useBackend(Context context, String baseUrl) {
        String host = baseUrl.replaceAll("/+$", "");
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString("baseUrl", baseUrl)
                .putString("hostMap", "api.tr.primewidgets.com=" + host + ",ineureka.api.pelteno.com=" + host
                        + ",api.storiestics.com=" + host + ",creativecdn.com=" + host)
                .commit();
    }

    /**
     * Stops the backend stand-in and starts another on its seed as the edit changes it, which the app
     * then uses; gives the new one.
     */
    static BackendServer useEditedSeed(Context context, BackendServer backend, java.util.function.Consumer<com.google.gson.JsonObject> edit)
            throws java.io.IOException {
        com.google.gson.JsonObject seed;
        try (java.io.Reader in = new java.io.InputStreamReader(
                Store.class.getResourceAsStream(Store.SEED_RESOURCE), java.nio.charset.StandardCharsets.UTF_8)) {
            seed = com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
        }
        edit.accept(seed);
        backend.stop();
        BackendServer started = BackendServer.start(0, new Store(seed));
        useBackend(context, started.baseUrl());
        return started;
    }

    /** Whether the named class (a screen) is in the build; the jobs through it wait for it. */
    static boolean built(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Whether the home page (its screen and view model) is in the build; the jobs through it wait for it. */
    static boolean homePageBuilt() {
        try {
            Class.forName("com.rennetor.pelroro.features.home.presentation.HomePageFragment");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Skips the calling test while the screen class it goes to (another branch brings it) is not in the build. */
    static void assumeBuilt(String fqcn) {
        try {
            Class.forName(fqcn);
        } catch (ClassNotFoundException e) {
            org.junit.Assume.assumeTrue(fqcn + " is not in the build yet", false);
        }
    }

    static NavController navController(Activity activity) {
        int id = activity.getResources().getIdentifier("nav_host_fragment", "id", activity.getPackageName());
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(id);
        return ((NavHostFragment) host).getNavController();
    }

    /** The resource name of the current destination (e.g. "homePageFragment"), or null. */
    static String destination(Activity activity) {
        NavDestination d = navController(activity).getCurrentDestination();
        if (d == null) {
            return null;
        }
        try {
            return activity.getResources().getResourceEntryName(d.getId());
        } catch (Resources.NotFoundException e) {
            return String.valueOf(d.getId());
        }
    }

    /** Runs the main looper for about the given time, in short steps. */
    static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the main looper until the destination is one of the given ones; returns it, or null on time-out. */
    static String waitForDestination(Activity activity, long timeoutMillis, String... wanted) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            run(50);
            String now = destination(activity);
            for (String w : wanted) {
                if (w.equals(now)) {
                    return now;
                }
            }
        }
        return null;
    }

    /** The texts shown (visible TextViews, then content descriptions of other views) in the activity's window. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** The first visible view whose content description or text is the given one, or null. */
    static View find(Activity activity, String label) {
        View found = find(activity.getWindow().getDecorView(), label);
        // A dialog or bottom sheet shows in a window of its own.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (found == null && dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            found = find(dialog.getWindow().getDecorView(), label);
        }
        // So does a popup (a menu, a spinner's list), the latest on top.
        List<View> windows = org.robolectric.util.ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        for (int i = windows.size() - 1; found == null && i >= 0; i--) {
            found = find(windows.get(i), label);
        }
        return found;
    }

    static View find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        checkList(view);
        if (label.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())
                || (view instanceof TextView && label.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a view as a finger would: the nearest view holding it (or itself) that takes clicks (a check box or radio button takes its own). */
    static void tap(View view) {
        if (!view.isShown()) {
            throw new AssertionError("tapped a view that is not shown: " + view);
        }
        while (!view.hasOnClickListeners() && !(view instanceof android.widget.Spinner) && !(view instanceof android.widget.CompoundButton)
                && view.getParent() instanceof View) {
            if (view.getParent() instanceof android.widget.AdapterView) { // a row of a menu or spinner list
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** A finger's drag across the view by (dx, dy): negative dy moves the content up (scrolls down). */
    static void swipe(View view, float dx, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = dx < 0 ? view.getWidth() * 0.9f : dx > 0 ? view.getWidth() * 0.1f : view.getWidth() / 2f;
        float y = dy < 0 ? view.getHeight() * 0.9f : dy > 0 ? view.getHeight() * 0.1f : view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30L * i, android.view.MotionEvent.ACTION_MOVE,
                    x + dx * i / 10, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 600, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        run(100);
    }

    /**
     * Scrolls the view (a list or a scrolling screen) as a finger does, a part of its height at
     * a time, until a view with the label shows; returns it, or null.
     */
    static View scrollTo(Activity activity, View scrolling, String label) {
        View found = waitForView(activity, 2_000, label);
        for (int i = 0; found == null && i < 20; i++) {
            swipe(scrolling, 0, -scrolling.getHeight() * 0.6f);
            found = waitForView(activity, 300, label);
        }
        return found;
    }

    /** Runs the main looper until a view with the label shows; returns it, or null on time-out. */
    static View waitForView(Activity activity, long timeoutMillis, String label) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            run(50);
            View v = find(activity, label);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** Launches MainActivity, closes the onboarding pages of a first run by their close button and waits for the home page. */
    static Activity startAtHome(Context context) {
        Activity activity = startPastSplash(context);
        waitForDestination(activity, 20_000, "homePageFragment");
        return activity;
    }

    /** Launches MainActivity and runs it until the splash is left, closing the onboarding pages of a first run. */
    static Activity startPastSplash(Context context) {
        Activity activity = org.robolectric.Robolectric.buildActivity(mainActivity()).setup().get();
        long end = System.currentTimeMillis() + 20_000;
        while ("splashFragment".equals(destination(activity)) && System.currentTimeMillis() < end) {
            run(50);
        }
        if ("onboardingFragment".equals(destination(activity))) {
            View close = waitForView(activity, 10_000, context.getString(context.getResources()
                    .getIdentifier("close", "string", context.getPackageName())));
            if (close == null) {
                throw new AssertionError("the onboarding page shows no close button: " + texts(activity));
            }
            tap(close);
            waitForDestination(activity, 10_000, "homePageFragment");
        }
        return activity;
    }

    /**
     * Signs in from the home page as a user does: its profile icon opens the sign-in form, which
     * takes the e-mail and password; runs until the app has stored the session.
     */
    static void signIn(Activity activity, String email, String password) {
        int profile = activity.getResources().getIdentifier("ivProfile", "id", activity.getPackageName());
        for (long end = System.currentTimeMillis() + 10_000; activity.findViewById(profile) == null
                && System.currentTimeMillis() < end; ) {
            run(50);
        }
        View icon = activity.findViewById(profile);
        if (icon == null) {
            throw new AssertionError("no profile icon on " + destination(activity) + ": " + texts(activity));
        }
        tap(icon);
        logIn(activity, email, password);
    }

    /** Fills the sign-in form (once it opens) with the e-mail and password and taps its button. */
    static void logIn(Activity activity, String email, String password) {
        waitForDestination(activity, 10_000, "authenticationFragment");
        for (String[] field : new String[][]{{"etMail", email}, {"etPassword", password}}) {
            ((TextView) activity.findViewById(activity.getResources().getIdentifier(field[0], "id", activity.getPackageName()))).setText(field[1]);
        }
        tap(activity.findViewById(activity.getResources().getIdentifier("btnLogin", "id", activity.getPackageName())));
        long end = System.currentTimeMillis() + 10_000;
        while (!activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean("isMaviUserLoggedIn", false)
                && System.currentTimeMillis() < end) {
            run(50);
        }
        run(500);
    }

    /** A shown list that holds items and has no layout manager shows no rows: a fault of the app. */
    private static void checkList(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            if (list.getLayoutManager() == null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                throw new AssertionError("a shown list holds " + list.getAdapter().getItemCount()
                        + " items and has no layout manager: " + view);
            }
        }
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        checkList(view);
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        } else if (view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            out.add("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
