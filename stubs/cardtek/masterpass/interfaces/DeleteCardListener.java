// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// interfaces.DeleteCardListener.
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.DeleteCardResult;

public interface DeleteCardListener {
    void onSuccess(DeleteCardResult result);

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
