/*
 * Routes five unrelated two-argument operations through one BinaryFunction. The kind fixed at
 * construction selects the branch, and the branch casts the stored target and both arguments to
 * the types it needs. Kind 0 saves a token pair in a remote's client preferences. Kinds 1 and 2
 * find the next delimiter in a character sequence and report its position and length. Kind 3 folds
 * one coroutine context element into a running count for a flow collector, and any other kind
 * hands a picker intent to a comment fragment; callers must know which result shape their kind
 * returns.
 */
package auth;

import android.content.Intent;

import collections.CollectionUtils;

import com.rennetor.pelroro.features.imagepicker.constant.ImageProvider;
import com.rennetor.pelroro.features.reviews.presentation.addcomment.AddCommentFragment;

import context.CoroutineContextElement;
import context.CoroutineContextKey;

import functions.BinaryFunction;

import java.util.Iterator;
import java.util.List;

import jobs.ChildHandle;
import jobs.Job;
import jobs.Job2;
import jobs.JobKey;

import kotlin.Pair;

import kotlinx.coroutines.flow.internal.SafeCollector;

import lang.Unit;

import mobi.ixlato.androidcore.data.remote.AuthRemote;

import ranges.IntProgression;
import ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

import scope.ScopeCoroutine;

import text.IntParser;
import text.StringUtils;

// Two-argument callback whose behaviour is chosen by kind.
public final class MultiFunction implements BinaryFunction {

    /**
     * Selects the branch in invoke; 0 to 3 have their own cases and every other value, negative
     * ones included, falls to the image picker branch.
     */
    public final int kind;
    /**
     * Object the selected branch works on; its runtime type must match the kind, otherwise the
     * cast in invoke throws ClassCastException.
     */
    public final Object target;

    public MultiFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                AuthRemote remote = (AuthRemote) target;
                String token = (String) p1;
                String refreshToken = (String) p2;

