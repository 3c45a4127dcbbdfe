package handlers;

import callbacks.CodeChangeListener;

/** Hands a field's text to the payment-mode list's code listener, when one is set. */
public final class TextChangeCallback {
    public final int kind;
    public final CodeChangeListener listener;

    public TextChangeCallback(int kind, CodeChangeListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void onTextChanged(String text) {
        if (listener != null) listener.onCodeChanged(text);
    }
}
