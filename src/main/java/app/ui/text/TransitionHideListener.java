/*
 * Listens to an androidx transition for one view and acts only when it ends; cancel, pause, resume
 * and start do nothing.
 */
package app.ui.text;

import android.view.View;

import androidx.transition.Transition;
import androidx.transition.Transition.TransitionListener;

public final class TransitionHideListener implements TransitionListener {
    public final View view;


    public TransitionHideListener(View view) {
        this.view = view;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        View view = this.view;
        // On end, a view already GONE (8) is set to GONE again; any other visibility is left
        // unchanged.
        if (view.getVisibility() == 8) {
            view.setVisibility(8);
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }
}
