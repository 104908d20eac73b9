// View binding of layout/item_tips.xml, built by its adapter.
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final TextView title;

  /**
   * Stores each view as given; getRoot later returns the ConstraintLayout for the caller to attach
   * or recycle.
   */
  public ItemCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
          @NonNull ImageView secondaryIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.secondaryIcon = secondaryIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
