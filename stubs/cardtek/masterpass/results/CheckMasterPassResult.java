// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// results.CheckMasterPassResult. The account status is a string of digits: index 1 says the phone number has
// an account, index 2 that it has cards, index 3 that the account is linked to this merchant.
package cardtek.masterpass.results;

public class CheckMasterPassResult {
    private final String accountStatus;

    public CheckMasterPassResult(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getAccountStatus() {
        return accountStatus;
    }
}
