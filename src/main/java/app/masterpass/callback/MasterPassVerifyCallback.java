/*
 * Adapts the MasterPass SDK's listeners for account checks, card deletion, card linking,
 * register-and-purchase, OTP resend and transaction validation to a single Kotlin continuation.
 * Each listener method resumes that continuation with a DomainSuccess or DomainFailure and then
 * hides progress through MasterPassProgressHelper, using the stored flag and target. callbackType
 * picks the branch in onVerifyUser and in both error handlers, where some branches add log lines.
 * The second constructor fixes the type at 5, which lands in the default branches with their
 * verifyPin logs. The account check turns a status string into a MasterPassAccountStatus.
 */
package app.masterpass.callback;

import cardtek.masterpass.interfaces.CheckMasterPassListener;
import cardtek.masterpass.interfaces.DeleteCardListener;
import cardtek.masterpass.interfaces.LinkCardToClientListener;
import cardtek.masterpass.interfaces.RegisterAndPurchaseListener;
import cardtek.masterpass.interfaces.ResendOtpListener;
import cardtek.masterpass.interfaces.ValidateTransactionListener;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.CheckMasterPassResult;
import cardtek.masterpass.results.DeleteCardResult;
import cardtek.masterpass.results.RegisterAndPurchaseResult;
import cardtek.masterpass.results.ResendOtpResult;
import cardtek.masterpass.results.ValidateTransactionResult;

import com.rennetor.pelroro.features.masterpass.data.MasterPassProgressHelper;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassAccountStatus;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationUiModel;
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassResultType;

import kotlin.coroutines.Continuation;

import result.DomainResult;
import result.DomainResult.DomainSuccess;

import kotlinx.coroutines.flow.MutableStateFlow;

import loading.LoadingState;

import util.AppComponent;

import app.pelroro.core.LogUtils;

public final class MasterPassVerifyCallback implements DeleteCardListener, CheckMasterPassListener, LinkCardToClientListener, RegisterAndPurchaseListener, ResendOtpListener, ValidateTransactionListener {
    /**
     * In the error handlers, values 0 to 4 have their own cases and only 1 differs, by logging. In
     * onVerifyUser only 2 and 3 have cases. Type 5 and any other value take the default branches.
     */
    public final int callbackType;
    public final Continuation<Object> continuation;
    public final boolean progressShown;
    public final MutableStateFlow<LoadingState> progressTarget;

    /**
     * Arguments come in the same order as MasterPassCardCallback's constructor, with the type
     * last.
     */
    public MasterPassVerifyCallback(boolean progressShown, MutableStateFlow<LoadingState> progressTarget, Continuation<Object> continuation, int callbackType) {
        this.callbackType = callbackType;
        this.progressShown = progressShown;
        this.progressTarget = progressTarget;
        this.continuation = continuation;
    }

    // PIN verification callback.
    public MasterPassVerifyCallback(Continuation<Object> continuation, boolean progressShown, MutableStateFlow<LoadingState> progressTarget) {
        // Type 5 matches no case in any switch, so this instance always takes the default
        // branches, which log with a verifyPin prefix before resuming.
        this.callbackType = 5;
        this.continuation = continuation;
        this.progressShown = progressShown;
        this.progressTarget = progressTarget;
    }

    @Override
    public void onSuccess(CheckMasterPassResult checkMasterPassResult) {
        MasterPassAccountStatus status;
        // A null result resumes nothing. When a result exists, its status string must be non-null
        // and at least four characters long, or charAt throws before progress is hidden.
        if (checkMasterPassResult != null) {
            String accountStatus = checkMasterPassResult.getAccountStatus();
            // Positions 1 to 3 of the status string flag account, cards and linking.
            boolean hasAccount = accountStatus.charAt(1) == '1';
            boolean hasCards = accountStatus.charAt(2) == '1';
            boolean isLinked = accountStatus.charAt(3) == '1';
            // Only the character '1' counts as set. For example "0110" makes hasAccount and
            // hasCards true and isLinked false, so the second branch gives
            // HAS_ACCOUNT_HAS_CARDS_BUT_NOT_LINKED.
            if (hasAccount && !hasCards && !isLinked) {
                status = MasterPassAccountStatus.HAS_ACCOUNT_HAS_NO_CARDS_AND_NOT_LINKED;
            } else if (hasAccount && hasCards && !isLinked) {
                status = MasterPassAccountStatus.HAS_ACCOUNT_HAS_CARDS_BUT_NOT_LINKED;
            } else if (hasAccount && hasCards && isLinked) {
                status = MasterPassAccountStatus.HAS_ACCOUNT_HAS_CARDS_AND_LINKED;
            } else if (hasAccount && !hasCards && isLinked) {
                status = MasterPassAccountStatus.HAS_ACCOUNT_HAS_NO_CARD_BUT_LINKED;
            } else {
                status = MasterPassAccountStatus.HAS_NO_ACCOUNT;
            }
            this.continuation.resumeWith(new DomainSuccess(status));
        }
        MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
    }

