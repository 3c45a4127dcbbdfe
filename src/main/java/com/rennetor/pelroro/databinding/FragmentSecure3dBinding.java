/*
 * Inflates or wraps the fragment_secure3d layout and exposes a RelativeLayout, a TextView, an
 * ImageView, a WebView and a ProgressBar under a RelativeLayout root. inflate builds the tree and
 * optionally attaches it, then passes the root to bind. bind resolves every view by id before the
 * private constructor runs, so a returned binding has each field filled. An absent id makes bind
 * throw NullPointerException with that id's resource name.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rennetor.pelroro.R;

public final class FragmentSecure3dBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, unlike the LinearLayout roots of the other layouts. bind
   * casts to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBackButtonFrom3D;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView imgMaviLogo;

  /**
   * Only the reference is held; loading a page and any WebView settings are left to callers.
   */
  @NonNull
  public final WebView wvWebView;

  @NonNull
  public final ProgressBar pbLoading;

  private FragmentSecure3dBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBackButtonFrom3D, @NonNull TextView tvTitle, @NonNull ImageView imgMaviLogo, @NonNull WebView wvWebView, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.rlBackButtonFrom3D = rlBackButtonFrom3D;
    this.tvTitle = tvTitle;
    this.imgMaviLogo = imgMaviLogo;
    this.wvWebView = wvWebView;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecure3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecure3dBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root. A true attachToParent then needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_secure3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecure3dBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so after a break it identifies the first view that
    // was not found, for example wvWebView if the first three lookups passed.
    missingId: {
      id = R.id.rlBackButtonFrom3D;
      RelativeLayout rlBackButtonFrom3D = rootView.findViewById(id);
      if (rlBackButtonFrom3D == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.imgMaviLogo;
      ImageView imgMaviLogo = rootView.findViewById(id);
      if (imgMaviLogo == null) {
        break missingId;
      }

      id = R.id.wvWebView;
      WebView wvWebView = rootView.findViewById(id);
      if (wvWebView == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      // bind needs the layout's own RelativeLayout root, or the cast throws ClassCastException.
      return new FragmentSecure3dBinding((RelativeLayout) rootView, rlBackButtonFrom3D, tvTitle, imgMaviLogo, wvWebView, pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

