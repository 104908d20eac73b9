// View binding of layout/fragment_add_my_plant_congratulations.xml, in the shape AGP generates.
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
import com.google.android.material.button.MaterialButton;
import com.laraun.plantapp.R;

/**
 * Binds the congratulations screen's root, its plant image and two buttons; all are final and set
 * only by bind once every view was found.
 */
public final class FragmentAddMyPlantCongratulationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView plantImage;

  @NonNull
  public final MaterialButton btnGoToMyPlants;

  @NonNull
  public final MaterialButton btnAddMorePlants;

  /**
   * Private, so instances come only from bind and never hold a missing view.
   */
  private FragmentAddMyPlantCongratulationsBinding(@NonNull LinearLayout rootView,
          @NonNull ImageView plantImage, @NonNull MaterialButton btnGoToMyPlants,
          @NonNull MaterialButton btnAddMorePlants) {
    this.rootView = rootView;
    this.plantImage = plantImage;
    this.btnGoToMyPlants = btnGoToMyPlants;
    this.btnAddMorePlants = btnAddMorePlants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMyPlantCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMyPlantCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false, so it only lends LayoutParams and the call returns this
    // layout's root; addView attaches afterwards and fails on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_add_my_plant_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMyPlantCongratulationsBinding bind(@NonNull View rootView) {
    // Before each search, id takes that view's ID, so a null result breaks out of missingId still
    // naming the failure; e.g. plant_image found but btn_go_to_my_plants missing reports that ID,
    // and btn_add_more_plants is never searched.
    int id;
    missingId: {
      id = R.id.plant_image;
      // The variable's type is what the found view must be; a view of another type under this ID
      // throws ClassCastException on assignment.
      ImageView plantImage = ViewBindings.findChildViewById(rootView, id);
      if (plantImage == null) {
        break missingId;
      }

      id = R.id.btn_go_to_my_plants;
      MaterialButton btnGoToMyPlants = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToMyPlants == null) {
        break missingId;
      }

      id = R.id.btn_add_more_plants;
      MaterialButton btnAddMorePlants = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMorePlants == null) {
        break missingId;
      }

      // The root must be a LinearLayout; anything else throws ClassCastException here.
      return new FragmentAddMyPlantCongratulationsBinding((LinearLayout) rootView, plantImage,
          btnGoToMyPlants, btnAddMorePlants);
    }
    // The missing ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
