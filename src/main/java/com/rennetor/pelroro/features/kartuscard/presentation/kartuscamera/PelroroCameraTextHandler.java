package com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.text.Text;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.analytics.CardData;
import app.analytics.DrivingLicenceParser;
import app.analytics.MrzParser;
import app.analytics.TurkishText;
import app.util.AnalyticsExecutors;

import kotlin.text.StringsKt;

/**
 * Handles one text recognition result from the card camera: the text is read as an ID card's
 * machine readable zone, an ID card's front or a driving licence, checked, and collected until
 * four readings agree on the document's fields. The frame is closed when it has been handled.
 */
public final class PelroroCameraTextHandler implements OnSuccessListener<Text> {

    public final PelroroCameraFragment fragment;
    public final ImageProxy imageProxy;

    public PelroroCameraTextHandler(PelroroCameraFragment fragment, ImageProxy imageProxy) {
        this.fragment = fragment;
        this.imageProxy = imageProxy;
    }

    @Override
    public void onSuccess(Text textResult) {
        String text = "";
        // Each line is trimmed and ended with "\n", and each block gets one more "\n";
        // a block with lines " A " and "B" gives "A\nB\n\n".
        for (Text.TextBlock textBlock : textResult.getTextBlocks()) {
            for (Text.Line textLine : textBlock.getLines()) {
                String lineText = textLine.getText();
                // A line with no text contributes an empty line rather than failing.
                if (lineText == null) {
                    lineText = "";
                }
                text = text + lineText.trim() + "\n";
            }
            text = text + "\n";
        }
        handle(text);
    }

