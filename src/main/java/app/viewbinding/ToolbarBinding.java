/*
 * Binds a toolbar under a ConstraintLayout root with a back view and a title TextView, in two
 * variants set by whichever constructor runs. The ImageView constructor sets layoutType 1; bind
 * also uses it after finding back and title by ID. The two-TextView constructor sets layoutType 0.
 * The back field is typed View, which lets it hold either an ImageView or a TextView.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.laraun.plantapp.R;

public final class ToolbarBinding implements ViewBinding {
  // Layout variant: 1 for the image-button toolbar, 0 for the two-text variant.
  public final int layoutType;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View back;

  @NonNull
  public final TextView title;

  public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView title) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.back = back;
    this.title = title;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarBinding((ConstraintLayout) rootView, back, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Both branches return rootView, so the variant does not change what getRoot returns.
    switch (layoutType) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Parameter order here is title then back, the reverse of the other constructor. The differing
   * parameter types keep the two overloads apart.
   */
  public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView back) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.title = title;
    this.back = back;
  }
}
