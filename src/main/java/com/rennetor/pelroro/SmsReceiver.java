/*
 * Receives the system's incoming-SMS broadcast, takes the first standalone four-digit number from
 * the message bodies and passes it to the subclass's onPinReceived; register it with
 * getIntentFilter.
 */
package com.rennetor.pelroro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the 4-digit PIN out of an incoming SMS and hands it to onPinReceived. */
public abstract class SmsReceiver extends BroadcastReceiver {

    /**
     * Word boundaries keep longer numbers out: "Kod 1234." gives 1234, while "12345" gives
     * nothing.
     */
    private static final Pattern PIN = Pattern.compile("\\b(\\d{4})\\b");

    public boolean registered;

    public static IntentFilter getIntentFilter() {
        return new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
    }

    public abstract void onPinReceived(String pinCode);

    @Override
    public void onReceive(Context context, Intent intent) {
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null) {
            return;
        }
        for (SmsMessage message : messages) {
            if (message == null || message.getMessageBody() == null) {
                continue;
            }
            Matcher matcher = PIN.matcher(message.getMessageBody());
            if (matcher.find()) {
                onPinReceived(matcher.group(1));
                // Only the first match is delivered; the remaining messages of the same broadcast
                // are not searched.
                return;
            }
        }
    }
}
