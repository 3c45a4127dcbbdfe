package barcode;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.rennetor.pelroro.databinding.FragmentProductDetailBarcodeBinding;
import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeFragment;
import com.rennetor.pelroro.features.productlist.domain.BarcodeProductUiModel;

/**
 * Runs once the product description has been measured: a description longer than three lines is
 * cut to three, and a tap on it shows it whole (the product remembers it is expanded).
 */
public final class DescriptionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final int COLLAPSED_LINES = 3;

    public final FragmentProductDetailBarcodeBinding binding;
    public final ProductDetailBarcodeFragment fragment;
    public final BarcodeProductUiModel product;

    public DescriptionLayoutListener(FragmentProductDetailBarcodeBinding binding, ProductDetailBarcodeFragment fragment,
                                     BarcodeProductUiModel product) {
        this.binding = binding;
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public void onGlobalLayout() {
        TextView description = binding.tvProductDescription;
        // Removed first: changing the line limit lays the text out again.
        description.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (product == null || product.isDescriptionExpanded() || description.getLineCount() <= COLLAPSED_LINES) {
            return;
        }
        description.setMaxLines(COLLAPSED_LINES);
        description.setOnClickListener(v -> {
            product.setDescriptionExpanded(true);
            description.setMaxLines(Integer.MAX_VALUE);
            description.setOnClickListener(null);
        });
    }
}
