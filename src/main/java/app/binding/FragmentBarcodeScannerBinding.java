/*
 * Binds the barcode scanner screen: a close image, a ZXing camera scanner view and a restart image
 * under a FrameLayout root. The inflate overloads build the tree from the scanner layout and pass
 * it to bind. bind checks the three ids in order and either returns a binding holding them or
 * throws naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class FragmentBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseButton;

  /**
   * A ZXingScannerView from the dm7 barcode scanner library. The layout's view with this id must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ZXingScannerView scannerView;

  @NonNull
  public final ImageView ivSearchRestart;

  private FragmentBarcodeScannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCloseButton, @NonNull ZXingScannerView scannerView, @NonNull ImageView ivSearchRestart) {
    this.rootView = rootView;
    this.ivCloseButton = ivCloseButton;
    this.scannerView = scannerView;
    this.ivSearchRestart = ivSearchRestart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters.
    // The manual addView then attaches the same root that bind receives.
    View root = inflater.inflate(R.layout.fragment_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeScannerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. For
    // example, with scannerView absent, the message reports scannerView and ivSearchRestart is
    // never searched.
    missingId: {
      id = R.id.ivCloseButton;
      ImageView ivCloseButton = rootView.findViewById(id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.scannerView;
      ZXingScannerView scannerView = rootView.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.ivSearchRestart;
      ImageView ivSearchRestart = rootView.findViewById(id);
      if (ivSearchRestart == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching the type getRoot declares.
      return new FragmentBarcodeScannerBinding((FrameLayout) rootView, ivCloseButton, scannerView, ivSearchRestart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
