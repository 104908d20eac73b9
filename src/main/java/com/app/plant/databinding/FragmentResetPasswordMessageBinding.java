// View binding of layout/fragment_reset_password_message.xml, in the shape AGP generates.
package com.app.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.laraun.plantapp.R;

/**
 * Binds the reset-password message layout, whose only required child is a back button, here a
 * MaterialButton rather than an ImageView.
 */
public final class FragmentResetPasswordMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  /**
   * Reached only from bind, after the button was found.
   */
  private FragmentResetPasswordMessageBinding(@NonNull LinearLayout rootView,
          @NonNull MaterialButton backButton) {
    this.rootView = rootView;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.fragment_reset_password_message, parent, false);
    if (attachToParent) {
      // The parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordMessageBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a missing back_button is the only way to leave this block early.
    missingId: {
      id = R.id.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentResetPasswordMessageBinding((LinearLayout) rootView, backButton);
    }
    // Names back_button by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
