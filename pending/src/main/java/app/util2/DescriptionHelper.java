/*
 * Returns the receiver's description when its check of the given descriptor returns false, and
 * null when the check passes.
 */
package app.util2;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import validation.DescriptorCheck;

public abstract class DescriptionHelper {
    public final static int DEFAULT_FLAG = 0;

    public static String getDescriptionIfNotExcluded(DescriptorCheck receiver, FunctionDescriptor excludeJustForErrorReporting) {
        return !receiver.check(excludeJustForErrorReporting) ? receiver.getDescription() : null;
    }
}
