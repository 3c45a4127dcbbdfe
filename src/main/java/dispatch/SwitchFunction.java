package dispatch;

import android.os.Build;

import kotlin.jvm.functions.Function0;

/**
 * The header interceptor's lazy header values; kind picks which (its only caller): 11 the OS
 * version, 12 the device model.
 */
public final class SwitchFunction implements Function0 {
    public final Object target;
    public final int kind;

    public SwitchFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 11 ? Build.VERSION.RELEASE : Build.MODEL;
    }
}
