/*
 * A clickable span that keeps the link color but draws no underline; subclasses supply the click
 * action.
 */
package com.rennetor.pelroro.Utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public abstract class ClickableNoUnderlineSpan extends ClickableSpan{

    @Override
    public abstract void onClick(View widget);

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
