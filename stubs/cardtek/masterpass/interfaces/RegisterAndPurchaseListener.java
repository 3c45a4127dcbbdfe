// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// interfaces.RegisterAndPurchaseListener.
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.RegisterAndPurchaseResult;

public interface RegisterAndPurchaseListener {
    void onSuccess(RegisterAndPurchaseResult result);

    void onVerifyUser(ServiceResult result);

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
