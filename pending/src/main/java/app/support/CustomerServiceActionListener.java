/*
 * Handles taps on the customer service bottom sheet's three contact options, chosen by the id
 * fixed at construction: 0 opens a chat link, 1 starts an e-mail, and any other value opens the
 * phone dialer. Each branch reads its contact value from ClientPreferences, using the Prod or Test
 * key depending on isP1Environment, and uses a built-in value when nothing usable is stored. The
 * dialer and e-mail branches first try one specific app package, then a system chooser, then show
 * a message through MessageUtils.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.rennetor.pelroro.features.categories.presentation.categories.bottomsheet.CustomerServiceBottomSheet;

import app.di.ClientPreferences;

import app.text.StringConcatHelper;

import text.r_2;

import app.res.StringResources;

import app.util2.MessageUtils;

public final class CustomerServiceActionListener implements View.OnClickListener {
    public final int actionId;
    public final CustomerServiceBottomSheet sheet;

    public CustomerServiceActionListener(CustomerServiceBottomSheet customerServiceBottomSheet, int actionId) {
        this.actionId = actionId;
        this.sheet = customerServiceBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String dialNumber;
        // The default case comes first in the source but runs only for ids other than 0 and 1.
        // Every path in it ends in a return, so it cannot fall through into case 1.
        switch (this.actionId) {
            default:
                // Call customer service by phone
                CustomerServiceBottomSheet customerServiceBottomSheet = this.sheet;
                ClientPreferences preferences = customerServiceBottomSheet.getPreferences();
                SharedPreferences prefs = preferences.prefs;
                // The number is stored as a long, so any leading zero or plus sign is lost. A
                // missing key yields 0, which String.valueOf turns into "0".
                String phoneNumber = String.valueOf(preferences.isP1Environment() ? prefs.getLong("customerServicePhoneNumberProd", 0L) : prefs.getLong("customerServicePhoneNumberTest", 0L));
                // This check catches the missing-key default, so the dialer is not opened with a
                // lone zero.
                if (phoneNumber.length() == 0 || phoneNumber.equals("0")) {
                    phoneNumber = "05550000000";
                }
                StringBuilder sb = new StringBuilder();
                int length = phoneNumber.length();
                // Keeps only digit characters, so separators or signs are dropped before the
                // country code is added.
                for (int i = 0; i < length; i++) {
                    char charAt = phoneNumber.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                // If r_2.n holds for the digits and "0", the first digit is dropped before "+90"
                // is prefixed; otherwise all digits are kept. For the fallback "05550000000",
                // dropping the first digit gives "+905550000000".
                if (r_2.n(digits, "0", false)) {
                    String substring = digits.substring(1);
                    dialNumber = "+90".concat(substring);
                } else {
                    dialNumber = "+90".concat(digits);
                }
                // The DIAL action opens a dialer with the number filled in and leaves placing the
                // call to the user.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:".concat(dialNumber)));
                PackageManager packageManager = customerServiceBottomSheet.requireContext().getPackageManager();
                try {
                    // The package lookup serves as an existence check. If the dialer package is
                    // absent, it throws NameNotFoundException, and the catch goes straight to the
                    // chooser.
                    packageManager.getPackageInfo("com.android.dialer", 1);
                    intent.setPackage("com.android.dialer");
                    // A package that is present may still not handle this intent, so
                    // resolveActivity is checked before starting it, and the chooser is tried
                    // next.
                    if (intent.resolveActivity(packageManager) != null) {
                        customerServiceBottomSheet.startActivity(intent);
                    } else {
                        Intent createChooser = Intent.createChooser(intent, customerServiceBottomSheet.getString(StringResources.choose_dial_app));
                        if (createChooser.resolveActivity(packageManager) != null) {
                            customerServiceBottomSheet.startActivity(createChooser);
                        } else {
                            String noDialApp = customerServiceBottomSheet.getString(StringResources.no_dial_app_installed);
                            MessageUtils.showMessage(customerServiceBottomSheet, noDialApp);
                        }
                    }
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    Intent createChooser2 = Intent.createChooser(intent, customerServiceBottomSheet.getString(StringResources.choose_dial_app));
                    if (createChooser2.resolveActivity(packageManager) != null) {
                        customerServiceBottomSheet.startActivity(createChooser2);
                    } else {
                        String noDialApp2 = customerServiceBottomSheet.getString(StringResources.no_dial_app_installed);
                        MessageUtils.showMessage(customerServiceBottomSheet, noDialApp2);
                    }
                    return;
                }
            case 1:
                // Write to customer service by e-mail
                CustomerServiceBottomSheet customerServiceBottomSheet2 = this.sheet;
                ClientPreferences preferences2 = customerServiceBottomSheet2.getPreferences();
                SharedPreferences prefs2 = preferences2.prefs;
                // getString can return null here, so the check below tests for both null and
                // empty.
                String storedMailAddress = preferences2.isP1Environment() ? prefs2.getString("customerServiceMailAddressProd", "") : prefs2.getString("customerServiceMailAddressTest", "");
                String mailAddress;
                // Only a non-null, non-empty stored address replaces the built-in default; the key
                // read again follows isP1Environment in the same way.
                if (storedMailAddress != null && storedMailAddress.length() != 0) {
                    ClientPreferences preferences3 = customerServiceBottomSheet2.getPreferences();
                    SharedPreferences prefs3 = preferences3.prefs;
                    mailAddress = String.valueOf(preferences3.isP1Environment() ? prefs3.getString("customerServiceMailAddressProd", "") : prefs3.getString("customerServiceMailAddressTest", ""));
                } else {
                    mailAddress = "support@company.example";
                }
                // Uri.encode percent-encodes the subject and body, so spaces or '&' in them cannot
                // break the mailto query string.
                String subject = Uri.encode("");
                String body = Uri.encode("");
                // SENDTO with a mailto URI limits the matching activities to e-mail handlers.
                Intent mailIntent = new Intent("android.intent.action.SENDTO");
                StringBuilder mailUri = StringConcatHelper.concatToBuilder("mailto:", mailAddress, "?subject=", subject, "&body=");
                mailUri.append(body);
                mailIntent.setData(Uri.parse(mailUri.toString()));
                Context context = customerServiceBottomSheet2.requireContext();
                PackageManager packageManager2 = context.getPackageManager();
                try {
                    // Follows the same pattern as the dialer branch. A missing mail package throws
                    // and skips to the chooser, and a present one is still checked with
                    // resolveActivity before launch.
                    packageManager2.getPackageInfo("com.google.android.gm", 1);
                    mailIntent.setPackage("com.google.android.gm");
                    if (mailIntent.resolveActivity(packageManager2) != null) {
                        customerServiceBottomSheet2.startActivity(mailIntent);
                        return;
                    }
                    Intent createChooser3 = Intent.createChooser(mailIntent, customerServiceBottomSheet2.getString(StringResources.choose_email_app));
                    if (createChooser3.resolveActivity(packageManager2) != null) {
                        customerServiceBottomSheet2.startActivity(createChooser3);
                        return;
                    }
                    String noMailApp = customerServiceBottomSheet2.getString(StringResources.no_email_app_installed);
                    MessageUtils.showMessage(customerServiceBottomSheet2, noMailApp);
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    Intent createChooser4 = Intent.createChooser(mailIntent, customerServiceBottomSheet2.getString(StringResources.choose_email_app));
                    if (createChooser4.resolveActivity(packageManager2) != null) {
                        customerServiceBottomSheet2.startActivity(createChooser4);
                        return;
                    }
                    String noMailApp2 = customerServiceBottomSheet2.getString(StringResources.no_email_app_installed);
                    MessageUtils.showMessage(customerServiceBottomSheet2, noMailApp2);
                    return;
                }
            case 0:
                // Contact customer service on WhatsApp
                CustomerServiceBottomSheet customerServiceBottomSheet3 = this.sheet;
                ClientPreferences preferences4 = customerServiceBottomSheet3.getPreferences();
                SharedPreferences prefs4 = preferences4.prefs;
                // Whatever the key names say, the stored value is parsed whole as the URI of a
                // VIEW intent, so it has to be a full link like the fallback, not a bare number.
                String storedWhatsappUrl = preferences4.isP1Environment() ? prefs4.getString("customerServiceWhatsappNumberProd", "") : prefs4.getString("customerServiceWhatsappNumberTest", "");
                String whatsappUrl;
                if (storedWhatsappUrl != null && storedWhatsappUrl.length() != 0) {
                    ClientPreferences preferences5 = customerServiceBottomSheet3.getPreferences();
                    SharedPreferences prefs5 = preferences5.prefs;
                    whatsappUrl = String.valueOf(preferences5.isP1Environment() ? prefs5.getString("customerServiceWhatsappNumberProd", "") : prefs5.getString("customerServiceWhatsappNumberTest", ""));
                } else {
                    whatsappUrl = "https://api.whatsapp.com/send/?phone=905550000000&text=Merhaba&app_absent=0";
                }
                Context whatsappContext = customerServiceBottomSheet3.requireContext();
                try {
                    PackageManager packageManager3 = whatsappContext.getPackageManager();
                    // An absent package is reported through NameNotFoundException, which the first
                    // catch turns into its own message.
                    if (packageManager3.getPackageInfo("com.whatsapp", 1) != null) {
                        Intent viewIntent = new Intent("android.intent.action.VIEW");
                        viewIntent.setData(Uri.parse(whatsappUrl));
                        viewIntent.addFlags(268435456);
                        if (viewIntent.resolveActivity(packageManager3) != null) {
                            // This branch starts the intent through the Context from
                            // requireContext; the other two branches start theirs through the
                            // sheet.
                            whatsappContext.startActivity(viewIntent);
                        } else {
                            MessageUtils.showMessage(customerServiceBottomSheet3, "WhatsApp yüklü değil");
                        }
                    } else {
                        Toast.makeText(whatsappContext, "WhatsApp yüklü değil", 0).show();
                    }
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    MessageUtils.showMessage(customerServiceBottomSheet3, "WhatsApp uygulaması bulunamadı");
                    return;
                } catch (Exception e) {
                    MessageUtils.showMessage(customerServiceBottomSheet3, "WhatsApp açılırken bir hata oluştu");
                    return;
                }
        }
    }
}
