// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// results.DirectPurchaseResult.
package cardtek.masterpass.results;

public class DirectPurchaseResult {
    private final String token;

    public DirectPurchaseResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
