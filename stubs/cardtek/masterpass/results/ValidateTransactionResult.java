// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// results.ValidateTransactionResult.
package cardtek.masterpass.results;

public class ValidateTransactionResult {
    private final String token;

    public ValidateTransactionResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
