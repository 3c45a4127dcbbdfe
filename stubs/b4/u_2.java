// Stand-in for androidx.transition.TransitionManager under its R8 name b4.u_2; hands on to the real class.
package b4;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class u_2 {
    private u_2() {
    }

    // beginDelayedTransition
    public static void a(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
