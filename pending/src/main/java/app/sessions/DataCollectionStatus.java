/*
 * Holds a collection state for performance and one for crashlytics plus a session sampling rate,
 * and compares, hashes and prints them field by field.
 */
package app.sessions;

import com.google.firebase.sessions.DataCollectionState;

public final class DataCollectionStatus {

    public final DataCollectionState crashlytics;
    public final double sessionSamplingRate;

    public final DataCollectionState performance;

    /**
     * Arguments come in the order performance, crashlytics, rate, not the order the fields are
     * declared, so positional callers must follow this order.
     */
    public DataCollectionStatus(DataCollectionState performance, DataCollectionState crashlytics, double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataCollectionStatus)) {
            return false;
        }
        DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) obj;
        if (this.performance != dataCollectionStatus.performance) {
            return false;
        }
        if (this.crashlytics != dataCollectionStatus.crashlytics) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to NaN and 0.0 differ from -0.0, which
        // keeps equals consistent with Double.hashCode below.
        return Double.compare(this.sessionSamplingRate, dataCollectionStatus.sessionSamplingRate) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines as ((performance hash * 31) + crashlytics hash) * 31 + rate hash, over the same
        // fields equals checks; a null state throws here.
        return Double.hashCode(this.sessionSamplingRate) + ((this.crashlytics.hashCode() + (this.performance.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ")";
    }
}
