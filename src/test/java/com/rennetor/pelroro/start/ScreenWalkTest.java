package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.bytecode.Sandbox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/**
 * On a phone of 360 by 740 dp, with the platform's own graphics, a user goes from the start
 * by touch to each screen within reach of the home page. Each touch lands at the middle of what is
 * touched, as a finger does, so a control that another view covers is not reached; on each screen,
 * no text, field, image or control that shows is 0 px or lies off the screen (but in a list or
 * scrolling view, which brings it in).
 */
@RunWith(ScreenWalkTest.NativeGraphics.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {
    private BackendServer backend;
    private Context context;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        context = RuntimeEnvironment.getApplication();
        Screens.useBackend(context, backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void eachScreenNearTheStartIsReachedByTouchAndShowsItsControls() {
        Activity activity = org.robolectric.Robolectric.buildActivity(Screens.mainActivity()).setup().get();
        assertEquals("onboardingFragment", Screens.waitForDestination(activity, 20_000, "onboardingFragment"));
        checkShown(activity);
        touch(activity, UserSteps.waitFor(UserSteps.string(context, "close")), "homePageFragment");

        String[][] tabs = {
                {"categoriesFragment", "categoriesFragment"}, {"pelroroCardFragment", "solraTroFragment"},
                {"exploreFragment", "exploreFragment"}, {"cartFragment", "cartFragment"}};
        for (String[] tab : tabs) {
            touch(activity, UserSteps.view(activity, "homePageFragment"), "homePageFragment");
            touch(activity, UserSteps.view(activity, tab[0]), tab[1]);
        }
        // The cart asks a user who is not signed in to sign in, in a dialog over it.
        touch(activity, UserSteps.waitFor(UserSteps.string(context, "cancel")), "cartFragment", "homePageFragment");
        touch(activity, UserSteps.view(activity, "homePageFragment"), "homePageFragment");
        // The home page's store and profile icons; the store finder has a back icon of its own.
        touch(activity, UserSteps.view(activity, "ivStore"), "zalleZaFragment");
        touch(activity, UserSteps.view(activity, "ivToolbarBack"), "homePageFragment");
        touch(activity, UserSteps.view(activity, "ivProfile"), "authenticationFragment");
    }

    /** A finger's tap at the middle of the view, on the window that shows it; then the screen is checked. */
    private static void touch(Activity activity, View view, String... destinations) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertNotNull("a touch on " + name(view) + " reaches none of " + java.util.Arrays.toString(destinations),
                Screens.waitForDestination(activity, 10_000, destinations));
        Screens.run(1_000);
        checkShown(activity);
    }

    /** Every shown text, field, image and control of the screen (and of a dialog on it) has a size and lies in its window. */
    private static void checkShown(Activity activity) {
        List<String> faults = new ArrayList<>();
        for (View root : UserSteps.windows()) {
            check(root, new Rect(0, 0, root.getWidth(), root.getHeight()), false, faults);
        }
        assertTrue(Screens.destination(activity) + ": " + faults, faults.isEmpty());
    }

    private static void check(View view, Rect screen, boolean scrolled, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A picture that the code loads from the network (not reached from here) has no size till it comes.
        boolean loading = view instanceof ImageView && ((ImageView) view).getDrawable() == null;
        boolean used = !loading && (view.isClickable() || view instanceof ImageView
                || (view instanceof TextView && ((TextView) view).getText().length() > 0));
        if (used) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            Rect place = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name(view) + " is 0 px " + place);
            } else if (!scrolled && !screen.contains(place)) {
                faults.add(name(view) + " is off the screen " + place);
            }
        }
        if (view instanceof ViewGroup) {
            boolean scrolling = scrolled || view instanceof RecyclerView || view instanceof ScrollView || view instanceof NestedScrollView
                    || view instanceof HorizontalScrollView || view instanceof AbsListView;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(((ViewGroup) view).getChildAt(i), screen, scrolling, faults);
            }
        }
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + " " + id + text;
    }

    /**
     * Runs the test with the platform's fonts: the native runtime looks its fonts up as the resource
     * folder "fonts/", which the app's own package "fonts" would stand for.
     */
    public static class NativeGraphics extends RobolectricTestRunner {
        public NativeGraphics(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, java.lang.reflect.Method bootstrappedMethod) throws Throwable {
            Thread thread = Thread.currentThread();
            ClassLoader app = thread.getContextClassLoader();
            thread.setContextClassLoader(new ClassLoader(app) {
                @Override
                public java.net.URL getResource(String name) {
                    if ("fonts/".equals(name)) {
                        try {
                            for (java.net.URL url : Collections.list(app.getResources(name))) {
                                if ("jar".equals(url.getProtocol())) {
                                    return url;
                                }
                            }
                        } catch (java.io.IOException e) {
                            throw new java.io.UncheckedIOException(e);
                        }
                    }
                    return super.getResource(name);
                }
            });
            try {
                super.beforeTest(sandbox, method, bootstrappedMethod);
            } finally {
                thread.setContextClassLoader(app);
            }
        }
    }
}