    @Override
    public void onSuccess(ValidateTransactionResult validateTransactionResult) {
        // Logged before the null check, so a null result is logged too.
        LogUtils.log("verifyPin onSuccess: " + validateTransactionResult);
        String token;
        // Unlike the other success callbacks, this one always resumes. A null result or a null
        // token both become an empty token, so the caller always gets a SUCCESS model.
        if (validateTransactionResult == null || (token = validateTransactionResult.getToken()) == null) {
            token = "";
        }
        this.continuation.resumeWith(new DomainSuccess(new MasterPassVerificationUiModel(MasterPassResultType.SUCCESS, "", token)));
        MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
    }

    @Override
    public void onSuccess(RegisterAndPurchaseResult registerAndPurchaseResult) {
        if (registerAndPurchaseResult != null) {
            this.continuation.resumeWith(new DomainSuccess(new MasterPassVerificationUiModel(MasterPassResultType.SUCCESS, "", registerAndPurchaseResult.getToken())));
        }
        MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
    }

    @Override
    public void onSuccess(ResendOtpResult resendOtpResult) {
        if (resendOtpResult != null) {
            // OTP resend and card deletion report success with a null payload, so the success type
            // itself is the only signal the caller receives.
            this.continuation.resumeWith(new DomainSuccess(null));
        }
        MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
    }

    @Override
    public void onSuccess(DeleteCardResult deleteCardResult) {
        if (deleteCardResult != null) {
            this.continuation.resumeWith(new DomainSuccess(null));
        }
        MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
    }

    @Override
    public void onVerifyUser(ServiceResult serviceResult) {
        switch (this.callbackType) {
            case 2: {
                // Types 2 and 3 map the verify result without logging. The data of the mapped
                // DomainSuccess is re-wrapped, and a null mapping resumes nothing.
                DomainSuccess verifyResult = AppComponent.mapVerifyResult(serviceResult);
                if (verifyResult != null) {
                    this.continuation.resumeWith(new DomainSuccess(verifyResult.data));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
            }
            case 3: {
                DomainSuccess verifyResult = AppComponent.mapVerifyResult(serviceResult);
                if (verifyResult != null) {
                    this.continuation.resumeWith(new DomainSuccess(verifyResult.data));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
            }
            default: {
                // The default branch, taken by type 5 from the PIN constructor, logs the raw
                // service result before mapping it, even when it is null.
                LogUtils.log("verifyPin onVerifyUser: " + serviceResult);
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
        switch (this.callbackType) {
            case 0:
                if (internalError != null) {
                    this.continuation.resumeWith(new DomainResult.DomainFailure(AppComponent.mapInternalError(internalError)));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
            case 1:
                if (internalError != null) {
                    // The log line runs the mapper on its own, separately from the failure sent to
                    // the caller, so type 1 maps the same error twice.
                    LogUtils.log("account status error " + AppComponent.mapInternalError(internalError));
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
            case 4:
                if (internalError != null) {
                    this.continuation.resumeWith(new DomainResult.DomainFailure(AppComponent.mapInternalError(internalError)));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
            default:
                // Logs before the null check, so a null error is logged but leaves the
                // continuation unresumed while progress is still hidden.
                LogUtils.log("verifyPin onInternalError: " + internalError);
                if (internalError != null) {
                    this.continuation.resumeWith(new DomainResult.DomainFailure(AppComponent.mapInternalError(internalError)));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
        }
    }

    @Override
    public final void onServiceError(ServiceError serviceError) {
        // Same branch layout as onInternalError: types 0, 2, 3 and 4 only map and resume, type 1
        // also logs, and the default branch logs first.
        switch (this.callbackType) {
            case 0:
                if (serviceError != null) {
                    this.continuation.resumeWith(new DomainResult.DomainFailure(AppComponent.mapServiceError(serviceError)));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
            case 1:
                if (serviceError != null) {
                    // As in onInternalError, this log line is built from its own call to the
                    // mapper.
                    LogUtils.log("account status error " + AppComponent.mapServiceError(serviceError));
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
            case 4:
                if (serviceError != null) {
                    this.continuation.resumeWith(new DomainResult.DomainFailure(AppComponent.mapServiceError(serviceError)));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
            default:
                // The default branch logs the raw service error with the verifyPin prefix whether
                // or not it is null, then resumes only for a non-null error.
                LogUtils.log("verifyPin onServiceError: " + serviceError);
                if (serviceError != null) {
                    this.continuation.resumeWith(new DomainResult.DomainFailure(AppComponent.mapServiceError(serviceError)));
                }
                MasterPassProgressHelper.hideProgress(this.progressShown, this.progressTarget);
                break;
        }
    }
}
