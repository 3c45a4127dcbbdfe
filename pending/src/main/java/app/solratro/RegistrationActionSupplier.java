/*
 * Runs one of 21 numbered actions, plus a default, against a SolraTroUserInformationFragment. The
 * actions read one permission from the fragment's permissions, build the gender dropdown items, or
 * attach an AgreementLinkClickListener to one view of the fragment's FormScreenBinding. Each
 * invoke reads the permissions and the binding again, so results follow the fragment's current
 * state, and a listener case can be run again to re-attach. Several cases write to the same view,
 * so the order in which they run decides which listener stays. RegistrationPermissionSetter writes
 * the values that cases 0 to 3, 14, 19, 20 and the default read, under its own numbering.
 */
package app.solratro;

import android.view.View;

import app.analytics.AnalyticsHelper;

import app.binding.FormScreenBinding;

import app.res.StringResources;

import kotlin.Unit;

import collections.ArraysUtil;

import com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.AgreementLinkClickListener;
import com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.SolraTroUserInformationFragment;

import dropdown.DropdownItems;

import functions.NullaryFunction;

/**
 * Runs one of many no-argument actions, chosen by the caseIndex fixed at construction. Callers
 * rely on these numbers, so renumbering a case silently changes what existing callers do.
 */
public final class RegistrationActionSupplier implements NullaryFunction {
    /**
     * Picks the branch in invoke and is never range-checked, so any int is accepted and unknown
     * values fall through to the default permission read.
     */
    public final int caseIndex;
    /**
     * Every case reads through this fragment, and each listener it creates also keeps a reference
     * to it.
     */
    public final SolraTroUserInformationFragment fragment;

