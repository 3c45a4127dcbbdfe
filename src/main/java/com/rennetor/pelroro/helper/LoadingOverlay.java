/*
 * The overlay view is made by build, or by init, which does the same thing, and that must happen
 * before show. show adds the view to the window's decor view, and dismiss or hide removes it. The
 * showing flag guards both, so a repeated show or dismiss does nothing.
 */
package com.rennetor.pelroro.helper;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A progress spinner laid over the whole window that swallows touches while it shows. */
public class LoadingOverlay {

    private final Window window;
    private FrameLayout overlay;
    /**
     * Public, so callers can read whether the layer is up. Writing to it from outside makes show
     * or dismiss skip or repeat their work.
     */
    public boolean showing;

    public LoadingOverlay(Window window) {
        this.window = window;
    }

    /**
     * Calling this again makes a new layer. A layer that is already shown then stays in the decor
     * view, because dismiss removes only the newest one.
     */
    public LoadingOverlay build() {
        overlay = new FrameLayout(window.getContext());
        // Being clickable, the full-window layer takes every touch, so the views under it get
        // none.
        overlay.setClickable(true);
        // A translucent black with alpha 0x66 out of 0xFF, which is about 40 percent.
        overlay.setBackgroundColor(0x66000000);
        ProgressBar progress = new ProgressBar(window.getContext());
        overlay.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return this;
    }

    public LoadingOverlay init() {
        return build();
    }

    public void show() {
        if (!showing) {
            ((ViewGroup) window.getDecorView()).addView(overlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            showing = true;
        }
    }

    public void dismiss() {
        if (showing) {
            ((ViewGroup) window.getDecorView()).removeView(overlay);
            showing = false;
        }
    }

    public void hide() {
        dismiss();
    }
}
