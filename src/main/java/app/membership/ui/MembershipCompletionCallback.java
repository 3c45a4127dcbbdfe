/*
 * MembershipLoginHandler hands type 0 to the credentials alert and type 1 to the captcha alert.
 * Invoking either one runs requestHint on the held fragment and returns Unit.INSTANCE as the
 * Kotlin function result.
 */
package app.membership.ui;

import com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi.HaveMembershipMaviFragment;

import functions.NullaryFunction;

import kotlin.Unit;

/**
 * Asks the fragment for a new hint; both types do the same.
 */
public final class MembershipCompletionCallback implements NullaryFunction {

    public final /* synthetic */ int type;
    public final HaveMembershipMaviFragment fragment;

    public /* synthetic */ MembershipCompletionCallback(HaveMembershipMaviFragment haveMembershipMaviFragment, int i) {
        this.type = i;
        this.fragment = haveMembershipMaviFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.fragment.requestHint();
                break;
            default:
                this.fragment.requestHint();
                break;
        }
        return Unit.INSTANCE;
    }
}