                // Each token is checked just before it is stored, so a null refresh token fails
                // only after the access token has already been written.
                Intrinsics.checkNotNullParameter(token, "token");
                remote.repository.clientPreferences.setToken(token);
                Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
                remote.repository.clientPreferences.setRefreshToken(refreshToken);
                return Unit.INSTANCE;
            }
            // Finds the first target character at or after startIndex, case-sensitively; for chars
            // {',', ';'}, sequence "a,b;c" and startIndex 2, the ',' at 1 is skipped and the ';'
            // at 3 gives Pair(3, 1), while no hit gives null.
            case 1: {
                char[] chars = (char[]) target;
                CharSequence sequence = (CharSequence) p1;
                int startIndex = (Integer) p2;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                int index = StringUtils.indexOfAny(sequence, chars, startIndex, false);

                if (index < 0) {
                    return null;
                }

                return new Pair(index, 1);
            }
            // Finds the earliest position at or after startIndex where any delimiter string from
            // the target list starts, returning Pair(position, delimiter length) or null.
            case 2: {
                List list = (List) target;
                CharSequence sequence = (CharSequence) p1;
                int startIndex = (Integer) p2;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");

                Pair match = null;

                // A single delimiter takes a direct indexOf search instead of the
                // position-by-position scan.
                if (list.size() == 1) {
                    String single = (String) CollectionUtils.first(list);

                    int index = StringUtils.indexOf$default(sequence, single, startIndex, false, 4);

                    match = index < 0 ? null : new Pair(Integer.valueOf(index), single);
                } else {
                    IntProgression indices;

                    // A negative start is clamped to 0 so the scan never begins before the
                    // sequence.
                    if (startIndex < 0) {
                        startIndex = 0;
                    }

                    indices = new IntRange(startIndex, sequence.length(), 1);

                    // Strings and other sequences run the same scan and differ only in which
                    // regionMatches helper compares the text.
                    if (sequence instanceof String) {
                        int step = indices.step;
                        int last = indices.last;

                        // An empty range, such as a start past the range's last position, skips
                        // the scan and leaves match null.
                        if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                            while (true) {
                                // At each position the delimiters are tried in list order and the
                                // first match wins, so on "a--b" the list ["-", "--"] stops at
                                // position 1 with length 1 while ["--", "-"] gives length 2; an
                                // empty list never matches and yields null.
                                Iterator it = list.iterator();
                                String found;

                                while (true) {
                                    if (it.hasNext()) {
                                        String item = (String) it.next();
                                        found = item;

                                        if (IntParser.regionMatches(0, startIndex, item.length(), item, (String) sequence, false)) {
                                            break;
                                        }
                                    } else {
                                        found = null;
                                        break;
                                    }
                                }

                                if (found != null) {
                                    match = new Pair(startIndex, found);

                                    break;
                                }

                                // Stops once the range's last position has been tried without a
                                // match.
                                if (startIndex == last) {
                                    break;
                                }

                                startIndex += step;
                            }
                        }
                    } else {
                        int step = indices.step;
                        int last = indices.last;

                        if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                            while (true) {
                                Iterator it = list.iterator();
                                String found;

                                while (true) {
                                    if (it.hasNext()) {
                                        String item = (String) it.next();
                                        found = item;

                                        if (StringUtils.regionMatches(item, 0, sequence, startIndex, item.length(), false)) {
                                            break;
                                        }
                                    } else {
                                        found = null;
                                        break;
                                    }
                                }

                                if (found != null) {
                                    match = new Pair(startIndex, found);

                                    break;
                                }

                                if (startIndex == last) {
                                    break;
                                }

                                startIndex += step;
                            }
                        }
                    }
                }

                // All three search paths meet here, replacing the matched delimiter with its
                // length so the result has the same shape as kind 1's.
                return match == null ? null : new Pair(match.first, ((String) match.second).length());
            }
            // Folds one context element into the running count p1. A Job element must descend from
            // the collector's own job. Any other element that differs from the one found under the
            // same key on the collector sets the count to Integer.MIN_VALUE, which later
            // increments leave negative.
            case 3: {
                SafeCollector collector = (SafeCollector) target;
                int count = (Integer) p1;
                CoroutineContextElement element = (CoroutineContextElement) p2;
                CoroutineContextKey key = element.getKey();
                CoroutineContextElement collectElement = collector.b.get(key);

                if (key == JobKey.INSTANCE) {
                    Job collectJob = (Job) collectElement;
                    Job current = (Job) element;
                    Object emissionParent = null;

                    // Climb through scope coroutines until the collector's job or another job is reached.
                    while (current != null) {
                        if (current == collectJob || !(current instanceof ScopeCoroutine)) {
                            emissionParent = current;
                            break;
                        }
                        ScopeCoroutine scopeCoroutine = (ScopeCoroutine) current;
                        // When a scope coroutine has no parent handle the walk ends with null,
                        // which fails the check below unless the collector also has no job.
                        ChildHandle parentHandle = (ChildHandle) Job2.PARENT_HANDLE.get(scopeCoroutine);
                        if (parentHandle != null) {
                            current = parentHandle.getParent();
                            continue;
                        }
                        current = null;
                    }
                    // A job launched inside the flow body is not a ScopeCoroutine, so the walk
                    // stops at that job rather than the collector's and this throws.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // Only a present collector job is counted, so a collector without a job adds
                    // nothing for the Job key.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }

                return count;
            }
            // The chosen provider is stored on the fragment before the intent is launched through
            // its pick-image launcher.
            default: {
                AddCommentFragment addCommentFragment = (AddCommentFragment) target;
                Intent intent = (Intent) p1;
                ImageProvider imageProvider = (ImageProvider) p2;
                int flags = AddCommentFragment.FRAMEWORK_REQUIRED_FLAGS;

                Intrinsics.checkNotNullParameter(intent, "intent");
                Intrinsics.checkNotNullParameter(imageProvider, "imageProvider");
                addCommentFragment.imageProvider = imageProvider;
                addCommentFragment.pickImageLauncher.launch(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
