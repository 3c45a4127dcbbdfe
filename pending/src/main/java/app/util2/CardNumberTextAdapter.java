/*
 * Adapts one object to several roles: the card-number listener callbacks, two camera-session
 * wrappers and a topic-subscription factory, all sharing the untyped fields host and pending. Each
 * constructor stores a different pair of objects in those fields. Each method casts them back to
 * the types it expects, so a method is only valid on an instance built by the constructor that
 * stored matching types. The card callbacks read host as the checkout fragment and pending as the
 * payment form binding. The camera methods read host as a capture session and pending as session
 * parameters that supply the callback handler.
 */
package app.util2;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.View;

import analytics.tag.BankSelectListener;
import app.binding.PaymentFormBinding;
import cameracallback.CaptureCallbackWrapper;
import cameraparams.SessionParams;
import cardtek.masterpass.attributes.CardNumberTextListener;

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment;

import naming.Identifier;
import symbols.SymbolKey;
import symbols.SymbolTable;
import telemetry.TelemetryClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

public class CardNumberTextAdapter implements CardNumberTextListener
{
    /**
     * Set once by every constructor; its runtime type depends on which constructor ran.
     */
    public final Object host;
    /**
     * Paired with host and also set by each constructor: an AtomicLong, a SessionParams, a Barrier
     * or a HashMap.
     */
    public Object pending;

    @Override
    public void getFirstChar(char firstChar)
    {

    }

    /**
     * Stores the prefix as the fragment's token, clears hasSavedCards, then applies the prefix as
     * the card BIN with false; getFirst6Chars does the same with a shorter prefix.
     */
    @Override
    public void getFirst8Chars(String s)
    {
        CheckoutPaymentFragment fragment = (CheckoutPaymentFragment) host;
        fragment.savedCardToken = s;
        fragment.hasSavedCards = false;
        fragment.applyCardBin(s, false);
    }

    @Override
    public void getFirst6Chars(String s)
    {
        CheckoutPaymentFragment fragment = (CheckoutPaymentFragment) host;
        fragment.savedCardToken = s;
        fragment.hasSavedCards = false;
        fragment.applyCardBin(s, false);
    }

    /**
     * Detaches the adapters of the installment list and the CVV spinner, hides the CVV field and
     * clears cvvRequired; requires pending to hold a PaymentFormBinding.
     */
    @Override
    public void cancelInstallment()
    {
        PaymentFormBinding binding = (PaymentFormBinding) pending;
        binding.masterPassForm.masterPassLayout.setAdapter(null);
        binding.masterPassForm.cvvLayout.getSpinner().setAdapter(null);
        binding.masterPassForm.etCVVMasterPass.setVisibility(View.GONE);
        ((CheckoutPaymentFragment) host).cvvRequired = false;
    }

    /**
     * pending starts as an AtomicLong holding -1, and host becomes a TelemetryClient built with
     * the "mlkit:vision" parameter.
     */
    public CardNumberTextAdapter(Context context)
    {
        AtomicLong atomicLong = new AtomicLong(-1);
        pending = atomicLong;

        com.google.android.gms.common.internal.r_2 par = new com.google.android.gms.common.internal.r_2("mlkit:vision");
        com.google.android.gms.common.api.m options = com.google.android.gms.common.api.m.c;

        host = new TelemetryClient(context, null, TelemetryClient.API, par, options);
    }

    public CardNumberTextAdapter(CameraCaptureSession session, SessionParams capture)
    {
        // Rejecting null here keeps the later casts of host in the camera methods from receiving a
        // null session.
        if(session == null)
            throw new NullPointerException();
        host = session;
        pending = capture;
    }

    /**
     * Wraps the listener with the executor and submits the burst on the handler held in pending;
     * returns the session's sequence id.
     */
    public int captureBurst2 (final ArrayList requests,
                       final androidx.camera.core.impl.utils.executor.b_2 executor,
                       final CameraCaptureSession.CaptureCallback listener
    ) throws CameraAccessException
    {
        CaptureCallbackWrapper param = new CaptureCallbackWrapper(executor, listener);

        return ((CameraCaptureSession)host).captureBurst(requests, param, ((SessionParams)pending).handler);
    }


    /**
     * Same wrapping as captureBurst2, but installs the request as the session's repeating request.
     */
    public int setRepeating(final CaptureRequest request,
                     final androidx.camera.core.impl.utils.executor.b_2 executor,
                     final CameraCaptureSession.CaptureCallback listener
    ) throws CameraAccessException
    {
        CaptureCallbackWrapper wrapper = new CaptureCallbackWrapper(executor, listener);
        return ((CameraCaptureSession)host).setRepeatingRequest(request, wrapper, ((SessionParams)pending).handler);
    }

    public com.google.firebase.messaging.w_2 newSubscription(
            final Identifier topicName,
            final String key
    )
    {
        // The two parts are joined with no separator, so topic "orders" and key "42" give the key
        // "orders42".
        String asString = topicName.asString();
        final String finelName = asString.concat(key);
        return new com.google.firebase.messaging.w_2(this, new SymbolKey(finelName));
    }

    public CardNumberTextAdapter(BankSelectListener listener)
    {
        Barrier barrier = new Barrier();
        pending = barrier;
        host = listener;
        // Runs only after both fields are assigned.
        Initializer.ensureInitialized();
    }

    public CardNumberTextAdapter(SymbolTable source, HashMap pendingMap, HashMap extras)
    {
        // pending takes the pendingMap; extras is not stored.
        host = source;

        pending = pendingMap;
    }
}
