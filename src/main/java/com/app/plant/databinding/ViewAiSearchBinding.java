// View binding of layout/view_ai_search.xml, in the shape AGP generates.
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
 * Binding for view_ai_search, holding its LinearLayout root and the single required askButton.
 */
public final class ViewAiSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton askButton;

  private ViewAiSearchBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton askButton) {
    this.rootView = rootView;
    this.askButton = askButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens in the next step so bind receives
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.view_ai_search, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required id, the binding is built when ask_button is found among the root's
   * descendants. Otherwise an exception naming ask_button is thrown.
   */
  @NonNull
  public static ViewAiSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ask_button;
      MaterialButton askButton = ViewBindings.findChildViewById(rootView, id);
      if (askButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root isn't a LinearLayout.
      return new ViewAiSearchBinding((LinearLayout) rootView, askButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
