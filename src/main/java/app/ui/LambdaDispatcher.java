/*
 * Packs many small single-argument functions into one Function1, and the kind fixed at
 * construction picks which of them invoke runs. Each branch casts the argument to the type it
 * expects, so the wrong argument type for a kind throws ClassCastException. The branches build the
 * JSON element descriptor, print a map entry as JSON, step through Context wrappers, step through
 * navigation destinations and view parents, and pick out a NavController or a CoroutineDispatcher.
 * Others format a byte as hex, take a pair's first value and name a filter value. Every result
 * comes back as a boxed Object, so callers cast it back.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;
import kotlinx.serialization.json.internal.StringOpsKt;

import kotlin.Unit;

import com.rennetor.pelroro.core.ApiErrorModel;
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel;
import com.rennetor.pelroro.features.otherproducts.presentation.PageState;
import com.rennetor.pelroro.features.productlist.domain.FilterValueUiModel;

import androidx.navigation.R;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavController;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Single-argument function whose behaviour is selected by {@code kind}; each case is one small lambda.
 */
public final class LambdaDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed per instance; every value above 28 runs the default branch, which expects a
     * FilterValueUiModel.
     */
    public final int kind;

    public LambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                String str = (String) obj;
                return Unit.INSTANCE;
            }
            case 1: {
                // Element indices follow the order of registration, so changing this order changes
                // the index each JSON element kind gets in the descriptor.
                ClassSerialDescriptorBuilder serialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                // Five elements are registered in a fixed order, each with its serializer's
                // descriptor (read at once: the library's own lazy wrapper and its literal serializer are
                // private to it, so the literal's descriptor is made as that serializer makes it).
                serialDescriptorBuilder.element("JsonPrimitive", JsonPrimitiveSerializer.INSTANCE.getDescriptor(), java.util.Collections.emptyList(), false);
                serialDescriptorBuilder.element("JsonNull", JsonNullSerializer.INSTANCE.getDescriptor(), java.util.Collections.emptyList(), false);
                serialDescriptorBuilder.element("JsonLiteral", SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE), java.util.Collections.emptyList(), false);
                serialDescriptorBuilder.element("JsonObject", JsonObjectSerializer.INSTANCE.getDescriptor(), java.util.Collections.emptyList(), false);
                serialDescriptorBuilder.element("JsonArray", JsonArraySerializer.INSTANCE.getDescriptor(), java.util.Collections.emptyList(), false);
                return Unit.INSTANCE;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) obj;
                // The key must be a String and the value a JsonElement, or these casts throw
                // ClassCastException.
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The key is written quoted, then a colon, then the value's toString().
                StringOpsKt.printQuoted(sb, key);
                sb.append(':');
                sb.append(value);
                String sb2 = sb.toString();
                // For key id and a number value 5 the result is "id":5; printQuoted also escapes
                // any quote or control character inside the key.
                return sb2;
            }
            case 3: {
                ApiErrorModel networkErrorModel = (ApiErrorModel) obj;
                return Unit.INSTANCE;
            }
            case 4: {
                ApiErrorModel networkErrorModel2 = (ApiErrorModel) obj;
                return Unit.INSTANCE;
            }
            case 5: {
                ApiErrorModel networkErrorModel3 = (ApiErrorModel) obj;
                return Unit.INSTANCE;
            }
            case 6: {
                // Steps one layer in: a ContextWrapper yields its base context, and any other
                // Context yields null.
                Context context4 = (Context) obj;
                if (context4 instanceof ContextWrapper) {
                    return ((ContextWrapper) context4).getBaseContext();
                }
                return null;
            }
            case 7: {
                // Same one-layer unwrap as kind 6.
                Context context5 = (Context) obj;
                if (context5 instanceof ContextWrapper) {
                    return ((ContextWrapper) context5).getBaseContext();
                }
                return null;
            }
            case 8: {
                CreationExtras initializerScope = (CreationExtras) obj;
                // Navigation's own view model of a later version than the build's (2.3.5 keeps it
                // package-private): nothing builds this kind.
                return null;
            }
            case 9: {
                // Same unwrap again, written with an intermediate variable; a context that is not
                // a wrapper gives null.
                Context context6 = (Context) obj;
                ContextWrapper contextWrapper7;
                if (context6 instanceof ContextWrapper) {
                    contextWrapper7 = (ContextWrapper) context6;
                } else {
                    contextWrapper7 = null;
                }
                if (contextWrapper7 != null) {
                    return contextWrapper7.getBaseContext();
                }
                return null;
            }
            case 10: {
                Context context7 = (Context) obj;
                // Returns the context itself when it is an Activity, and null otherwise.
                if (context7 instanceof Activity) {
                    return (Activity) context7;
                }
                return null;
            }
            case 11: {
                NavDestination destination13 = (NavDestination) obj;
                // Null for the root graph, which has no parent.
                return destination13.getParent();
            }
            case 12: {
                NavDestination destination14 = (NavDestination) obj;
                // Only a NavGraph has children to look up. Any other destination gives null.
                if (destination14 instanceof NavGraph) {
                    NavGraph graph = (NavGraph) destination14;
                    // Resolves the graph's start destination id to its node; findNode gives null
                    // when no node has that id.
                    return graph.findNode(graph.getStartDestination());
                }
                return null;
            }
            case 13: {
                View view13 = (View) obj;
                ViewParent parent13 = view13.getParent();
                // A parent that is not a View, such as the root of the window's hierarchy, gives
                // null.
                return parent13 instanceof View ? (View) parent13 : null;
            }
            case 14: {
                View view14 = (View) obj;
                // The tag may hold the NavController directly or through a WeakReference; a
                // cleared reference or any other tag value gives null.
                Object obj15 = view14.getTag(R.id.nav_controller_view_tag);
                NavController navController;
                if (obj15 instanceof WeakReference) {
                    navController = (NavController) ((WeakReference) obj15).get();
                } else if (obj15 instanceof NavController) {
                    navController = (NavController) obj15;
                } else {
                    navController = null;
                }
                return navController;
            }
            case 15: {
                // Unboxing throws NullPointerException for a null argument.
                byte byteValue = (Byte) obj;
                Object[] formatted = new Object[]{byteValue};
                // Gives two uppercase hex digits: 10 becomes 0A and -1 becomes FF, because
                // Formatter treats a negative Byte as unsigned.
                return String.format("%02X", Arrays.copyOf(formatted, 1));
            }
            case 16: {
                PageState pageState9 = (PageState) obj;
                // Only ordinals 0 to 2 are accepted; any further constant of the enum throws
                // NoWhenBranchMatchedException instead of passing silently.
                int ordinal = pageState9.pageState.ordinal();
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Pair pair9 = (Pair) obj;
                // Returns the pair's first value cast to String and ignores the second.
                return (String) pair9.getFirst();
            }
            case 18: {
                CreationExtras initializerScope = (CreationExtras) obj;
                // The fragment navigator's view model of a later navigation: nothing builds this kind.
                return null;
            }
            case 19: {
                String input = (String) obj;
                // An R8-merged library string function that no built library names: nothing builds this kind.
                return null;
            }
            case 20: {
                kotlin.sequences.Sequence sequence10 = (kotlin.sequences.Sequence) obj;
                return sequence10.iterator();
            }
            case 21:
                // Identity: the argument is returned unchanged.
                return obj;
            case 22:
                // Null test, returned as a boxed Boolean.
                return obj == null;
            case 23: {
                CreationExtras initializerScope = (CreationExtras) obj;
                // A later navigation's back-stack view model holds this handle; nothing builds this kind.
                return SavedStateHandleSupport.createSavedStateHandle(initializerScope);
            }
            case 24: {
                NavDestination destination15 = (NavDestination) obj;
                NavGraph parent = destination15.getParent();
                // The parent is returned only when its start destination is this destination's id.
                // Otherwise, or without a parent, the result is null.
                if (parent != null && parent.getStartDestination() == destination15.getId()) {
                    return parent;
                }
                return null;
            }
            case 25: {
                NavDestination destination16 = (NavDestination) obj;
                NavGraph parent2 = destination16.getParent();
                // Same start-destination test as kind 24.
                if (parent2 != null && parent2.getStartDestination() == destination16.getId()) {
                    return parent2;
                }
                return null;
            }
            case 26: {
                NavDestination destination17 = (NavDestination) obj;
                // The destination's id, returned as a boxed Integer.
                return destination17.getId();
            }
            case 27: {
                kotlin.coroutines.CoroutineContext.Element coroutineContextElement = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Any element that is not a CoroutineDispatcher maps to null.
                if (coroutineContextElement instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) coroutineContextElement;
                }
                return null;
            }
            case 28: {
                CartUiModel cartUiModel5 = (CartUiModel) obj;
                return Unit.INSTANCE;
            }
            default: {
                FilterValueUiModel filterValueUiModel = (FilterValueUiModel) obj;
                // String.valueOf turns a null name into the text null instead of throwing.
                return String.valueOf(filterValueUiModel.getName());
            }
        }
    }
}
