/*
 * Built-in with two behaviours chosen by mode. Mode 0 converts a function name and an optional map
 * of script values to plain Java objects, calls a FunctionCallback and wraps its result. Other
 * modes build a URI from a base string plus query parameters and hand it to a PixelSender. Both
 * paths check their arguments first and cast the callback given at construction to the interface
 * their mode needs.
 */
package analytics.tag;

import android.net.Uri;

import com.google.android.gms.common.internal.d0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.util.CommonUtils;
import app.core.EvaluationContext;

public final class TagFunction extends BuiltinFunction {

    // 0 calls the registered function callback; any other value sends a pixel
    public final int mode;

    /**
     * Must implement FunctionCallback for mode 0, or FunctionCallMacroCallback and PixelSender for
     * other modes, or the casts fail.
     */
    public final Object functionCallbackMessage;

    public TagFunction(int mode, Object functionCallbackMessage) {
        this.mode = mode;
        this.functionCallbackMessage = functionCallbackMessage;
    }

    @Override
    public final Value execute(
            EvaluationContext context,
            Value... args) {
        switch (this.mode) {
            case 0: {
                d0_2.b(args.length > 0);
                d0_2.b(args[0] instanceof StringValue);
                String str = ((StringValue) args[0]).value;
                HashMap hashMap = new HashMap();
                // A missing second argument or Completion.NONE leaves the argument map empty.
                if (args.length >= 2 && args[1] != Completion.NONE) {
                    d0_2.b(args[1] instanceof ListWrapper);
                    for (Map.Entry entry : (Set<Map.Entry>) ((ListWrapper) args[1]).elements.entrySet()) {
                        d0_2.l(!(entry.getValue() instanceof Statement));
                        d0_2.l(!ValueUtils.isAbruptCompletion((Value) entry.getValue()));
                        // Each entry is unwrapped with getValue, so the callback receives raw Java
                        // values, not Value wrappers.
                        hashMap.put((String) entry.getKey(), ((Value) entry.getValue()).getValue());
                    }
                }
                return ValueUtils.toValue(
                        ((FunctionCallback) functionCallbackMessage).callFunction(str, hashMap));
            }
            default: {
                FunctionCallMacroCallback macroCallback = (FunctionCallMacroCallback) functionCallbackMessage;
                d0_2.b(args.length > 0);
                d0_2.b(!(args[0] instanceof Completion));
                Completion none = Completion.NONE;
                // optional second argument: list of query parameter maps
                Value queryParams = none;
                if (args.length > 1) {
                    queryParams = args[1];
                }
                d0_2.b(queryParams == none || (queryParams instanceof ListValue));
                Value extraArg = none;
                if (args.length > 2) {
                    extraArg = args[2];
                }
                d0_2.b(extraArg == none || !(extraArg instanceof Completion));
                // The first argument is stringified and parsed as the base URI; any query it
                // already has is kept.
                Uri.Builder buildUpon = Uri.parse(ValueUtils.toStringValue(args[0])).buildUpon();
                if (queryParams != none) {
                    for (Value item : (ArrayList<Value>) ((ListValue) queryParams).value) {
                        d0_2.b(item instanceof ListWrapper);
                        // Parameters follow list order, then each map's iteration order. Each
                        // value is evaluated in the context and stringified, and Uri.Builder
                        // encodes it. Example: base p with list [{k: v}] builds p?k=v.
                        for (Map.Entry entry2 : (Set<Map.Entry>) ((ListWrapper) item).elements.entrySet()) {
                            buildUpon.appendQueryParameter(((String) entry2.getKey()).toString(), ValueUtils.toStringValue(ValueUtils.evaluate(context, (Value) entry2.getValue())));
                        }
                    }
                }
                String uri = buildUpon.build().toString();
                // Without a third argument only the URI is sent; otherwise its string form fills
                // the third slot of send. Both branches return Completion.NONE.
                if (extraArg == none) {
                    ((PixelSender) macroCallback).send(uri, null, null, null, null);
                    String str2 = "SendPixel: url = ";

                    StringBuilder sb = new StringBuilder(String.valueOf(uri).length() + str2.length());
                    sb.append(str2);
                    sb.append(uri);
                    ValueUtils.isLoggable(2);
                    return none;
                }
                String stringValue = ValueUtils.toStringValue(extraArg);
                ((PixelSender) macroCallback).send(uri, null, stringValue, null, null);
                ObjectFactory.logAndCheck(CommonUtils.lengthPlusString(CommonUtils.lengthPlusString(30, uri), stringValue), 2);
                return none;
            }
        }
    }
}
