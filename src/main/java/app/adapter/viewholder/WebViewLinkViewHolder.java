/*
 * Holds a LabelBinding row and a one-argument callback. UrlSpanTouchListener uses labelText's
 * layout for hit tests and invokes the callback with the tapped URL.
 */
package app.adapter.viewholder;

import app.binding.LabelBinding;

public final class WebViewLinkViewHolder extends ViewBindingHolder {
    public final LabelBinding binding;

    public final kotlin.jvm.functions.Function1 onOpenWebViewClick;

    public WebViewLinkViewHolder(LabelBinding binding, kotlin.jvm.functions.Function1 onOpenWebViewClick) {
        super(binding.root);
        this.binding = binding;
        this.onOpenWebViewClick = onOpenWebViewClick;


    }
}
