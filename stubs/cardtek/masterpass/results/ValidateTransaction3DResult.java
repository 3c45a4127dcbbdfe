// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// results.ValidateTransaction3DResult.
package cardtek.masterpass.results;

public class ValidateTransaction3DResult {
    private final String token;

    public ValidateTransaction3DResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
