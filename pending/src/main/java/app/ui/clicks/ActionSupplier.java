package app.ui.clicks;

import androidx.lifecycle.LifecycleOwner;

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

import ro.f_2;

import app.sessions.y0_2;

import app.util2.c8_2;

import xr.g_2;
import xr.j_2;

import app.pelroro.core.k0_2;

import zr.l0_2;
import zr.m0;

/**
 * What the supplier does is chosen by kind. arg is cast to a different type for each kind, so
 * pairing a kind with the wrong arg throws ClassCastException. Kinds 2, 3, 5, 6 and the default
 * return a value. The rest return unit.
 */
public final class ActionSupplier implements kotlin.jvm.functions.Function0 {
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
        switch (kind) {
            case 0: {
                int defaultIndex = MyOrdersFragment.DEFAULT_INDEX;
                // Used as the alert action after a successful order cancel.
                k0_2.a((MyOrdersFragment) arg).g();
                return unit;
            }
            case 1: {
                LifecycleOwner this_viewLifecycleOwner = (t3.e_2) arg;
                this_viewLifecycleOwner.getLifecycle().addObserver(new t3.b_2(0, this_viewLifecycleOwner));
                return unit;
            }
            case 2: {
                MelsaZoFragmentBase fragment = (MelsaZoFragment) arg;
                int defaultIndex = MelsaZoFragment.DEFAULT_INDEX;
                return fragment.getDefaultViewModelProviderFactory();
            }
            case 3: {
                ((y0_2) arg).getClass();
                // Each call returns a new random UUID as a string.
                UUID uuid = UUID.randomUUID();
                f_2.f(uuid, "randomUUID(...)");
                String string = uuid.toString();
                f_2.f(string, "toString(...)");
                return string;
            }
            case 4: {
                BarcodeScannerFragment fragment = (BarcodeScannerFragment) arg;
                int defaultIndex = BarcodeScannerFragment.DEFAULT_INDEX;
                k0_2.a(fragment).f(ResourceIds.categoriesFragment, false);
                return unit;
            }
            case 5: {
                HiltBaseFragment fragment = (CategoriesFragment) arg;
                int defaultPosition = CategoriesFragment.DEFAULT_POSITION;
                return fragment.getDefaultViewModelProviderFactory();
            }
            case 6: {
                g_2 instance = (g_2) arg;
                return m0.d(instance, instance.k);
            }
            case 7: {
                PelroroAlertDialog dialog = (PelroroAlertDialog) arg;
                dialog.dismiss();
                return unit;
            }
            case 8: {
                OTPCodeView view = (OTPCodeView) arg;
                int defaultIndex = OTPCodeView.DEFAULT_INDEX;
                // Only throws if view is null. Nothing else happens.
                view.getClass();
                return unit;
            }
            // Covers every kind above 8 and any negative kind.
            default: {
                l0_2 target = (l0_2) arg;
                return c8_2.a("kotlin.Unit", j_2.f, new xr.f_2[0], new uc.o_2(7, target));
            }
        }
    }
}
