/*
 * Provides the shared expand-and-collapse behaviour of a payment row. bindItem runs the subclass's
 * bind, takes the subclass's expanded layout, and animates it to the model's expanded state. It
 * then installs a header click handler built from the holder and the model. Subclasses supply only
 * the content binding and the four views the adapter and this class work with.
 */
package payment.methods.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PaymentModeUiModel;

import app.core.MapManager;

import app.ui.ClickDispatcher;

import app.ui.text.HeightAnimation;

public abstract class PaymentModeViewHolder extends RecyclerView.ViewHolder {
    /**
     * Replaced by PaymentModeAdapter on every bind.
     */
    public MapManager toggleListener;
    /**
     * Set from getExpandedLayout in bindItem. animateExpansion does nothing while it is null.
     */
    public ViewGroup expandableView;

    public PaymentModeViewHolder(View view) {
        super(view);
    }

    public abstract void bind(PaymentModeUiModel paymentModeUiModel);

    /**
     * The order matters. bind runs first so the expanded layout holds the new content before it is
     * measured, then the layout is captured and animated. The header click handler is replaced
     * each time so that it refers to the current model.
     */
    public final void bindItem(PaymentModeUiModel paymentModeUiModel) {
        bind(paymentModeUiModel);
        this.expandableView = getExpandedLayout();
        getLogoLarge();
        animateExpansion(paymentModeUiModel.isExpanded());
        getHeaderLayout().setOnClickListener(new ClickDispatcher(16, this, paymentModeUiModel));
    }
    public abstract ConstraintLayout getExpandedLayout();

    public abstract ImageView getLogoLarge();

    public abstract View getSeparatorView();

    public abstract ConstraintLayout getHeaderLayout();

    // Expands or collapses the expandable layout with a height animation.
    public final void animateExpansion(boolean expand) {
        if (expand) {
            ViewGroup viewGroup = this.expandableView;
            if (viewGroup != null) {
                ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
                if (layoutParams != null) {
                    // -2 is WRAP_CONTENT, so the measure below reports the content's own height
                    // rather than an earlier fixed height.
                    layoutParams.height = -2;
                }
            }
            View view = this.expandableView;
            if (view != null) {
                // A row bound before its first layout has a parent width of 0; its width is then left unbounded.
                int width = ((View) view.getParent()).getWidth();
                view.measure(width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int measuredHeight = view.getMeasuredHeight();
                // The height drops to 0 and the view becomes visible, so the animation grows it
                // from nothing up to measuredHeight.
                view.getLayoutParams().height = 0;
                view.setVisibility(View.VISIBLE);

                HeightAnimation heightAnimation = new HeightAnimation(view, measuredHeight, 1);
                // The duration is one millisecond per dp of height: 300 px at density 2.0 gives
                // 150 ms.
                heightAnimation.setDuration((long) (measuredHeight / view.getContext().getResources().getDisplayMetrics().density));
                heightAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                view.startAnimation(heightAnimation);
            }
        } else {
            View view2 = this.expandableView;
            if (view2 != null) {
                // Collapse starts from the last measured height. A layout that was never measured
                // has 0, which gives a zero-length animation.
                int measuredHeight2 = view2.getMeasuredHeight();
                HeightAnimation heightAnimation2 = new HeightAnimation(view2, measuredHeight2, 0);
                heightAnimation2.setDuration((long) (measuredHeight2 / view2.getContext().getResources().getDisplayMetrics().density));
                heightAnimation2.setInterpolator(new AccelerateDecelerateInterpolator());
                view2.startAnimation(heightAnimation2);
            }
        }
    }
}
