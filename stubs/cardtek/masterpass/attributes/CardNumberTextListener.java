// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// CardNumberTextListener, told about the card number typed into a MasterPassEditText.
package cardtek.masterpass.attributes;

public interface CardNumberTextListener {
    void getFirstChar(char firstChar);

    void getFirst6Chars(String first6);

    void getFirst8Chars(String first8);

    void cancelInstallment();
}
