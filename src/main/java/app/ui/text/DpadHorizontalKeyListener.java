/*
 * Consumes left and right D-pad key events by returning true; all other keys pass on to the view.
 */
package app.ui.text;

import android.view.KeyEvent;
import android.view.View;

public final class DpadHorizontalKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
    }
}
