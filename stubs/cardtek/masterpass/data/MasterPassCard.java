// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// data.MasterPassCard, a card stored in the wallet.
package cardtek.masterpass.data;

import java.io.Serializable;

public class MasterPassCard implements Serializable {
    private final String name;
    private final String maskedPan;
    private final String cardNumber;

    public MasterPassCard(String name, String maskedPan, String cardNumber) {
        this.name = name;
        this.maskedPan = maskedPan;
        this.cardNumber = cardNumber;
    }

    public String getName() {
        return name;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
