// View binding of layout/view_toolbar_action.xml, in the shape AGP generates.
package com.app.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.laraun.plantapp.R;

/**
 * Binding for view_toolbar_action: a LinearLayout root and the one required ImageView btnAction.
 */
public final class ViewToolbarActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView; a view of another type under btn_action makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView btnAction;

  private ViewToolbarActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind expects, instead of
    // parent.
    View root = inflater.inflate(R.layout.view_toolbar_action, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when btn_action is found below the root and the root is a LinearLayout.
   * Otherwise it throws, naming btn_action or failing the cast.
   */
  @NonNull
  public static ViewToolbarActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action;
      ImageView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      return new ViewToolbarActionBinding((LinearLayout) rootView, btnAction);
    }
    // Builds a name such as package:id/btn_action for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
