/*
 * Turns the MasterPass SDK's listener callbacks for card listing, card registration, purchases and
 * 3D validation into the resume of one Kotlin continuation, with results wrapped in DomainSuccess
 * and errors in DomainFailure. Each instance holds one continuation and one progress target.
 * Whichever listener method the SDK calls resumes that continuation and then hides progress
 * through MasterPassProgressHelper. The callbackType given at construction picks the branch in
 * onVerifyUser. In the two error handlers every branch does the same work. A null argument leaves
 * the continuation unresumed, but progress is still hidden.
 */
package app.masterpass.callback;

import cardtek.masterpass.interfaces.DirectPurchaseListener;
import cardtek.masterpass.interfaces.GetCardsListener;
import cardtek.masterpass.interfaces.PurchaseListener;
import cardtek.masterpass.interfaces.RegisterCardListener;
import cardtek.masterpass.interfaces.ValidateTransaction3DListener;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.DirectPurchaseResult;
import cardtek.masterpass.results.GetCardsResult;
import cardtek.masterpass.results.PurchaseResult;
import cardtek.masterpass.results.RegisterCardResult;
import cardtek.masterpass.results.ValidateTransaction3DResult;

import com.rennetor.pelroro.features.masterpass.data.MasterPassProgressHelper;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassCardsUiModel;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassRegisterUiModel;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationUiModel;
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassResultType;

import kotlin.coroutines.Continuation;

import result.DomainResult;
import result.DomainResult.DomainSuccess;

import kotlinx.coroutines.flow.MutableStateFlow;

import loading.LoadingState;

import util.AppComponent;

public final class MasterPassCardCallback implements DirectPurchaseListener, GetCardsListener, PurchaseListener, RegisterCardListener, ValidateTransaction3DListener {
    /**
     * Only onVerifyUser reads this: value 3 builds a register model from the raw response code,
     * and any other value goes through AppComponent.mapVerifyResult.
     */
    public final int callbackType;
    /**
     * Resumed by whichever listener method fires, with a DomainSuccess or a DomainFailure as the
     * value, so the suspended caller receives one of those two result types.
     */
    public final Continuation<Object> continuation;
    /**
     * Passed together with progressTarget to MasterPassProgressHelper.hideProgress at the end of
     * every callback, so the caller's loading state is cleared whether the SDK call succeeded or
     * failed.
     */
    public final boolean progressShown;
    public final MutableStateFlow<LoadingState> progressTarget;

