/*
 * Reacts to each CampaignsPageState for a CampaignsFragment. Ordinal 0 starts the campaigns
 * request through the view model. Ordinal 1 shows the result: an empty placeholder or the list, a
 * tab update on the parent PelroroCardFragment when no campaign is active, or an error. Any other
 * ordinal throws. The visible list comes from the view model's campaigns field, so the view model
 * must have filled it before a Success state arrives here.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.campaigns;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import app.di.BaseFragment;

import campaign.CampaignAdapter;

import functions.UnaryFunction;
import kotlin.Unit;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroCampaignsApiState;
import com.rennetor.pelroro.features.kartuscard.presentation.PelroroCardFragment;

import com.rennetor.pelroro.databinding.FragmentCampaignsBinding;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignsStateHandler implements UnaryFunction {
    public final CampaignsFragment fragment;

    public CampaignsStateHandler(CampaignsFragment campaignsFragment) {
        this.fragment = campaignsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CampaignsPageState pageState = (CampaignsPageState) obj;
        int i = CampaignsFragment.defaultPosition;
        CampaignsFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        // The branch follows the enum's declaration order. Only ordinals 0 and 1 are handled.
        int ordinal = pageState.pageEvent.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                PelroroCampaignsApiState pelroroCampaignsState = pageState.pelroroCampaignsApiState;
                // The Initial state means no response yet, so nothing changes on screen.
                if (!Intrinsics.areEqual(pelroroCampaignsState, PelroroCampaignsApiState.Initial.INSTANCE)) {
                    if (pelroroCampaignsState instanceof PelroroCampaignsApiState.Success) {
                        ((PelroroCampaignsApiState.Success) pelroroCampaignsState).getUiModel();
                        // The Success payload is read and dropped. Whether the placeholder or the
                        // list shows depends only on the view model's campaigns list.
                        if (this$0.getViewModel().campaigns.isEmpty()) {
                            ViewExtensionsKt.show(this$0.getBinding().llEmptyCampaigns);
                            ViewExtensionsKt.hide(this$0.getBinding().rvCampaigns);
                        } else {
                            ViewExtensionsKt.hide(this$0.getBinding().llEmptyCampaigns);
                            ViewExtensionsKt.show(this$0.getBinding().rvCampaigns);
                            // The adapter gets the same list object the view model holds, not a
                            // copy made here.
                            this$0.getCampaignAdapter().submitList(this$0.getViewModel().campaigns);
                        }
                        // Without an active campaign the campaigns tab's dot is turned off.
                        if (!this$0.getViewModel().getHasActiveCampaigns()) {
                            // Without a parent fragment this throws instead of skipping the tab
                            // update, and a parent of any type but PelroroCardFragment fails the
                            // cast.
                            Fragment parentFragment = this$0.getParentFragment();
                            if (parentFragment == null) {
                                if (this$0.getContext() != null) {
                                    throw new IllegalStateException("Fragment " + this$0 + " is not a child Fragment, it is directly attached to " + this$0.getContext());
                                }
                                throw new IllegalStateException("Fragment " + this$0 + " is not attached to any Fragment or host");
                            }
                            // The parent must be a PelroroCardFragment, or this cast throws
                            // ClassCastException.
                            PelroroCardFragment pelroroCardFragment = (PelroroCardFragment) parentFragment;
                            // The flag is set before updateTabColor(false) and is not reset here,
                            // so it stays true for the parent afterwards.
                            pelroroCardFragment.isTabAnimationDisabled = true;
                            pelroroCardFragment.updateTabColor(false);
                        }
                    } else {
                        if (pelroroCampaignsState instanceof PelroroCampaignsApiState.Error) {
                            PelroroCampaignsApiState.Error error = (PelroroCampaignsApiState.Error) pelroroCampaignsState;
                            // The 14 is passed to showError as given, with no callback.
                            BaseFragment.showError(this$0, error.getError(), null, 14);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            CampaignsViewModel viewModel = this$0.getViewModel();
            // Ordinal 0 only starts the load, in the view model's scope. The list is shown later,
            // when an ordinal-1 state arrives.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CampaignsViewModel$getCampaigns$1(viewModel, null));
        }
        // Unit is returned on every path that does not throw.
        return Unit.INSTANCE;
    }
}
