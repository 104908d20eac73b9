// View binding of layout/item_recommended_popular.xml, built by its adapter.
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Same three roles as the recommended item, but under a ConstraintLayout root with a plain
 * ImageView; the caller supplies every view.
 */
public final class ItemRecommendedPopularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView latinName;

  @NonNull
  public final TextView name;

  public ItemRecommendedPopularBinding(@NonNull ConstraintLayout rootView,
          @NonNull ImageView image, @NonNull TextView latinName, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.latinName = latinName;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
