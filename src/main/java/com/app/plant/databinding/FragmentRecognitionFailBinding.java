// View binding of layout/fragment_recognition_fail.xml, in the shape AGP generates.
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
 * Binds the recognition failure layout: a LinearLayout root and two required buttons, resolved
 * once in bind and kept in final fields.
 */
public final class FragmentRecognitionFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton tryAgainButton;

  @NonNull
  public final MaterialButton suggestionButton;

  /**
   * Only bind calls this, after both buttons were found.
   */
  private FragmentRecognitionFailBinding(@NonNull LinearLayout rootView,
          @NonNull MaterialButton tryAgainButton, @NonNull MaterialButton suggestionButton) {
    this.rootView = rootView;
    this.tryAgainButton = tryAgainButton;
    this.suggestionButton = suggestionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecognitionFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecognitionFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching, if asked, happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_recognition_fail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecognitionFailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return with id set to the failed resource. If only
    // suggestion_button is absent, that is the id reported.
    missingId: {
      id = R.id.try_again_button;
      MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.suggestion_button;
      MaterialButton suggestionButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestionButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentRecognitionFailBinding((LinearLayout) rootView, tryAgainButton,
          suggestionButton);
    }
    // The message names the first missing id in lookup order, resolved through the view's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
