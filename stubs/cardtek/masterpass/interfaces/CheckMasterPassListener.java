// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// interfaces.CheckMasterPassListener.
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.CheckMasterPassResult;

public interface CheckMasterPassListener {
    void onSuccess(CheckMasterPassResult result);

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
