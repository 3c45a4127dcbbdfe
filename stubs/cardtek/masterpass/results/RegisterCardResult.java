// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// results.RegisterCardResult.
package cardtek.masterpass.results;

import cardtek.masterpass.data.MasterPassCard;

public class RegisterCardResult {
    private final boolean result;
    private final MasterPassCard card;

    public RegisterCardResult(boolean result, MasterPassCard card) {
        this.result = result;
        this.card = card;
    }

    public boolean getResult() {
        return result;
    }

    public MasterPassCard getCard() {
        return card;
    }
}
