package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * An Observer handing each value to the function it wraps. Kind 1 is the one MyOrdersFragment
 * builds around its review result callback.
 */
public final class SizeAdapter implements Observer<Object> {
    public final Function1 function;
    public final int kind;

    public SizeAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
