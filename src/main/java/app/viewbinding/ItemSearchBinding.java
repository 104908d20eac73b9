// View binding of layout/item_search.xml, built by its adapter.
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Keeps a search result row's views together; the caller looks each one up, so any check for
 * missing views must happen there.
 */
public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView latinName;

  @NonNull
  public final TextView name;

  /**
   * Stores the views unchanged; getRoot returns the LinearLayout the row was built from.
   */
  public ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView image,
          @NonNull TextView latinName, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.latinName = latinName;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
