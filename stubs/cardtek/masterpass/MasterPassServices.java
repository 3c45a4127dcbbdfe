// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// MasterPassServices, the wallet calls. There is no wallet service: every listener is answered asynchronously
// on the main thread as a wallet with no account for the phone number answers. The account check says no
// account, no cards and not linked; the card list is empty; a card to register is not kept (the answer hands it
// back); everything that needs a card, an account or a pending transaction (delete, link, purchase, OTP resend
// and validation, 3-D validation) is refused with a ServiceError. A purchase is never reported as paid.
package cardtek.masterpass;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;

import cardtek.masterpass.attributes.MasterPassEditText;
import cardtek.masterpass.attributes.MasterPassWebView;
import cardtek.masterpass.interfaces.CheckMasterPassListener;
import cardtek.masterpass.interfaces.DeleteCardListener;
import cardtek.masterpass.interfaces.DirectPurchaseListener;
import cardtek.masterpass.interfaces.GetCardsListener;
import cardtek.masterpass.interfaces.LinkCardToClientListener;
import cardtek.masterpass.interfaces.PurchaseListener;
import cardtek.masterpass.interfaces.RegisterAndPurchaseListener;
import cardtek.masterpass.interfaces.RegisterCardListener;
import cardtek.masterpass.interfaces.ResendOtpListener;
import cardtek.masterpass.interfaces.ValidateTransaction3DListener;
import cardtek.masterpass.interfaces.ValidateTransactionListener;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.CheckMasterPassResult;
import cardtek.masterpass.data.MasterPassCard;
import cardtek.masterpass.results.GetCardsResult;
import cardtek.masterpass.results.RegisterCardResult;

import java.util.ArrayList;

public class MasterPassServices {
    /** Account status digits, all 0: no MasterPass account, no cards, not linked to this merchant. */
    private static final String NO_ACCOUNT_STATUS = "0000000000000000";
    /** The response code of every refusal; it is no code of the real service. */
    private static final String REFUSED = "STANDIN";
    private static final String NO_TRANSACTION = "No MasterPass transaction is waiting for verification.";

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String msisdn;

    public MasterPassServices(Context context, String msisdn) {
        this.context = context;
        this.msisdn = msisdn;
    }

    public void checkMasterPass(String token, String msisdn, CheckMasterPassListener listener) {
        mainThread.post(() -> listener.onSuccess(new CheckMasterPassResult(NO_ACCOUNT_STATUS)));
    }

    public void getCards(String token, String referenceNo, GetCardsListener listener) {
        mainThread.post(() -> listener.onSuccess(new GetCardsResult(new ArrayList<>())));
    }

    public void deleteCard(String token, String cardName, String msisdn, DeleteCardListener listener) {
        mainThread.post(() -> listener.onServiceError(refused("No MasterPass card named " + cardName + " is registered.")));
    }

    public void linkCardToClient(String token, String msisdn, LinkCardToClientListener listener) {
        mainThread.post(() -> listener.onServiceError(refused("There is no MasterPass account for this phone number.")));
    }

    /** A card is not kept without an account: the answer says so (result false) and hands back the card as typed. */
    public void registerCard(String token, MasterPassEditText cardNumber, int expiryMonth, int expiryYear, String cardName,
                             String referenceNo, CompoundButton termsAccepted, RegisterCardListener listener) {
        String number = cardNumber.getText().toString().replaceAll("\\D", "");
        String masked = number.length() < 10 ? number : number.substring(0, 6) + "******" + number.substring(number.length() - 4);
        mainThread.post(() -> listener.onSuccess(new RegisterCardResult(false, new MasterPassCard(cardName, masked, number))));
    }

    /** A purchase is always refused: nothing is paid. The two optional strings are passed empty by the callers. */
    public void purchase(String token, String cardName, int amount, String orderNo, String msisdn, int installmentCount,
                         String optional1, String optional2, MasterPassEditText cvv, PurchaseListener listener) {
        mainThread.post(() -> listener.onServiceError(refused("MasterPass payment is not available; nothing was charged.")));
    }

    /** Registering a card and paying with it in one step is refused like a plain purchase. */
    public void registerAndPurchase(String token, MasterPassEditText cardNumber, MasterPassEditText cvv, int expiryMonth,
                                    int expiryYear, String cardName, String cardHolderName, int amount, String orderNo,
                                    String msisdn, int installmentCount, String referenceNo, CompoundButton termsAccepted,
                                    RegisterAndPurchaseListener listener) {
        mainThread.post(() -> listener.onServiceError(refused("MasterPass payment is not available; nothing was charged.")));
    }

    /** Paying with a card without registering it is refused like a plain purchase. */
    public void directPurchase(String token, MasterPassEditText cardNumber, MasterPassEditText cvv, int expiryMonth,
                               int expiryYear, String cardHolderName, int amount, String orderNo, String msisdn,
                               int installmentCount, DirectPurchaseListener listener) {
        mainThread.post(() -> listener.onServiceError(refused("MasterPass payment is not available; nothing was charged.")));
    }

    public void resendOtp(String msisdn, ResendOtpListener listener) {
        mainThread.post(() -> listener.onServiceError(refused(NO_TRANSACTION)));
    }

    public void validateTransaction(MasterPassEditText pin, String msisdn, ValidateTransactionListener listener) {
        mainThread.post(() -> listener.onServiceError(refused(NO_TRANSACTION)));
    }

    public void validateTransaction3D(MasterPassWebView webView, ValidateTransaction3DListener listener) {
        mainThread.post(() -> listener.onServiceError(refused(NO_TRANSACTION)));
    }

    private static ServiceError refused(String description) {
        return new ServiceError(REFUSED, description, "", "", "");
    }
}
