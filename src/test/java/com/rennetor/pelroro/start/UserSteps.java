package com.rennetor.pelroro.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What a user of the account, order and card jobs does on the shown screens: taps a view by what it
 * shows (its text or content description) or, where it shows no word, by its id; types into a
 * shown field; picks a row of a shown list or spinner. Dialogs, sheets and pop-ups count too (each
 * shows in a window of its own; the newest is looked at first).
 */
final class UserSteps {
    private UserSteps() {
    }

    /** The windows shown (the activity's, dialogs', pop-ups'), newest first. */
    static List<View> windows() {
        List<View> roots = new ArrayList<>(ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews"));
        java.util.Collections.reverse(roots);
        roots.removeIf(v -> !v.isShown());
        return roots;
    }

    /**
     * The shown view with the label (text or content description), in the newest window holding one,
     * or null; one on the screen goes before one scrolled or paged out of it.
     */
    static View find(String label) {
        for (View root : windows()) {
            if (Screens.find(root, label) != null) {
                List<View> all = new ArrayList<>();
                matches(root, label, all);
                for (View v : all) {
                    if (v.getGlobalVisibleRect(new android.graphics.Rect())) {
                        return v;
                    }
                }
                return all.get(0);
            }
        }
        return null;
    }

    private static void matches(View view, String label, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (label.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())
                || (view instanceof TextView && label.contentEquals(((TextView) view).getText()))) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                matches(((ViewGroup) view).getChildAt(i), label, out);
            }
        }
    }

    /** Waits for the label to show, then taps it. */
    static void tap(Activity activity, String label) {
        View v = waitFor(label);
        assertNotNull("\"" + label + "\" on " + Screens.destination(activity) + ": " + texts(), v);
        press(v);
    }

    /**
     * A finger on a shown view: the touch goes to the nearest view holding it (or itself) that takes
     * touches (a row, a button, a tab, a spinner), as the platform hands it on.
     */
    static void press(View view) {
        assertTrue("tapped a view that is not shown: " + view, view.isShown());
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.run(300);
    }

    /** Waits for a shown view with the label, or returns null after 10 s. */
    static View waitFor(String label) {
        View[] found = new View[1];
        waitUntil(() -> (found[0] = find(label)) != null);
        return found[0];
    }

    /** The shown view with the id, in the newest window holding one. */
    static View view(Activity activity, String id) {
        int res = id(activity, "id", id);
        View[] found = new View[1];
        waitUntil(() -> {
            for (View root : windows()) {
                found[0] = shownById(root, res);
                if (found[0] != null) {
                    return true;
                }
            }
            return false;
        });
        assertNotNull(id + " shown on " + Screens.destination(activity) + ": " + texts(), found[0]);
        return found[0];
    }

    private static View shownById(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownById(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown view with the id (a control that shows no word of its own). */
    static void tapId(Activity activity, String id) {
        press(view(activity, id));
    }

    /** Types into the shown field with the id. */
    static void type(Activity activity, String id, String text) {
        EditText field = (EditText) view(activity, id);
        field.requestFocus();
        field.setText(text);
        Screens.run(100);
    }

    /** Types the code into the shown code view's boxes, a digit each. */
    static void enterCode(Activity activity, String code) {
        List<EditText> boxes = new ArrayList<>();
        editTexts(view(activity, "otpView"), boxes);
        for (int i = 0; i < boxes.size() && i < code.length(); i++) {
            boxes.get(i).setText(String.valueOf(code.charAt(i)));
        }
        Screens.run(200);
    }

    static void editTexts(View view, List<EditText> out) {
        if (view instanceof EditText && view.isShown()) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                editTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Opens the shown spinner with the id and taps the row that shows the label. */
    static void choose(Activity activity, String spinnerId, String label) {
        press(view(activity, spinnerId));
        View row = waitFor(label);
        assertNotNull(label + " in " + spinnerId + ": " + texts(), row);
        pickRow(row);
    }

    /** A tap on the row of a list (ListView) that holds the view. */
    static void pickRow(View inRow) {
        View row = inRow;
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        Screens.run(300);
    }

    /** The system back button. */
    static void back(Activity activity) {
        ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Screens.run(300);
    }

    /** All texts shown, newest window first. */
    static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : windows()) {
            collect(root, out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            out.add("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static String string(Context context, String name) {
        return context.getString(id(context, "string", name));
    }

    static int id(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** Runs the app (its main looper and clock) until the condition holds, for at most 10 s. */
    static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Screens.run(20);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    static void assertShows(String label) {
        assertTrue(label + " not in " + texts(), waitFor(label) != null);
    }
}
