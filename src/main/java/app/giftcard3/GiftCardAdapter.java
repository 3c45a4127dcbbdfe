/*
 * Shows gift cards in a RecyclerView list, one card row per GiftCardResultUiModel.
 * onCreateViewHolder inflates the row, checks that each required text view exists and packs them
 * into a LastOrderBinding held by a GiftCardViewHolder. onBindViewHolder then reads the views back
 * through that binding to show the card number, the remaining amount split into whole and
 * two-digit fractional parts, the date range and the days left. A row gets a click listener only
 * when the item has both a view URL and a view text.
 */
package app.giftcard3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ClickDispatcher;

import app.binding.LastOrderBinding;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;
import app.ui.text.TextFormatKt;
import app.util2.ViewFinder;

import adapters2.DiffItemCallback;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardResultUiModel;

import org.threeten.bp.format.DateTimeFormatterBuilder;

import functions.UnaryFunction;

import text.StringUtils;

import app.text.StringConcatHelper;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public final class GiftCardAdapter extends ListAdapter {
    /**
     * Stored here and reached by bound rows through the holder's adapter reference.
     */
    public final UnaryFunction onItemClick;

    public GiftCardAdapter(UnaryFunction onItemClick) {
        super(new DiffItemCallback(22));
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_my_gift_card, parent, false);
        CardView cardView = (CardView) v;

        // id is reassigned before each lookup, so when a view is missing the exception message
        // below names the first missing one.
        int id = ResourceIds.tvEndedDate;
        AppCompatTextView tvEndedDate = (AppCompatTextView) ViewFinder.find(id, v);
        if (tvEndedDate != null) {
            id = ResourceIds.tvGiftCardAmount;
            AppCompatTextView tvGiftCardAmount = (AppCompatTextView) ViewFinder.find(id, v);
            if (tvGiftCardAmount != null) {
                id = ResourceIds.tvGiftCardAmountCent;
                AppCompatTextView tvGiftCardAmountCent = (AppCompatTextView) ViewFinder.find(id, v);
                if (tvGiftCardAmountCent != null) {
                    id = ResourceIds.tvGiftCardNumber;
                    AppCompatTextView tvGiftCardNumber = (AppCompatTextView) ViewFinder.find(id, v);
                    if (tvGiftCardNumber != null) {
                        id = ResourceIds.tvGiftCardSKT;
                        AppCompatTextView tvGiftCardSKT = (AppCompatTextView) ViewFinder.find(id, v);
                        if (tvGiftCardSKT != null) {
                            // onBindViewHolder casts the binding's fields back to these views,
                            // e.g. orderNumberText as the number view and contentLayout as the
                            // whole-amount view.
                            LastOrderBinding binding = new LastOrderBinding(cardView, cardView, tvEndedDate,
                                    tvGiftCardAmount, tvGiftCardAmountCent, tvGiftCardNumber, tvGiftCardSKT, 3);
                            return new GiftCardViewHolder(this, binding);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(v.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder htr, int position) {
        GiftCardViewHolder holder = (GiftCardViewHolder) htr;
        GiftCardResultUiModel item = (GiftCardResultUiModel) getItem(position);
        LastOrderBinding binding = holder.binding;
        // A null item leaves the recycled row showing whatever it held before.
        if (item != null) {
            GiftCardAdapter giftCardAdapter = holder.adapter;
            AppCompatTextView tvGiftCardNumber = (AppCompatTextView) binding.orderNumberText;
            AppCompatTextView tvGiftCardAmount = (AppCompatTextView) binding.contentLayout;

            tvGiftCardNumber.setText("#" + item.getGiftCardNumber());
            Integer remainDay = null;
            int remainDayCount = 0;
            if (item.getGiftCardLeftAmount() != null) {
                // Worked example: 125.5 becomes "125.5", splits into "125" and "5", shows "125" in
                // the amount view and "50" as the fraction.
                String giftCardAmount = String.valueOf(item.getGiftCardLeftAmount().doubleValue());
                List parts = new Regex("\\.").split(giftCardAmount, 0);
                // Split into whole and fractional parts, dropping trailing empty parts
                Collection trimmedParts;
                // Scans from the end for the last non-empty part and keeps everything up to it; if
                // all parts are empty the result is an empty list, so the amount falls back to
                // "0".
                trim: {
                    if (!parts.isEmpty()) {
                        ListIterator iterator = parts.listIterator(parts.size());
                        while (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                trimmedParts = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                                break trim;
                            }
                        }
                    }
                    trimmedParts = EmptyList.INSTANCE;
                }
                String[] stringArray = (String[]) trimmedParts.toArray(new String[0]);
                String amount = ArraysKt.getOrNull(stringArray, 0);
                if (amount == null) {
                    amount = "0";
                }
                tvGiftCardAmount.setText(amount);

                String fraction = ArraysKt.getOrNull(stringArray, 1);
                if (fraction != null) {
                    // Keeps at most two digits and truncates rather than rounds: 0.125 gives
                    // "125", then "12".
                    fraction = StringUtils.take(2, fraction);
                }
                // A missing or blank fraction shows as "00"; a single digit is padded on the
                // right, so "5" becomes "50", not "05".
                if (fraction == null || StringUtils.isBlank(fraction)) {
                    fraction = "00";
                } else if (fraction.length() == 1) {
                    fraction = fraction.concat("0");
                }

                String tlAmount = StringConcatHelper.concat(",", fraction, " TL");
                ((AppCompatTextView) binding.followCargoText).setText(tlAmount);
            } else {
                // A null amount shows the same zero layout as 0.0 would.
                tvGiftCardAmount.setText("0");
                ((AppCompatTextView) binding.followCargoText).setText(StringConcatHelper.concat(",", "00", " TL"));
            }

            // Any exception while formatting dates is printed and stops the date and days text,
            // but the click setup below still runs.
            try {
                String startDate = item.getStartDate();
                String formattedStart = startDate != null ? TextFormatKt.formatRawDate(startDate) : null;
                String endDate = item.getEndDate();
                String formattedEnd = formattedStart + " - " + (endDate != null ? TextFormatKt.formatRawDate(endDate) : null);
                ((AppCompatTextView) binding.closeIcon).setText(formattedEnd);
                AppCompatTextView tvGiftCardSKT = (AppCompatTextView) binding.orderStatusText;
                CardView cardView2 = (CardView) binding.titleLayout;
                Context context2 = cardView2.getContext();
                int giftCardRemainDay = StringResources.gift_card_remain_day;
                String endDate2 = item.getEndDate();
                // remainDay stays null when there is no end date, and that null is what the format
                // string receives.
                if (endDate2 != null) {
                    // Days from today until the end date; 0 when the date can't be parsed
                    try {
                        Locale locale = Locale.US;
                        DateTimeFormatterBuilder dateTimeFormatterBuilder = new DateTimeFormatterBuilder();
                        // Parses text in the style of java.util.Date.toString: weekday, month
                        // name, day, time, zone and year, in the US locale.
                        dateTimeFormatterBuilder.appendPattern("E MMM dd HH:mm:ss z uuuu");
                        LocalDate endLocalDate = dateTimeFormatterBuilder.toFormatter(locale)
                                .parse(endDate2, ZonedDateTime.FROM).toLocalDate();
                        LocalDate today = LocalDate.now();
                        // Counts whole days from today to the end date, negative once it has
                        // passed; e.g. an end date three days ahead gives 3. A parse failure keeps
                        // the count at 0.
                        remainDayCount = (int) today.until(endLocalDate, ChronoUnit.DAYS);
                    } catch (Exception unused) {
                    }
                    remainDay = remainDayCount;
                }
                tvGiftCardSKT.setText(context2.getString(giftCardRemainDay, remainDay));
            } catch (Exception e) {
                e.printStackTrace();
            }

            String viewUrl = item.getViewUrl();
            ((CardView) binding.titleLayout).setOnClickListener(null);
            if (viewUrl != null && viewUrl.length() > 0) {
                String viewText = item.getViewText();
                if (viewText != null && viewText.length() > 0) {
                    CardView cardView = (CardView) binding.titleLayout;
                    cardView.setOnClickListener(new ClickDispatcher(28, giftCardAdapter, item));
                }
            }
        }
    }
}
