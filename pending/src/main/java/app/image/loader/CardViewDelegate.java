/*
 * Keeps a card's rounded background and padding in step with its CardView, and supplies two more
 * services. setRadius copies the radius and the compat-padding and corner-overlap flags into the
 * RoundRectDrawable held as the background, then calls updatePadding, which reads those same
 * values back to size the insets. The setDataSource pair hands a ByteBuffer to MediaExtractor or
 * MediaMetadataRetriever through a ByteBufferDataSource. createDigest wraps a new SHA-256
 * MessageDigest in a DigestHolder.
 */
package app.image.loader;

import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import androidx.cardview.widget.CardView;

import app.camera.CardHolder;

import card.CardHelper;
import card.RoundRectDrawable;

import components.SizeItemAdapter;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import media.ByteBufferDataSource;
import media.DataSourceSetter;

public final class CardViewDelegate
        implements pool.CardDelegate,
        DataSourceSetter,
        SizeItemAdapter {
    /**
     * Static slot for a shared instance; no code in this class assigns it.
     */
    public static CardViewDelegate instance;

    public void setRadius(CardHolder cardView, float f) {
        // The background must be a RoundRectDrawable; any other drawable throws ClassCastException
        // here.
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) ((Drawable) cardView.background);
        CardView cardView2 = (CardView) cardView.cardView;
        boolean useCompatPadding = cardView2.getUseCompatPadding();
        boolean preventCornerOverlap = cardView2.getPreventCornerOverlap();
        // The drawable is written, re-bounded and redrawn only when the radius or either flag
        // differs, so setting the same radius again costs no layout or redraw.
        if (f != roundRectDrawable.radius || roundRectDrawable.useCompatPadding != useCompatPadding || roundRectDrawable.preventCornerOverlap != preventCornerOverlap) {
            roundRectDrawable.radius = f;
            roundRectDrawable.useCompatPadding = useCompatPadding;
            roundRectDrawable.preventCornerOverlap = preventCornerOverlap;
            roundRectDrawable.updateBounds(null);
            roundRectDrawable.invalidateSelf();
        }
        // Runs even when nothing changed, so the padding always follows the CardView's current
        // compat-padding flag.
        updatePadding(cardView);
    }

    public void updatePadding(CardHolder cardView) {
        // Without compat padding the card's own padding is zero and the shadow insets are ignored.
        if (!((CardView) cardView.cardView).getUseCompatPadding()) {
            cardView.setPadding(0, 0, 0, 0);
            return;
        }
        Drawable drawable = (Drawable) cardView.background;
        CardView cardView2 = (CardView) cardView.cardView;
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) drawable;
        float f = roundRectDrawable.radius;
        float f2 = roundRectDrawable.shadowSize;
        // Insets come from radius, shadow size and the corner-overlap flag, rounded up so a
        // fractional inset never cuts into content: 3.2 becomes 4. Left and right share the
        // horizontal value, and top and bottom share the vertical one.
        int ceil = (int) Math.ceil(CardHelper.calculateHorizontalPadding(f, f2, cardView2.getPreventCornerOverlap()));
        int ceil2 = (int) Math.ceil(CardHelper.calculateVerticalPadding(f, f2, cardView2.getPreventCornerOverlap()));
        cardView.setPadding(ceil, ceil2, ceil, ceil2);
    }

    @Override
    public void setDataSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // The object must be a ByteBuffer. An IOException from the extractor propagates to the
        // caller.
        mediaExtractor.setDataSource(new ByteBufferDataSource((ByteBuffer) obj));
    }

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource((ByteBuffer) obj));
    }

    @Override
    public Object createDigest() {
        try {
            // Java platforms are required to support SHA-256, so the checked exception is rethrown
            // unchecked rather than declared.
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
