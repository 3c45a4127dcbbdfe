/*
 * Built-in that takes a JSON string, turns its first element into a function definition and runs
 * it in the caller's context. It returns the result, or Completion.NONE in mode 0 or on a JSON
 * error.
 */
package analytics.tag;

import com.google.android.gms.common.internal.d0_2;

import org.json.JSONArray;
import org.json.JSONException;

import app.core.EvaluationContext;

public final class JsonEvaluator extends BuiltinFunction {

    public final int resultMode;
    public final EvaluationContext scope;

    public JsonEvaluator(int i, EvaluationContext scope) {

        this.resultMode = i;
        this.scope = scope;
    }

    @Override
    public final Value execute(EvaluationContext context, Value... args) {
        d0_2.b(args.length == 1);
        d0_2.b(args[0] instanceof StringValue);
        try {
            // getJSONArray(0) throws JSONException when element 0 is missing or not an array,
            // which the catch below turns into NONE.
            FunctionDefinition care = ValueUtils.parseFunction(new JSONArray(((StringValue) args[0]).value).getJSONArray(0));
            // Attaches the scope captured at construction before executing.
            care.scope = scope;
            Value evaluate = care.execute(context);
            // mode 0 discards the result
            if (resultMode == 0) {
                return Completion.NONE;
            }
            return evaluate;
        } catch (JSONException unused) {
            ValueUtils.logError();
            return Completion.NONE;
        }
    }
}