    /**
     * Takes the progress flag and target first and the type last, the same order as the first
     * MasterPassVerifyCallback constructor.
     */
    public MasterPassCardCallback(boolean progressShown, MutableStateFlow<LoadingState> progressTarget, Continuation<Object> continuation, int callbackType) {
        this.callbackType = callbackType;
        this.progressShown = progressShown;
        this.progressTarget = progressTarget;
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(DirectPurchaseResult directPurchaseResult) {
        if (directPurchaseResult != null) {
            // A direct purchase carries only its token forward, packed into a SUCCESS verification
            // model; a null result resumes nothing but still hides progress.
            this.continuation.resumeWith(new DomainSuccess(new MasterPassVerificationUiModel(MasterPassResultType.SUCCESS, "", directPurchaseResult.getToken())));
        }
        MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
    }

    @Override
    public void onSuccess(GetCardsResult getCardsResult) {
        if (getCardsResult != null) {
            // The SDK's card list is passed straight into the cards UI model with no filtering
            // here.
            this.continuation.resumeWith(new DomainSuccess(new MasterPassCardsUiModel(getCardsResult.getCards())));
        }
        MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
    }

    @Override
    public void onSuccess(PurchaseResult purchaseResult) {
        if (purchaseResult != null) {
            this.continuation.resumeWith(new DomainSuccess(new MasterPassVerificationUiModel(MasterPassResultType.SUCCESS, "", purchaseResult.getToken())));
        }
        MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
    }

    @Override
    public void onSuccess(RegisterCardResult registerCardResult) {
        if (registerCardResult != null) {
            // Registration keeps both the SDK's result value and the card number, so getCard()
            // must return a card at this point or this line throws before progress is hidden.
            this.continuation.resumeWith(new DomainSuccess(new MasterPassRegisterUiModel(MasterPassResultType.SUCCESS, "", registerCardResult.getResult(), registerCardResult.getCard().getCardNumber())));
        }
        MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
    }

    @Override
    public void onSuccess(ValidateTransaction3DResult validateTransaction3DResult) {
        if (validateTransaction3DResult != null) {
            // 3D validation ends in the same SUCCESS verification model as the two purchase
            // callbacks, so the model type alone does not say which call finished.
            this.continuation.resumeWith(new DomainSuccess(new MasterPassVerificationUiModel(MasterPassResultType.SUCCESS, "", validateTransaction3DResult.getToken())));
        }
        MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
    }

    @Override
    public void onVerifyUser(ServiceResult serviceResult) {
        switch (this.callbackType) {
            case 0: {
                // mapVerifyResult gives back a DomainSuccess or null; only its data is re-wrapped
                // in a new DomainSuccess, and a null mapping resumes nothing while progress is
                // still hidden.
                DomainSuccess verifyResult = AppComponent.mapVerifyResult(serviceResult);
                if (verifyResult != null) {
                    this.continuation.resumeWith(new DomainSuccess(verifyResult.data));
                }
                // Progress is hidden after the resume call, in this and every other branch.
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
            }
            case 2: {
                DomainSuccess verifyResult = AppComponent.mapVerifyResult(serviceResult);
                if (verifyResult != null) {
                    this.continuation.resumeWith(new DomainSuccess(verifyResult.data));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
            }
            case 3:
                // Type 3 skips the mapper and reports ON_VERIFY with the service response code and
                // a true flag, so the caller gets the raw response code instead of mapped data.
                if (serviceResult != null) {
                    this.continuation.resumeWith(new DomainSuccess(new MasterPassRegisterUiModel(MasterPassResultType.ON_VERIFY, serviceResult.getResponseCode(), true, "")));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
            default: {
                DomainSuccess verifyResult = AppComponent.mapVerifyResult(serviceResult);
                if (verifyResult != null) {
                    this.continuation.resumeWith(new DomainSuccess(verifyResult.data));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
            }
        }
    }

    @Override
    public final void onInternalError(InternalError internalError) {
        // Every type maps the error through AppComponent.mapInternalError into a DomainFailure, so
        // callbackType changes nothing on this path.
        switch (this.callbackType) {
            case 0:
                if (internalError != null) {
                    this.continuation.resumeWith(new DomainResult.DomainFailure(AppComponent.mapInternalError(internalError)));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
            case 1:
                if (internalError != null) {
                    this.continuation.resumeWith(new DomainResult.DomainFailure(AppComponent.mapInternalError(internalError)));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
            case 2:
                if (internalError != null) {
                    this.continuation.resumeWith(new DomainResult.DomainFailure(AppComponent.mapInternalError(internalError)));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
            case 3:
                if (internalError != null) {
                    this.continuation.resumeWith(new DomainResult.DomainFailure(AppComponent.mapInternalError(internalError)));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
            default:
                if (internalError != null) {
                    this.continuation.resumeWith(new DomainResult.DomainFailure(AppComponent.mapInternalError(internalError)));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
        }
    }

    @Override
    public final void onServiceError(ServiceError serviceError) {
        // As with internal errors, every type maps through AppComponent.mapServiceError into a
        // DomainFailure and then hides progress.
        switch (this.callbackType) {
            case 0:
                if (serviceError != null) {
                    this.continuation.resumeWith(new DomainResult.DomainFailure(AppComponent.mapServiceError(serviceError)));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
            case 1:
                if (serviceError != null) {
                    this.continuation.resumeWith(new DomainResult.DomainFailure(AppComponent.mapServiceError(serviceError)));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
            case 2:
                if (serviceError != null) {
                    this.continuation.resumeWith(new DomainResult.DomainFailure(AppComponent.mapServiceError(serviceError)));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
            case 3:
                if (serviceError != null) {
                    this.continuation.resumeWith(new DomainResult.DomainFailure(AppComponent.mapServiceError(serviceError)));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
            default:
                if (serviceError != null) {
                    this.continuation.resumeWith(new DomainResult.DomainFailure(AppComponent.mapServiceError(serviceError)));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
        }
    }
}
