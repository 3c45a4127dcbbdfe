// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// results.GetCardsResult, the cards of the wallet (passed between screens as a Serializable extra).
package cardtek.masterpass.results;

import cardtek.masterpass.data.MasterPassCard;

import java.io.Serializable;
import java.util.ArrayList;

public class GetCardsResult implements Serializable {
    private final ArrayList<MasterPassCard> cards;

    /** A result with no cards. */
    public GetCardsResult() {
        this(new ArrayList<>());
    }

    public GetCardsResult(ArrayList<MasterPassCard> cards) {
        this.cards = cards;
    }

    public ArrayList<MasterPassCard> getCards() {
        return cards;
    }
}
