// View binding of layout/fragment_recognition_description.xml, in the shape AGP generates.
package com.app.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.laraun.plantapp.R;

/**
 * Holds direct references to the views of the recognition description layout. Every view is looked
 * up once in bind, so callers skip repeated lookups, and each field is final and non-null once
 * construction succeeds.
 */
public final class FragmentRecognitionDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView plantImage;

  @NonNull
  public final TextView plantTitle;

  @NonNull
  public final TextView plantLatin;

  /**
   * This is the binding object of an included layout, not a plain view, so the nested views are
   * reached through its own fields.
   */
  @NonNull
  public final ViewPlantInfoBinding details;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentRecognitionDescriptionBinding(@NonNull LinearLayout rootView,
          @NonNull ImageView backButton, @NonNull ImageView plantImage,
          @NonNull TextView plantTitle, @NonNull TextView plantLatin,
          @NonNull ViewPlantInfoBinding details, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.plantImage = plantImage;
    this.plantTitle = plantTitle;
    this.plantLatin = plantLatin;
    this.details = details;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecognitionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecognitionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater returns the layout root rather than the parent.
    // The parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.fragment_recognition_description, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, since it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecognitionDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the resource that
    // was not found, so the code after the block can name it. Reaching the return means every view
    // was present.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.plant_image;
      ImageView plantImage = ViewBindings.findChildViewById(rootView, id);
      if (plantImage == null) {
        break missingId;
      }

      id = R.id.plant_title;
      TextView plantTitle = ViewBindings.findChildViewById(rootView, id);
      if (plantTitle == null) {
        break missingId;
      }

      id = R.id.plant_latin;
      TextView plantLatin = ViewBindings.findChildViewById(rootView, id);
      if (plantLatin == null) {
        break missingId;
      }

      id = R.id.details;
      // The include is found as a plain View first, so its presence is checked here. Only then
      // does ViewPlantInfoBinding.bind resolve the nested views.
      View detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }
      ViewPlantInfoBinding details = ViewPlantInfoBinding.bind(detailsView);

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentRecognitionDescriptionBinding((LinearLayout) rootView, backButton,
          plantImage, plantTitle, plantLatin, details, confirmButton);
    }
    // Turns the numeric id into its resource name, for example "package:id/plant_title" if only
    // plant_title is absent. The exception therefore names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