    /** Handles the text recognised in one frame. */
    public void handle(String scannedText) {
        PelroroCameraFragment pelroroCameraFragment = this.fragment;
        // Once retryCount equals maxAttempts the result is ignored and the frame is not closed.
        // retryCount rises only for readings that pass every check, so failed frames do not use
        // up attempts.
        if (pelroroCameraFragment.retryCount == pelroroCameraFragment.maxAttempts) {
            return;
        }

        // Created once and kept on the fragment, so texts and results collect across frames.
        if (pelroroCameraFragment.cameraState == null) {
            AnalyticsExecutors cameraState = new AnalyticsExecutors();
            cameraState.callback = new PelroroCameraResultHandler(pelroroCameraFragment, 1)::invoke;
            pelroroCameraFragment.cameraState = cameraState;
        }
        List<String> ignoredHeaders = TurkishText.ignoredHeaders;

        CardData result = parse(scannedText);

        // Any break out of validation falls through to showFailure; only a fully checked reading
        // reaches showSuccess and breaks out of scan.
        scan:
        {
            validation:
            if ((result != null ? result.idNo : null) != null) {
                String name = result.name;
                String idNo = result.idNo;
                String dob = result.dateOfBirth;
                String last = result.surname;

                // Name, surname and date of birth must all be present; idNo is already known to be
                // non-null here.
                if (name == null || last == null || dob == null) {
                    break validation;
                }
                // idNo must be exactly 11 characters, all digits, and must not start with '0'.
                if (idNo.length() != 11) {
                    break validation;
                }
                for (int i = 0; i < idNo.length(); i++) {
                    if (!Character.isDigit(idNo.charAt(i))) {
                        break validation;
                    }
                }
                if (idNo.charAt(0) == '0') {
                    break validation;
                }
                ArrayList<Integer> digits = new ArrayList<>(idNo.length());
                for (int i = 0; i < idNo.length(); i++) {
                    digits.add(Integer.parseInt(String.valueOf(idNo.charAt(i))));
                }
                // Turkish identity number checksum: digits at indices 0, 2, 4, 6 and 8 are summed
                // and multiplied by 7; indices 1, 3, 5 and 7 are subtracted. For 10000000146:
                // 2 × 7 − 0 = 14, and index 9 holds 4.
                int oddSum = 0;
                for (int i = 0; i <= 8; i += 2) {
                    oddSum += digits.get(i);
                }
                int evenSum = 0;
                for (int i = 1; i <= 7; i += 2) {
                    evenSum += digits.get(i);
                }
                // floorMod keeps the result in 0..9 when the difference is negative.
                if (digits.get(9) != Math.floorMod(oddSum * 7 - evenSum, 10)) {
                    break validation;
                }
                // Index 10 must equal the sum of the first ten digits mod 10; for 10000000146 that
                // sum is 6, matching the last digit.
                int firstTenSum = 0;
                for (int i = 0; i < 10; i++) {
                    firstTenSum += digits.get(i);
                }
                if (digits.get(10) != firstTenSum % 10) {
                    break validation;
                }
                int comparison;
                try {
                    // The date of birth must parse as dd.MM.yyyy; a parse error counts as a failed
                    // read.
                    comparison = LocalDate.parse(dob, DateTimeFormatter.ofPattern("dd.MM.yyyy")).compareTo(LocalDate.now());
                } catch (DateTimeParseException unused) {
                    break validation;
                }
                // The birth date must lie in the past. Name and surname each need at least two
                // characters after trimming and may not contain any digit.
                if (comparison >= 0 || name.trim().length() < 2 || last.trim().length() < 2) {
                    break validation;
                }
                for (int i = 0; i < name.length(); i++) {
                    if (Character.isDigit(name.charAt(i))) {
                        break validation;
                    }
                }
                for (int i = 0; i < last.length(); i++) {
                    if (Character.isDigit(last.charAt(i))) {
                        break validation;
                    }
                }
                // Each field fails the reading if it contains any of the ignored header strings.
                for (String field : new String[]{idNo, name, last, dob}) {
                    for (String header : ignoredHeaders) {
                        if (StringsKt.contains(field, header, true)) {
                            break validation;
                        }
                    }
                }
                // Counts only readings that passed; this is the value the maxAttempts check
                // compares.
                pelroroCameraFragment.retryCount++;

                AnalyticsExecutors pelroroCameraState = pelroroCameraFragment.cameraState;
                if (pelroroCameraState != null) {
                    ArrayList<CardData> results = pelroroCameraState.results;
                    // Every passing text is recorded, but a result is added only when the parse
                    // returns non-null.
                    pelroroCameraState.items.add(scannedText);
                    CardData data = parse(scannedText);
                    if (data != null) {
                        results.add(data);
                    }

                    // After four readings, each field takes its most frequent value.
                    if (results.size() == 4) {
                        CardData result4 = null;
                        LinkedHashMap<String, Integer> idNoMap = new LinkedHashMap<>();
                        LinkedHashMap<String, Integer> nameMap = new LinkedHashMap<>();
                        LinkedHashMap<String, Integer> lastMap = new LinkedHashMap<>();
                        LinkedHashMap<String, Integer> dobMap = new LinkedHashMap<>();
                        for (CardData pelroroCardData : results) {
                            count(idNoMap, pelroroCardData.idNo);
                            count(lastMap, pelroroCardData.surname);
                            count(nameMap, pelroroCardData.name);
                            count(dobMap, pelroroCardData.dateOfBirth);
                        }
                        String keyOfMaxValueId = (String) TurkishText.keyOfMaxValue(idNoMap);
                        String keyOfMaxValueLast = (String) TurkishText.keyOfMaxValue(lastMap);
                        String keyOfMaxValueName = (String) TurkishText.keyOfMaxValue(nameMap);
                        String keyOfMaxValueDate = (String) TurkishText.keyOfMaxValue(dobMap);
                        // If any field had no non-null value across the four results, the handler
                        // receives null.
                        if (keyOfMaxValueId != null && keyOfMaxValueLast != null && keyOfMaxValueName != null && keyOfMaxValueDate != null) {
                            result4 = new CardData(keyOfMaxValueId, keyOfMaxValueName, keyOfMaxValueLast, keyOfMaxValueDate);
                        }
                        if (pelroroCameraState.callback != null) {
                            pelroroCameraState.callback.invoke(result4);
                        }
                    }
                }

                pelroroCameraFragment.getBinding().scanIndicator.showSuccess();
                break scan;
            }
            pelroroCameraFragment.getBinding().scanIndicator.showFailure();
        }

        // Reached after both success and failure. Analysis is re-armed with a fresh start time
        // only while fewer than four results are stored; at four, no analyzer is set here.
        AnalyticsExecutors pelroroCameraState = pelroroCameraFragment.cameraState;
        if (pelroroCameraState != null && pelroroCameraState.results.size() != 4) {
            ImageAnalysis pelroroCameraController = pelroroCameraFragment.cameraController;
            if (pelroroCameraController != null) {
                final long startTime = System.currentTimeMillis();
                pelroroCameraController.setAnalyzer(ContextCompat.getMainExecutor(pelroroCameraFragment.requireContext()),
                        new PelroroCameraAnalyzer(pelroroCameraFragment, startTime));
            }
        }

        // Called after every processed frame below the attempt limit, whatever the outcome.
        if (imageProxy != null) {
            imageProxy.close();
        }
    }

    /**
     * The "<<<" marker is checked first, so text that also contains a card header is still parsed
     * by MrzParser.
     */
    private static CardData parse(String scannedText) {
        if (scannedText.contains("<<<")) {
            return new MrzParser().parse(scannedText);
        } else if (scannedText.contains("KİMLİK KARTI") || scannedText.contains("IDENTITY CARD")) {
            return new DrivingLicenceParser(1).parse(scannedText);
        } else if (scannedText.contains("SÜRÜCÜ BELGESİ") || scannedText.contains("DRIVING LICENCE")) {
            return new DrivingLicenceParser(0).parse(scannedText);
        }
        return null;
    }

    private static void count(LinkedHashMap<String, Integer> counts, String value) {
        if (value != null) {
            Integer count = counts.get(value);
            counts.put(value, (count != null ? count : 0) + 1);
        }
    }
}
