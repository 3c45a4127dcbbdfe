/*
 * Holds two callbacks for PointHistoryFragment, chosen by kind. Kind 0 renders a page state:
 * pageEvent ordinals 1 and 3 pass the point-history state to the fragment's handleApiState,
 * ordinal 2 renders the limit-history result, and ordinal 0 does nothing. Any other kind takes a
 * selection Integer: it shows or hides selectionView, stores the choice in the view model and
 * reloads the history from page 1. Ordinals above 3 throw NoWhenBranchMatchedException.
 */
package pointhistory.ui;

import app.pointhistory.adapter.LimitAdapter;

import com.rennetor.pelroro.databinding.FragmentPointHistoryBinding;

import functions.UnaryFunction;
import kotlin.Unit;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.EmployeeLimitHistoryApiState;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.EmployeeLimitHistoryUiModel;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroPointHistoryApiState;
import com.rennetor.pelroro.features.kartuscard.presentation.pointhistory.PointHistoryFragment;
import com.rennetor.pelroro.features.kartuscard.presentation.pointhistory.PointHistoryPageState;

import app.di.BaseFragment;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class PointHistoryCallback implements UnaryFunction {
    public final int kind;
    public final PointHistoryFragment fragment;

    public PointHistoryCallback(PointHistoryFragment pointHistoryFragment, int kind) {
        this.kind = kind;
        this.fragment = pointHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        final PointHistoryFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                final PointHistoryPageState it = (PointHistoryPageState) obj;
                Intrinsics.checkNotNullParameter(it, "pageState");
                // Read before the switch because ordinals 1 and 3 both hand this same state to
                // handleApiState.
                final PelroroPointHistoryApiState pelroroPointHistoryApiState = it.pelroroPointHistoryApiState;
                int ordinal = it.pageEvent.ordinal();
                // Ordinal 0 skips every branch and only returns Unit.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            fragment.handleApiState(pelroroPointHistoryApiState);
                        } else {
                            final EmployeeLimitHistoryApiState employeeLimitHistoryApiState = it.employeeLimitHistoryApiState;
                            // An Initial limit-history state means nothing has arrived yet, so
                            // nothing is drawn.
                            if (!Intrinsics.areEqual(employeeLimitHistoryApiState, EmployeeLimitHistoryApiState.Initial.INSTANCE)) {
                                if (employeeLimitHistoryApiState instanceof EmployeeLimitHistoryApiState.Success) {
                                    EmployeeLimitHistoryUiModel uiModel = ((EmployeeLimitHistoryApiState.Success) employeeLimitHistoryApiState).getUiModel();
                                    if (uiModel != null) {
                                        Integer responseCode = uiModel.getResponseCode();
                                        // The codes 1200 and 1404 both submit the view model's
                                        // limitHistory; 1200 returns at once, so the 1404 check
                                        // runs only for other codes. Any other code, such as 1500,
                                        // or a null ui model, submits nothing and shows nothing.
                                        if (responseCode != null && responseCode.intValue() == 1200) {
                                            // toList hands the adapter a separate snapshot, so
                                            // later changes to limitHistory do not reach the
                                            // submitted list.
                                            fragment.getLimitHistoryAdapter().submitList(CollectionsKt.toList(fragment.getViewModel().limitHistory));
                                            return unit;
                                        }
                                    }
                                    if (uiModel != null) {
                                        Integer responseCode = uiModel.getResponseCode();
                                        if (responseCode != null && responseCode.intValue() == 1404) {
                                            fragment.getLimitHistoryAdapter().submitList(CollectionsKt.toList(fragment.getViewModel().limitHistory));
                                        }
                                    }
                                } else {
                                    if (!(employeeLimitHistoryApiState instanceof EmployeeLimitHistoryApiState.Error)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    // Unlike the orders screen, this error gets no callback, so
                                    // the screen stays where it is after the error is shown.
                                    BaseFragment.showError$default(fragment, ((EmployeeLimitHistoryApiState.Error) employeeLimitHistoryApiState).getError(), null, 14);
                                }
                            }
                        }
                    } else {
                        fragment.handleApiState(pelroroPointHistoryApiState);
                    }
                }
                return unit;
            }
            default: {
                final Integer selection = (Integer) obj;
                // A new selection always restarts the history at page 1.
                Integer page = 1;
                // A null selection changes nothing.
                if (selection != null) {
                    // A value of -1 clears the filter: it hides selectionView, sets selectedOption
                    // to null and loads page 1 with no filter. Any other value, for example 3,
                    // shows selectionView, stores 3 and calls loadHistory(3, 1).
                    if (selection.intValue() == -1) {
                        ViewExtensionsKt.hide(fragment.getBinding().selectionView);
                        fragment.getViewModel().selectedOption = null;
                        fragment.loadHistory(null, page);
                    } else {
                        ViewExtensionsKt.show(fragment.getBinding().selectionView);
                        fragment.getViewModel().selectedOption = selection;
                        fragment.loadHistory(selection, page);
                    }
                }
                return unit;
            }
        }
    }
}