    /**
     * The fragment comes first and the index second, which is not the order
     * RegistrationLinkClickAction uses.
     */
    public RegistrationActionSupplier(SolraTroUserInformationFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        // Cases that only set a listener return this shared Unit.INSTANCE value. Permission cases return
        // the current permission state.
        Unit unit = Unit.INSTANCE;
        SolraTroUserInformationFragment solraTroUserInformationFragment = this.fragment;
        // The return type depends on the case: permission getters return their own value, case 5
        // returns a DropdownItems, and listener cases return Unit. A caller must know which kind
        // its index gives back.
        switch (caseIndex) {
            case 0:
                // Returns the getter's current value, so a later RegistrationPermissionSetter call
                // (its case 0) changes what this case returns next time.
                return solraTroUserInformationFragment.permissions.getClarificationTextPermission();
            case 1:
                return solraTroUserInformationFragment.permissions.getSmsPermission();
            case 2:
                return solraTroUserInformationFragment.permissions.getUserAgreementPermission();
            case 3:
                return solraTroUserInformationFragment.permissions.getMembershipAgreementPermission();
            case 4: {
                // The cast assumes getBinding returns a FormScreenBinding. Any other binding type
                // throws ClassCastException before a listener is set.
                View electronicMessageLink = ((FormScreenBinding) solraTroUserInformationFragment.getBinding()).electronicMessageLink;
                // Cases 4, 6, 7, 8, 9, 17 and 18 all attach the same page link, each to its own
                // view.
                String link = AnalyticsHelper.pageUrl("elektronik-ileti-onayi", false);
                // A new listener is built on each invoke, so running this case twice replaces the
                // first listener with an equivalent one.
                electronicMessageLink.setOnClickListener(new AgreementLinkClickListener(solraTroUserInformationFragment, link));
                return unit;
            }
            // The three labels are looked up on every call rather than cached, so each invoke
            // yields a new DropdownItems.
            case 5:
                // The first entry is the gender prompt label, followed by man and woman, so a real
                // choice is at index 1 or 2.
                return new DropdownItems(ArraysUtil.listOf(new String[]{
                        solraTroUserInformationFragment.getString(StringResources.pelroro_login_user_information_gender),
                        solraTroUserInformationFragment.getString(StringResources.man),
                        solraTroUserInformationFragment.getString(StringResources.woman)}), true);
            // electronicMessageText is also the target of case 17, with the same page key.
            case 6: {
                View electronicMessageText = ((FormScreenBinding) solraTroUserInformationFragment.getBinding()).electronicMessageText;
                String link = AnalyticsHelper.pageUrl("elektronik-ileti-onayi", false);
                electronicMessageText.setOnClickListener(new AgreementLinkClickListener(solraTroUserInformationFragment, link));
                return unit;
            }
            // electronicMessageApproval is also the target of case 18, with the same page key.
            case 7: {
                View electronicMessageApproval = ((FormScreenBinding) solraTroUserInformationFragment.getBinding()).electronicMessageApproval;
                String link = AnalyticsHelper.pageUrl("elektronik-ileti-onayi", false);
                electronicMessageApproval.setOnClickListener(new AgreementLinkClickListener(solraTroUserInformationFragment, link));
                return unit;
            }
            // consentText is shared by cases 8, 9 and 10. For example, running 10 and then 8
            // leaves consentText on "elektronik-ileti-onayi", while running 8 and then 10 leaves
            // it on "acik-riza-pelroro".
            case 8: {
                View consentText = ((FormScreenBinding) solraTroUserInformationFragment.getBinding()).consentText;
                String link = AnalyticsHelper.pageUrl("elektronik-ileti-onayi", false);
                consentText.setOnClickListener(new AgreementLinkClickListener(solraTroUserInformationFragment, link));
                return unit;
            }
            // Cases 8 and 9 do the same thing, as do 11, 12, 15 and 16, 6 and 17, and 7 and 18.
            // Editing one leaves its twin unchanged.
            case 9: {
                View consentText = ((FormScreenBinding) solraTroUserInformationFragment.getBinding()).consentText;
                String link = AnalyticsHelper.pageUrl("elektronik-ileti-onayi", false);
                consentText.setOnClickListener(new AgreementLinkClickListener(solraTroUserInformationFragment, link));
                return unit;
            }
            // Targets the same view as cases 8 and 9 with a different page. setOnClickListener
            // replaces the earlier listener, so whichever case runs last decides the link.
            case 10: {
                View consentText = ((FormScreenBinding) solraTroUserInformationFragment.getBinding()).consentText;
                String link = AnalyticsHelper.pageUrl("acik-riza-pelroro", false);
                consentText.setOnClickListener(new AgreementLinkClickListener(solraTroUserInformationFragment, link));
                return unit;
            }
            // clarificationText gets the same page key from cases 11, 12, 15 and 16. Only case 13
            // sets clarificationLink.
            case 11: {
                View clarificationText = ((FormScreenBinding) solraTroUserInformationFragment.getBinding()).clarificationText;
                String link = AnalyticsHelper.pageUrl("pelroro-aydinlatma-metni", false);
                clarificationText.setOnClickListener(new AgreementLinkClickListener(solraTroUserInformationFragment, link));
                return unit;
            }
            case 12: {
                View clarificationText = ((FormScreenBinding) solraTroUserInformationFragment.getBinding()).clarificationText;
                String link = AnalyticsHelper.pageUrl("pelroro-aydinlatma-metni", false);
                clarificationText.setOnClickListener(new AgreementLinkClickListener(solraTroUserInformationFragment, link));
                return unit;
            }
            // Uses a literal link instead of pageUrl, so changes made inside pageUrl do not reach
            // this view.
            case 13:
                ((FormScreenBinding) solraTroUserInformationFragment.getBinding()).clarificationLink
                        .setOnClickListener(new AgreementLinkClickListener(solraTroUserInformationFragment,
                                "https://www.store.example/pelroro-aydinlatma-metni?isMobile=true"));
                return unit;
            case 14:
                // Email is read at 14, between listener cases, so the numbering is not grouped by
                // kind. The setter writes email through its default branch.
                return solraTroUserInformationFragment.permissions.getEmailPermission();
            case 15: {
                View clarificationText = ((FormScreenBinding) solraTroUserInformationFragment.getBinding()).clarificationText;
                String link = AnalyticsHelper.pageUrl("pelroro-aydinlatma-metni", false);
                clarificationText.setOnClickListener(new AgreementLinkClickListener(solraTroUserInformationFragment, link));
                return unit;
            }
            case 16: {
                View clarificationText = ((FormScreenBinding) solraTroUserInformationFragment.getBinding()).clarificationText;
                String link = AnalyticsHelper.pageUrl("pelroro-aydinlatma-metni", false);
                clarificationText.setOnClickListener(new AgreementLinkClickListener(solraTroUserInformationFragment, link));
                return unit;
            }
            case 17: {
                View electronicMessageText = ((FormScreenBinding) solraTroUserInformationFragment.getBinding()).electronicMessageText;
                String link = AnalyticsHelper.pageUrl("elektronik-ileti-onayi", false);
                electronicMessageText.setOnClickListener(new AgreementLinkClickListener(solraTroUserInformationFragment, link));
                return unit;
            }
            case 18: {
                View electronicMessageApproval = ((FormScreenBinding) solraTroUserInformationFragment.getBinding()).electronicMessageApproval;
                String link = AnalyticsHelper.pageUrl("elektronik-ileti-onayi", false);
                electronicMessageApproval.setOnClickListener(new AgreementLinkClickListener(solraTroUserInformationFragment, link));
                return unit;
            }
            // Matches the setter's case 5.
            case 19:
                return solraTroUserInformationFragment.permissions.getUserSegmentationPurposesPermission();
            // Matches the setter's case 6.
            case 20:
                return solraTroUserInformationFragment.permissions.getUserTransferredAbroadPermission();
            // Every index outside 0 to 20 falls here.
            default:
                // Negative indexes and anything above 20 land here. This value is written by the
                // setter's case 7.
                return solraTroUserInformationFragment.permissions.getMembershipAgreementGroup2Permission();
        }
    }
}
