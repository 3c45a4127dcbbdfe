/*
 * One callback type whose invoke runs a different body for each kind value, with first and second
 * holding the objects that body needs. Kind 0 turns a Location into a LatLng for one function, or
 * calls a fallback when there is none. Kind 3 takes text recognised by the camera, picks a parser
 * from markers in the text and checks the parsed ID number, birth date and names. Each accepted
 * reading is stored in the fragment's cameraState; at four stored results a per-field majority
 * vote goes to the result handler, and the analyzer is re-armed until then. Kind 5 reloads the
 * orders list from its first page when a review result arrives, and the default kind stores the
 * cart for checkout and applies the card BIN.
 */
package com.rennetor.pelroro.common.helper;

import app.util.AnalyticsExecutors;

import android.location.Location;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.CardData;
import app.analytics.DrivingLicenceParser;
import app.analytics.MrzParser;
import app.analytics.TurkishText;

import kotlin.Unit;

import com.google.android.gms.maps.model.LatLng;
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment;
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel;
import com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.PelroroCameraFragment;
import com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.PelroroCameraResultHandler;
import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders.MyOrdersFragment;
import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders.MyOrdersViewModel;

import androidx.camera.core.ImageAnalysis;
import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.google.mlkit.vision.text.Text;
import com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.PelroroCameraAnalyzer;

import org.threeten.bp.format.DateTimeFormatterBuilder;

import text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.Regex;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeParseException;

import functions.NullaryFunction;
import functions.UnaryFunction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.core.EvaluationContext;

import app.ui.text.TextFormatKt;

/**
 * Function holding two captured values; {@code kind} selects which callback body runs.
 */
public final class SwitchCallback implements UnaryFunction {
    /**
     * Chooses the branch in invoke; kinds 0 to 6 have their own case and any other value runs the
     * default case.
     */
    public final int kind;
    /**
     * What first holds depends on kind: the fallback function for 0, the camera fragment for 3,
     * the orders fragment for 5 and the payment fragment for the default case.
     */
    public final Object first;
    /**
     * What second holds depends on kind: the LatLng receiver for 0, the function run after each
     * scan for 3, the NavController for 5 and the card BIN string for the default case.
     */
    public final Object second;

