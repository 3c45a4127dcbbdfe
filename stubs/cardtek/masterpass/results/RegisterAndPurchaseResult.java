// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// results.RegisterAndPurchaseResult.
package cardtek.masterpass.results;

public class RegisterAndPurchaseResult {
    private final String token;

    public RegisterAndPurchaseResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
