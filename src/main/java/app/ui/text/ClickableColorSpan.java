/*
 * Makes a span of text clickable: a tap runs the stored callback, and drawing keeps the link
 * style, underlined and painted in the color resource when one is given.
 */
package app.ui.text;

import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import functions.NullaryFunction;

public final class ClickableColorSpan extends ClickableSpan {

    public final NullaryFunction callback;
    public final Integer colorRes;
    public final TextView textView;


    public ClickableColorSpan(NullaryFunction callback, Integer colorRes, TextView textView) {
        this.callback = callback;
        this.colorRes = colorRes;
        this.textView = textView;
    }


    @Override
    public final void onClick(View widget) {
        // The callback runs first, then the widget is invalidated so any change the callback made
        // to the text gets redrawn.
        this.callback.invoke();
        widget.invalidate();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        Number color = this.colorRes;
        // With a null colorRes the link color set by super.updateDrawState is kept; otherwise the
        // resource is resolved with no theme.
        if (color != null) {
            int i = color.intValue();
            Resources resources = this.textView.getResources();
            ds.setColor(resources.getColor(i, null));
        }
        ds.setUnderlineText(true);
    }
}
