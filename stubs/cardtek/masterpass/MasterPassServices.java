// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// MasterPassServices, the wallet calls. There is no wallet service: every listener is answered asynchronously
// on the main thread from the wallet's accounts kept here by phone number (msisdn of the phone the services are
// built for). There is none unless a test's own call opens one (ACCOUNTS): an account is linked to this merchant
// and holds the cards it was given. The account check reports that; the card list is the account's. A purchase
// with a card of the account asks the user to verify (an SMS code, kept in SENT_CODES as sent to the phone);
// resending sends a new code; verifying with the code sent reports the payment to the merchant's result URL
// (MasterPassInfo) and answers the purchase's token, any other code is refused. A card to register is not kept
// (the answer hands it back); delete, link, register-and-purchase, direct purchase and 3-D validation are
// refused with a ServiceError.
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

import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.ResendOtpResult;
import cardtek.masterpass.results.ValidateTransactionResult;
import cardtek.masterpass.util.MasterPassInfo;

import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MasterPassServices {
    /** The wallet's accounts by msisdn, with their cards; an account is linked to this merchant. */
    public static final Map<String, List<MasterPassCard>> ACCOUNTS = new HashMap<>();
    /** The last SMS code the wallet sent, by msisdn. */
    public static final Map<String, String> SENT_CODES = new HashMap<>();
    /** The purchase waiting for its SMS code, by msisdn: its token. */
    private static final Map<String, String> PENDING_TOKENS = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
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
        // Digit 1: has an account, 2: has cards, 3: linked to this merchant.
        List<MasterPassCard> cards = ACCOUNTS.get(this.msisdn);
        String status = cards == null ? "0000" : cards.isEmpty() ? "0101" : "0111";
        mainThread.post(() -> listener.onSuccess(new CheckMasterPassResult(status + "000000000000")));
    }

    public void getCards(String token, String referenceNo, GetCardsListener listener) {
        List<MasterPassCard> cards = ACCOUNTS.get(this.msisdn);
        mainThread.post(() -> listener.onSuccess(new GetCardsResult(cards == null ? new ArrayList<>() : new ArrayList<>(cards))));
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

    /** A purchase with a card of the account asks for the SMS code sent to the phone; any other is refused. */
    public void purchase(String token, String cardName, int amount, String orderNo, String msisdn, int installmentCount,
                         String optional1, String optional2, MasterPassEditText cvv, PurchaseListener listener) {
        List<MasterPassCard> cards = ACCOUNTS.get(this.msisdn);
        if (cards == null || cards.stream().noneMatch(card -> card.getName().equals(cardName))) {
            mainThread.post(() -> listener.onServiceError(refused("No MasterPass card named " + cardName + " is registered.")));
            return;
        }
        PENDING_TOKENS.put(this.msisdn, token);
        sendCode();
        mainThread.post(() -> listener.onVerifyUser(new ServiceResult("5001", "Enter the code sent to your phone.")));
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
        if (!PENDING_TOKENS.containsKey(this.msisdn)) {
            mainThread.post(() -> listener.onServiceError(refused(NO_TRANSACTION)));
            return;
        }
        sendCode();
        mainThread.post(() -> listener.onSuccess(new ResendOtpResult()));
    }

    /** The code sent pays: the merchant's result URL hears of it (off the main thread), then the token is answered. */
    public void validateTransaction(MasterPassEditText pin, String msisdn, ValidateTransactionListener listener) {
        String token = PENDING_TOKENS.get(this.msisdn);
        if (token == null) {
            mainThread.post(() -> listener.onServiceError(refused(NO_TRANSACTION)));
        } else if (!String.valueOf(pin.getText()).equals(SENT_CODES.get(this.msisdn))) {
            mainThread.post(() -> listener.onServiceError(refused("The verification code is wrong.")));
        } else {
            PENDING_TOKENS.remove(this.msisdn);
            SENT_CODES.remove(this.msisdn);
            new Thread(() -> {
                try {
                    HttpURLConnection result = (HttpURLConnection) new URL(MasterPassInfo.getResultUrl3D() + "?result=success").openConnection();
                    result.getResponseCode();
                    result.disconnect();
                } catch (Exception e) {
                    // The merchant hears of the payment no further; its own check decides.
                }
                mainThread.post(() -> listener.onSuccess(new ValidateTransactionResult(token)));
            }).start();
        }
    }

    public void validateTransaction3D(MasterPassWebView webView, ValidateTransaction3DListener listener) {
        mainThread.post(() -> listener.onServiceError(refused(NO_TRANSACTION)));
    }

    private void sendCode() {
        SENT_CODES.put(this.msisdn, String.format("%06d", RANDOM.nextInt(1000000)));
    }

    private static ServiceError refused(String description) {
        return new ServiceError(REFUSED, description, "", "", "");
    }
}
