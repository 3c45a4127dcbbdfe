/*
 * Groups several unrelated callbacks in one class. It deletes text around a collapsed cursor and
 * stretches the deletion over overlapping SpanMarker spans, reports wall-clock time, and checks a
 * module's local and then remote version codes. It also accepts error callbacks without acting on
 * them and creates a DetectorFactory from a component container. INSTANCE is created eagerly when
 * the class loads; instance is a separate mutable static.
 */
package app.media;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;

import callbacks.Callback;
import clock.Clock;
import components.ComponentContainer;
import errors.ErrorHandler;
import input.InputConnectionWrapper;
import loader.LoadResult;
import mlcommon.ClientProvider;
import modules.ModuleChecker;
import modules.VersionLookup;
import registry.ProviderCreator;
import spans.SpanMarker;

public final class TextInputHelper implements ProviderCreator, ErrorHandler, ModuleChecker, Clock, Callback {
    public static TextInputHelper instance;
    public static final TextInputHelper INSTANCE = new TextInputHelper();

    /**
     * Deletes before and after units around the cursor and returns true only when four things
     * hold: editable is non-null, both counts are non-negative, the selection is collapsed, and at
     * least one SpanMarker overlaps the range. The deletion is then widened to cover every such
     * span. With requiresValidPair the counts are code points, and a range whose edge splits a
     * surrogate pair makes the method return false.
     */
    public static boolean deleteAround(InputConnectionWrapper ic, Editable editable, int before,
                                       int after, boolean requiresValidPair) {
        if (editable != null && before >= 0 && after >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // No selection (-1) or a non-empty selection returns false without editing.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int min;
                int max;
                if (requiresValidPair) {
                    // Widen the range by whole code points; an unpaired surrogate gives -1.
                    int remaining = Math.max(before, 0);
                    int length = editable.length();
                    min = -1;
                    if (selectionStart >= 0 && length >= selectionStart && remaining >= 0) {
                        int index = selectionStart;
                        boolean pendingHigh = false;
                        while (true) {
                            if (remaining == 0) {
                                min = index;
                                break;
                            }
                            // Backward walk, for example "a😀" with cursor 3 and before 1: index 2
                            // is a low surrogate, so pendingHigh is set. Index 1 is the high
                            // surrogate, so remaining drops to 0 and the loop sets min to 1.
                            index--;
                            if (index < 0) {
                                // Running past the start while a low surrogate waits for its high
                                // half is a broken pair, so -1. Otherwise the range clamps to 0
                                // even if fewer code points exist.
                                min = pendingHigh ? -1 : 0;
                                break;
                            }
                            char charAt = editable.charAt(index);
                            if (pendingHigh) {
                                if (!Character.isHighSurrogate(charAt)) {
                                    // A low surrogate not preceded by a high one leaves min at -1.
                                    break;
                                }
                                remaining--;
                                pendingHigh = false;
                            } else if (!Character.isSurrogate(charAt)) {
                                remaining--;
                            } else if (Character.isHighSurrogate(charAt)) {
                                // A high surrogate met directly before the cursor is unpaired on
                                // this side, so min stays -1.
                                break;
                            } else {
                                pendingHigh = true;
                            }
                        }
                    }
                    int remainingAfter = Math.max(after, 0);
                    length = editable.length();
                    max = -1;
                    // Forward walk mirrors the backward one. For "😀b" with cursor 0 and after 1:
                    // the high surrogate at 0 sets pendingLow, the low surrogate at 1 uses up the
                    // count, and max becomes 2.
                    if (selectionEnd >= 0 && length >= selectionEnd && remainingAfter >= 0) {
                        int index = selectionEnd;
                        boolean pendingLow = false;
                        while (true) {
                            if (remainingAfter == 0) {
                                max = index;
                                break;
                            }
                            if (index >= length) {
                                // Reaching the end with a pending high surrogate gives -1.
                                // Otherwise the range clamps to the text length.
                                max = pendingLow ? -1 : length;
                                break;
                            }
                            char charAt = editable.charAt(index);
                            if (pendingLow) {
                                if (!Character.isLowSurrogate(charAt)) {
                                    break;
                                }
                                remainingAfter--;
                                index++;
                                pendingLow = false;
                            } else if (!Character.isSurrogate(charAt)) {
                                remainingAfter--;
                                index++;
                            } else if (Character.isLowSurrogate(charAt)) {
                                break;
                            } else {
                                index++;
                                pendingLow = true;
                            }
                        }
                    }
                    if (min == -1 || max == -1) {
                        return false;
                    }
                } else {
                    // Without pair checking the counts are UTF-16 units clamped to the text. For
                    // example, cursor 5 with before 10 gives min 0.
                    min = Math.max(selectionStart - before, 0);
                    max = Math.min(selectionEnd + after, editable.length());
                }

                // With no overlapping SpanMarker nothing is deleted and false is returned, even
                // though the range itself is valid.
                SpanMarker[] spanMarkerArr = editable.getSpans(min, max, SpanMarker.class);
                if (spanMarkerArr != null && spanMarkerArr.length > 0) {
                    for (SpanMarker span : spanMarkerArr) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // Each overlapping span is taken whole. For example, range [4,6] and a
                        // span over [2,8] delete [2,8].
                        min = Math.min(spanStart, min);
                        max = Math.max(spanEnd, max);
                    }

                    // Clamp the merged range to [0, length] before deleting.
                    int max4 = Math.max(min, 0);
                    int min2 = Math.min(max, editable.length());
                    // The batch edit brackets the single delete so it is applied as one edit
                    // through ic.
                    ic.beginBatchEdit();
                    editable.delete(max4, min2);
                    ic.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public long now() {
        // Wall-clock milliseconds since the epoch, so values follow device clock changes.
        return System.currentTimeMillis();
    }

    @Override
    public LoadResult checkModule(
            Context context, String moduleId, VersionLookup versions) {
        // A non-zero local code sets status -1 and skips the remote lookup, leaving secondaryCode
        // unset. Otherwise the remote code is queried with true. A non-zero remote code sets
        // status 1, and if both are zero status keeps LoadResult's default.
        LoadResult result = new LoadResult();
        int local = versions.findLocal(context, moduleId);
        result.primaryCode = local;
        if (local != 0) {
            result.status = -1;
        } else {
            int remote = versions.findRemote(context, moduleId, true);
            result.secondaryCode = remote;
            if (remote != 0) {
                result.status = 1;
            }
        }
        return result;
    }

    @Override
    public void onError(int code, Object value) {
        // For codes 6, 7 and 8, value is cast to Throwable, so it must be a Throwable or null. No
        // code leads to any further handling.
        switch (code) {
            case 6:
            case 7:
            case 8:
                Throwable error = (Throwable) value;
                return;
            default:
                return;
        }
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // The container must supply a ClientProvider; the factory later reads its Context when
        // building detectors.
        return new DetectorFactory((ClientProvider) componentContainer.get(ClientProvider.class));
    }
}
