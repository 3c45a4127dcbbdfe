// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// response.ServiceError, a refusal by the wallet service.
package cardtek.masterpass.response;

public class ServiceError {
    private final String responseCode;
    private final String responseDesc;
    private final String mdStatus;
    private final String refNo;
    private final String internalRespCode;

    public ServiceError(String responseCode, String responseDesc, String mdStatus, String refNo, String internalRespCode) {
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
        this.mdStatus = mdStatus;
        this.refNo = refNo;
        this.internalRespCode = internalRespCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public String getMdStatus() {
        return mdStatus;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getInternalRespCode() {
        return internalRespCode;
    }
}
