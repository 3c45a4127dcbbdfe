// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// response.ServiceResult, the wallet's request for a further verification step (OTP or 3-D Secure).
package cardtek.masterpass.response;

public class ServiceResult {
    private final String responseCode;
    private final String responseDesc;

    public ServiceResult(String responseCode, String responseDesc) {
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }
}