    /**
     * obj and the captured fields are cast to the types the chosen kind expects, so a mismatched
     * kind and argument throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Location location = (Location) obj;
                // A null location calls first with no argument; otherwise second receives the
                // latitude and longitude as a LatLng.
                if (location != null) {
                    ((UnaryFunction) this.second).invoke(new LatLng(location.getLatitude(), location.getLongitude()));
                } else {
                    ((NullaryFunction) this.first).invoke();
                }
                return Unit.INSTANCE;
            }
            case 1:
                // navigation 2.8's NavigationUI options builder (its internals); the build has navigation 2.3.5
                return Unit.INSTANCE;
            // Returns null, where kinds 1 and 4 return Unit.
            case 2:
                // navigation 2.8's Navigator.navigate entry mapping (its internals); the build has navigation 2.3.5
                return null;
            case 3: {
                PelroroCameraFragment pelroroCameraFragment = (PelroroCameraFragment) this.first;
                Function0 switchCallable = (Function0) this.second;
                Text textResult = (Text) obj;

                // The whole scan is skipped once retryCount equals maxAttempts: then no indicator
                // is shown, the analyzer is not re-armed and second is not called.
                if (pelroroCameraFragment.retryCount != pelroroCameraFragment.maxAttempts) {
                    // A null text result throws here instead of being treated as an empty scan.
                    Intrinsics.checkNotNull(textResult);
                    String text = "";
                    // Each line is trimmed and ended with a newline, and each block gets one more
                    // newline; blocks with lines " A " and "B" and then "C" give "A\nB\n\nC\n\n".
                    for (Text.TextBlock component : textResult.getTextBlocks()) {
                        Text.TextBlock textBlock = component;
                        List lines;
                        synchronized (textBlock) {
                            lines = textBlock.getLines();
                        }
                        for (Text.Line textLine : (List<Text.Line>) lines) {
                            String lineText = textLine.getText();
                            // A line with no text adds just its newline.
                            if (lineText == null) {
                                lineText = "";
                            }
                            text = text + StringUtils.trim(lineText).toString() + "\n";
                        }
                        String blockText = text + "\n";
                        text = blockText;
                    }

                    String scannedText = text;

                    // cameraState is created once, on the first scan, and kept on the fragment, so
                    // its text and result lists build up across frames.
                    if (pelroroCameraFragment.cameraState == null) {
                        PelroroCameraResultHandler resultHandler = new PelroroCameraResultHandler(pelroroCameraFragment,1);
                        AnalyticsExecutors cameraState = new AnalyticsExecutors();
                        cameraState.items = new ArrayList();
                        cameraState.results = new ArrayList();
                        cameraState.callback  = resultHandler;
                        pelroroCameraFragment.cameraState = cameraState;
                    }
                    // Read once here; any field containing one of these entries later fails the
                    // reading.
                    List ignoredHeaders = TurkishText.ignoredHeaders;

                    CardData result;
                    // Markers are tried in order, so text holding both "<<<" and "IDENTITY CARD"
                    // goes to the MRZ parser; text with none of the markers leaves result null and
                    // fails.
                    if (StringUtils.contains(scannedText,"<<<",false)){
                        result = new MrzParser().parse(scannedText);
                    }
                    else if (StringUtils.contains(scannedText,"KİMLİK KARTI",false) || StringUtils.contains(scannedText,"IDENTITY CARD",false)) {
                        result = new DrivingLicenceParser(1).parse(scannedText);
                    } else if (StringUtils.contains(scannedText,"SÜRÜCÜ BELGESİ",false) || StringUtils.contains(scannedText,"DRIVING LICENCE",false)) {
                        result = new DrivingLicenceParser(0).parse(scannedText);
                    } else {
                        result = null;
                    }

                    // break validation jumps to the failure indicator below, and break scan skips
                    // it after a success; either way control then reaches the analyzer re-arm
                    // code.
                    scan:
                    {
                        validation:
                        if ((result != null ? result.idNo : null) != null) {
                            String name = result.name;
                            String idNo = result.idNo;
                            String dob = result.dateOfBirth;
                            String last = result.surname;

                            if (name != null && last != null && dob != null) {
                                // The ID number must be exactly 11 characters long.
                                if (idNo.length() == 11) {
                                    int surnameIndex = 0;

                                    int digitIndex = 0;
                                    // Stops at the first non-digit, so digitIndex reaches the
                                    // length only when every character is a digit.
                                    while (true) {
                                        if (digitIndex >= idNo.length()) {
                                            break;
                                        }
                                        if (!Character.isDigit(idNo.charAt(digitIndex))) {
                                            break;
                                        }
                                        digitIndex++;
                                    }
                                    if (digitIndex == idNo.length()) {
                                        // A leading zero fails the reading.
                                        if (idNo.charAt(0) != '0') {
                                            // Holds the 11 digits as integers, indexed 0 to 10.
                                            ArrayList digits = new ArrayList(idNo.length());
                                            int charIndex = 0;
                                            while (true) {
                                                if (charIndex >= idNo.length()) {
                                                    break;
                                                }
                                                digits.add(Integer.valueOf(Integer.parseInt(String.valueOf(idNo.charAt(charIndex)))));
                                                charIndex++;
                                            }
                                            // Turkish identity number checksum: digits at even and odd positions
                                            Iterator oddIterator = RangesKt.step(new IntRange(0, 8), 2).iterator();
                                            // Sums the digits at indexes 0, 2, 4, 6 and 8.
                                            int oddSum = 0;
                                            while (oddIterator.hasNext()) {
                                                oddSum += ((Number) digits.get((Integer) oddIterator.next())).intValue();
                                            }
                                            int oddSumTimesSeven = oddSum * 7;
                                            Iterator evenIterator = RangesKt.step(new IntRange(1, 7), 2).iterator();
                                            // Sums the digits at indexes 1, 3, 5 and 7.
                                            int evenSum = 0;
                                            while (evenIterator.hasNext()) {
                                                evenSum += ((Number) digits.get((Integer) evenIterator.next())).intValue();
                                            }
                                            // Digit 9 must equal (7 × oddSum − evenSum) mod 10;
                                            // floorMod keeps this in 0..9 when evenSum is larger,
                                            // e.g. oddSum 1 and evenSum 36 give −29, which
                                            // floorMod turns into 1 where % would give −9.
                                            if (((Number) digits.get(9)).intValue() == Math.floorMod(oddSumTimesSeven - evenSum, 10)) {
                                                int firstTenSum = 0;
                                                // For "12345678950", oddSum is 25 and evenSum is 20,
                                                // so digit 9 is (175 − 20) mod 10 = 5; the first ten
                                                // digits sum to 50, so digit 10 must be 0.
                                                for (Number number : (Iterable<Number>) CollectionsKt.take(digits, 10)) {
                                                    firstTenSum += number.intValue();
                                                }
                                                if (((Number) digits.get(10)).intValue() == firstTenSum % 10) {
                                                    Regex nonNumericRegex = TextFormatKt.nonNumericRegex;
                                                    int comparison;
                                                    try {
                                                        // The birth date must parse as dd.MM.yyyy, e.g.
                                                        // "01.02.1990"; text such as "1990-02-01" throws,
                                                        // and the reading fails.
                                                        DateTimeFormatterBuilder SimpleDateFormat = new DateTimeFormatterBuilder();
                                                        SimpleDateFormat.appendPattern("dd.MM.yyyy");
                                                        comparison = SimpleDateFormat.toFormatter().parse(dob, LocalDate.FROM).compareTo(LocalDate.now());
                                                    } catch (DateTimeParseException unused) {
                                                        break validation;
                                                    }
                                                    // The date must lie strictly before today, and the
                                                    // trimmed name and surname must each have at least
                                                    // two characters.
                                                    if (comparison < 0 && StringUtils.trim(name).toString().length() >= 2 && StringUtils.trim(last).toString().length() >= 2) {
                                                        int nameIndex = 0;
                                                        // Any digit in the name fails the reading; once the
                                                        // whole name has been checked, the surname loop
                                                        // below runs.
                                                        while (true) {
                                                            if (nameIndex < name.length()) {
                                                                if (Character.isDigit(name.charAt(nameIndex))) {
                                                                    break validation;
                                                                } else {
                                                                    nameIndex++;
                                                                }
                                                            } else {
                                                                while (true) {
                                                                    if (surnameIndex >= last.length()) {
                                                                        // The ID number, name, surname and birth date are
                                                                        // checked in that order, and the first one
                                                                        // containing an ignored entry fails the reading.
                                                                        if (ignoredHeaders == null || !ignoredHeaders.isEmpty()) {
                                                                            Iterator it = ignoredHeaders.iterator();
                                                                            while (it.hasNext()) {
                                                                                if (StringUtils.contains(idNo,(String) it.next(),true)) {
                                                                                    break validation;
                                                                                }
                                                                            }
                                                                        }
                                                                        if (ignoredHeaders == null || !ignoredHeaders.isEmpty()) {
                                                                            Iterator it2 = ignoredHeaders.iterator();
                                                                            while (it2.hasNext()) {
                                                                                if (StringUtils.contains(name,(String) it2.next(),true)) {
                                                                                    break validation;
                                                                                }
                                                                            }
                                                                        }
                                                                        if (ignoredHeaders == null || !ignoredHeaders.isEmpty()) {
                                                                            Iterator it3 = ignoredHeaders.iterator();
                                                                            while (it3.hasNext()) {
                                                                                if (StringUtils.contains(last,(String) it3.next(),true)) {
                                                                                    break validation;
                                                                                }
                                                                            }
                                                                        }
                                                                        if (ignoredHeaders == null || !ignoredHeaders.isEmpty()) {
                                                                            Iterator it4 = ignoredHeaders.iterator();
                                                                            while (it4.hasNext()) {
                                                                                if (StringUtils.contains(dob,(String) it4.next(),true)) {
                                                                                    break validation;
                                                                                }
                                                                            }
                                                                        }
                                                                        // retryCount counts only accepted readings, so the
                                                                        // maxAttempts check above limits accepted scans, not
                                                                        // frames.
                                                                        pelroroCameraFragment.retryCount++;

                                                                        AnalyticsExecutors pelroroCameraState = pelroroCameraFragment.cameraState;
                                                                        if (pelroroCameraState != null) {
                                                                            ArrayList<CardData> results = pelroroCameraState.results;
                                                                            ArrayList<String> cameraTexts = pelroroCameraState.items;
                                                                            // Every accepted text is kept in items, but results
                                                                            // gains an entry only when the text parses to a
                                                                            // non-null value again, with the same marker order
                                                                            // as above.
                                                                            cameraTexts.add(scannedText);

                                                                            CardData data = null;
                                                                            if (StringUtils.contains(scannedText,"<<<",false)){
                                                                                data = new MrzParser().parse(scannedText);
                                                                            }
                                                                            else if (StringUtils.contains(scannedText,"KİMLİK KARTI",false) || StringUtils.contains(scannedText,"IDENTITY CARD",false)) {
                                                                                data = new DrivingLicenceParser(1).parse(scannedText);
                                                                            } else if (StringUtils.contains(scannedText,"SÜRÜCÜ BELGESİ",false) || StringUtils.contains(scannedText,"DRIVING LICENCE",false)) {
                                                                                data = new DrivingLicenceParser(0).parse(scannedText);
                                                                            }

                                                                            if (data != null) {
                                                                                results.add(data);
                                                                            }

                                                                            // after four readings, each field takes its most frequent value
                                                                            if (results.size() == 4) {
                                                                                // Stays null unless every field has a winning value,
                                                                                // and in that case the handler receives null.
                                                                                CardData result4 = null;
                                                                                // Each map counts how often a value was read for one
                                                                                // field, skipping nulls; ID numbers A, A, B, A give
                                                                                // A:3 and B:1.
                                                                                LinkedHashMap<String, Integer> idNoMap = new LinkedHashMap<String, Integer>();
                                                                                LinkedHashMap<String, Integer> nameMap = new LinkedHashMap<String, Integer>();
                                                                                LinkedHashMap<String, Integer> lastMap = new LinkedHashMap<String, Integer>();
                                                                                LinkedHashMap<String, Integer> dobMap = new LinkedHashMap<String, Integer>();

                                                                                for (CardData pelroroCardData: results) {
                                                                                    if (pelroroCardData.idNo != null) {
                                                                                        Integer count = idNoMap.get(pelroroCardData.idNo);
                                                                                        int countValue = 0;
                                                                                        if (count != null) {
                                                                                            countValue = count;
                                                                                        }
                                                                                        idNoMap.put(pelroroCardData.idNo,countValue + 1);
                                                                                    }

                                                                                    if (pelroroCardData.surname != null) {
                                                                                        Integer count = lastMap.get(pelroroCardData.surname);
                                                                                        int countValue = 0;
                                                                                        if (count != null) {
                                                                                            countValue = count;
                                                                                        }
                                                                                        lastMap.put(pelroroCardData.surname,countValue + 1);
                                                                                    }

                                                                                    if (pelroroCardData.name != null) {
                                                                                        Integer count = nameMap.get(pelroroCardData.name);
                                                                                        int countValue = 0;
                                                                                        if (count != null) {
                                                                                            countValue = count;
                                                                                        }
                                                                                        nameMap.put(pelroroCardData.name,countValue + 1);
                                                                                    }

                                                                                    if (pelroroCardData.dateOfBirth != null) {
                                                                                        Integer count = dobMap.get(pelroroCardData.dateOfBirth);
                                                                                        int countValue = 0;
                                                                                        if (count != null) {
                                                                                            countValue = count;
                                                                                        }
                                                                                        dobMap.put(pelroroCardData.dateOfBirth,countValue + 1);
                                                                                    }
                                                                                }

                                                                                String keyOfMaxValueId = (String) TurkishText.keyOfMaxValue(idNoMap);
                                                                                String keyOfMaxValueLast = (String) TurkishText.keyOfMaxValue(lastMap);
                                                                                String keyOfMaxValueName = (String) TurkishText.keyOfMaxValue(nameMap);
                                                                                String keyOfMaxValueDate = (String) TurkishText.keyOfMaxValue(dobMap);
                                                                                // A combined CardData is built only when all four
                                                                                // winners are non-null.
                                                                                if (keyOfMaxValueId != null && keyOfMaxValueLast != null && keyOfMaxValueName != null && keyOfMaxValueDate != null) {
                                                                                    result4 = new CardData(keyOfMaxValueId,keyOfMaxValueName,keyOfMaxValueLast,keyOfMaxValueDate);
                                                                                }

                                                                                // This is the handler set when cameraState was
                                                                                // created.
                                                                                PelroroCameraResultHandler handler = (PelroroCameraResultHandler) pelroroCameraState.callback;
                                                                                if (handler != null) {
                                                                                    handler.invoke(result4);
                                                                                }
                                                                            }
                                                                        }

                                                                        // Success is shown for every accepted reading, not
                                                                        // only the fourth, and break scan skips the failure
                                                                        // indicator.
                                                                        pelroroCameraFragment.getBinding().scanIndicator.showSuccess();
                                                                        break scan;
                                                                    }
                                                                    if (Character.isDigit(last.charAt(surnameIndex))) {
                                                                        break validation;
                                                                    }
                                                                    surnameIndex++;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached by every failed check, including text that no parser matched.
                        pelroroCameraFragment.getBinding().scanIndicator.showFailure();
                    }

                    AnalyticsExecutors pelroroCameraState = pelroroCameraFragment.cameraState;

                    // While results holds anything other than four entries, a new analyzer stamped
                    // with the current time is set on the main executor; at exactly four it is not
                    // replaced.
                    if (pelroroCameraState != null && ((ArrayList) pelroroCameraState.results).size() != 4) {
                        ImageAnalysis pelroroCameraController = pelroroCameraFragment.cameraController;
                        if (pelroroCameraController != null) {
                            final long startTime = System.currentTimeMillis();
                            pelroroCameraController.setAnalyzer(ContextCompat.getMainExecutor(pelroroCameraFragment.requireContext()), new PelroroCameraAnalyzer(pelroroCameraFragment,startTime));
                        }
                    }

                    // second runs after every scan that passes the maxAttempts check, whether the
                    // reading was accepted or not.
                    switchCallable.invoke();
                }
                return Unit.INSTANCE;
            }
            case 4:
                // a library's handler scheduler cancelling its task (its internals, in no served library)
                return Unit.INSTANCE;
            case 5: {
                NavController navController2 = (NavController) this.second;
                // Only Boolean.TRUE goes on; false or null leaves the orders as they are.
                if (!Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    return Unit.INSTANCE;
                }
                MyOrdersViewModel viewModel = ((MyOrdersFragment) this.first).getViewModel();
                // The list, page counter and last-page flag are reset before loadOrders, so
                // loading starts again from page 0 with an empty list.
                viewModel.orders = new ArrayList<>();
                viewModel.currentPage = 0;
                // the list's scroll paging stops at isLastPage, so the reloaded first page lets it ask again
                viewModel.setLastPage(false);

                ((MyOrdersFragment) this.first).getViewModel().loadOrders();
                // The result is removed only after the reload is requested; with no current entry
                // or saved-state handle, it stays in place.
                NavBackStackEntry currentEntry = navController2.getCurrentBackStackEntry();
                if (currentEntry != null) {
                    SavedStateHandle stateHandle = currentEntry.getSavedStateHandle();
                    if (stateHandle != null) {
                        // removes the "review_done" result from every store of the saved state
                        stateHandle.remove("review_done");
                    }
                }
                return Unit.INSTANCE;
            }
            case 6:
                // a library's preferences writer storing a value (its internals, in no served library)
                return null;
            default: {
                // Here obj is the cart and second is the card BIN.
                CheckoutPaymentFragment checkoutPaymentFragment = (CheckoutPaymentFragment) this.first;
                String cardBin = (String) this.second;
                CartUiModel chargeAmount = (CartUiModel) obj;
                PriceUiModel priceUiModel;
                // A missing cart or charge amount leaves CheckoutDataHolder's cart unchanged.
                if (chargeAmount != null && (priceUiModel = chargeAmount.getChargeAmount()) != null) {
                    String amountText = String.valueOf(priceUiModel.getValue());
                    // The amount is tested through its string form, so only an empty string stops
                    // the update.
                    if (amountText.length() != 0) {
                        CheckoutDataHolder.INSTANCE.setCartUiModel(chargeAmount);
                        // Installments are requested only with a non-empty card BIN; the built
                        // screen reads the charge amount and cart code from CheckoutDataHolder.
                        if (!(cardBin == null || cardBin.length() == 0)) {
                            // Called with false as its second argument.
                            checkoutPaymentFragment.applyCardBin(cardBin, false);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a kind 0 callback: nullaryFunction runs when no location arrives, and unaryFunction
     * receives the LatLng.
     */
    public SwitchCallback(NullaryFunction nullaryFunction, EvaluationContext evaluationContext, UnaryFunction unaryFunction) {
        this.kind = 0;
        this.first = nullaryFunction;
        this.second = unaryFunction;
    }


    /**
     * The caller must pass objects of the types that the chosen kind casts first, second and the
     * invoke argument to.
     */
    public SwitchCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
