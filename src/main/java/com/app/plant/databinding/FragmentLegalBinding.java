// View binding of layout/fragment_legal.xml, in the shape AGP generates.
package com.app.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.laraun.plantapp.R;

/**
 * Binds the legal layout, whose FrameLayout root holds a WebView and a back ImageView; both are
 * required or bind throws.
 */
public final class FragmentLegalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView backButton;

  private FragmentLegalBinding(@NonNull FrameLayout rootView, @NonNull WebView webView,
      @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.webView = webView;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; when attachToParent is true, the next lines add it to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalBinding bind(@NonNull View rootView) {
    int id;
    // web_view is searched first and back_button second, so when both are absent only web_view is
    // reported.
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, matching getRoot's return type; another
      // root type throws ClassCastException.
      return new FragmentLegalBinding((FrameLayout) rootView, webView, backButton);
    }
    // The id left in id is turned into its full resource name, so a missing back_button yields a
    // message ending in id/back_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
