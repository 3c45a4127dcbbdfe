package pelroro.genverify;

import kotlin.Unit;

import com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify.PelroroGencVerifyFragment;

import ro.f_2;

/**
 * A type of 0 treats obj as the selected date String. Any other type treats it as a Boolean for
 * the membership contract permission. Both return Unit.INSTANCE.
 */
public final class FragmentCallback implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final PelroroGencVerifyFragment fragment;

    public FragmentCallback(PelroroGencVerifyFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        PelroroGencVerifyFragment fragment = this.fragment;
        switch (type) {
            case 0:
                String selectedDate = (String) obj;
                int requestCode = PelroroGencVerifyFragment.requestCode;
                f_2.g(selectedDate, "selectedDate");
                // The date picker's result is written back here, so the next picker opens with it.
                fragment.birthDate = selectedDate;
                break;
            default:
                boolean bool = ((Boolean) obj).booleanValue();
                fragment.permissionsModel.setGencPelroroMembershipContractFormPermission(bool);
                break;
        }
        return unit;
    }
}
