// View binding of layout/toolbar_settings.xml, in the shape AGP generates.
package com.app.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.laraun.plantapp.R;

/**
 * Binding for toolbar_settings: the LinearLayout root, the navigation ImageView and the
 * verticalAdView TextView, all non-null because only bind constructs it.
 */
public final class ToolbarSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navigationButton;

  @NonNull
  public final TextView verticalAdView;

  private ToolbarSettingsBinding(@NonNull LinearLayout rootView,
          @NonNull ImageView navigationButton, @NonNull TextView verticalAdView) {
    this.rootView = rootView;
    this.navigationButton = navigationButton;
    this.verticalAdView = verticalAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the layout root; LayoutInflater would
    // return the parent if attachToRoot were true.
    View root = inflater.inflate(R.layout.toolbar_settings, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds navigation_button, then vertical_ad_view; if the first is absent the second is never
   * looked up and the error names navigation_button.
   */
  @NonNull
  public static ToolbarSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navigation_button;
      ImageView navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.vertical_ad_view;
      TextView verticalAdView = ViewBindings.findChildViewById(rootView, id);
      if (verticalAdView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ToolbarSettingsBinding((LinearLayout) rootView, navigationButton, verticalAdView);
    }
    // getResourceName gives the full resource name, for example package:id/vertical_ad_view when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
