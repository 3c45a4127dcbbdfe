// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// results.PurchaseResult.
package cardtek.masterpass.results;

public class PurchaseResult {
    private final String token;

    public PurchaseResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
