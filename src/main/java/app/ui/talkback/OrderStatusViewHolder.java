/*
 * View holder for an order status row that stores its binding, event sink and talkback manager and
 * tracks an expanded flag. getStatusText maps an order status string to a localized label from the
 * row's resources.
 */
package app.ui.talkback;

import android.widget.LinearLayout;

import com.rennetor.pelroro.databinding.LayoutStoriesBannerBinding;
import app.res.StringResources;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

import kotlin.jvm.internal.Intrinsics;

// ViewHolder that maps order status codes to display text
public final class OrderStatusViewHolder extends BaseViewHolder {
    public final LayoutStoriesBannerBinding binding;
    public final TalkbackManager talkbackManager;
    public final UnaryFunction eventSender;
    public boolean expanded;
    /** The last order text the holder's card was made from. */
    public String lastOrderText;

    public OrderStatusViewHolder(LayoutStoriesBannerBinding binding, UnaryFunction eventSender, TalkbackManager talkbackManager) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(talkbackManager, "talkbackManager");
        this.binding = binding;
        this.talkbackManager = talkbackManager;
        this.eventSender = eventSender;
        // The row starts expanded. The constructor never sets lastOrderText, so it stays null
        // until assigned.
        this.expanded = true;
    }

    /**
     * The switch first matches the string's hashCode and then confirms with equals, so an
     * unrelated string that shares a hash still gets an empty result. A null argument throws
     * NullPointerException at hashCode.
     */
    public final String getStatusText(String orderStatusFullDescription) {
        switch (orderStatusFullDescription.hashCode()) {
            case 716425863:
                if (!orderStatusFullDescription.equals("STATUS_93")) {
                    return "";
                }
                // A confirmed match on STATUS_93, STATUS_1, STATUS_3 or STATUS_4 breaks out of the
                // switch to the shared continue label below.
                break;
            case 2101320484:
                if (!orderStatusFullDescription.equals("STATUS_1")) {
                    return "";
                }
                break;
            case 2101320485:
                // STATUS_2 is the only value that returns the cargo label, and it returns it
                // straight from its own case.
                if (orderStatusFullDescription.equals("STATUS_2")) {
                    String string2 = binding.getRoot().getContext().getResources().getString(StringResources.last_order_status_cargo);
                    Intrinsics.checkNotNull(string2);
                    return string2;
                }
                return "";
            case 2101320486:
                if (!orderStatusFullDescription.equals("STATUS_3")) {
                    return "";
                }
                break;
            case 2101320487:
                if (!orderStatusFullDescription.equals("STATUS_4")) {
                    return "";
                }
                break;
            // Any status outside the five listed returns an empty string; for example, "STATUS_5"
            // gives "".
            default:
                return "";
        }
        // Example: "STATUS_3" matches its case, passes equals, breaks, and reaches this line to
        // return the continue label.
        String string3 = binding.getRoot().getContext().getResources().getString(StringResources.last_order_status_continue);
        Intrinsics.checkNotNull(string3);
        return string3;
    }


}
