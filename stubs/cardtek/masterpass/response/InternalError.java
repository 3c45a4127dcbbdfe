// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// response.InternalError, an error of the SDK itself (bad input, no connection).
package cardtek.masterpass.response;

public class InternalError {
    private final String errorCode;
    private final String errorDesc;

    public InternalError(String errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }
}
