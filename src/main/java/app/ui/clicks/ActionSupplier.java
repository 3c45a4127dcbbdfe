/*
 * Runs one of several small no-argument actions, chosen by kind, against the object in arg. Some
 * kinds act on a fragment, dialog or saved-state owner: they pop a navigation back stack, attach a
 * Recreator or dismiss a dialog, then return Unit.INSTANCE. Others return a value: a fragment's
 * default ViewModel factory, a fresh random UUID string, a descriptor's hash code or a
 * serializer's descriptor. Each case casts arg to its own type, so the creator must pair every
 * kind with an arg of that type or invoke throws ClassCastException.
 */
package app.ui.clicks;

import app.categories.HiltBaseFragment;

import kotlin.Unit;

import com.rennetor.pelroro.common.customview.PelroroAlertDialog;
import com.rennetor.pelroro.common.customview.OTPCodeView;
import com.rennetor.pelroro.features.categories.presentation.barcodesearch.BarcodeScannerFragment;
import com.rennetor.pelroro.features.categories.presentation.categories.CategoriesFragment;
import com.rennetor.pelroro.features.explore.presentation.melsazo.MelsaZoFragment;
import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders.MyOrdersFragment;

import app.melsazo.MelsaZoFragmentBase;

import java.util.UUID;

import app.res.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;

import androidx.navigation.fragment.FragmentKt;

import kotlinx.serialization.internal.ObjectSerializer;

import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;

public final class ActionSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction; the same instance performs the same action each time it is invoked.
     */
    public final int kind;
    public final Object arg;

    public ActionSupplier(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object arg = this.arg;
        // Any kind outside 0 to 8, including a negative one, reaches the default branch and is
        // treated as an ObjectSerializer.
        switch (kind) {
            case 0: {
                int defaultIndex = MyOrdersFragment.DEFAULT_INDEX;
                // Pops one entry. OrdersCallback attaches kind 0 as the action of its
                // cancel-success alert.
                FragmentKt.findNavController((MyOrdersFragment) arg).popBackStack();
                return unit;
            }
            case 1: {
                SavedStateRegistryOwner this_viewLifecycleOwner = (SavedStateRegistryOwner) arg;
                // The observer is added to the owner's own lifecycle, so the owner is both the
                // lifecycle source and the Recreator's target.
                this_viewLifecycleOwner.getLifecycle().addObserver(new Recreator(this_viewLifecycleOwner));
                return unit;
            }
            case 2: {
                MelsaZoFragmentBase fragment = (MelsaZoFragment) arg;
                int defaultIndex = MelsaZoFragment.DEFAULT_INDEX;
                // Returns the factory object itself rather than Unit.
                return fragment.getDefaultViewModelProviderFactory();
            }
            case 3: {
                // The result is discarded; the call only throws NullPointerException when arg is
                // null, and arg plays no other part in this case.
                arg.getClass();
                UUID uuid = UUID.randomUUID();
                Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID(...)");
                // Each call gives a different value, in the standard 36-character hyphenated UUID
                // text form.
                String string = uuid.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            }
            case 4: {
                BarcodeScannerFragment fragment = (BarcodeScannerFragment) arg;
                int defaultIndex = BarcodeScannerFragment.DEFAULT_INDEX;
                // Pops back to the categoriesFragment destination; inclusive false leaves that
                // destination on top instead of removing it too.
                FragmentKt.findNavController(fragment).popBackStack(ResourceIds.categoriesFragment, false);
                return unit;
            }
            case 5: {
                HiltBaseFragment fragment = (CategoriesFragment) arg;
                int defaultPosition = CategoriesFragment.DEFAULT_POSITION;
                return fragment.getDefaultViewModelProviderFactory();
            }
            case 6: {
                SerialDescriptorImpl instance = (SerialDescriptorImpl) arg;
                // The descriptor's hash code is this lazy value, taken over its type parameters.
                return instance.hashCode();
            }
            case 7: {
                PelroroAlertDialog dialog = (PelroroAlertDialog) arg;
                dialog.dismiss();
                return unit;
            }
            case 8: {
                OTPCodeView view = (OTPCodeView) arg;
                int defaultIndex = OTPCodeView.DEFAULT_INDEX;
                // Apart from throwing on a null view, this case has no effect and returns Unit.
                view.getClass();
                return unit;
            }
            default: {
                ObjectSerializer target = (ObjectSerializer) arg;
                // The object's descriptor (kotlin.Unit's), built once by the serializer itself.
                return target.getDescriptor();
            }
        }
    }
}
