/*
 * Implements a one-argument callback that writes its argument into the registration fragment,
 * choosing the target by an index fixed at construction. Indexes 0–3 and 5–7 unbox a Boolean into
 * one of the fragment's permission setters, index 4 stores a String as the selected date, and any
 * other index sets the email permission. Every case returns Unit.INSTANCE.
 */
package app.solratro;

import kotlin.Unit;

import com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.SolraTroUserInformationFragment;

import functions.UnaryFunction;

public final class RegistrationPermissionSetter implements UnaryFunction {
    /**
     * Picks the branch in invoke; it never changes after construction, so one instance always
     * writes the same field.
     */
    public final int caseIndex;
    public final SolraTroUserInformationFragment fragment;

    public RegistrationPermissionSetter(SolraTroUserInformationFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        SolraTroUserInformationFragment solraTroUserInformationFragment = this.fragment;
        // The argument's type must match the case: a String passed to a permission case throws
        // ClassCastException, and a null Boolean throws NullPointerException on unboxing.
        switch (caseIndex) {
            case 0:
                solraTroUserInformationFragment.permissions.setClarificationTextPermission(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                solraTroUserInformationFragment.permissions.setSmsPermission(((Boolean) obj).booleanValue());
                return unit;
            case 2:
                solraTroUserInformationFragment.permissions.setUserAgreementPermission(((Boolean) obj).booleanValue());
                return unit;
            case 3:
                solraTroUserInformationFragment.permissions.setMembershipAgreementPermission(((Boolean) obj).booleanValue());
                return unit;
            case 4:
                String str = (String) obj;
                solraTroUserInformationFragment.selectedDate = str;
                return unit;
            case 5:
                solraTroUserInformationFragment.permissions.setUserSegmentationPurposesPermission(((Boolean) obj).booleanValue());
                return unit;
            case 6:
                solraTroUserInformationFragment.permissions.setUserTransferredAbroadPermission(((Boolean) obj).booleanValue());
                return unit;
            case 7:
                solraTroUserInformationFragment.permissions.setMembershipAgreementGroup2Permission(((Boolean) obj).booleanValue());
                return unit;
            // Reached by every index outside 0–7, negatives included, so an unexpected index
            // silently sets the email permission.
            default:
                solraTroUserInformationFragment.permissions.setEmailPermission(((Boolean) obj).booleanValue());
                return unit;
        }
    }
}
