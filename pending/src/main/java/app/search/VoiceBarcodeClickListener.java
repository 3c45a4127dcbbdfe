/*
 * Handles the microphone and barcode buttons of the search screen, chosen by the type given at
 * construction: type 0 starts speech recognition through the fragment's speechLauncher, and any
 * other type navigates to ResourceIds.barcodeSearchFragment. Each accepted tap first passes a 500
 * ms debounce keyed on the container view, then logs its own TalkBackAction before acting.
 */
package app.search;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.categories.presentation.search.SearchFragment;

import dialog.click.ButtonAnimator;

import java.util.Locale;

import app.res.ResourceIds;
import app.res.StringResources;

import ro.f_2;

import app.util2.MessageUtils;
import app.util2.NavigationHelper;

import app.pelroro.core.k0_2;

import analytics.AnalyticsTracker;

public final class VoiceBarcodeClickListener implements View.OnClickListener {

    public final int type;

    public final LinearLayout container;

    public final ButtonAnimator enableRunnable;

    public final AnalyticsTracker analyticsTracker;

    public final SearchFragment fragment;

    /**
     * The branches are identical, so type only changes what onClick does.
     */
    public VoiceBarcodeClickListener(LinearLayout linearLayout, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, SearchFragment searchFragment, int type) {
        this.type = type;
        switch (type) {
            case 1:
                {
                    TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
                    this.container = linearLayout;
                    this.enableRunnable = buttonAnimator;
                    this.analyticsTracker = analyticsTracker;
                    this.fragment = searchFragment;
                    return;
                }
            default:
                {
                    TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
                    this.container = linearLayout;
                    this.enableRunnable = buttonAnimator;
                    this.analyticsTracker = analyticsTracker;
                    this.fragment = searchFragment;
                    return;
                }
        }
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        SearchFragment searchFragment = this.fragment;
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        ButtonAnimator buttonAnimator = this.enableRunnable;
        // The clickable flag checked below belongs to container, not to the view passed in, so
        // taps are gated on container's state even when view is a different widget.
        View view2 = this.container;
        switch (i) {
            case 0:
                if (view2.isClickable()) {
                    view2.setClickable(false);
                    view2.postDelayed(buttonAnimator, 500L);
                    analyticsTracker.trackTalkBackAction(TalkBackAction.MICROPHONE_BUTTON);
                    f_2.d(view);
                    try {
                        // The intent asks for free-form language in the device's default locale
                        // and shows the voice_text string as its prompt; building and launching
                        // share one try block, so an ActivityNotFoundException from either ends in
                        // the could_not_find_voice message instead of a crash.
                        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                        intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                        intent.putExtra("android.speech.extra.PROMPT", searchFragment.getResources().getString(StringResources.voice_text));
                        searchFragment.speechLauncher.a(intent);
                    } catch (ActivityNotFoundException exception) {
                        // No speech recognizer is installed on the device
                        String message = searchFragment.getString(StringResources.could_not_find_voice);
                        f_2.f(message, "getString(...)");
                        MessageUtils.showMessage(searchFragment, message);
                    }
                }
                return;
            default:
                // Same debounce as the voice branch: an unclickable container swallows the tap
                // before anything is logged.
                if (view2.isClickable()) {
                    view2.setClickable(false);
                    view2.postDelayed(buttonAnimator, 500L);
                    analyticsTracker.trackTalkBackAction(TalkBackAction.BARCODE_SEARCH_BUTTON);
                    f_2.d(view);
                    // Navigation goes through the controller from k0_2.a on the fragment, with
                    // null and 6 as the last two arguments.
                    NavigationHelper.navigate(k0_2.a(searchFragment), ResourceIds.barcodeSearchFragment, null, 6);
                }
                return;
        }
    }
}
