/*
 * Order action that holds a tracking URL, with value equality on that URL.
 */
package app.order.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingLinkClick extends OrderAction {
    public final String url;

    public TrackingLinkClick(String url) {
        this.url = url;
	}

    @Override
    public boolean equals(Object other) {
        if (this == other)
			return true;

        if (!(other instanceof TrackingLinkClick))
			return false;

        TrackingLinkClick that = (TrackingLinkClick)other;
        // The comparison tolerates null, so two null URLs are equal.
        if (!Intrinsics.areEqual(this.url, that.url))
			return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null url returns the fixed constant alone, which keeps hashing consistent with the
        // null-tolerant equals.
        if (this.url == null)
			return 868519168;

        return this.url.hashCode() * 31 + 868519168;
    }

    @Override
    public String toString() {
		return "OnClickSubmitButton(url="+url+", actionName="+"TrackingNumber"+")";
	}
}
