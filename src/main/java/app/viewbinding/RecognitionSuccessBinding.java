// View binding of layout/item_recognition_success.xml, built by its adapter.
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the recognition card's views, three text actions and labels plus an image, under a
 * CardView root; there is no inflate or bind, so the caller supplies every view.
 */
public final class RecognitionSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addMyPlants;

  @NonNull
  public final TextView deleteMyPlants;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView plantImage;

  @NonNull
  public final TextView title;

  public RecognitionSuccessBinding(@NonNull CardView rootView, @NonNull TextView addMyPlants,
          @NonNull TextView deleteMyPlants, @NonNull TextView message,
          @NonNull ImageView plantImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.addMyPlants = addMyPlants;
    this.deleteMyPlants = deleteMyPlants;
    this.message = message;
    this.plantImage = plantImage;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
