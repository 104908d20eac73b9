/*
 * Binds a plant card laid out in a ConstraintLayout with an image and two name texts. bind looks
 * up four IDs under an inflated root and throws an exception naming the first one absent. On
 * success it builds the binding with layoutType 1, while the constructor accepts the views
 * directly with any variant number.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.laraun.plantapp.R;

public final class PlantCardBinding implements ViewBinding {
  // Layout variant passed in by the creator; bind() uses 1.
  public final int layoutType;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is stored as a plain View even though bind finds a ShapeableImageView, so callers
   * must cast it before using image-specific methods.
   */
  @NonNull
  public final View image;

  @NonNull
  public final View namePlant;

  @NonNull
  public final View otherName;

  public PlantCardBinding(@NonNull ConstraintLayout rootView, @NonNull View image,
      @NonNull View namePlant, @NonNull View otherName, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.image = image;
    this.namePlant = namePlant;
    this.otherName = otherName;
  }

  @NonNull
  public static PlantCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.namePlant;
      TextView namePlant = ViewBindings.findChildViewById(rootView, id);
      if (namePlant == null) {
        break missingId;
      }

      id = R.id.otherName;
      TextView otherName = ViewBindings.findChildViewById(rootView, id);
      if (otherName == null) {
        break missingId;
      }

      // The layout must also contain titlePlantOfTheDay. If it is absent, bind throws with that
      // ID's name even though the other three views were found.
      id = R.id.titlePlantOfTheDay;
      TextView titlePlantOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (titlePlantOfTheDay == null) {
        break missingId;
      }

      return new PlantCardBinding((ConstraintLayout) rootView, image, namePlant, otherName, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Both branches return rootView, so the result does not depend on layoutType.
    switch (layoutType) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
