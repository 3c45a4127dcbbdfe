/*
 * Click handler bound to a HaveMembershipMaviFragment. Type 0 builds a Bundle and navigates to the
 * forgot-password destination. Every other type clears the store login flag in the fragment's
 * preferences and then calls navigateNext. Both paths read the fragment's preferences.
 */
package app.membership.ui;

import android.os.Bundle;
import android.view.View;

import com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi.HaveMembershipMaviFragment;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;

import app.pelroro.core.FragmentNavigation;

import app.res.ResourceIds;

import app.util2.NavigationHelper;

/**
 * Type 0 opens the forgot password screen with the customer's phone number; any other type logs out the Mavi user and moves on.
 */
public final class MembershipClickListener implements View.OnClickListener {

    public final /* synthetic */ int type;
    public final HaveMembershipMaviFragment fragment;

    public /* synthetic */ MembershipClickListener(HaveMembershipMaviFragment haveMembershipMaviFragment, int i) {
        this.type = i;
        this.fragment = haveMembershipMaviFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String mobilePhone;
        switch (this.type) {
            case 0:
                Bundle bundle = new Bundle();
                HaveMembershipMaviFragment haveMembershipMaviFragment = this.fragment;
                // The phone number comes from the stored customer. If either the stored model or
                // its inner customer is null, control falls through to the path below with a null
                // number.
                GetCustomerUiModel customer = haveMembershipMaviFragment.getPreferences().getCustomer();
                if (customer != null) {
                    CustomerUiModel customer2 = customer.getCustomer();
                    if (customer2 != null) {
                        mobilePhone = customer2.getMobilePhone();
                        bundle.putString("phoneNumber", mobilePhone);
                        // Both paths put the same keys and navigate the same way; only the phone
                        // value differs. For example, a stored customer with a number passes that
                        // number, while no stored customer passes null.
                        bundle.putBoolean("FORGOT_PASSWORD_FRAGMENT_COME_FROM_HAVE_MEMBER_SHIP", true);
                        NavigationHelper.navigate(FragmentNavigation.findNavController(haveMembershipMaviFragment), ResourceIds.forgotPasswordFragment, bundle, 4);
                        return;
                    }
                }
                mobilePhone = null;
                bundle.putString("phoneNumber", mobilePhone);
                bundle.putBoolean("FORGOT_PASSWORD_FRAGMENT_COME_FROM_HAVE_MEMBER_SHIP", true);
                NavigationHelper.navigate(FragmentNavigation.findNavController(haveMembershipMaviFragment), ResourceIds.forgotPasswordFragment, bundle, 4);
                return;
            default:
                HaveMembershipMaviFragment haveMembershipMaviFragment2 = this.fragment;
                // Clearing the flag first means whatever navigateNext triggers already sees it as
                // false.
                haveMembershipMaviFragment2.getPreferences().setStoreUserLoggedIn(false);
                haveMembershipMaviFragment2.navigateNext();
                return;
        }
    }
}
