// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// interfaces.ResendOtpListener.
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.ResendOtpResult;

public interface ResendOtpListener {
    void onSuccess(ResendOtpResult result);

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
